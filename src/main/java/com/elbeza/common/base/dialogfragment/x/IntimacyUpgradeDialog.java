/*
 * Shows an intimacy level-up dialog built from an IntimacyUpgradeBean that is read from the "data"
 * argument. setupViews picks the level icon, fills in the unlocked privilege, highlights the
 * current level tag inside the tips text, and either shows the next-level line or hides it. It
 * also builds a spinning light and a pop-in scale for the top icon. Tapping the root dismisses the
 * dialog, dismiss cancels the animations, and onStart sizes the window and deepens the dim behind
 * it.
 */
package com.elbeza.common.base.dialogfragment.x;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;

import com.elbeza.common.R;
import com.elbeza.common.base.BaseViewModel;
import com.elbeza.common.bean.IntimacyUpgradeBean;
import com.elbeza.common.databinding.DialogIntimacyUpgradeLayoutBinding;
import com.elbeza.common.utils.AnimatorUtils;
import com.elbeza.common.utils.DebounceClickListener;

public class IntimacyUpgradeDialog extends BaseDialogFragment<DialogIntimacyUpgradeLayoutBinding, BaseViewModel> {
    private IntimacyUpgradeBean upgradeBean;
    private AnimatorSet animatorSet;

    /**
     * Indexed directly by upgradeBean.level, so level 0 maps to the first icon and level 7 to the
     * last.
     */
    private int[] levelIcons = new int[]{
            R.drawable.icon_intimacy_level_1,
            R.drawable.icon_intimacy_level_2,
            R.drawable.icon_intimacy_level_3,
            R.drawable.icon_intimacy_level_4,
            R.drawable.icon_intimacy_level_5,
            R.drawable.icon_intimacy_level_6,
            R.drawable.icon_intimacy_level_7,
            R.drawable.icon_intimacy_level_8,
    };

    @Override
    protected void readArguments(Bundle bundle) {
        super.readArguments(bundle);

        // The bean must be present under "data"; setupViews reads its fields without a null check.
        upgradeBean = (IntimacyUpgradeBean) bundle.getSerializable("data");
    }

    @Override
    protected void setupData() {
    }

    @Override
    protected void setupViews(View view) {
        // The light turns 0 to 360 degrees every 10 seconds without end. The icon scales from 0 to
        // 1 in 400 ms with an overshoot bounce.
        ObjectAnimator rotationAnimator = AnimatorUtils.rotationAnimator(binding.ivLight, 10000L, ObjectAnimator.INFINITE, null, 0f, 360f);
        animatorSet = AnimatorUtils.playTogether(rotationAnimator, AnimatorUtils.scaleXAnimator(binding.topIv, 400L, 0, new OvershootInterpolator(), 0f, 1f),
                AnimatorUtils.scaleYAnimator(binding.topIv, 400L, 0, new OvershootInterpolator(), 0f, 1f));

        // A level outside 0..7, such as 8 or -1, leaves whatever image the layout already has.
        if (upgradeBean.level >= 0 && upgradeBean.level < levelIcons.length) {
            binding.topIv.setImageResource(levelIcons[upgradeBean.level]);
        }

        binding.clRoot.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onSafeClick(View v) {
                dismiss();
            }
        });

        binding.upgradePrivilegeTv.setText(upgradeBean.unlockPrivilege);

        String toNickname = upgradeBean.toNickname;
        // The level is wrapped in 【】 so that indexOf finds it inside the formatted tips. The color
        // span covers the brackets too, and if the same text appears earlier (for example in the
        // nickname), that first occurrence is the one colored.
        String currLevelTag = "【" + upgradeBean.currLevel + "】";
        String upgradeTips = getString(R.string.intimacy_upgrade_tips, toNickname, currLevelTag);
        SpannableString spannableString = new SpannableString(upgradeTips);
        int index = upgradeTips.indexOf(currLevelTag);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_F5CFAC)), index, index + currLevelTag.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.upgradeContentTv.setText(spannableString);

        String toNextLevelVal = upgradeBean.toNextLevelVal;
        String nextLevel = upgradeBean.nextLevel;
        // INVISIBLE rather than GONE, so the line keeps its space and the layout does not shift
        // when there is no next level.
        if (TextUtils.isEmpty(nextLevel)) {
            binding.toNextLevelTv.setVisibility(View.INVISIBLE);
        } else {
            String nextLevelTips = getString(R.string.intimacy_next_level_tips, toNextLevelVal, nextLevel);
            SpannableString nextLevelSpan = new SpannableString(nextLevelTips);
            binding.toNextLevelTv.setText(nextLevelSpan);
        }
    }

    @Override
    protected boolean useNormalStyle() {
        return true;
    }

    @Override
    public void dismiss() {
        // The rotation repeats forever, so the animator set is cancelled here on every dismissal
        // path, including the root tap.
        if (animatorSet != null) {
            animatorSet.cancel();
        }

        super.dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();

        applySize(0.85f, 0F);

        // Runs after super.onStart so the dialog's window exists. A dim amount of 0.9 darkens the
        // screen behind the dialog more strongly.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();

            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.dimAmount = .9f;
            window.setAttributes(layoutParams);
        }
    }
}

/*
 * Static helpers that build and show CommonDialog instances for the heart-throb flow. Each one
 * inflates a view binding, configures a CommonDialog.Builder, attaches a listener, and shows the
 * dialog on the support fragment manager of the activity returned by
 * BaseApplication.getCurrentActivity at call time. The give-success dialog closes that activity
 * and navigates to the heart-throb route with the session id. The two quit-style dialogs close the
 * activity only from their lower text action. The not-coin method forwards its arguments
 * unchanged, and no state is kept between calls.
 */
package com.fenvanor.dialog;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elbeza.common.BaseApplication;
import com.elbeza.common.base.dialogfragment.x.CommonDialog;
import com.elbeza.common.config.EventKeys;
import com.elbeza.common.image.ImageLoader;
import com.elbeza.common.utils.ARouterUtilKt;
import com.fenvanor.chat.R;
import com.fenvanor.chat.adapter.HearDialogAdapter;
import com.fenvanor.chat.bean.HeartGiveRingBean;
import com.fenvanor.chat.databinding.DialogHeartGiveSuccessBinding;
import com.fenvanor.chat.databinding.DialogHeartThrobBinding;
import com.fenvanor.chat.databinding.DialogHeartThrobManBinding;

import java.util.List;

public class HeartDialogs {


    /**
     * The activity is read from BaseApplication rather than passed in, so inflation, the button
     * text, finishing and the fragment manager all use whichever activity is in front when this
     * runs.
     */
    public static void showGiveSuccessDialog(String sessionId) {
        final AppCompatActivity activity = BaseApplication.getInstance().getCurrentActivity();
        DialogHeartGiveSuccessBinding binding = DialogHeartGiveSuccessBinding.inflate(LayoutInflater.from(activity), null, false);

        CommonDialog.Builder builder = new CommonDialog.Builder();
        builder.setCustomView(binding.getRoot());
        // The left button is hidden while two-button mode stays on, so the right text, background
        // and colour set below style the one action handled in onRightClick.
        builder.setHideLeft(true);
        builder.setShowClose(false);
        builder.setTwoButtons(true);
        builder.setRightText(activity.getResources().getString(R.string.chat_i_know_l));
        builder.setRightBgDrawable(R.drawable.shape_give_success_bg);
        builder.setRightTextColor(R.color.black_30);
        CommonDialog dialog = builder.build();
        dialog.setClickListener(new CommonDialog.TwoButtonListener() {
            // Left stays empty because the left button is hidden above.
            @Override
            public void onLeftClick(View view) {

            }

            @Override
            public void onRightClick(View view) {
                // The captured activity is finished before dismissing and navigating, so the
                // heart-throb screen replaces it; sessionId travels in the postcard under
                // SESSION_ID_KEY, and the lambda returns null to satisfy the Kotlin function type
                // it implements.
                activity.finish();
                dialog.dismiss();
                ARouterUtilKt.navigate("/chat/HeartThrobActivity", postcard -> {
                    postcard.withString(EventKeys.SESSION_ID_KEY, sessionId);
                    return null;
                });

            }
        });
        dialog.show(activity.getSupportFragmentManager(), "giftSuccessDialog");
    }

    /**
     * Pass-through to HeartThrobNotCoinDialog.showNotCoinDialog; the caller supplies the fragment
     * manager instead of using the current activity.
     */
    public static void showHeartThrobNotCoinDialog(FragmentManager fragmentManager, int giftCount, double cost,int url){
        HeartThrobNotCoinDialog.showNotCoinDialog(fragmentManager,giftCount,cost,url);

    }

    /**
     * The context parameter is used for inflation and strings, while the current activity is used
     * for showing and finishing, so the two can be different objects.
     */
    public static void showHeartThrobQuitDialog(Context context,List<HeartGiveRingBean.ExitPrivilegeDTO> exitPrivileges){
        final AppCompatActivity activity = BaseApplication.getInstance().getCurrentActivity();
        DialogHeartThrobBinding binding = DialogHeartThrobBinding.inflate(LayoutInflater.from(context), null, false);
        BaseQuickAdapter<HeartGiveRingBean.ExitPrivilegeDTO, BaseViewHolder> availableKaraokeAdapter = new HearDialogAdapter();
        binding.quitDialogRv.setAdapter(availableKaraokeAdapter);
        // The exit privileges are handed to HearDialogAdapter to fill the quitDialogRv list inside
        // the custom view.
        availableKaraokeAdapter.setList(exitPrivileges);
        CommonDialog.Builder builder = new CommonDialog.Builder();
        builder.setCustomView(binding.getRoot());
        builder.setShowClose(false);
        builder.setHideLeft(true);
        builder.setTwoButtons(false);
        builder.setSingleButtonText(context.getResources().getString(R.string.video_dialog_left));
        builder.setCancelable(true);
        builder.setRightBgDrawable(R.drawable.shape_heart_bg);
        builder.setDownText(context.getResources().getString(R.string.quit_throb_str));
        CommonDialog dialog = builder.build();
        // The main button (onRightClick) only dismisses, while the lower text action finishes the
        // activity and then dismisses, which makes leaving the secondary choice.
        dialog.setDownListener(new CommonDialog.SingleButtonListener() {
            @Override
            public void onRightClick(View view) {
                dialog.dismiss();

            }

            @Override
            public void onDownClick(View view) {
                activity.finish();
                dialog.dismiss();

            }
        });
        dialog.show(activity.getSupportFragmentManager(), "quitDialog");
    }

    /**
     * Loads the recipient avatar, then builds two sentences with the visitor count and visitor
     * rate coloured in the theme colour before showing a quit-style dialog.
     */
    public static void showHeartThrobManDialog(Context context, HeartGiveRingBean heartGiveRingBean){
        final AppCompatActivity activity = BaseApplication.getInstance().getCurrentActivity();
        DialogHeartThrobManBinding binding = DialogHeartThrobManBinding.inflate(LayoutInflater.from(context), null, false);
        ImageLoader.loadImageCrossFade(binding.chatHeartManHeader,heartGiveRingBean.getToAvatar());
        // Highlight the numbers in the theme color
        SpannableStringBuilder ssb = new SpannableStringBuilder(context.getString(R.string.chat_heart_man_text3,String.valueOf(heartGiveRingBean.getVisitorNum())));
        // The number is located by searching the formatted text for its string form, and indexOf
        // takes the first occurrence; for example, for "Seen by 25 people", indexOf("25") is 8 and
        // the end is 8 + 2 = 10.
        int startIndex = ssb.toString().indexOf(String.valueOf(heartGiveRingBean.getVisitorNum()));
        int endIndex = startIndex + String.valueOf(heartGiveRingBean.getVisitorNum()).length();
        // SPAN_EXCLUSIVE_INCLUSIVE means text inserted at the end of the range would also take the
        // colour, while text inserted at its start would not.
        ssb.setSpan(
                new ForegroundColorSpan(context.getResources().getColor(R.color.color_theme)),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        );
        binding.chatHeartManText1.setText(ssb);
        // Same locate-and-colour steps, applied to the visitor rate in the second line.
        SpannableStringBuilder ssb1 = new SpannableStringBuilder(context.getString(R.string.chat_heart_man_text4,String.valueOf(heartGiveRingBean.getVisitorRate())));
        int startIndex1 = ssb1.toString().indexOf(String.valueOf(heartGiveRingBean.getVisitorRate()));
        int endIndex1 = startIndex1 + String.valueOf(heartGiveRingBean.getVisitorRate()).length();
        ssb1.setSpan(
                new ForegroundColorSpan(context.getResources().getColor(R.color.color_theme)),
                startIndex1,
                endIndex1,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        );
        binding.chatHeartManText2.setText(ssb1);
        CommonDialog.Builder builder = new CommonDialog.Builder();
        builder.setCustomView(binding.getRoot());
        // Unlike the quit dialog above, this one shows the close button and uses its own button
        // background.
        builder.setShowClose(true);
        builder.setHideLeft(true);
        builder.setTwoButtons(false);
        builder.setSingleButtonText(context.getResources().getString(R.string.video_dialog_left));
        builder.setCancelable(true);
        builder.setRightBgDrawable(R.drawable.shape_heart_man_bg);
        builder.setDownText(context.getResources().getString(R.string.quit_throb_str));
        CommonDialog dialog = builder.build();
        dialog.setDownListener(new CommonDialog.SingleButtonListener() {
            @Override
            public void onRightClick(View view) {
                dialog.dismiss();

            }

            @Override
            public void onDownClick(View view) {
                activity.finish();
                dialog.dismiss();

            }
        });
        // This dialog shares the "quitDialog" tag with showHeartThrobQuitDialog.
        dialog.show(activity.getSupportFragmentManager(), "quitDialog");
    }


}

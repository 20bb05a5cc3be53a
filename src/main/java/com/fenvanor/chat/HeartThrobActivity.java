/*
 * Shows the relationship screen for the user id passed under SESSION_ID_KEY. initView requests
 * intimacy and start-page data and sets up a 3-column grid for unbound privileges. The
 * chatIntimacy observer colours the main button by the loveThreshold flag. The heartStartPager
 * observer shows either the bound home panel, filled by bindHomeView, or the start panel. The
 * button opens the gender-specific ring screen and closes this one only when loveThreshold is the
 * string "true" and the button text differs from chat_give_to_user; in every other case it shows
 * the button text as a toast if there is one.
 */
package com.fenvanor.chat;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elbeza.common.base.BaseActivity;
import com.elbeza.common.config.EventKeys;
import com.elbeza.common.image.ImageLoader;
import com.elbeza.common.manager.UserInfoManager;
import com.elbeza.common.utils.BigDecimalUtils;
import com.elbeza.common.view.ToastHelper;
import com.fenvanor.call.bean.ChatIntimacy;
import com.fenvanor.chat.adapter.HeartThrobAdapter;
import com.fenvanor.chat.adapter.HeartThrobHomeTopAdapter;
import com.fenvanor.chat.bean.HeartStartPagerBean;
import com.fenvanor.chat.databinding.ActivityHeartThrobBinding;
import com.fenvanor.chat.viewmodel.HeartThrobViewModel;

import java.util.List;

/**
 * 心动界面
 */
@Route(path = "/chat/HeartThrobActivity")
public class HeartThrobActivity extends BaseActivity<ActivityHeartThrobBinding, HeartThrobViewModel> {
    private ChatIntimacy chatIntimacy;
    private String userId;
    private HeartThrobAdapter adapter;
    /**
     * Latest start-page data, kept so the button handler can read its button text.
     */
    private HeartStartPagerBean pagerInfo;

    /**
     * Fills the bound home panel. The progress bar width is dp_180 times the share of the next
     * level already reached, (nextIntimacyX - nextDiff) / nextIntimacyX, from divide2 with 2 as
     * its last argument. Example: nextIntimacyX 1000 and nextDiff 250 give 750 / 1000; if divide2
     * returns "0.75", the bar is 75% of dp_180.
     */
    private void bindHomeView(HeartStartPagerBean pagerInfo) {
        // 重新设置进度条
        int nextIntimacyX = pagerInfo.getNextLevel().getIntimacyX();
        int nextDiff = pagerInfo.getNextDiff();

        // 进度条总宽度
        int progressWidth = getResources().getDimensionPixelSize(R.dimen.dp_180);
        ViewGroup.LayoutParams layoutParams = binding.heartThrobHome.heartThrobLevelView.hearLevelProgressBar.getLayoutParams();
        // At the top level there is no next target, so the bar is drawn full and a fixed "stay
        // tuned" text replaces the remaining amount.
        if (pagerInfo.isMaxLevel()) {
            binding.heartThrobHome.heartThrobLevelView.liveHomeDifference.setText("敬请期待~");
            layoutParams.width = progressWidth;
        } else {
            String divide = BigDecimalUtils.divide2(String.valueOf(nextIntimacyX - nextDiff), String.valueOf(nextIntimacyX), 2);
            layoutParams.width = (int) (progressWidth * Float.parseFloat(divide));
            binding.heartThrobHome.heartThrobLevelView.liveHomeDifference.setText("还差" + pagerInfo.getNextDiff_());
        }
        binding.heartThrobHome.heartThrobLevelView.hearLevelProgressBar.setLayoutParams(layoutParams);
        ImageLoader.loadImageCrossFade(binding.heartThrobHome.heartThrobLevelView.liveCurrentImg, pagerInfo.getCurrLevel().getIcon());
        ImageLoader.loadImageCrossFade(binding.heartThrobHome.heartThrobLevelView.liveNextImg, pagerInfo.getNextLevel().getIcon());
        ImageLoader.loadImageCrossFade(binding.heartThrobHome.heartHomeMyIcon, pagerInfo.getAvatar());
        ImageLoader.loadImageCrossFade(binding.heartThrobHome.heartHomeToUserIcon, pagerInfo.getToAvatar());
        binding.heartThrobHome.heartHomeCurrentText.setText(new SpannableStringBuilder(getString(R.string.chat__heart_throb_str, String.valueOf(pagerInfo.getIntimacy()))));
        SpannableStringBuilder builder = new SpannableStringBuilder(getString(R.string.chat__embrace_day, String.valueOf(pagerInfo.getDay())));
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_FF406D));
        AbsoluteSizeSpan textSize = new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.dp_20));
        // The day digits get both a colour span and a 20dp size span, placed at the first
        // occurrence of the day number in the formatted text.
        int staragePart = builder.toString().indexOf(String.valueOf(pagerInfo.getDay()));
        int endPart = String.valueOf(pagerInfo.getDay()).length() + staragePart;
        builder.setSpan(foregroundColorSpan, staragePart, endPart, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(textSize, staragePart, endPart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.heartThrobHome.heartHOmeDay.setText(builder);

        // Both adapters are rebuilt each time the data arrives, and the top privileges use a
        // 5-column grid.
        HeartThrobHomeTopAdapter topAdapter = new HeartThrobHomeTopAdapter();
        GridLayoutManager manager = new GridLayoutManager(this, 5);
        binding.heartThrobHome.HearHomeRv.setLayoutManager(manager);
        binding.heartThrobHome.HearHomeRv.setAdapter(topAdapter);
        topAdapter.setList(pagerInfo.getBindPrivilege());

        HeartThrobHomeBottomAdapter bottomAdapter = new HeartThrobHomeBottomAdapter();
        binding.heartThrobHome.heartThrobView.throbHeartHomeRv.setLayoutManager(new LinearLayoutManager(this));
        binding.heartThrobHome.heartThrobView.throbHeartHomeRv.setAdapter(bottomAdapter);
        bottomAdapter.setList(pagerInfo.getTaskList());
    }

    @Override
    protected void initData() {
        viewModel.chatIntimacy.observe(this, (data) -> {
            chatIntimacy = (ChatIntimacy) data;
            // The flag is compared as the string "true"; null or any other value selects the false
            // drawable.
            if (chatIntimacy != null && chatIntimacy.getLoveThreshold() != null && "true".equals(chatIntimacy.getLoveThreshold())) {
                binding.throbBt.setBackground(getResources().getDrawable(R.drawable.shape_love_thres_hold_true));
            } else {
                binding.throbBt.setBackground(getResources().getDrawable(R.drawable.shape_love_thres_hold_flase));
            }
            SpannableStringBuilder builder = new SpannableStringBuilder(getString(R.string.chat__heart_throb_str, chatIntimacy.getIntimacy()));
            binding.heartIntimacy.setText(builder);
        });

        viewModel.heartStartPager.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                pagerInfo = (HeartStartPagerBean) o;
                // Only one of the two panels is visible at a time; the avatars and button text
                // below are set in both cases.
                if (pagerInfo.isBind()) {
                    binding.heartThrobHome.getRoot().setVisibility(View.VISIBLE);
                    binding.heartThrobStart.setVisibility(View.GONE);
                    bindHomeView(pagerInfo);
                } else {
                    binding.heartThrobHome.getRoot().setVisibility(View.GONE);
                    binding.heartThrobStart.setVisibility(View.VISIBLE);
                }
                ImageLoader.loadImageCrossFade(binding.hearThrobMyIcon, pagerInfo.getAvatar());
                ImageLoader.loadImageCrossFade(binding.hearThrobToUserIcon, pagerInfo.getToAvatar());
                binding.throbBt.setText(pagerInfo.getButtonContent());

                // bindPrivilege已绑定权益。unBindPrivilege 未绑定权益
                List<HeartStartPagerBean.UnBindPrivilegeDTO> unBindPrivilege = pagerInfo.getUnBindPrivilege();
                // The grid is updated only for a non-empty list, so an empty or null list leaves
                // the previous items in place.
                if (unBindPrivilege != null && unBindPrivilege.size() > 0) {
                    adapter.setList(unBindPrivilege);
                }
            }
        });
    }

    @Override
    public void onViewReady() {
        super.onViewReady();
        binding.throbBt.setOnClickListener((v) -> {
            if (chatIntimacy != null && chatIntimacy.getLoveThreshold() != null && "true".equals(chatIntimacy.getLoveThreshold())) {
                // When the button already reads chat_give_to_user, the text is only toasted and no
                // ring screen opens.
                if (pagerInfo != null && pagerInfo.getButtonContent() != null && pagerInfo.getButtonContent().equals(getString(R.string.chat_give_to_user))) {
                    ToastHelper.show(pagerInfo.getButtonContent());
                    return;
                }
                // Male users get the man's ring screen and everyone else the woman's; both receive
                // the same user id.
                if (UserInfoManager.getInstance().getGender2() == EventKeys.GENDER_MALE) {
                    startActivity(new Intent(this, GiveRingManActivity.class).putExtra(EventKeys.SESSION_ID_KEY, userId));
                } else {
                    startActivity(new Intent(this, GiveRingWomanActivity.class).putExtra(EventKeys.SESSION_ID_KEY, userId));
                }
                finish();
            } else if (pagerInfo != null && pagerInfo.getButtonContent() != null) {
                ToastHelper.show(pagerInfo.getButtonContent());
            }
        });
        binding.iconBlack.setOnClickListener((v) -> finish());
        binding.heartThrobHome.iconBlack.setOnClickListener((v) -> finish());
    }

    @Override
    protected void initView() {
        userId = getIntent().getStringExtra(EventKeys.SESSION_ID_KEY);
        viewModel.loadChatIntimacy(userId);
        viewModel.loadHeartStartPager(userId);
        statusLayout.setupStatusBar(this, false, false);

        // Adapter for unbound privileges in a 3-column grid; the heartStartPager observer fills
        // it.
        adapter = new HeartThrobAdapter();
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        binding.heartThrobView.throbHeartRv.setLayoutManager(manager);
        binding.heartThrobView.throbHeartRv.setAdapter(adapter);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, but userId is read only in initView and is not refreshed
        // here.
        setIntent(intent);
    }
}

/*
 * VIP membership screen that shows a fixed three-column grid of member perks built from resource
 * arrays, a three-column product grid loaded through VipViewModel, and a header with the user's
 * nickname, avatar, VIP status and a linked service agreement. initView fills the perks and calls
 * viewModel.loadProducts, and initData wires the scroll-driven toolbar fade, the LiveData
 * observers and the header. The open button and the renew choice in the expiry dialog both go
 * through showPayDialog, which pays for the product selected in vipAdapter. The reward button
 * calls receiveAward, and the receive-result LiveData either starts a countdown that keeps the
 * button disabled or re-enables it; onFinishCleanup cancels that countdown.
 */
package com.lorrario.elbeza.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.elbeza.common.BaseApplication;
import com.elbeza.common.base.BaseActivity;
import com.elbeza.common.base.dialogfragment.x.CommonDialog;
import com.elbeza.common.base.web.WebActivity;
import com.elbeza.common.bean.PayProduct;
import com.elbeza.common.config.EventKeys;
import com.elbeza.common.image.ImageLoader;
import com.elbeza.common.manager.UserInfoManager;
import com.elbeza.common.net.HttpsConfig;
import com.elbeza.common.utils.AnalyticsUtils;
import com.elbeza.common.utils.CommonUtils;
import com.elbeza.common.utils.DebugLogger;
import com.elbeza.common.utils.KeyAndValue;
import com.elbeza.common.utils.TextViewUtils;
import com.elbeza.common.view.CommonRefreshLayout;
import com.elbeza.common.viewmodel.VipViewModel;
import com.fenvanor.nim.util.TimeFormatUtil;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.MainApplication;
import com.lorrario.elbeza.adapter.VipAdapter;
import com.lorrario.elbeza.adapter.VipPowerAdapter;
import com.lorrario.elbeza.bean.VipBean;
import com.lorrario.elbeza.databinding.DialogShowVipExpireBinding;
import com.lorrario.elbeza.databinding.DialogShowVipReceiveawardBinding;
import com.lorrario.elbeza.databinding.LayoutVipTopBinding;
import com.lorrario.elbeza.widget.dialog.PayDialog;
import com.yalantis.ucrop.decoration.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class VipActivity extends BaseActivity<LayoutVipTopBinding, VipViewModel> implements View.OnClickListener {

    /**
     * Adapter for the static perk grid, filled once in initView.
     */
    private VipPowerAdapter powerAdapter;
    /**
     * Adapter for the purchasable products; its selected item is what showPayDialog pays for.
     */
    private VipAdapter vipAdapter;
    /**
     * Countdown for the reward button, created by startReceiveCountdown and cancelled in
     * onFinishCleanup.
     */
    private CountDownTimer countDownTimer;
    /**
     * vipIcons, vipTitles, vipDescriptions, vipSubDescriptions and vipAvailability are parallel
     * arrays read at the same index in initView, so each holds nine entries in the same perk
     * order, and the loop is bounded by vipTitles.length.
     */
    private int[] vipIcons = new int[]{R.drawable.icon_vip_exposure, R.drawable.ico_vip_coin, R.drawable.icon_vip_service, R.drawable.icon_vip_visitor, R.drawable.icon_vip_nickname_tag, R.drawable.icon_vip_badges, R.drawable.icon_vip_recharge_discount, R.drawable.icon_vip_dress_circle, R.drawable.icon_vip_exclusive_gift};
    private int[] vipTitles = new int[]{R.string.vip_exposure, R.string.vip_coin, R.string.vip_service, R.string.vip_visitor, R.string.vip_nickname_tag, R.string.vip_badges, R.string.vip_recharge_discount, R.string.vip_dress_circle, R.string.vip_exclusive_gift};
    private int[] vipDescriptions = new int[]{R.string.vip_exposure_des, R.string.vip_coin_des, R.string.vip_service_des, R.string.vip_visitor_des, R.string.vip_nickname_tag_des, R.string.vip_badges_des, R.string.vip_top_up, R.string.vip_recommend, R.string.vip_gif};
    private int[] vipSubDescriptions = new int[]{R.string.vip_exposure_des2, R.string.vip_coin_des2, R.string.vip_service_des2, R.string.vip_visitor_des2, R.string.vip_nickname_tag_des2, R.string.vip_badges_des2, R.string.vip_top_up2, R.string.vip_recommend2, R.string.vip_gif2};
    /**
     * Per-perk flag passed as the last VipBean argument: the first three perks get true, the other
     * six false.
     */
    private boolean[] vipAvailability = new boolean[]{true, true, true, false, false, false, false, false, false};
    /**
     * Filled from the "inputStr" extra in initView and sent as entry_type with EnterMemberPage
     * when the page is hidden; it becomes null if the intent has no such extra.
     */
    private String entryType = "";

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    protected void onPageShown() {
        // Starts timing EnterMemberPage; onPageHidden later tracks the same event name together
        // with the entry type.
        AnalyticsUtils.timeEvent("EnterMemberPage");
    }

    @Override
    protected void onPageHidden() {
        super.onPageHidden();
        KeyAndValue keyAndValue = new KeyAndValue();
        keyAndValue.setKey("entry_type");
        keyAndValue.setValue(entryType);
        AnalyticsUtils.trackEventWithParams("EnterMemberPage", keyAndValue);
    }

    @Override
    protected void initView() {
        entryType = getIntent().getStringExtra("inputStr");
        statusLayout.setToolbarIcon(R.drawable.icon_back_white);
        statusLayout.setTitleRes(R.string.vip_member);
        TextViewUtils.setBackgroundColorRes(statusLayout.getToolbar(), com.just.agentweb.R.color.white);
        // 初始化数据
        List<VipBean> vipBeans = new ArrayList<>();
        // Builds one VipBean per perk from the five arrays; for example, index 0 pairs
        // icon_vip_exposure with vip_exposure, vip_exposure_des, vip_exposure_des2 and true.
        for (int i = 0; i < vipTitles.length; i++) {
            vipBeans.add(new VipBean(vipIcons[i], getString(vipTitles[i]), getString(vipDescriptions[i]), getString(vipSubDescriptions[i]), vipAvailability[i]));
        }

        // 设置适配器
        powerAdapter = new VipPowerAdapter();
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        binding.rvBottom.setLayoutManager(manager);
        binding.rvBottom.setAdapter(powerAdapter);
        powerAdapter.setList(vipBeans);

        //领取奖励点击
        binding.vipReceiveAward.setOnClickListener(this);

        // 加载商品列表
        viewModel.loadProducts();
    }


    /**
     * Pushes the VIP card below the immersive toolbar by setting its top margin to the measured
     * toolbar height plus dp_13, then renders the agreement sentence with a link and registers the
     * open button's click.
     */
    private void initHeaderAgreement() {
        int toolbarHeight = statusLayout.measureToolbarHeight();
        // The cast means clVip's layout params must come from a ConstraintLayout parent.
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.clVip.getLayoutParams();
        layoutParams.topMargin = toolbarHeight + getResources().getDimensionPixelSize(R.dimen.dp_13);
        binding.clVip.setLayoutParams(layoutParams);
        SpannableStringBuilder spannable = new SpannableStringBuilder(getString(R.string.placeholder_become_vip, getString(R.string.value_added_service_agreement)));
        // The clickable range starts where the agreement title first appears in the formatted
        // sentence and runs to the sentence's end, so any text after the title is part of the
        // link.
        int start = spannable.toString().indexOf(getString(R.string.value_added_service_agreement));
        int end = spannable.toString().length();
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebActivity.startWebActivity(VipActivity.this, HttpsConfig.VALUE_ADDED_SERVICE_URL, "");
            }
        };
        spannable.setSpan(clickableSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // LinkMovementMethod lets the ClickableSpan receive taps, which open
        // VALUE_ADDED_SERVICE_URL in WebActivity.
        binding.tvAgree.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvAgree.setText(spannable);
        binding.btnOpen.setOnClickListener(this);
    }

    /**
     * Binds the product grid through CommonRefreshLayout with the view model's loader for
     * EventKeys.CODE_Q and registers observers tied to this activity's lifecycle.
     */
    private void initRecyclerAndObservers() {
        vipAdapter = new VipAdapter();
        CommonRefreshLayout refreshRecyclerView = binding.rvVip;
        refreshRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        refreshRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, getResources().getDimensionPixelSize(R.dimen.dp_8), false));
        refreshRecyclerView.bindWithList(vipAdapter, viewModel.createProductLoader(EventKeys.CODE_Q));
        // Tapping a product only moves the selection; payment is started separately by btnOpen or
        // the expiry dialog.
        vipAdapter.setOnItemClickListener((adapter, view, position) -> vipAdapter.setSelectedPosition(position));
        // After a successful payment, the selection is set to position 1, the open button is
        // enabled, and if the VIP is about to expire the expiry dialog is offered.
        viewModel.paySuccessLiveData.observe(this, s -> {
            vipAdapter.setSelectedPosition(1);
            binding.btnOpen.setEnabled(true);
            if (UserInfoManager.getInstance().isVipSoonExpire()) {
                showVipExpireDialog();
            }
        });
        // Any user refresh re-renders the header through refreshUserInfo.
        UserInfoManager.getInstance().refreshUserLiveData.observe(VipActivity.this, userInfo -> {
            refreshUserInfo();
        });
        // Each pay-state emission requests the visit list again; the Boolean itself is not
        // checked.
        MainApplication.getMainApplication().payStateLiveData.observe(VipActivity.this, aBoolean -> {
            UserInfoManager.getInstance().requestVisitList("", false);
        });
    }

    /**
     * The button label depends on isVip2: renew for a current VIP, activate otherwise; the status
     * line falls back to not_opened_vip.
     */
    private void refreshUserInfo() {
        binding.tvNickname.setText(UserInfoManager.getInstance().getNickname2());
        ImageLoader.loadWithPlaceholder(this, UserInfoManager.getInstance().getAvatar2(), binding.ivAvatar);
        binding.tvVip.setText(UserInfoManager.getInstance().getVipTimeOrString(R.string.not_opened_vip));
        binding.btnOpen.setText(getString(UserInfoManager.getInstance().isVip2() ? R.string.renew_now : R.string.activate_now_vip));
    }

    /**
     * Starts VipNewActivity rather than this class, passing inputStr under the same extra key that
     * initView reads.
     */
    public static void launchVipNewPage(Context context, String inputStr) {
        Intent intent = new Intent(context, VipNewActivity.class);
        intent.putExtra("inputStr", inputStr);
        context.startActivity(intent);
    }

    /**
     * Marked for API 23 because View.setOnScrollChangeListener exists only from that level.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void initData() {
        binding.nest.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            DebugLogger.debug("VipActivity", "distance:" + scrollY);
            int bottom = statusLayout.getToolbar().getBottom();
            // Within the toolbar's height the toolbar's alpha grows in proportion to the scroll
            // offset: with bottom 200 and scrollY 100, alpha = 100 / 200 * 255 = 127.5, cast to
            // 127. Past the bottom, the toolbar is solid black.
            if (scrollY <= bottom) {
                statusLayout.setToolbarColor(Color.argb((int) ((float) scrollY / bottom * 255), 0, 0, 0));
            } else {
                statusLayout.setToolbarColor(ContextCompat.getColor(this, R.color.black));
            }
        });

        // 观察领取结果
        viewModel.receiveCoinLiveData.observe(this, coin -> {
            //领取成功后显示领取结果的弹窗
            showReceiveAwardDialog(coin);
            // After the reward dialog is shown, products are loaded again through the same call
            // that initView makes.
            viewModel.loadProducts();
        });

        // An already-received result starts the countdown from getNextTime seconds; otherwise the
        // button is made claimable.
        viewModel.receiveResultLiveData.observe(this, vipReceiveResultBean -> {
            if (vipReceiveResultBean.isReceived()) {
                startReceiveCountdown(vipReceiveResultBean.getNextTime());
            } else {
                resetReceiveButton();
            }
        });
        initHeaderAgreement();
        initRecyclerAndObservers();
        refreshUserInfo();
    }

    /**
     * Disables the reward button and shows the remaining time each second until onFinish restores
     * it. nextTime is in seconds: 90 gives a 90,000 ms timer, and each tick shows the remaining
     * whole seconds, so 89,500 ms is shown as 89.
     */
    private void startReceiveCountdown(int nextTime) {

        binding.vipReceiveAward.setEnabled(false);

        countDownTimer = new CountDownTimer(nextTime * 1000, 1000L) {

            @Override
            public void onTick(long millisUntilFinished) {
                //格式化倒计时时间
                String formattedTime = TimeFormatUtil.formatHhMmSs((int) (millisUntilFinished / 1000));
                binding.vipReceiveAward.setText(formattedTime + " 后可领取");
            }

            @Override
            public void onFinish() {
                resetReceiveButton();
            }
        }.start();
    }

    /**
     * 恢复领取按钮状态
     */
    private void resetReceiveButton() {
        // Also used by onFinish and by the not-received branch in initData, so both paths leave
        // the same text and state.
        binding.vipReceiveAward.setText(getString(R.string.receive_award));
        binding.vipReceiveAward.setEnabled(true);
    }

    /**
     * 显示领取奖励的 Dialog
     */
    private void showReceiveAwardDialog(String coinStr) {
        // Inflated with no parent so it can be handed to CommonDialog as its custom view.
        DialogShowVipReceiveawardBinding binding = DialogShowVipReceiveawardBinding.inflate(LayoutInflater.from(this), null, false);

        SpannableStringBuilder spannable = new SpannableStringBuilder(getString(R.string.vip_receive_award_coin, coinStr));
        // Colors the coin amount in the theme color from its first position in the formatted text
        // to start plus its length; if "50" starts at index 4, the span covers 4 to 6.
        int start = spannable.toString().indexOf(coinStr);
        int end = coinStr.length();
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_theme));
        spannable.setSpan(foregroundColorSpan, start, start + end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        binding.vipReceiveCoin.setText(spannable);


        CommonDialog.Builder builder = new CommonDialog.Builder();
        builder.setCustomView(binding.getRoot());
        // This label is replaced two lines below by chat_i_know_l, and the left button is hidden,
        // so the dialog shows one button that only dismisses.
        builder.setRightText(getResources().getString(R.string.vip_expire6));
        builder.setHideLeft(true);
        builder.setRightText(getResources().getString(R.string.chat_i_know_l));
        builder.setCornerRadiusPx(BaseApplication.getInstance().getResources().getDimensionPixelOffset(R.dimen.dp_54));
        CommonDialog dialog = builder.build();
        dialog.setClickListener(new CommonDialog.TwoButtonListener() {
            @Override
            public void onLeftClick(View view) {

            }

            @Override
            public void onRightClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show(getSupportFragmentManager(), "showTeenagerModeDialog");
    }

    /**
     * 显示VIP即将到期的 Dialog
     */
    private void showVipExpireDialog() {
        DialogShowVipExpireBinding dialogBinding = DialogShowVipExpireBinding.inflate(LayoutInflater.from(this), null, false);

        // Same highlighting as the reward dialog: vip_expire4 is placed into vip_expire2, and only
        // that inserted part is colored.
        SpannableStringBuilder spannable = new SpannableStringBuilder(getString(R.string.vip_expire2, getString(R.string.vip_expire4)));
        int start = spannable.toString().indexOf(getString(R.string.vip_expire4));
        int end = getString(R.string.vip_expire4).length();
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_theme));
        spannable.setSpan(foregroundColorSpan, start, start + end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        dialogBinding.text.setText(spannable);


        CommonDialog.Builder builder = new CommonDialog.Builder();
        builder.setCustomView(dialogBinding.getRoot());
        builder.setLeftText(getResources().getString(R.string.vip_expire5));
        builder.setRightText(getResources().getString(R.string.vip_expire6));
        builder.setRightBgDrawable(R.drawable.shape_renew_bg);
        builder.setCornerRadiusPx(BaseApplication.getInstance().getResources().getDimensionPixelOffset(R.dimen.dp_54));
        builder.setRightTextColor(R.color.black);
        CommonDialog dialog = builder.build();
        dialog.setClickListener(new CommonDialog.TwoButtonListener() {
            @Override
            public void onRightClick(View view) {
                // The renew button dismisses this dialog first and then opens the pay dialog for
                // the current selection; the left button only dismisses.
                dialog.dismiss();
                showPayDialog();
            }

            @Override
            public void onLeftClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show(getSupportFragmentManager(), "showTeenagerModeDialog");
    }


    @Override
    public void onClick(View v) {
        // Repeated taps within the isFastClick window are dropped before any dispatch.
        if (CommonUtils.isFastClick()) {
            return;
        }
        // Only two views use this listener: btnOpen, registered in initHeaderAgreement, and
        // vipReceiveAward, registered in initView.
        switch (v.getId()) {
            case R.id.btn_open:
                //一键开通
                showPayDialog();
                break;
            case R.id.vipReceiveAward:
                //领取奖励
                viewModel.receiveAward();
                break;
        }
    }

    private void showPayDialog() {
        // The OpenVIP event is tracked before the selection is checked, so it is sent even when no
        // product is selected and no dialog opens.
        KeyAndValue keyAndValue = new KeyAndValue();
        keyAndValue.setKey("open_type");
        keyAndValue.setValue(UserInfoManager.getInstance().isVip2() ? "立即续费" : "马上开通");
        AnalyticsUtils.trackEventWithParams("OpenVIP", keyAndValue);
        PayProduct selectedItem = vipAdapter.getSelectedItem();
        if (selectedItem == null) {
            return;
        }
        PayDialog payDialog = PayDialog.newInstanceWithMoney(selectedItem.getId(), selectedItem.getPrice(), "5", true);
        payDialog.show(getSupportFragmentManager(), "PayDialog");
    }

    @Override
    protected void onFinishCleanup() {
        // Stops the reward countdown so its ticks no longer update the button after cleanup; the
        // field is null if no countdown was ever started.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

}

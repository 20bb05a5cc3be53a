/*
 * Bottom-sheet recharge dialog that shows a banner, the balance, a three-column product grid and a
 * collapsible payment-method list, and places pay orders through PayViewModel. Pressing confirm
 * during an active call orders at once. Otherwise it asks MineViewModel for a pay-risk check, and
 * the "payRiskCheckKey" bus observer either orders or opens the follow-up dialog that fits the
 * reason type. Every order path reads selectedProduct, which only the confirm click sets, along
 * with the selected method and the static cardId and cardPhone. Those two values are shared by all
 * instances, cleared in setupViews and rewritten by the method config and the card picker.
 */
package com.lorrario.elbeza.widget.dialog;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elbeza.common.BaseApplication;
import com.elbeza.common.base.BaseBottomDialog;
import com.elbeza.common.base.dialogfragment.x.BaseDialogFragment;
import com.elbeza.common.base.dialogfragment.x.CommonDialog;
import com.elbeza.common.base.web.WebActivity;
import com.elbeza.common.bean.PayMethodBean;
import com.elbeza.common.bean.PayProduct;
import com.elbeza.common.bean.UserInfo;
import com.elbeza.common.config.AppConfig;
import com.elbeza.common.config.EventKeys;
import com.elbeza.common.databinding.DialogCoinThresholdBinding;
import com.elbeza.common.livedatabus.BusLiveDataRegistry;
import com.elbeza.common.manager.UserInfoManager;
import com.elbeza.common.net.HttpsConfig;
import com.elbeza.common.utils.AnalyticsUtils;
import com.elbeza.common.utils.CalculateUtil;
import com.elbeza.common.utils.GrayConfigUtils;
import com.elbeza.common.view.CommonRefreshLayout;
import com.elbeza.common.view.ToastHelper.ToastUtils;
import com.elbeza.common.viewmodel.AppViewModel;
import com.elbeza.common.viewmodel.PayViewModel;
import com.fenvanor.call.business.CallManager;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.MainApplication;
import com.lorrario.elbeza.adapter.GlobalPayRechargeAdapter;
import com.lorrario.elbeza.adapter.PayGlobalAdapter;
import com.lorrario.elbeza.bean.PayRiskCheckBean;
import com.lorrario.elbeza.databinding.DialogGlobalPayBinding;
import com.lorrario.elbeza.helper.RiskChargeAudioHelper;
import com.lorrario.elbeza.ims.JsonUtils;
import com.lorrario.elbeza.ui.mine.activity.MineCoinActivity;
import com.lorrario.elbeza.ui.mine.activity.RealNameAuthActivity;
import com.lorrario.elbeza.ui.mine.viewModel.MineViewModel;
import com.lorrario.elbeza.widget.dialog.fragment.app.BankCardSelectPageDialog;
import com.lorrario.elbeza.widget.dialog.fragment.app.PayRiskAnswerLockDialog;
import com.lorrario.elbeza.widget.dialog.fragment.app.PayRiskAnswerStartDialog;
import com.lorrario.elbeza.widget.dialog.fragment.app.PayRiskChargeTipDialog;
import com.lorrario.elbeza.widget.dialog.fragment.app.VideoRecordingDialog;
import com.yalantis.ucrop.decoration.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * The view model reached as viewModel loads the pay config and products, supplies the method
 * config and creates orders.
 */
public class GlobalPayDialog extends BaseBottomDialog<DialogGlobalPayBinding, PayViewModel> implements View.OnClickListener {

    private AppViewModel appViewModel;
    private GlobalPayRechargeAdapter rechargeAdapter;
    private PayGlobalAdapter payMethodAdapter;
    private PayProduct selectedProduct;
    private CountDownTimer countDownTimer;
    /**
     * Full method list from the last config. The adapter may display only its first entry until
     * ll_bottom expands it.
     */
    private List<PayMethodBean> payMethods;
    /**
     * Last config bean from payMethodLiveData. It gates the confirm button and supplies the row
     * index to select when the list is expanded.
     */
    private PayMethodBean selectedPayMethod;
    /**
     * Same list object as payMethods. The config observer and the card picker both rewrite the
     * card info on its items.
     */
    List<PayMethodBean> cardPayMethods;
    /**
     * Static, so one value is shared by every instance. An empty value means no card, and with
     * method 10 that blocks ordering.
     */
    private static String cardId = "";
    /**
     * Phone for the chosen card. The config observer stores an empty string when the card has no
     * phone, while the card picker stores its phone argument as given.
     */
    private static String cardPhone = "";
    private MineViewModel mineViewModel;
    /**
     * Passed unchanged to every createPayOrder call and to the discount store.
     */
    private String payReportType;

    /**
     * The only shown way to fill the "payReportType" argument that readArguments reads.
     */
    public static GlobalPayDialog newInstance(String payReportType) {
        GlobalPayDialog dialog = new GlobalPayDialog();
        Bundle args = new Bundle();
        args.putString("payReportType", payReportType);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected void readArguments(Bundle arguments) {
        payReportType = arguments.getString("payReportType");
    }

    @Override
    protected void setupData() {
        // Scoped to this dialog, so its banner requests and results are not shared with other
        // screens.
        appViewModel = new ViewModelProvider(this).get(AppViewModel.class);
        // Shows the amount the manager already holds straight away, before any refresh arrives.
        refreshBalance();
        setupBannerAndBalance();
        setupRechargeSection();
        setupPayMethods();
        // 设置点击监听器
        binding.btnConfirm.setOnClickListener(this);
        binding.layoutBtn.setOnClickListener(this);
        viewModel.loadPayConfig();
        //优惠标签
        viewModel.tagVisibleLiveData.observe(this, aBoolean -> binding.tvTag.setVisibility(aBoolean ? View.VISIBLE : View.INVISIBLE));
        binding.tvDiscountStore.setOnClickListener(this);
        // Handles the risk-check result. When payment is refused, the reason type picks the
        // follow-up: "payAQ" and "forceAQ" both open the answer-start dialog, "notConfirmed" and
        // "forcePop" open the same threshold dialog with and without its checkbox, and any type
        // not listed does nothing.
        BusLiveDataRegistry.getInstance().getLiveData("payRiskCheckKey").observe(this, data -> {
            // The value is cast without a check, so anything else posted under this key throws
            // ClassCastException.
            PayRiskCheckBean payRiskCheckBean = (PayRiskCheckBean) data;
            //无法充值 存在reason
            if (!payRiskCheckBean.isCanPay()) {
                //录屏录音 专用dialog
                if (TextUtils.equals(payRiskCheckBean.getReason().getType(), "videoTranscribe")) {
                    // videoTranscribe opens the recording dialog without passing the result to it.
                    VideoRecordingDialog videoRecordingDialog = new VideoRecordingDialog();
                    videoRecordingDialog.show(getChildFragmentManager(), "videoRecordingDialog");
                }
                //其他风控
                else if (TextUtils.equals(payRiskCheckBean.getReason().getType(), "payAQ")) {
                    PayRiskAnswerStartDialog answerStartDialog = new PayRiskAnswerStartDialog(payRiskCheckBean);
                    answerStartDialog.show(getChildFragmentManager(), "PayRiskAnswerStartDialog");
                }
                // 未实名认证
                else if (TextUtils.equals(payRiskCheckBean.getReason().getType(), "notRealName")) {
                    showRealNameRequired(payRiskCheckBean);
                } else if (TextUtils.equals(payRiskCheckBean.getReason().getType(), "notConfirmed")) {
                    showCoinThresholdDialog(payRiskCheckBean.getReason().getData2(), true);
                } else if (TextUtils.equals(payRiskCheckBean.getReason().getType(), "forcePop")) {
                    showCoinThresholdDialog(payRiskCheckBean.getReason().getData2(), false);
                } else if (TextUtils.equals(payRiskCheckBean.getReason().getType(), "forceAQ")) {
                    PayRiskAnswerStartDialog answerStartDialog = new PayRiskAnswerStartDialog(payRiskCheckBean);
                    answerStartDialog.show(getChildFragmentManager(), "PayRiskAnswerStartDialog");
                } else if (TextUtils.equals(payRiskCheckBean.getReason().getType(), "payFreeze")) {
                    PayRiskAnswerLockDialog answerLockDialog = new PayRiskAnswerLockDialog(payRiskCheckBean);
                    answerLockDialog.show(getChildFragmentManager(), "PayRiskAnswerLockDialog");
                }else if (TextUtils.equals(payRiskCheckBean.getReason().getType(), "riskTips")) {
                    // riskTips passes data3 to the tip dialog, unlike the threshold types, which
                    // use data2.
                    PayRiskChargeTipDialog riskChargeTipDialog = new PayRiskChargeTipDialog(payRiskCheckBean.getReason().getData3());
                    riskChargeTipDialog.show(getChildFragmentManager(), PayRiskChargeTipDialog.class.getSimpleName());
                }else if (TextUtils.equals(payRiskCheckBean.getReason().getType(), "recordTrigger")) {
                    // recordTrigger hands the whole result to RiskChargeAudioHelper, with this
                    // dialog as its host.
                    RiskChargeAudioHelper riskChargeAudioHelper = new RiskChargeAudioHelper(GlobalPayDialog.this,payRiskCheckBean);
                    riskChargeAudioHelper.handleRiskReason();
                }
            } else {

                // 支付方式 10 需要先绑定银行卡
                if (payMethodAdapter.getSelectedItem().getMethod() == 10) {
                    if (TextUtils.isEmpty(cardId)) {
                        ToastUtils.show(getString(R.string.add_card_str_place));
                    } else {
                        viewModel.createPayOrder(selectedProduct.getId()
                                , selectedProduct.getPrice()
                                , payMethodAdapter.getSelectedItem().getMethod(), "", cardId, cardPhone, payReportType);
                    }
                } else {
                    viewModel.createPayOrder(selectedProduct.getId()
                            , selectedProduct.getPrice()
                            , payMethodAdapter.getSelectedItem().getMethod(), "", cardId, cardPhone, payReportType);
                }
            }
        });

        // Any event under "riskStartOk" places the order, whatever its value, using the same
        // method-10 card rule.
        BusLiveDataRegistry.getInstance().getLiveData("riskStartOk").observe(this, o -> {
            if (payMethodAdapter.getSelectedItem().getMethod() == 10) {
                if (TextUtils.isEmpty(cardId)) {
                    ToastUtils.show(getString(R.string.add_card_str_place));
                } else {
                    viewModel.createPayOrder(selectedProduct.getId()
                            , selectedProduct.getPrice()
                            , payMethodAdapter.getSelectedItem().getMethod(), "", cardId, cardPhone, payReportType);
                }
            } else {
                viewModel.createPayOrder(selectedProduct.getId()
                        , selectedProduct.getPrice()
                        , payMethodAdapter.getSelectedItem().getMethod(), "", cardId, cardPhone, payReportType);
            }
        });
    }

    @Override
    protected float getDimAmount() {
        // Near-opaque dim behind the sheet.
        return 0.98f;
    }

    private void setupBannerAndBalance() {

        binding.layoutBanner.getBanner().setBannerRound(getResources().getDimensionPixelOffset(R.dimen.dp_15));
        appViewModel.requestBanners(EventKeys.BANNER_PAY_DIALOG);
        appViewModel.getBannerLiveData().observe(this, bannersWrapper -> {
            // The result is used only when it succeeded and its otherData, taken as an int, equals
            // BANNER_PAY_DIALOG. On any other result the banner turns INVISIBLE, keeping its
            // space, and layoutBtn appears; tapping layoutBtn dismisses the dialog.
            if (bannersWrapper.isSuccess() && Integer.valueOf(CalculateUtil.toIntString(bannersWrapper.getOtherData())) == EventKeys.BANNER_PAY_DIALOG) {
                binding.layoutBanner.setBanner((ArrayList) bannersWrapper.getPostData());
            } else {
                binding.layoutBanner.setVisibility(View.INVISIBLE);
                binding.layoutBtn.setVisibility(View.VISIBLE);
            }
        });

        // Any user-info refresh redraws the balance from the manager. The UserInfo value itself is
        // ignored.
        UserInfoManager.getInstance().refreshUserLiveData.observe(this, new Observer<UserInfo>() {
            @Override
            public void onChanged(UserInfo userInfo) {
                refreshBalance();
            }
        });


        // Every emission dismisses the dialog, whether the value is true or false.
        MainApplication.getMainApplication().payStateLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                dismiss();
            }
        });

        //刷新余额
        UserInfoManager.getInstance().fetchActiveAmount(viewModel);

    }

    private void refreshBalance() {

        binding.tvBalance.setText(UserInfoManager.getInstance().getActiveAmount());

    }

    private void setupRechargeSection() {
        // The span runs from the first occurrence of the agreement text to the end of the string,
        // so the formatted placeholder is expected to end with that text. If the text were absent,
        // indexOf would return -1 and setSpan would throw.
        SpannableStringBuilder sbh = new SpannableStringBuilder(getString(R.string.placeholder_recharge_protocol, getString(R.string.recharge_agreement)));
        int protocolStart = sbh.toString().indexOf(getString(R.string.recharge_agreement));
        int protocolEnd = sbh.toString().length();
        // 给协议添加点击事件
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebActivity.startWebActivity(requireContext(), HttpsConfig.AGREEMENT_URL, "");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false); // 去掉下划线
            }
        };
        sbh.setSpan(clickableSpan, protocolStart, protocolEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // Without LinkMovementMethod the ClickableSpan never receives taps.
        binding.tvAgree.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvAgree.setText(sbh);

        rechargeAdapter = new GlobalPayRechargeAdapter();
        CommonRefreshLayout rvRecharge = binding.rvRecharge;
        // Three columns, with dp_9 spacing between cells.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 3);
        rvRecharge.setLayoutManager(gridLayoutManager);
        rvRecharge.addItemDecoration(new GridSpacingItemDecoration(3, getResources().getDimensionPixelOffset(R.dimen.dp_9), false));

        // Products are loaded for the PRODUCT_PAY_DIALOG key and bound to the grid through the
        // refresh layout.
        var recordLoader = viewModel.createProductLoader(EventKeys.PRODUCT_PAY_DIALOG);
        rvRecharge.bindWithList(rechargeAdapter, recordLoader);
        rechargeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter,
                          @NonNull View view, int position) {
                selectProduct(position);
            }
        });


        // Each reset reselects the first product, so the list must already hold at least one item
        // for getItem(0) to succeed.
        viewModel.productResetLiveData.observe(this, o -> selectProduct(0));
        viewModel.productsLiveData.observe(this,
                payProductListResponse -> {
                    // Any failure while parsing extra or reading the activity status is caught and
                    // only printed, so the adapter's activity flag stays as it was.
                    try {
                        PayProduct.ExtBean ext = JsonUtils.fromJson(payProductListResponse.extra, PayProduct.ExtBean.class);
                        rechargeAdapter.setActivityEnabled(ext.getActStatus());
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }

                });

    }
    /**
     * Marks the product, shows its price in totalPriceTxt and re-evaluates the confirm button.
     * With showPayReward on, only the methods the adapter currently displays get the reward. When
     * the list is collapsed to one row, the hidden methods keep their old payExtra, and a product
     * without a reward sets payExtra to null.
     */
    private void selectProduct(int index) {
        PayProduct item = rechargeAdapter.getItem(index);
        rechargeAdapter.setSelectedPosition(index);
        String price = item.getPrice();
        binding.totalPriceTxt.setText(price);
        updateConfirmButton();
        // Can be null because setupRechargeSection runs before setupPayMethods builds the adapter.
        if (payMethodAdapter != null) {
            if (AppConfig.showPayReward) {
                List<PayMethodBean> datas = payMethodAdapter.getData();
                int size = datas.size();
                for (int i = 0; i < size; i++) {
                    // 支付方式 1 取支付宝奖励，其余取微信奖励
                    datas.get(i).setPayExtra(item.getRechargeReward() != null ? (datas.get(i).getMethod() == 1 ? (item.getRechargeReward().getAliPay()) : (item.getRechargeReward().getWechatPay())) : null);
                }
                // The whole list is redrawn because every row's extra may have changed.
                payMethodAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Builds the method list and wires two child targets: ll_bottom expands the collapsed list to
     * every method, and clCardItem opens the bank-card picker.
     */
    private void setupPayMethods() {
        payMethodAdapter = new PayGlobalAdapter();
        binding.rvMethod.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvMethod.setAdapter(payMethodAdapter);
        payMethodAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter,
                          @NonNull View view, int position) {
                payMethodAdapter.setSelectedPosition(position);
            }
        });
        viewModel.payMethodLiveData().observe(this, new Observer<PayMethodBean>() {
            @Override
            public void onChanged(PayMethodBean payMethodBean) {
                // Each config replaces the stored bean and the lists. When it carries a card,
                // every method receives its own new CardInfoDTO holding that card's bank name,
                // number and icon, and cardId and cardPhone take the card's id and phone. Without
                // a card, cardId and cardPhone keep their earlier values.
                selectedPayMethod = payMethodBean;
                cardPayMethods = payMethodBean.getPayMethod();
                PayMethodBean.CardInfoDTO cardInfoDTO = payMethodBean.getCardInfo();
                if (cardInfoDTO != null) {
                    //适配更新单卡信息
                    for (int a = 0; a < cardPayMethods.size(); a++) {
                        cardPayMethods.get(a).setCardInfo(new PayMethodBean.CardInfoDTO());
                        if (cardPayMethods.get(a).getCardInfo() != null) {
                            cardPayMethods.get(a).getCardInfo().setBankName(cardInfoDTO.getBankName());
                            cardPayMethods.get(a).getCardInfo().setCardNo(cardInfoDTO.getCardNo());
                            cardPayMethods.get(a).getCardInfo().setBankIcon(cardInfoDTO.getBankIcon());
                        }
                    }
                    cardId = String.valueOf(payMethodBean.getCardInfo().getId());
                    cardPhone = cardInfoDTO.getPhone() == null ? "" : String.valueOf(cardInfoDTO.getPhone());
                }
                // payMethods and cardPayMethods are the same list, and the one-item subList is a
                // view over it, so an edit to an item shows up in all three.
                payMethods = cardPayMethods;
                List<PayMethodBean> payMethodsSection;
                // 默认只展示第一种支付方式
                if (cardPayMethods.size() > 1) {
                    payMethodsSection = cardPayMethods.subList(0, 1);
                } else {
                    payMethodsSection = cardPayMethods;
                }
                // The adapter receives the full list through setPayMethods but displays only the
                // section. Selection resets to the first row.
                payMethodAdapter.setPayMethods(payMethods);
                payMethodAdapter.setList(payMethodsSection);
                payMethodAdapter.setSelectedPosition(0);
                updateConfirmButton();
            }
        });
        payMethodAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.ll_bottom) {
                    // Does nothing until a config has arrived with at least one method.
                    if (payMethods == null || payMethods.size() <= 0 || selectedPayMethod == null)
                        return;
                    payMethodAdapter.setPayMethods(payMethods);
                    payMethodAdapter.setList(payMethods);
                    // After expanding, the selected row is the index the config names, not the row
                    // that was tapped.
                    payMethodAdapter.setSelectedPosition(selectedPayMethod.getSelectPayMethod());
                } else if (view.getId() == R.id.clCardItem) {
                    BankCardSelectPageDialog bankCardSelectPageDialog = new BankCardSelectPageDialog();
                    // Preselects the current card in the picker. An empty cardId means no card is
                    // chosen.
                    bankCardSelectPageDialog.setSelectedCardId(cardId);
                    bankCardSelectPageDialog.setOnCardSelectListener(new BankCardSelectPageDialog.OnCardSelectListener() {
                        @Override
                        public void onCardSelected(String bankName, String cardNo, int cardId, String bankIcon, int act, String phone) {
                            // An id of -1 clears the card, so method 10 refuses to order until
                            // another card is chosen.
                            if (cardId == -1) {
                                GlobalPayDialog.cardId = "";
                            } else {
                                GlobalPayDialog.cardId = String.valueOf(cardId);
                            }
                            GlobalPayDialog.cardPhone = phone;
                            //更新所有Method
                            for (int a = 0; a < cardPayMethods.size(); a++) {
                                // Each method gets a fresh CardInfoDTO and only the non-empty
                                // fields are copied. An empty bank name, number or icon therefore
                                // stays at the new object's default, not at the previous card's
                                // value.
                                cardPayMethods.get(a).setCardInfo(new PayMethodBean.CardInfoDTO());
                                if (cardPayMethods.get(a).getCardInfo() == null || cardPayMethods.get(a).getCardInfo() == null)
                                    continue;
                                if (!TextUtils.isEmpty(bankName)) {
                                    cardPayMethods.get(a).getCardInfo().setBankName(bankName);
                                }
                                if (!TextUtils.isEmpty(cardNo)) {
                                    cardPayMethods.get(a).getCardInfo().setCardNo(cardNo);

                                }
                                if (!TextUtils.isEmpty(bankIcon)) {
                                    cardPayMethods.get(a).getCardInfo().setBankIcon(bankIcon);

                                }
                            }
                            // Showing cardPayMethods also expands a collapsed list to every
                            // method.
                            payMethodAdapter.setList(cardPayMethods);
                        }
                    });
                    // Shown on the current activity's fragment manager, not on this dialog's child
                    // manager.
                    bankCardSelectPageDialog.show(MainApplication.getMainApplication().getCurrentActivity().getSupportFragmentManager(), BankCardSelectPageDialog.class.getName());
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Cancelling here stops a pending real-name redirect from launching after the view is
        // gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void setupViews(View rootView) {
        setRootBackgroundRes(0);
        // cardId and cardPhone are static, so clearing them here keeps a previous dialog's card
        // from carrying over.
        cardId = "";
        cardPhone = "";
        // Activity-scoped, so the risk check and refresh calls go to the same MineViewModel that
        // other screens of this activity use.
        mineViewModel = new ViewModelProvider(requireActivity()).get(MineViewModel.class);
        binding.tvDiscountStore.setVisibility(GrayConfigUtils.getGlobalConfig().isNeedShowDiscountStore() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // timeEvent on resume and trackEvent on pause bracket each visible period under the same
        // event name.
        AnalyticsUtils.timeEvent("RechargePopup");
    }

    @Override
    public void onPause() {
        super.onPause();
        AnalyticsUtils.trackEvent("RechargePopup");
    }

    @Override
    public void onClick(View v) {
        // Confirm stores the selected product and stops if none is selected. During an active call
        // the order is placed straight away under the method-10 card rule. Otherwise only
        // checkPayRisk runs here, and the order comes later from the bus observers in setupData or
        // from the threshold dialog.
        if (v.getId() == R.id.btnConfirm) {
            selectedProduct = rechargeAdapter.getSelectedItem();
            if (selectedProduct == null) return;
            if (CallManager.getInstance().isCalling()) {
                if (payMethodAdapter.getSelectedItem().getMethod() == 10) {
                    if (TextUtils.isEmpty(cardId)) {
                        ToastUtils.show(getString(R.string.add_card_str_place));
                    } else {
                        viewModel.createPayOrder(selectedProduct.getId()
                                , selectedProduct.getPrice()
                                , payMethodAdapter.getSelectedItem().getMethod(), "", cardId, cardPhone, payReportType);
                    }
                } else {
                    viewModel.createPayOrder(selectedProduct.getId()
                            , selectedProduct.getPrice()
                            , payMethodAdapter.getSelectedItem().getMethod(), "", cardId, cardPhone, payReportType);
                }
            } else
                //防沉迷
                mineViewModel.checkPayRisk();
        } else if (v.getId() == R.id.tvDiscountStore) {
            //折扣店
            MineCoinActivity.start(getContext(), EventKeys.DISCOUNT_STORE, payReportType);
        } else if (v.getId() == R.id.layoutBtn) {
            dismiss();
        }
    }

    /**
     * Needs both a selected product and a received method config. selectProduct and the method
     * observer each call this because either can arrive first.
     */
    private void updateConfirmButton() {
        binding.btnConfirm.setEnabled(rechargeAdapter.getSelectedItem() != null && selectedPayMethod != null);
    }

    /**
     * Reached for the "notRealName" reason. The toast text comes from the reason's data2.
     */
    private void showRealNameRequired(PayRiskCheckBean payRiskCheckBean) {
        ToastUtils.show(payRiskCheckBean.getReason().getData2());
        // Shows the reason, then opens real-name auth after 2000 ms. The 1000 ms ticks do nothing.
        // Only the latest timer is held in countDownTimer for dismiss() and onDestroyView() to
        // cancel.
        countDownTimer = new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                RealNameAuthActivity.start(getContext());
            }
        };
        countDownTimer.start();
    }

    /**
     * Shows msg in a two-button CommonDialog on the current activity. When isShowCheckBox is true,
     * the don't-remind box is visible, and dismissal by any route with the box checked calls
     * refreshPayRisk. For "forcePop" the box stays hidden, so dismissal never calls it.
     */
    private void showCoinThresholdDialog(String msg, boolean isShowCheckBox) {
        DialogCoinThresholdBinding coinThresholdBinding = DialogCoinThresholdBinding.inflate(LayoutInflater.from(BaseApplication.getInstance().getCurrentActivity()));
        coinThresholdBinding.tvContent.setText(msg);
        coinThresholdBinding.cbIgnore.setText(R.string.dont_remind_again);
        if (isShowCheckBox) {
            coinThresholdBinding.cbIgnore.setVisibility(View.VISIBLE);
        } else {
            coinThresholdBinding.cbIgnore.setVisibility(View.GONE);
        }
        CommonDialog.Builder builder = new CommonDialog.Builder();
        builder.setCustomView(coinThresholdBinding.getRoot());
        builder.setLeftTextRes(R.string.cancel);
        builder.setRightTextRes(R.string.confirm);
        builder.setTopMargin(0);
        builder.setCornerRadius(BaseApplication.getInstance().getResources().getDimensionPixelOffset(R.dimen.dp_100));
        CommonDialog p = builder.build();
        p.setDismissListener(new BaseDialogFragment.DismissListener() {
            @Override
            public void onDismiss() {
                if (isShowCheckBox) {
                    if (coinThresholdBinding.cbIgnore.isChecked()) {
                        mineViewModel.refreshPayRisk();
                    }
                }
            }
        });
        p.setClickListener(new CommonDialog.TwoButtonListener() {
            @Override
            public void onLeftClick(View view) {
                p.dismiss();
            }

            @Override
            public void onRightClick(View view) {
                // The right button places the order with the current product, method and card, then
                // dismisses. The left button only dismisses.
                if (payMethodAdapter.getSelectedItem().getMethod() == 10) {
                    if (TextUtils.isEmpty(cardId)) {
                        ToastUtils.show(getString(R.string.add_card_str_place));
                    } else {
                        viewModel.createPayOrder(selectedProduct.getId()
                                , selectedProduct.getPrice()
                                , payMethodAdapter.getSelectedItem().getMethod(), "", cardId, cardPhone, payReportType);
                    }
                } else {
                    viewModel.createPayOrder(selectedProduct.getId()
                            , selectedProduct.getPrice()
                            , payMethodAdapter.getSelectedItem().getMethod(), "", cardId, cardPhone, payReportType);
                }
                p.dismiss();
            }
        });
        p.show(BaseApplication.getInstance().getCurrentActivity().getSupportFragmentManager(), "CoinThreshold");
    }
}

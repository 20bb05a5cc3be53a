/*
 * Shows the pay-method picker for one product and starts payment with the chosen method, after a
 * risk check. A static factory packs product id, price and display options into the arguments
 * Bundle. setupData reads them back and calls the private setupViews(), which picks the layout,
 * fills the list from the pay config LiveData and sets the initial selection. On submit, onClick
 * stores the selected item in selectedPayMethod. During a call it pays at once; otherwise it asks
 * mineViewModel for a risk check, and the result arrives on the bus key "payRiskCheckKey", which
 * either pays or opens the dialog for the risk reason. cardId and cardPhone are static, so every
 * instance shares them.
 */
package com.lorrario.elbeza.widget.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elbeza.common.BaseApplication;
import com.elbeza.common.base.BaseBottomDialog;
import com.elbeza.common.base.dialogfragment.x.BaseDialogFragment;
import com.elbeza.common.base.dialogfragment.x.CommonDialog;
import com.elbeza.common.base.web.WebActivity;
import com.elbeza.common.bean.PayMethodBean;
import com.elbeza.common.bean.PayProduct;
import com.elbeza.common.databinding.DialogCoinThresholdBinding;
import com.elbeza.common.livedatabus.BusLiveDataRegistry;
import com.elbeza.common.net.HttpsConfig;
import com.elbeza.common.utils.AnalyticsUtils;
import com.elbeza.common.utils.DebounceClickListener;
import com.elbeza.common.view.ToastHelper.ToastUtils;
import com.elbeza.common.view.bold.BoldSpan;
import com.elbeza.common.viewmodel.PayViewModel;
import com.fenvanor.call.business.CallManager;
import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.MainApplication;
import com.lorrario.elbeza.adapter.PayAdapter;
import com.lorrario.elbeza.bean.PayRiskCheckBean;
import com.lorrario.elbeza.databinding.DialogPayBinding;
import com.lorrario.elbeza.helper.RiskChargeAudioHelper;
import com.lorrario.elbeza.ui.mine.activity.RealNameAuthActivity;
import com.lorrario.elbeza.ui.mine.viewModel.MineViewModel;
import com.lorrario.elbeza.widget.dialog.fragment.app.BankCardSelectPageDialog;
import com.lorrario.elbeza.widget.dialog.fragment.app.PayRiskAnswerLockDialog;
import com.lorrario.elbeza.widget.dialog.fragment.app.PayRiskAnswerStartDialog;
import com.lorrario.elbeza.widget.dialog.fragment.app.PayRiskChargeTipDialog;
import com.lorrario.elbeza.widget.dialog.fragment.app.VideoRecordingDialog;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.functions.Function1;

public class PayDialog extends BaseBottomDialog<DialogPayBinding, PayViewModel> implements View.OnClickListener {

    /**
     * Created in setupViews(); holds the method list and the selected position that onClick reads.
     */
    private PayAdapter payAdapter;

    /**
     * The method list from the latest pay config. The card picker rewrites the card info on these
     * same objects and hands the list back to the adapter.
     */
    private List<PayMethodBean> payMethods;

    /**
     * Taken from the arguments or from updateProductAndPrice, and passed to every pay call.
     */
    private String productId = "";

    /**
     * Stays "0" only until setupData reads the "price" argument; it is both shown by
     * updateAmountText and sent to pay.
     */
    private String price = "0";

    /**
     * Not used for display; it is forwarded to viewModel.pay unchanged.
     */
    private String payReportType = "";

    /**
     * The builders write this key only when it is non-empty, and Bundle.getString has no default
     * here, so an absent key leaves this null.
     */
    private String firstPackageInfo = "";

    /**
     * False gives the centered layout: amount panel, close button, a single-column list, and
     * preselection by payMethod. All the shown builders write "is_bottom", so the getBoolean
     * default of false is not relied on.
     */
    private boolean isBottom = true;

    /**
     * Optional. When set, a tapped item is selected only after the listener approves it.
     */
    private PayMethodCheckListener payMethodCheckListener;

    /**
     * Last position the listener approved. It changes only on approval and stays -1 when no
     * listener is set.
     */
    private int checkedPosition = -1;

    /**
     * Set only when the "aliPay" argument is a PayProduct.AliPay; either this field or wechatPay
     * being non-null switches setupViews() to the rightPay layout.
     */
    private PayProduct.AliPay aliPay;

    private PayProduct.AliPay wechatPay;

    /**
     * -1 means no preset method; newInstanceWithMethod writes the "method" argument, and it only
     * matters when isBottom is false.
     */
    private int payMethod = -1;

    private int dialogType = 0;//0金币 1礼物 2新手大礼包
    /**
     * Shown in moneyTv, and only in the rightPay layout.
     */
    private String money = "";

    /**
     * An empty value hides tvPayCoin and uses the plain pay title; in the rightPay layout it fills
     * flTv.
     */
    private String coinNum = "";

    /**
     * If non-null when setupData runs, it is added into flTopView.
     */
    private View topView;

    /**
     * Scoped to the activity, so it is the same instance other fragments of that activity get. It
     * runs checkPayRisk and refreshPayRisk.
     */
    private MineViewModel mineViewModel;

    /**
     * Stored by onClick before the risk check; the bus observers and the threshold dialog's pay
     * button read the method from it.
     */
    private PayMethodBean selectedPayMethod;

    /**
     * Static, so shared by every PayDialog. It is cleared in setupViews(View), filled from the pay
     * config or the card picker, and sent with each pay call.
     */
    private static String cardId = "";

    /**
     * Static like cardId and updated with it; the pay config turns a null phone into "", but the
     * card picker stores the phone as given.
     */
    private static String cardPhone = "";

    /**
     * Returns this for chaining. It only shows the close icon if called before setupData checks
     * showClose.
     */
    public PayDialog setShowClose(boolean showClose) {
        this.showClose = showClose;
        return this;
    }

    private boolean showClose;

    /**
     * Stores the new values for the next pay call. It redraws the amount text only when the
     * binding's tvPayAmount is non-null.
     */
    public void updateProductAndPrice(String productId, String price) {
        this.productId = productId;
        this.price = price;
        if (binding.tvPayAmount != null) {  // 检查binding是否已初始化
            updateAmountText();
        }
    }

    /**
     * Lets the caller veto a method choice: the item is selected only if the callback is invoked
     * with true.
     */
    public interface PayMethodCheckListener {

        void onCheckPayMethod(PayMethodBean payMethod, Function1<Boolean, Void> result);
    }

    public void setPayMethodCheckListener(PayMethodCheckListener l) {
        this.payMethodCheckListener = l;
    }

    @Override
    protected boolean shouldAdjustWindow() {
        return true;
    }

    @Override
    protected boolean useNormalStyle() {
        return true;
    }

    /**
     * Reads the arguments written by the factories, then wires the close icon, the views and the
     * two risk bus observers. Keys without a default, such as "payReportType", become null when
     * absent; the keys given defaults here keep them.
     */
    @Override
    protected void setupData() {
        Bundle args = getArguments();
        if (null != args) {
            productId = args.getString("product_id");
            price = args.getString("price");
            payReportType = args.getString("payReportType");
            firstPackageInfo = args.getString("first_package_info");
            isBottom = args.getBoolean("is_bottom");
            // The current value -1 is the default, so a Bundle without "method" leaves payMethod
            // at -1.
            payMethod = args.getInt("method", payMethod);

            // 获取支付宝和微信支付信息
            Serializable aliPaySerializable = args.getSerializable("aliPay");
            Serializable wechatPaySerializable = args.getSerializable("wechatPay");

            // Both arguments are read as PayProduct.AliPay; any other Serializable under these
            // keys is ignored and leaves the field null.
            if (aliPaySerializable != null && aliPaySerializable instanceof PayProduct.AliPay) {
                aliPay = (PayProduct.AliPay) aliPaySerializable;
            }
            if (wechatPaySerializable != null && wechatPaySerializable instanceof PayProduct.AliPay) {
                wechatPay = (PayProduct.AliPay) wechatPaySerializable;
            }

            coinNum = args.getString("coinNum", "");
            dialogType = args.getInt("dialogType", 0);
            money = args.getString("money", "");
        }
        // A centered dialog always gets a close icon, whatever setShowClose was given.
        if (!isBottom) {
            setShowClose(true);
        }

        if (topView != null) {
            binding.flTopView.addView(topView);
        }

        if (showClose) {
            binding.ivClose.setVisibility(View.VISIBLE);
            binding.ivClose.setOnClickListener(new DebounceClickListener() {
                @Override
                protected void onSafeClick(View v) {
                    dismiss();
                }
            });
        }

        // Runs after the arguments are read, because the layout choice depends on isBottom,
        // aliPay, wechatPay, dialogType and coinNum.
        setupViews();

        binding.btnSubmit.setOnClickListener(this);

        // Observed with this fragment as lifecycle owner, so values arrive only while it is
        // started. The payload is cast to PayRiskCheckBean. If canPay is set, it pays with the
        // method onClick stored; otherwise the reason type selects one follow-up, and an unlisted
        // type does nothing.
        BusLiveDataRegistry.getInstance().getLiveData("payRiskCheckKey").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                PayRiskCheckBean payRiskCheckBean = (PayRiskCheckBean) o;

                //被风控时按原因弹出对应弹窗
                if (payRiskCheckBean.isCanPay()) {
                    int method = selectedPayMethod.getMethod();
                    // The same rule guards all four pay paths: method 10 with an empty cardId
                    // shows a toast instead of calling pay.
                    if (method == 10 && TextUtils.isEmpty(cardId)) {
                        ToastUtils.show( getString( R.string.add_card_str_place));
                    } else {
                        viewModel.pay(productId, price, method, firstPackageInfo, cardId, cardPhone, payReportType);
                    }
                } else {
                    // "payAQ" and "forceAQ" open the same answer dialog. "notConfirmed" and
                    // "forcePop" both open the threshold dialog; only "notConfirmed" shows its
                    // no-longer-remind box.
                    if (TextUtils.equals(payRiskCheckBean.getReason().getType(), "videoTranscribe")) {
                        //视频语音风控 弹出录制视频的dialog
                        new VideoRecordingDialog().show(getChildFragmentManager(), "videoRecordingDialog");
                    } else if (TextUtils.equals(payRiskCheckBean.getReason().getType(), "payAQ")) {
                        //支付答题风控
                        new PayRiskAnswerStartDialog(payRiskCheckBean).show(getChildFragmentManager(), "PayRiskAnswerStartDialog");
                    } else if (TextUtils.equals(payRiskCheckBean.getReason().getType(), "notRealName")) {
                        showNotRealNameDialog(payRiskCheckBean);
                    } else if (TextUtils.equals(payRiskCheckBean.getReason().getType(), "notConfirmed")) {
                        showCoinThresholdDialog(payRiskCheckBean.getReason().getData2(), true);
                    } else if (TextUtils.equals(payRiskCheckBean.getReason().getType(), "forcePop")) {
                        showCoinThresholdDialog(payRiskCheckBean.getReason().getData2(), false);
                    } else if (TextUtils.equals(payRiskCheckBean.getReason().getType(), "forceAQ")) {
                        new PayRiskAnswerStartDialog(payRiskCheckBean).show(getChildFragmentManager(), "PayRiskAnswerStartDialog");
                    } else if (TextUtils.equals(payRiskCheckBean.getReason().getType(), "payFreeze")) {
                        new PayRiskAnswerLockDialog(payRiskCheckBean).show(getChildFragmentManager(), "PayRiskAnswerLockDialog");
                    } else if (TextUtils.equals(payRiskCheckBean.getReason().getType(), "riskTips")) {
                        // Unlike the other branches, this tip dialog gets data3 rather than the
                        // whole bean or data2.
                        new PayRiskChargeTipDialog(payRiskCheckBean.getReason().getData3()).show(getChildFragmentManager(), PayRiskChargeTipDialog.class.getSimpleName());
                    } else if (TextUtils.equals(payRiskCheckBean.getReason().getType(), "recordTrigger")) {
                        //录音外显
                        new RiskChargeAudioHelper( PayDialog.this,  payRiskCheckBean ).handleRiskReason();
                    }
                }

            }
        });

        // Any value on "riskStartOk" triggers a pay with the stored method; the payload is not
        // read.
        BusLiveDataRegistry.getInstance().getLiveData("riskStartOk").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                int method = selectedPayMethod.getMethod();
                if (method == 10 && TextUtils.isEmpty(cardId)) {
                    ToastUtils.show( getString( R.string.add_card_str_place));
                } else {
                    viewModel.pay(productId, price, method, firstPackageInfo, cardId, cardPhone, payReportType);
                }
            }
        });

    }

    /**
     * Styles only the price part of the formatted text, found by its first occurrence. For
     * example, if the text were "¥68.00" with price "68.00", the span runs from 1 to 6 and gets
     * 22dp size plus bold. An empty price returns early and leaves the old text.
     */
    private void updateAmountText() {
        if (TextUtils.isEmpty(price)) {
            return;
        }

        String text = getString(R.string.placeholder_rmb, price);
        int startIndex = text.indexOf(price);
        int endIndex = startIndex + price.length();

        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        builder.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelOffset(R.dimen.dp_22)),
                startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        builder.setSpan(new BoldSpan(), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        binding.tvPayAmount.setText(builder);
    }

    /**
     * Created only by showNotRealNameDialog and cancelled in dismiss and onDestroyView, so the
     * auth screen does not open after the dialog is gone.
     */
    private CountDownTimer countDownTimer;

    /**
     * Inflates the content with the current activity's inflater and shows the dialog on that
     * activity's fragment manager, not this fragment's child manager. showRegain shows the
     * no-longer-remind box. The right button pays; both buttons end in dismiss, which runs the
     * dismiss listener.
     */
    private void showCoinThresholdDialog(String data, boolean showRegain) {

        DialogCoinThresholdBinding dialogCoinThresholdBinding = DialogCoinThresholdBinding.inflate(LayoutInflater.from( BaseApplication.getInstance().getCurrentActivity() ));
        dialogCoinThresholdBinding.tvContent.setText(data);

        dialogCoinThresholdBinding.cbIgnore.setText(R.string.no_longer_remind);
        if (showRegain) {
            dialogCoinThresholdBinding.cbIgnore.setVisibility(View.VISIBLE);
        } else {
            dialogCoinThresholdBinding.cbIgnore.setVisibility(View.GONE);
        }
        CommonDialog.Builder builder = new CommonDialog.Builder();
        builder.setCustomView(dialogCoinThresholdBinding.getRoot());
        builder.setLeftTextRes(R.string.cancel);
        builder.setRightTextRes(R.string.pay);
        builder.setTopMargin(0);
        builder.setCornerRadius(BaseApplication.getInstance().getResources().getDimensionPixelOffset(R.dimen.dp_100));
        CommonDialog dialog = builder.build();
        dialog.setDismissListener(new BaseDialogFragment.DismissListener() {
            @Override
            public void onDismiss() {
                // The box counts only when it was shown; a checked box makes mineViewModel refresh
                // the risk state once the dialog closes.
                if (showRegain && dialogCoinThresholdBinding.cbIgnore.isChecked()) {
                    mineViewModel.refreshPayRisk();
                }
            }
        });
        dialog.setClickListener(new CommonDialog.TwoButtonListener() {
            @Override
            public void onLeftClick(View v) {
                dialog.dismiss();

            }

            @Override
            public void onRightClick(View v) {
                // The right button pays, under the card rule; the left button only closes.
                int method = selectedPayMethod.getMethod();
                if (method == 10 && TextUtils.isEmpty(cardId)) {
                    ToastUtils.show( getString( R.string.add_card_str_place));
                } else {
                    viewModel.pay(productId, price, method, firstPackageInfo, cardId, cardPhone, payReportType);
                }
                // Runs after the pay attempt, and also after the card toast, so the dialog closes
                // either way.
                dialog.dismiss();
            }
        });
        dialog.show( BaseApplication.getInstance().getCurrentActivity().getSupportFragmentManager(), "CoinThreshold");

    }

    /**
     * Shows data2 as a toast, then opens the real-name screen when a 2000 ms timer with 1000 ms
     * ticks finishes. The ticks do nothing; only onFinish acts.
     */
    private void showNotRealNameDialog(PayRiskCheckBean payRiskCheckBean) {
        ToastUtils.show(payRiskCheckBean.getReason().getData2());
        //提示后2s自动跳转实名认证
        countDownTimer = new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // getContext() is read at finish time, two seconds after the toast.
                RealNameAuthActivity.start(getContext());
            }
        };
        countDownTimer.start();
    }

    /**
     * Always writes product_id, price, payReportType and is_bottom; first_package_info only when
     * non-empty, so readers get null for an empty value.
     */
    @NonNull
    private static Bundle buildArgs(String productId, String price, String firstPackageInfo, boolean isBottom,
                                    String payReportType) {
        Bundle args = new Bundle();
        args.putString("product_id", productId);
        args.putString("price", price);
        args.putString("payReportType", payReportType);
        if (!TextUtils.isEmpty(firstPackageInfo)) {
            args.putString("first_package_info", firstPackageInfo);
        }
        args.putBoolean("is_bottom", isBottom);
        return args;
    }

    /**
     * Same as buildArgs, plus the "coinNum" key, which setupViews() uses to choose the coin title.
     */
    @NonNull
    private static Bundle buildArgsWithCoinNum(String productId, String price, String firstPackageInfo, boolean isBottom,
                                               String coinNum, String payReportType) {
        Bundle args = new Bundle();
        args.putString("product_id", productId);
        args.putString("price", price);
        args.putString("coinNum", coinNum);  // 添加金币数量
        args.putString("payReportType", payReportType);
        if (!TextUtils.isEmpty(firstPackageInfo)) {
            args.putString("first_package_info", firstPackageInfo);
        }
        args.putBoolean("is_bottom", isBottom);
        return args;
    }

    // 创建包含金币数量的Dialog
    public static PayDialog newInstanceWithCoinNum(String productId, String price, Boolean isBottom, String coinNum, String payReportType) {
        Bundle args = buildArgsWithCoinNum(productId, price, null, Boolean.TRUE.equals(isBottom), coinNum, payReportType);
        PayDialog dialog = new PayDialog();
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * The price is stored under "price", so it drives updateAmountText and pay just as in the
     * other factories.
     */
    public static PayDialog newInstanceWithMoney(String productId, String price, String payReportType, boolean isBottom) {
        Bundle args = buildArgsWithMoney(productId, price, null, isBottom,
                payReportType, isBottom);
        PayDialog dialog = new PayDialog();
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * The money parameter is written under the "price" key, not "money".
     */
    @NonNull
    private static Bundle buildArgsWithMoney(String productId, String money, String firstPackageInfo, boolean isBottom,
                                             String payReportType, boolean isBottom2) {
        Bundle args = new Bundle();
        args.putString("product_id", productId);
        args.putString("price", money);
        args.putString("payReportType", payReportType);
        if (!TextUtils.isEmpty(firstPackageInfo)) {
            args.putString("first_package_info", firstPackageInfo);
        }
        args.putBoolean("is_bottom", isBottom);
        return args;
    }

    /**
     * The only factory that forwards firstPackageInfo; it uses the centered layout and an empty
     * payReportType.
     */
    public static PayDialog newInstance(String productId, String price, String firstPackageInfo) {
        Bundle args = buildArgs(productId, price, firstPackageInfo, false, "");
        PayDialog dialog = new PayDialog();
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Adds "method" so the centered layout preselects the first item with that method once the
     * config arrives.
     */
    public static PayDialog newInstanceWithMethod(String productId, String price, int method, String payReportType) {
        Bundle args = buildArgs(productId, price, null, false, payReportType);
        args.putInt("method", method);
        PayDialog dialog = new PayDialog();
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Base-class view hook. It fetches the activity-scoped MineViewModel and wires flClose. It
     * also clears the static card fields, so a card chosen in an earlier dialog is not sent from
     * this one.
     */
    @Override
    protected void setupViews(View view) {
        mineViewModel = new ViewModelProvider(requireActivity()).get(MineViewModel.class);
        binding.flClose.setOnClickListener(view1 -> dismiss());
        cardId = "";
        cardPhone = "";
        setupAgreementText();
    }

    /**
     * Configures the layout from the arguments, builds the list and its click handling, then
     * requests the pay config.
     */
    private void setupViews() {
        // The centered style switches the submit button to a golden gradient with 100dp corners
        // and new margins, and shows the amount.
        if (!isBottom) {
            binding.tvMethod.setGravity(Gravity.CENTER);

            binding.clPay.setVisibility(View.VISIBLE);

            setShowClose(true);

            updateAmountText();

            //金额弹窗按钮调整
            ShapeDrawableBuilder drawable = binding.btnSubmit.getShapeDrawableBuilder();
            drawable.setSolidGradientColors(
                    ContextCompat.getColor(requireContext(), R.color.golden_1),
                    ContextCompat.getColor(requireContext(), R.color.golden_2)
            );
            drawable.setRadius(getResources().getDimensionPixelOffset(R.dimen.dp_100));
            drawable.h(0);
            drawable.intoBackground();
            binding.btnSubmit.setText(getString(R.string.pay_right_now));
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.btnSubmit.getLayoutParams();
            layoutParams.topMargin = getResources().getDimensionPixelOffset(R.dimen.dp_14);
            layoutParams.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.dp_25);
            binding.btnSubmit.setLayoutParams(layoutParams);
            binding.btnSubmit.setTextColor(Color.parseColor("#67421B"));
        }

        // Either product being present swaps the amount/recharge area for the rightPay area.
        if ((aliPay != null || wechatPay != null)) {
            binding.rightPay.setVisibility(View.VISIBLE);
            binding.flContainer2.setVisibility(View.VISIBLE);
            binding.flContainer.setVisibility(View.GONE);
            binding.topUpNewUiView.setVisibility(View.GONE);
            binding.tvRecharge.setVisibility(View.GONE);

            // Only dialogType 0 gets the coin icon; types 1 and 2 share the gift icon.
            binding.flIv.setImageResource(dialogType == 0 ? R.drawable.icon_coin : R.drawable.icon_pay_gift);
            binding.moneyTv.setText(money);

            // Type 1 shows coinNum as-is, type 2 a fixed label, and any other value the coin-count
            // text.
            if (dialogType == 1) {
                binding.flTv.setText(coinNum);
            } else if (dialogType == 2) {
                binding.flTv.setText("新手大礼包");
            } else {
                binding.flTv.setText("金币" + coinNum + "个");
            }
        } else {
            binding.rightPay.setVisibility(View.GONE);
            binding.flContainer2.setVisibility(View.GONE);
            binding.flContainer.setVisibility(View.VISIBLE);
            binding.topUpNewUiView.setVisibility(View.VISIBLE);
            binding.tvRecharge.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(coinNum)) {
                binding.tvPayTitle.setText(getContext().getString(R.string.to_pay_amount_coin_num, coinNum));
                binding.tvPayCoin.setVisibility(View.VISIBLE);
            } else {
                binding.tvPayTitle.setText(getContext().getString(R.string.to_pay_amount));
                binding.tvPayCoin.setVisibility(View.GONE);
            }
        }

        payAdapter = new PayAdapter();
        // Bottom mode shows two columns; the centered mode shows one vertical list.
        binding.rvPay.setLayoutManager(isBottom ? new GridLayoutManager(requireContext(), 2)
                : new LinearLayoutManager(requireContext()));
        binding.rvPay.setAdapter(payAdapter);

        // With a listener, tapping the already-approved position is ignored, so the same item is
        // not checked twice in a row. Selection waits for the callback to report true. The lambda
        // returns null because the callback type is Function1<Boolean, Void>.
        payAdapter.setOnItemClickListener((adapter, v, position) -> {
            if (payMethodCheckListener != null) {
                if (checkedPosition == position) { //防止连续验证
                    return;
                }
                PayMethodBean item = payAdapter.getItem(position);
                payMethodCheckListener.onCheckPayMethod(item, it -> {
                    if (it) {
                        payAdapter.setSelectedPosition(position);
                        checkedPosition = position;
                    }
                    return null;
                });
            } else {
                payAdapter.setSelectedPosition(position);
            }
        });

        // Each config replaces the list. When card info is present, every method gets a fresh
        // CardInfoDTO copying its bank name, number and icon, and the static card id and phone are
        // updated. Selection uses the server's selectPayMethod index in bottom mode or with no
        // preset. Otherwise it takes the first item whose method matches payMethod, falling back
        // to 0. For example, payMethod 2 over methods [1, 2, 10] selects index 1.
        viewModel.getPayMethodLiveData().observe(this, it -> {
            payMethods = it.getPayMethod();
            PayMethodBean.CardInfoDTO cardInfo = it.getCardInfo();
            if (cardInfo != null) {
                for (int i = 0; i < payMethods.size(); i++) {
                    payMethods.get(i).setCardInfo(new PayMethodBean.CardInfoDTO());
                    if (payMethods.get(i).getCardInfo() != null) {
                        payMethods.get(i).getCardInfo().setBankName(it.getCardInfo().getBankName());
                        payMethods.get(i).getCardInfo().setCardNo(it.getCardInfo().getCardNo());
                        payMethods.get(i).getCardInfo().setBankIcon(it.getCardInfo().getBankIcon());
                    }
                }
                // String.valueOf on the id and phone. A null phone becomes an empty one.
                cardId = String.valueOf(it.getCardInfo().getId());
                cardPhone = it.getCardInfo().getPhone() == null ? "" : String.valueOf(it.getCardInfo().getPhone());
            }
            payAdapter.setList(payMethods);
            int selectedPosition = 0;
            if (isBottom || payMethod == -1) {
                selectedPosition = it.getSelectPayMethod();
            } else {
                int size = it.getPayMethod().size();
                for (int i = 0; i < size; i++) {
                    if (it.getPayMethod().get(i).getMethod() == payMethod) {
                        selectedPosition = i;
                        break;
                    }
                }
            }
            payAdapter.setSelectedPosition(selectedPosition);
            // Enabled here, after a list and a selection exist, so a submit tap before the config
            // arrives has nothing to read.
            binding.btnSubmit.setEnabled(true);
        });
        // Requested after the observer is registered, so the result reaches it.
        viewModel.loadPayConfig();

        // Any value on the application's pay state, true or false, closes this dialog.
        MainApplication.getMainApplication().payStateLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                dismiss();
            }
        });

        // Tapping clCardItem opens the card picker preset to the current cardId. A returned id of
        // -1 clears cardId. Every method then gets a new CardInfoDTO, filled only with the
        // non-empty values returned, so empty fields are left unset rather than kept from before.
        payAdapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.clCardItem) {
                    BankCardSelectPageDialog cardDialog = new BankCardSelectPageDialog();
                    cardDialog.setSelectedCardId(cardId);
                    cardDialog.setOnCardSelectListener(new BankCardSelectPageDialog.OnCardSelectListener() {
                        @Override
                        public void onCardSelected(String bankName, String cardNumber, int cardId1, String imageUrl, int type, String phone) {
                            if (cardId1 == -1) {
                                cardId = "";
                            } else {
                                cardId = String.valueOf(cardId1);
                            }
                            cardPhone = phone;

                            for (int i = 0; i < payMethods.size(); i++) {
                                payMethods.get(i).setCardInfo(new PayMethodBean.CardInfoDTO());
                                if (payMethods.get(i).getCardInfo() != null) {
                                    if (!TextUtils.isEmpty(bankName)) {
                                        payMethods.get(i).getCardInfo().setBankName(bankName);
                                    }
                                    if (!TextUtils.isEmpty(cardNumber)) {
                                        payMethods.get(i).getCardInfo().setCardNo(cardNumber);
                                    }
                                    if (!TextUtils.isEmpty(imageUrl)) {
                                        payMethods.get(i).getCardInfo().setBankIcon(imageUrl);
                                    }
                                }
                            }
                            payAdapter.setList(payMethods);
                        }
                    });
                    // Shown on the current activity's fragment manager, like the threshold dialog.
                    cardDialog.show(MainApplication.getMainApplication().getCurrentActivity().getSupportFragmentManager(),
                            BankCardSelectPageDialog.class.getName());
                }

            }
        });
    }

    /**
     * Makes the agreement name tappable to open the recharge agreement page. The span runs from
     * the name's first occurrence to the end of the text, so any text after the name is tappable
     * too. LinkMovementMethod is what lets a ClickableSpan receive taps, and updateDrawState turns
     * off the default underline.
     */
    private void setupAgreementText() {//充值协议文案，协议部分可点击
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        String text = String.format(getString(R.string.placeholder_recharge_agree),
                getString(R.string.recharge_agreement));

        stringBuilder.append(text);
        ClickableSpan clickPrivacySpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                WebActivity.startWebActivity(requireContext(), HttpsConfig.RECHARGE_AGREEMENT_URL, "");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };

        int startI = stringBuilder.toString().indexOf(getString(R.string.recharge_agreement));
        int endI = stringBuilder.toString().length();
        stringBuilder.setSpan(clickPrivacySpan, startI, endI, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        binding.tvRecharge.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvRecharge.setText(stringBuilder);
    }

    /**
     * Does nothing until the adapter has a selected item. During an active call it skips the risk
     * check and pays at once; otherwise checkPayRisk is called, and the pay happens later through
     * the "payRiskCheckKey" or "riskStartOk" observers.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnSubmit) { // 立即支付
            selectedPayMethod = payAdapter.getSelectedItem();
            if (null == selectedPayMethod) {
                return;
            }
            if (CallManager.getInstance().isCalling()) {
                int method = selectedPayMethod.getMethod();
                if (method == 10 && TextUtils.isEmpty(cardId)) {
                    ToastUtils.show( getString( R.string.add_card_str_place));
                } else {
                    viewModel.pay(productId, price, method, firstPackageInfo, cardId, cardPhone, payReportType);
                }
            } else {
                mineViewModel.checkPayRisk();
            }
        }
    }


    /**
     * Paired with onResume by the event name "RechargePopup": timing starts on resume and the
     * event is tracked on pause.
     */
    @Override
    public void onPause() {
        super.onPause();
        AnalyticsUtils.trackEvent("RechargePopup");
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.timeEvent("RechargePopup");
    }

    @Override
    public void onStart() {
        super.onStart();
        applySizeTransparent(1f, 0f, false);
    }

    /**
     * Cancels the real-name timer before the view goes away, so onFinish cannot start the auth
     * screen afterwards.
     */
    @Override
    public void onDestroyView() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroyView();
    }

    /**
     * Also cancels the timer, because a dismiss alone must not leave the delayed auth screen
     * pending.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

    }
}

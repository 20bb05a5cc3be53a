/*
 * Bottom sheet for buying a VIP product. It shows two caller-supplied text lines, a three-column
 * grid of products from PayViewModel, a list of payment methods with optional bank card details,
 * and an agreement line whose link opens a web page. The pay button records an analytics event,
 * checks that a card is chosen when the card method is selected, then calls viewModel.pay with the
 * selected product, method and card. Card id and phone live in static fields that every instance
 * shares, and setupViews resets them. A change on the application's payStateLiveData closes the
 * dialog, and a true value also refreshes the user's active amount.
 */
package com.lorrario.elbeza.widget.dialog;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.elbeza.common.base.BaseBottomDialog;
import com.elbeza.common.base.web.WebActivity;
import com.elbeza.common.bean.PayMethodBean;
import com.elbeza.common.bean.PayProduct;
import com.elbeza.common.config.EventKeys;
import com.elbeza.common.manager.UserInfoManager;
import com.elbeza.common.net.HttpsConfig;
import com.elbeza.common.utils.AnalyticsUtils;
import com.elbeza.common.utils.KeyAndValue;
import com.elbeza.common.view.CommonRefreshLayout;
import com.elbeza.common.view.ToastHelper.ToastUtils;
import com.elbeza.common.viewmodel.PayViewModel;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.MainApplication;
import com.lorrario.elbeza.adapter.SevenVipPayMethodAdapter;
import com.lorrario.elbeza.databinding.SevenDaysVipDialogBinding;
import com.lorrario.elbeza.ui.mine.adapter.SevenDayVipAdapter;
import com.lorrario.elbeza.widget.dialog.fragment.app.BankCardSelectPageDialog;
import com.yalantis.ucrop.decoration.GridSpacingItemDecoration;

import java.util.List;

public class SevenDaysVipDialog extends BaseBottomDialog<SevenDaysVipDialogBinding, PayViewModel>
        implements View.OnClickListener {

    private SevenDayVipAdapter vipAdapter;
    private SevenVipPayMethodAdapter payMethodAdapter;
    /**
     * Taken from the latest pay-method result so the card picker callback can rewrite each entry's
     * card info; null until that result arrives.
     */
    private List<PayMethodBean> payMethods;
    /**
     * Static, so the value outlives a single dialog; setupViews clears both card fields when a new
     * view is built. An empty id means no card is chosen, which blocks payment by the card method.
     */
    private static String selectedCardId = "";
    private static String selectedCardPhone = "";
    private String visitorStr;
    private String visitorStrDown;
    private String inputStr = "";

    /**
     * Called from setupViews; it creates payMethodAdapter, which setupData also uses, so setupData
     * depends on setupViews having run first.
     */
    private void initPayMethods() {
        payMethodAdapter = new SevenVipPayMethodAdapter();
        binding.rvMethod.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvMethod.setAdapter(payMethodAdapter);
        //选中支付方式
        payMethodAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                payMethodAdapter.setSelectedPosition(position);
            }
        });
        viewModel.getPayMethodData().observe(this, new Observer<PayMethodBean>() {
            @Override
            public void onChanged(PayMethodBean payMethodBean) {
                payMethods = payMethodBean.getPayMethod();
                PayMethodBean.CardInfoDTO cardInfo = payMethodBean.getCardInfo();

                //设置银行卡信息
                if (cardInfo != null) {
                    // Every method gets a fresh CardInfoDTO copying the account card's bank name,
                    // number and icon, so all entries show the same card. When no card info comes
                    // back, entries keep what the server sent and the static card fields keep
                    // their values.
                    for (int i = 0; i < payMethods.size(); i++) {
                        payMethods.get(i).setCardInfo(new PayMethodBean.CardInfoDTO());
                        if (payMethods.get(i).getCardInfo() != null) {
                            payMethods.get(i).getCardInfo().setBankName(cardInfo.getBankName());
                            payMethods.get(i).getCardInfo().setCardNo(cardInfo.getCardNo());
                            payMethods.get(i).getCardInfo().setBankIcon(cardInfo.getBankIcon());
                        }
                    }
                    selectedCardId = String.valueOf(payMethodBean.getCardInfo().getId());
                    selectedCardPhone = cardInfo.getPhone() == null ? "" : String.valueOf(cardInfo.getPhone());
                }
                payMethodAdapter.setList(payMethodBean.getPayMethod());
                // getSelectPayMethod is used as the initially selected position.
                payMethodAdapter.setSelectedPosition(payMethodBean.getSelectPayMethod());
            }
        });
        //监听支付成功事件
        MainApplication.getMainApplication().payStateLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only a true value triggers the refresh; the observer added in setupViews
                // dismisses on any value.
                if (aBoolean) {
                    UserInfoManager.getInstance().fetchActiveAmount(viewModel);
                }
            }
        });
    }

    /**
     * Creates the dialog and shows it under the tag VisitorActivity when a manager is given; the
     * three strings go into the arguments bundle that readArguments unpacks.
     */
    public static void showDialog(FragmentManager fragmentManager, String visitorStr, String visitorStrDown, String inputStr) {
        SevenDaysVipDialog dialog = new SevenDaysVipDialog();
        if (fragmentManager != null) dialog.show(fragmentManager, "VisitorActivity");
        Bundle args = new Bundle();
        args.putString("visitorStr", visitorStr);
        args.putString("visitorStrDown", visitorStrDown);
        args.putString("inputStr", inputStr);
        dialog.setArguments(args);
    }

    @Override
    protected void readArguments(Bundle arguments) {
        super.readArguments(arguments);
        visitorStr = arguments.getString("visitorStr");
        visitorStrDown = arguments.getString("visitorStrDown");
        inputStr = arguments.getString("inputStr");
    }

    @Override
    protected void setupData() {
        viewModel.productEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Any productEvent value selects the grid item at position 1, whatever the string
                // holds.
                vipAdapter.setSelectedPosition(1);
            }
        });

        //查看添加银行卡
        payMethodAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.clCard) {
                    BankCardSelectPageDialog dialog = new BankCardSelectPageDialog();
                    // The current card id is passed to the picker before it is shown.
                    dialog.newInstance(selectedCardId);
                    dialog.setOnCardSelectListener(new BankCardSelectPageDialog.OnCardSelectListener() {
                        @Override
                        public void onCardSelected(String bankName, String cardNo, int cardId, String bankIcon, int type, String phone) {
                            // A card id of -1 clears the selection, so the card method fails the
                            // check in onClick until another card is picked.
                            if (cardId == -1) {
                                selectedCardId = "";
                            } else {
                                selectedCardId = String.valueOf(cardId);
                            }
                            selectedCardPhone = phone;
                            for (int i = 0; i < payMethods.size(); i++) {
                                payMethods.get(i).setCardInfo(new PayMethodBean.CardInfoDTO());
                                if (payMethods.get(i).getCardInfo() != null) {
                                    // Empty values from the picker leave that field of the new
                                    // CardInfoDTO unset instead of copying the empty string.
                                    if (!TextUtils.isEmpty(bankName))
                                        payMethods.get(i).getCardInfo().setBankName(bankName);
                                    if (!TextUtils.isEmpty(cardNo))
                                        payMethods.get(i).getCardInfo().setCardNo(cardNo);
                                    if (!TextUtils.isEmpty(bankIcon))
                                        payMethods.get(i).getCardInfo().setBankIcon(bankIcon);
                                }
                            }
                            payMethodAdapter.setList(payMethods);
                        }
                    });
                    // Shown on the fragment manager of the current activity, taken from the
                    // application object, not on this dialog's own manager.
                    dialog.show(MainApplication.getMainApplication().getCurrentActivity().getSupportFragmentManager(), BankCardSelectPageDialog.class.getName());
                }
            }
        });
    }

    @Override
    protected void setupViews(View view) {
        initPayMethods();
        binding.sevenPlayEd.setOnClickListener(this);
        binding.sevenDialogColes.setOnClickListener(this);
        binding.sevenVipText1.setText(visitorStr);
        binding.sevenVipText2.setText(visitorStrDown);
        // Resets the static card fields so a card chosen in an earlier dialog is not reused; the
        // pay-method result may set them again.
        selectedCardId = "";
        selectedCardPhone = "";

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(getString(R.string.seven_vip_agreement, getString(R.string.seven_vip_h5)));
        // The clickable span runs from the first occurrence of the link text to the end of the
        // whole agreement string. With INCLUSIVE_INCLUSIVE flags, text inserted at either edge
        // would join the span.
        int start = spannableStringBuilder.toString().indexOf(getString(R.string.seven_vip_h5));
        int end = spannableStringBuilder.toString().length();
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebActivity.startWebActivity(requireContext(), HttpsConfig.VIP_AGREEMENT_URL, "");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
            }
        };
        spannableStringBuilder.setSpan(clickableSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // LinkMovementMethod lets taps reach the ClickableSpan; without it the link text is drawn
        // but does not respond.
        binding.sevenVipAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        binding.sevenVipAgreement.setText(spannableStringBuilder);

        vipAdapter = new SevenDayVipAdapter();
        CommonRefreshLayout recyclerView = binding.sevenVipRecycler;

        //设置表格布局管理器，默认一行有三个
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        //给recyclerView添加间距
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, getResources().getDimensionPixelOffset(R.dimen.dp_8), false));
        // The grid is fed from getVipProducts with EventKeys.CODE_Q, and bindWithList ties the
        // adapter to that source.
        recyclerView.bindWithList(vipAdapter, viewModel.getVipProducts(EventKeys.CODE_Q));
        //item点击事件
        vipAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                vipAdapter.setSelectedPosition(position);
            }
        });

        //监听支付状态
        MainApplication.getMainApplication().payStateLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Dismisses on any payment state, true or false.
                dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.seven_dialog_coles:
                dismiss();
                break;
            case R.id.seven_play_ed:
                KeyAndValue keyAndValue = new KeyAndValue();
                keyAndValue.setKey("open_type");
                // The analytics value depends on whether the user already has VIP: one label for
                // renewing, another for opening.
                keyAndValue.setValue(UserInfoManager.getInstance().isVip2() ? "立即续费" : "马上开通");
                AnalyticsUtils.trackEventWithParams("OpenVIP", keyAndValue);


                PayProduct product = vipAdapter.getSelectedItem();
                // With no product selected, the click does nothing beyond the analytics event.
                if (product != null) {
                    // 10：银行卡支付，需先选择银行卡
                    if (payMethodAdapter.getSelectedItem().getMethod() == 10 && TextUtils.isEmpty(selectedCardId)) {
                        ToastUtils.show(getString(R.string.add_card_str_place));
                        return;
                    }
                    // Card id and phone are sent for every method; for non-card methods they may
                    // be empty strings.
                    viewModel.pay(product.getId(), product.getPrice(), payMethodAdapter.getSelectedItem().getMethod(), "", selectedCardId, selectedCardPhone, "6");
                }
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        KeyAndValue keyAndValue = new KeyAndValue();
        keyAndValue.setKey("recharge_type");
        // onPause reports EnterMemberFragment with inputStr as recharge_type, and onResume calls
        // timeEvent for the same event name, so each resume is paired with the pause that follows
        // it.
        keyAndValue.setValue(inputStr);
        AnalyticsUtils.trackEventWithParams("EnterMemberFragment", keyAndValue);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.timeEvent("EnterMemberFragment");
    }
}

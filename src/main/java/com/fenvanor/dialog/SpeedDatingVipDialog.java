/*
 * Shows a bottom dialog for buying a VIP product, with a horizontal product list, a vertical
 * pay-method list, a pay button and an agreement link. setupViews builds both adapters and the
 * observers for pay config and card updates. setupData dereferences both adapters, so it depends
 * on setupViews having run first. setupData then loads the pay config, preselects a product and
 * closes on a successful payment. The card id and phone are static fields: setupViews resets them,
 * the pay config or the card-list bus event fills them, and the pay click passes them to pay.
 */
package com.fenvanor.dialog;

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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elbeza.common.BaseApplication;
import com.elbeza.common.base.BaseBottomDialog;
import com.elbeza.common.base.web.WebActivity;
import com.elbeza.common.bean.PayMethodBean;
import com.elbeza.common.bean.PayProduct;
import com.elbeza.common.config.EventKeys;
import com.elbeza.common.livedatabus.BusLiveDataRegistry;
import com.elbeza.common.net.HttpsConfig;
import com.elbeza.common.utils.GsonUtils;
import com.elbeza.common.view.CommonRefreshLayout;
import com.elbeza.common.view.ToastHelper.ToastUtils;
import com.elbeza.common.viewmodel.PayViewModel;
import com.fenvanor.chat.R;
import com.fenvanor.chat.databinding.SpeedDatingVipDialogBinding;
import com.fenvanor.dialog.adapter.SpeedDatingVipAdapter;
import com.fenvanor.dialog.adapter.SpeedVipPayMethodAdapter;
import com.yalantis.ucrop.decoration.GridSpacingItemDecoration;

import java.util.List;

public class SpeedDatingVipDialog extends BaseBottomDialog<SpeedDatingVipDialogBinding, PayViewModel> implements View.OnClickListener {
    private SpeedVipPayMethodAdapter payMethodAdapter;
    private SpeedDatingVipAdapter vipAdapter;
    private List<PayMethodBean> payMethods;
    /**
     * Static, so every instance shares these values; that is why setupViews clears them on each
     * setup.
     */
    private static String cardId = "";
    private static String cardPhone = "";

    private void initPayMethodAdapter() {
        payMethodAdapter = new SpeedVipPayMethodAdapter();
        binding.rvMethod.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvMethod.setAdapter(payMethodAdapter);
        payMethodAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // A row click only marks the selection; onClick reads the chosen method back from
                // the adapter.
                payMethodAdapter.setSelectedPosition(i);
            }
        });

        viewModel.getPayMethodLiveData().observe(this, new Observer<PayMethodBean>() {
            @Override
            public void onChanged(PayMethodBean payMethodBean) {
                // Kept in a field so the card-list observer below can later rewrite the card info
                // on these same objects.
                payMethods = payMethodBean.getPayMethod();
                PayMethodBean.CardInfoDTO card = payMethodBean.getCardInfo();
                if (card != null) {
                    // When the config carries a card, each method gets its own new CardInfoDTO
                    // with that card's bank name, number and icon, so every row shows the same
                    // card.
                    for (int i = 0; i < payMethods.size(); i++) {
                        payMethods.get(i).setCardInfo(new PayMethodBean.CardInfoDTO());
                        if (payMethods.get(i).getCardInfo() != null) {
                            payMethods.get(i).getCardInfo().setBankName(card.getBankName());
                            payMethods.get(i).getCardInfo().setCardNo(card.getCardNo());
                            payMethods.get(i).getCardInfo().setBankIcon(card.getBankIcon());
                        }
                    }
                    // The id is turned into a string, so id 42 becomes "42". A null phone becomes
                    // "" instead of "null".
                    cardId = String.valueOf(payMethodBean.getCardInfo().getId());
                    cardPhone = card.getPhone() == null ? "" : String.valueOf(card.getPhone());
                }
                payMethodAdapter.setList(payMethodBean.getPayMethod());
                // The initial selection is the selectPayMethod index sent with the config.
                payMethodAdapter.setSelectedPosition(payMethodBean.getSelectPayMethod());
            }
        });
        // Fires when a card is posted as JSON under this key. The observer parses it, replaces
        // cardId and cardPhone, copies the card into every stored method and sets the list again
        // so the rows redraw.
        BusLiveDataRegistry.getInstance().getLiveData("GTE_CARD_LIST_DATA").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                PayMethodBean.CardInfoDTO card = GsonUtils.fromJsonToClass((String) o, PayMethodBean.CardInfoDTO.class);
                cardId = String.valueOf(card.getId());
                cardPhone = card.getPhone() == null ? "" : String.valueOf(card.getPhone());
                for (int i = 0; i < payMethods.size(); i++) {
                    payMethods.get(i).setCardInfo(new PayMethodBean.CardInfoDTO());
                    if (payMethods.get(i).getCardInfo() != null) {
                        payMethods.get(i).getCardInfo().setBankName(card.getBankName());
                        payMethods.get(i).getCardInfo().setCardNo(card.getCardNo());
                        payMethods.get(i).getCardInfo().setBankIcon(card.getBankIcon());
                    }
                }
                payMethodAdapter.setList(payMethods);
            }
        });
    }

    @Override
    protected void setupData() {
        // The pay methods the list below observes are loaded here, as the other pay dialogs do.
        viewModel.loadPayConfig();
        // Preselects index 1 when the first product has firstFlag 1, otherwise index 0. The pay
        // button then takes the selected product's button text.
        viewModel.productSelectLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String id) {
                if (vipAdapter.getData().get(0).getFirstFlag() == 1) {
                    vipAdapter.setSelectedPosition(1);
                } else {
                    vipAdapter.setSelectedPosition(0);
                }
                binding.sevenPlayEd.setText(vipAdapter.getSelectedItem().getButtonShowText());
            }
        });


        BaseApplication.getInstance().payStateLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSuccess) {
                // Only a true value acts. It posts the useful-add event first so listeners hear of
                // the purchase, then closes the dialog.
                if (isSuccess) {
                    BusLiveDataRegistry.getInstance().getLiveData(EventKeys.USEFUL_ADD_EVENT).postValue("");
                    dismiss();
                }
            }
        });
        payMethodAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                int id = view.getId();
                // Only the add-card child view reacts. It hands the current cardId, which may be
                // "", to the application's onMessageReceived.
                if (id == R.id.addCardTopUpCon) {
                    BaseApplication.getInstance().onMessageReceived(cardId);
                }
            }
        });
    }

    @Override
    protected void setupViews(View userLayoutView) {
        initPayMethodAdapter();
        binding.sevenPlayEd.setOnClickListener(this);
        binding.sevenDialogColes.setOnClickListener(this);

        // Reset here because the static fields would otherwise keep the card from a previously
        // shown dialog.
        cardId = "";
        cardPhone = "";
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(getString(R.string.seven_vip_agreement, getString(R.string.seven_vip_h5)));
        // The span runs from the first occurrence of the link text to the end of the whole
        // agreement string, so any text after the link is clickable too.
        int start = stringBuilder.toString().indexOf(getString(R.string.seven_vip_h5));
        int end = stringBuilder.toString().length();
        stringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebActivity.startWebActivity(requireContext(), HttpsConfig.VIP_AGREEMENT_URL, "");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
            }
        }, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        binding.sevenVipAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        binding.sevenVipAgreement.setText(stringBuilder);

        vipAdapter = new SpeedDatingVipAdapter();
        CommonRefreshLayout commonRefreshLayout = binding.sevenVipRecycler;
        commonRefreshLayout.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        commonRefreshLayout.addItemDecoration(new GridSpacingItemDecoration(8, getResources().getDimensionPixelOffset(R.dimen.dp_5), false));
        commonRefreshLayout.bindWithList(vipAdapter, viewModel.createProductLoader(EventKeys.CODE_T, EventKeys.CODE_R));
        vipAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // A manual pick updates the pay button text the same way the default preselection
                // does.
                vipAdapter.setSelectedPosition(i);
                binding.sevenPlayEd.setText(vipAdapter.getSelectedItem().getButtonShowText());
            }
        });
    }

    public static void showVipDialog(FragmentManager mFragmentManager) {
        new SpeedDatingVipDialog().show(mFragmentManager, "MsgFragment");
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.sevenPlayEd) {
            PayProduct product = vipAdapter.getSelectedItem();
            if (product != null) {
                // With method code 10 and no card id yet, a toast asks the user to add a card
                // instead of paying. Every other case pays, passing cardId even when it is "".
                if (payMethodAdapter.getSelectedItem().getMethod() == 10 && TextUtils.isEmpty(cardId)) {
                    ToastUtils.show(getString(R.string.add_card_str_place));
                } else {
                    // The arguments are the product id, price and method code, then "", the card
                    // id, the phone and the fixed "6".
                    viewModel.pay(product.getId(), product.getPrice(), payMethodAdapter.getSelectedItem().getMethod(), "", cardId, cardPhone, "6");

                }
            }
        } else if (id == R.id.sevenDialogColes) {
            dismiss();
        }
    }
}

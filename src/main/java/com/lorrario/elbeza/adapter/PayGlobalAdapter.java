/*
 * Binds one payment-method row from a PayMethodBean and returns ivbMethodFlag as the view that
 * BaseSingleAdapter marks selected. Method 10 shows a bank-card block with an add-card prompt or
 * the saved card. An ll_bottom footer appears when the displayed data and the list given to
 * setPayMethods differ in size. Taps on the card block and on ll_bottom both go to the adapter's
 * item-child-click listener with the row's absolute position.
 */
package com.lorrario.elbeza.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elbeza.common.bean.PayMethodBean;
import com.elbeza.common.image.ImageLoader;
import com.elbeza.common.utils.DebounceClickListener;
import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.netease.nim.uikit.R;

import java.util.ArrayList;
import java.util.List;

public class PayGlobalAdapter extends BaseSingleAdapter<PayMethodBean> {

    /**
     * Full list of methods whose size is compared with the displayed data; it stays empty until
     * setPayMethods is called.
     */
    private List<PayMethodBean> payMethods = new ArrayList<>();

    public PayGlobalAdapter() {
        super(R.layout.item_global_pay_layout);
    }

    @Override
    public View getSelectableView(@NonNull BaseViewHolder holder, PayMethodBean payMethodBean, boolean currentItemSelect) {
        ShapeConstraintLayout clRoot = (ShapeConstraintLayout) holder.getView(R.id.clRoot);
        ShapeDrawableBuilder shapeDrawableBuilder = clRoot.getShapeDrawableBuilder();
        shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(getContext(), com.just.agentweb.R.color.white));
        shapeDrawableBuilder.intoBackground();
        holder.setImageResource(R.id.ivbMethodFlag,R.drawable.auto_pay_check_box);
        // The subtitle shows only for method 1.
        holder.setGone(R.id.tvSubTitle,payMethodBean.getMethod()!=1);

        ShapeDrawableBuilder shapeDrawableBuilder1 = clRoot.getShapeDrawableBuilder();
        shapeDrawableBuilder1.setStrokeWidth(0);
        shapeDrawableBuilder1.intoBackground();
        if (payMethodBean.getMethod() == 10) {
            holder.setGone(R.id.clCardItem, false);
            PayMethodBean.CardInfoDTO cardInfo = payMethodBean.getCardInfo();
            // A missing card and an empty card number both lead to the add-card prompt.
            if (null == cardInfo|| TextUtils.isEmpty(cardInfo.getCardNo())) {
                holder.setText(R.id.tvBankInfo, getContext().getResources().getString(R.string.add_card_pay_str));
                holder.getView(R.id.ivBankIcon).setBackgroundResource(R.drawable.top_up_add_card);
                holder.setText(R.id.tvChangeTips, getContext().getResources().getString(R.string.card_list_tip_str));
            } else {
                String cardNo = "";
                // Keeps the last four digits, so 12345678 gives "BankName(5678)". A number shorter
                // than four digits leaves cardNo empty, which gives "BankName()".
                if (cardInfo.getCardNo().length() >= 4) {
                    cardNo = cardInfo.getCardNo().substring((cardInfo.getCardNo().length() - 4));
                }
                holder.setText(R.id.tvBankInfo, cardInfo.getBankName() + "(" + cardNo + ")");
                ImageLoader.loadBackgroundUrl(holder.getView(R.id.ivBankIcon), cardInfo.getBankIcon());
                holder.setText(R.id.tvChangeTips, getContext().getResources().getString(R.string.change_str_card));
            }
        } else {
            // Other methods hide the card block, so a recycled method-10 row does not keep it.
            holder.setGone(R.id.clCardItem, true);
        }

        // For example, with five methods in the full list and two displayed, the footer shows;
        // with five in both, it hides. The test is the same for every row, so the footer shows or
        // hides on every row together, not only on the last.
        if (getData().size() != payMethods.size()) {
            holder.setGone(R.id.ll_bottom, false);
            holder.setImageResource(R.id.iv_pay_icon, R.drawable.icon_pay_bottom);
        } else {
            holder.setGone(R.id.ll_bottom, true);
        }
        holder.setImageResource(R.id.ivIcon, payMethodBean.getIcon()).setText(R.id.tvTitle, payMethodBean.getTitle());
        ConstraintLayout cardView = holder.getView(R.id.clCardItem);
        cardView.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onSafeClick(View v) {
                setOnItemChildClick(cardView, holder.getAbsoluteAdapterPosition());
            }
        });
        LinearLayout ll_bottom = holder.getView(R.id.ll_bottom);
        // Each bind replaces the previous listener, and the position is read at click time, so a
        // recycled holder reports its current position.
        ll_bottom.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onSafeClick(View v) {
                setOnItemChildClick(ll_bottom, holder.getAbsoluteAdapterPosition());
            }
        });
        return holder.getView(R.id.ivbMethodFlag);
    }

    public void setPayMethods(List<PayMethodBean> payMethods) {
        // Stores the list without rebinding, so rows already bound keep their footer state until
        // they are bound again. Call it before the rows are bound, or refresh them afterwards.
        this.payMethods = payMethods;
    }
}

/*
 * Binds one payment-method row from a PayMethodBean and returns ivbMethodFlag as the view that
 * BaseSingleAdapter marks selected. Every row is reset to a white card with no stroke. Method 10
 * also shows a bank-card block, which either prompts to add a card or shows the saved card. Taps
 * on that block reach the adapter's item-child-click listener.
 */
package com.lorrario.elbeza.adapter;

import android.text.TextUtils;
import android.view.View;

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

public class PayAdapter extends BaseSingleAdapter<PayMethodBean> {
    public PayAdapter() {
        super(R.layout.item_pay_layout);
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
        holder.setGone(R.id.view,true);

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
                // Keeps the last four digits, so card number 12345678 gives "5678" and a label
                // such as "BankName(5678)". A number shorter than four digits leaves cardNo empty,
                // which gives "BankName()".
                if (cardInfo.getCardNo().length() >= 4) {
                    cardNo = cardInfo.getCardNo().substring((cardInfo.getCardNo().length() - 4));
                }
                holder.setText(R.id.tvBankInfo, cardInfo.getBankName() + "(" + cardNo + ")");
                ImageLoader.loadBackgroundUrl(holder.getView(R.id.ivBankIcon), cardInfo.getBankIcon());
                holder.setText(R.id.tvChangeTips, getContext().getResources().getString(R.string.change_str_card));
            }
        } else {
            // Other methods hide the card block, so a recycled row that last showed method 10 does
            // not keep it.
            holder.setGone(R.id.clCardItem, true);
        }
        holder.setImageResource(R.id.ivIcon, payMethodBean.getIcon()).setText(R.id.tvTitle, payMethodBean.getTitle());
        ConstraintLayout cardView = holder.getView(R.id.clCardItem);
        // Each bind replaces the previous listener. The position is read at click time, so a
        // recycled holder reports its current position, counted with header rows.
        cardView.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onSafeClick(View v) {
                setOnItemChildClick(cardView, holder.getAbsoluteAdapterPosition());
            }
        });
        return holder.getView(R.id.ivbMethodFlag);
    }


}

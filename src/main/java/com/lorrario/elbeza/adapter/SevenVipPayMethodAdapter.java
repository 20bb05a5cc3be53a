/*
 * Binds each payment method row for a single-choice list built on BaseSingleAdapter and returns
 * the check icon as the row's selectable view. Every bind first restores a white, borderless
 * background and the default check icon, then fills in the icon and title. Method 1 shows the
 * recommend badge. Method 10 shows a card strip that either invites the user to add a card or
 * shows the bound card. Taps on the card strip are debounced and reported as an item-child click
 * at the holder's current position.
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

public class SevenVipPayMethodAdapter extends BaseSingleAdapter<PayMethodBean> {
    public SevenVipPayMethodAdapter() {
        super(R.layout.adapter_payment);
    }

    @Override
    public View getSelectableView(@NonNull BaseViewHolder holder, PayMethodBean bean, boolean isSelected) {
        ShapeConstraintLayout rootLayout = holder.getView(R.id.clRoot);
        final ShapeDrawableBuilder shapeDrawableBuilder = rootLayout.getShapeDrawableBuilder();
        shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(getContext(), com.just.agentweb.R.color.white));
        shapeDrawableBuilder.intoBackground();
        holder.setImageResource(R.id.ivChecked, R.drawable.auto_pay_check_box);
        holder.setGone(R.id.ivRecommend, bean.getMethod() != 1);
        holder.setGone(R.id.view, true);

        final ShapeDrawableBuilder shapeDrawableBuilder2 = rootLayout.getShapeDrawableBuilder();
        shapeDrawableBuilder2.setStrokeWidth(0);
        shapeDrawableBuilder2.intoBackground();

        if (bean.getMethod() == 10){
            holder.setGone(R.id.clCard, false);
            PayMethodBean.CardInfoDTO cardInfo = bean.getCardInfo();
            // No card info or an empty card number both fall back to the add-card text and icon.
            if (cardInfo == null || TextUtils.isEmpty(cardInfo.getCardNo())){ // 添加卡
                holder.setText(R.id.tvCardInfo, getContext().getResources().getString(R.string.add_card_pay_str));
                holder.getView(R.id.ivCardLogo).setBackgroundResource(R.drawable.top_up_add_card);
                holder.setText(R.id.tvChangeCard, getContext().getResources().getString(R.string.card_list_tip_str));

            } else {
                // Keeps only the last four characters, so a number ending 5678 shows as the bank
                // name followed by (5678); a number shorter than four characters gives empty
                // parentheses.
                int length = cardInfo.getCardNo().length();
                String cardNo = "";
                if (length >= 4){
                    cardNo = cardInfo.getCardNo().substring(length - 4);
                }
                holder.setText(R.id.tvCardInfo, cardInfo.getBankName() + "(" + cardNo + ")");
                ImageLoader.loadBackgroundUrl(holder.getView(R.id.ivCardLogo), cardInfo.getBankIcon());
                holder.setText(R.id.tvChangeCard, getContext().getResources().getString(R.string.change_str_card));
            }

        } else {
            holder.setGone(R.id.clCard, true);
        }

        holder.setImageResource(R.id.ivIcon, bean.getIcon())
                .setText(R.id.tvTitle, bean.getTitle());

        ConstraintLayout cardLayout = holder.getView(R.id.clCard);
        cardLayout.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onSafeClick(View v) {
                setOnItemChildClick(cardLayout, holder.getAbsoluteAdapterPosition());
            }
        });

        // The check icon is the view handed back to the base class as the one tied to selection.
        return holder.getView(R.id.ivChecked);
    }
}

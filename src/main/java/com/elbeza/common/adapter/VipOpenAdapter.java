/*
 * Renders VIP purchase products in the single-select list from BaseSingleAdapter. When built for a
 * VIP user, each card gets another background and state-dependent text colors. The selected state
 * that BaseSingleAdapter sets then turns the tag and price red, while the tip text stays the same.
 * Each price is placed into a currency template, with the amount enlarged and the text before it
 * in bold.
 */
package com.elbeza.common.adapter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elbeza.common.R;
import com.elbeza.common.bean.PayProduct;
import com.elbeza.common.view.bold.BoldSpan;
import com.hjq.shape.builder.TextColorBuilder;
import com.hjq.shape.view.ShapeTextView;

public class VipOpenAdapter extends BaseSingleAdapter<PayProduct> {
    /**
     * Fixed at construction; it decides whether the VIP styling branch runs for every row.
     */
    private boolean isVip;

    public VipOpenAdapter(boolean isVip) {
        super(R.layout.item_vip_open);
        this.isVip = isVip;
    }

    @Override
    public View createItemView(@NonNull BaseViewHolder helper, PayProduct item, boolean isSelected) {
        if (isVip) {
            helper.setBackgroundResource(R.id.clVip, R.drawable.bg_vip_open_product);
            ShapeTextView tvVip = helper.getView(R.id.tvVip);
            ShapeTextView tvPrice = helper.getView(R.id.tvPrice);
            ShapeTextView tvGive = helper.getView(R.id.tvGive);
            // The tag and price use black_80 normally and red when selected. tvGive uses black_30
            // for both states, so it looks the same whether or not it is selected.
            int black80 = ContextCompat.getColor(getContext(), R.color.black_80);
            int red = ContextCompat.getColor(getContext(), R.color.red);
            TextColorBuilder tvVipColor = tvVip.getTextColorBuilder();
            tvVipColor.setTextColor(black80);
            tvVipColor.setTextSelectedColor(red);
            // intoTextColor applies the configured normal and selected colors to the view.
            tvVipColor.intoTextColor();
            TextColorBuilder tvPriceColot = tvPrice.getTextColorBuilder();
            tvPriceColot.setTextColor(black80);
            tvPriceColot.setTextSelectedColor(red);
            tvPriceColot.intoTextColor();
            TextColorBuilder tvGiveColor = tvGive.getTextColorBuilder();
            tvGiveColor.setTextColor(ContextCompat.getColor(getContext(), R.color.black_30));
            tvGiveColor.setTextSelectedColor(ContextCompat.getColor(getContext(), R.color.black_30));
            tvGiveColor.intoTextColor();
        }

        // The template must contain the price text verbatim, because the spans below locate it
        // with indexOf.
        String price = getContext().getString(R.string.placeholder_rmb, item.getPrice());
        SpannableStringBuilder builder = new SpannableStringBuilder(price);
        final int textSize = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_30);
        // The size span covers the first match of the price in the formatted text, in pixels,
        // since dip is false. For example, with a 1-character prefix and price "30", it covers
        // indices 1 to 3.
        builder.setSpan(new AbsoluteSizeSpan(textSize, false), price.indexOf(item.getPrice()), price.indexOf(item.getPrice()) + item.getPrice().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // Bold covers everything before the price. In the same example that is index 0 to 1, and
        // the range is empty if the price comes first.
        builder.setSpan(new BoldSpan(), 0, price.indexOf(item.getPrice()), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        helper.setText(R.id.tvVip, item.getTag())
                .setText(R.id.tvPrice, builder)
                .setText(R.id.tvGive, item.getTips())
                .setText(R.id.tvTitle, item.getLabel());
        // The base adapter calls setSelected on this view. Android passes selected state down to
        // child views, which is how the selected text colors take effect.
        return helper.itemView;
    }
}

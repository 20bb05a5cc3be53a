/*
 * Fills each selectable VIP plan row with its tag, price, tips and label. The price digits are
 * enlarged and the text before them is bold, and the whole row view is returned to
 * BaseSingleAdapter.
 */
package com.lorrario.elbeza.ui.mine.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elbeza.common.bean.PayProduct;
import com.elbeza.common.view.bold.BoldSpan;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.adapter.BaseSingleAdapter;

public class VipNewAdapter extends  BaseSingleAdapter<PayProduct> {

    public VipNewAdapter() {
        super(R.layout.item_vip_new);
    }

    @Override
    public View getSelectableView(@NonNull BaseViewHolder holder, PayProduct item, boolean isSelect) {
        String priceString = getContext().getString(R.string.placeholder_rmb, item.getPrice());
        SpannableStringBuilder builder = new SpannableStringBuilder(priceString);
        // The price must appear verbatim in the formatted text, and its first occurrence gets a
        // dp_30 size in pixels. With two characters before a price of "30", the size covers
        // offsets 2 to 4 and the bold covers 0 to 2.
        builder.setSpan(new AbsoluteSizeSpan
                        (getContext().getResources().getDimensionPixelOffset(R.dimen.dp_30),false), priceString.indexOf(item.getPrice())
                , priceString.indexOf(item.getPrice()) + item.getPrice().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        builder.setSpan(new BoldSpan(), 0, priceString.indexOf(item.getPrice()), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        holder.setText(R.id.tvVip, item.getTag())
                .setText(R.id.tvPrice, builder)
                .setText(R.id.tvGive, item.getTips())
                .setText(R.id.tvTitle, item.getLabel());
        return holder.itemView;
    }
}

/*
 * Binds PayProduct items into adapter_speed_vip rows for a BaseSingleAdapter. Each bind trims the
 * prices, shows the tip badge only when a tip exists, fills the duration tag, price and
 * original-price text, and returns root_layout to the base class. The checked flag is not used in
 * this binding.
 */
package com.fenvanor.dialog.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elbeza.common.adapter.BaseSingleAdapter;
import com.elbeza.common.bean.PayProduct;
import com.elbeza.common.utils.NumberUtils;
import com.fenvanor.chat.R;
import com.hjq.shape.view.ShapeTextView;

public class SpeedDatingVipAdapter extends BaseSingleAdapter<PayProduct> {

    public SpeedDatingVipAdapter() {
        super(R.layout.adapter_speed_vip);
    }


    @Override
    public View createItemView(@NonNull BaseViewHolder baseViewHolder, PayProduct item, boolean checked) {
        // The trimmed prices are written back onto the item, so the PayProduct itself changes and
        // later readers see the trimmed form.
        item.setPrice(NumberUtils.trimTrailingZeros(item.getPrice()));
        item.setOriginalPrice(NumberUtils.trimTrailingZeros(item.getOriginalPrice()));
        ShapeTextView adapterSevenTitle = baseViewHolder.findView(R.id.adapterSevenTitle);
        // TextUtils.isEmpty treats both null and "" as empty, so the badge is gone in either case.
        if (TextUtils.isEmpty(item.getTips())) {
            adapterSevenTitle.setVisibility(View.GONE);
        } else {
            adapterSevenTitle.setVisibility(View.VISIBLE);
        }
        baseViewHolder.setText(R.id.adapter_seven_time, item.getTag())
                .setText(R.id.adapter_seven_num, item.getPrice())
                .setText(R.id.adapterOriginalCost, getContext().getString(R.string.placeholder_original_price, item.getOriginalPrice()))
                .setText(R.id.adapterSevenTitle, item.getTips());
        return baseViewHolder.getView(R.id.root_layout);
    }
}

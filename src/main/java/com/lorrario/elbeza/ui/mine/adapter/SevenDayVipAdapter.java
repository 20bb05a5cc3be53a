/*
 * Fills each selectable seven-day VIP row with its duration, price, original price and saving, and
 * hands the vTag view back to BaseSingleAdapter.
 */
package com.lorrario.elbeza.ui.mine.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elbeza.common.bean.PayProduct;
import com.elbeza.common.manager.UserInfoManager;
import com.elbeza.common.utils.BigDecimalUtils;
import com.elbeza.common.utils.NumberUtils;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.adapter.BaseSingleAdapter;

public class SevenDayVipAdapter extends BaseSingleAdapter<PayProduct> {

    public SevenDayVipAdapter() {
        super(R.layout.item_seven_day_price);
    }

    @Override
    public View getSelectableView(@NonNull BaseViewHolder holder, PayProduct item, boolean isSelect) {
        // Trimmed prices are written back into the product, so the bean changes on each bind and
        // later binds trim values that are already trimmed.
        item.setPrice(NumberUtils.trimTrailingZeros(item.getPrice()));
        item.setOriginalPrice(NumberUtils.trimTrailingZeros(item.getOriginalPrice()));
        // The saving comes from the two trimmed prices via BigDecimalUtils.subtract2 with a last
        // argument of 0, and is shown through placeholder_save_rmb.
        String diff = BigDecimalUtils.subtract2(item.getOriginalPrice(), item.getPrice(), 0);

        holder.setText(R.id.tvVipDayTips, UserInfoManager.getInstance().formatVipDuration(item.getVipDays()))
                .setText(R.id.adapter_seven_num, item.getPrice())
                .setText(R.id.tvOriginalPrice, getContext().getString(R.string.placeholder_original_price, item.getOriginalPrice()))
                .setText(R.id.tvSavePrice, getContext().getString(R.string.placeholder_save_rmb, diff));
        return holder.getView(R.id.vTag);
    }
}

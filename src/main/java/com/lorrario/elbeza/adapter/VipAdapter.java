/*
 * Binds each VIP product row in a single-choice list, writing the duration, tag, price, original
 * price and a per-day figure, and returns the whole row as the selectable view.
 */
package com.lorrario.elbeza.adapter;

import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elbeza.common.bean.PayProduct;
import com.elbeza.common.manager.UserInfoManager;
import com.elbeza.common.utils.BigDecimalUtils;
import com.elbeza.common.utils.NumberUtils;
import com.netease.nim.uikit.R;

public class VipAdapter extends BaseSingleAdapter<PayProduct> {

    public VipAdapter() {
        super(R.layout.adapter_vip_item);
    }

    @Override
    public View getSelectableView(@NonNull BaseViewHolder holder, PayProduct bean, boolean isSelected) {

        // 去掉多余的小数位
        bean.setPrice(NumberUtils.trimTrailingZeros(bean.getPrice()));
        // The trimmed prices are written back into the bean, so later readers of the same object
        // also see the trimmed form.
        bean.setOriginalPrice(NumberUtils.trimTrailingZeros(bean.getOriginalPrice()));

        // Per-day figure from the price divided by vipDays at two decimals; a null result is shown
        // as 0.
        String everyPrice = BigDecimalUtils.divide2(bean.getPrice(), String.valueOf(bean.getVipDays()), 2);
        String textMoneyStr = getContext().getString(R.string.placeholder_rmb, bean.getPrice());
        SpannableStringBuilder privateTextStr = new SpannableStringBuilder(textMoneyStr);
        int textSizePx = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_14); // 你想要的字体大小（像素）
        AbsoluteSizeSpan textSpan = new AbsoluteSizeSpan(textSizePx, false); // false 表示单位为像素
        // The price's start in the formatted text marks where the prefix ends, and only characters
        // before it get the 14dp size. For a two-character prefix, targetIndex is 2 and characters
        // 0 and 1 are resized; 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE.
        int targetIndex = textMoneyStr.indexOf(bean.getPrice());
        privateTextStr.setSpan(textSpan, 0, targetIndex, 18);

        holder.setText(R.id.tvDays, UserInfoManager.getInstance().formatVipDuration(bean.getVipDays()))
                .setText(R.id.tvMarketPrice, bean.getTag())
                .setText(R.id.tvPrivatePrice, privateTextStr)
                .setText(R.id.tvOriginalPrice, getContext().getString(R.string.placeholder_original_price, bean.getOriginalPrice()))
                .setText(R.id.tvMoneySave, getContext().getString(R.string.placeholder_save_rmb, everyPrice == null ? "0" : everyPrice));
        return holder.getView(R.id.clRoot);
    }
}

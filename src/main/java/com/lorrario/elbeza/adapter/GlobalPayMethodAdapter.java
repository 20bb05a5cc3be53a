/*
 * Binds one payment-method row from a PayMethodBean and returns the root layout, so
 * BaseSingleAdapter marks the whole row as selected. Icon and title are always set; a reward icon
 * and a gift text appear only when the item carries AliPay extra data.
 */
package com.lorrario.elbeza.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elbeza.common.bean.PayMethodBean;
import com.elbeza.common.bean.PayProduct;
import com.elbeza.common.image.ImageLoader;
import com.netease.nim.uikit.R;

public class GlobalPayMethodAdapter  extends BaseSingleAdapter<PayMethodBean> {
    public GlobalPayMethodAdapter() {
        super(R.layout.item_global_pay_method);
    }

    @Override
    public View getSelectableView(@NonNull BaseViewHolder holder, PayMethodBean item, boolean currentItemSelect) {
        holder.setImageResource(R.id.ivIcon, item.getIcon())
                .setText(R.id.tvTitle, item.getTitle());
        ImageView ivIcon = holder.getView(R.id.ivIcon);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivIcon.getLayoutParams();
        PayProduct.AliPay payExtra = item.getPayExtra();
        // Both reward views are hidden when payExtra is null and shown otherwise.
        holder.setGone(R.id.ivReward, payExtra == null)
                .setGone(R.id.tvHaveRandomGift, payExtra == null);
        if (payExtra != null) {
            // The icon's start margin is set in both branches, dp_15 with extra data and dp_38
            // without, so a recycled row never keeps the other case's margin.
            layoutParams.setMarginStart(getContext().getResources().getDimensionPixelOffset(R.dimen.dp_15));
            ImageLoader.loadImageCrossFade(holder.getView(R.id.ivReward), payExtra.getIcon());
            holder.setText(R.id.tvHaveRandomGift, payExtra.getRewardDesc());
        } else {
            layoutParams.setMarginStart(getContext().getResources().getDimensionPixelOffset(R.dimen.dp_38));
        }
        // The mutated params are assigned back so the view lays out again with the new margin.
        ivIcon.setLayoutParams(layoutParams);
        return holder.getView(R.id.clRoot);
    }
}

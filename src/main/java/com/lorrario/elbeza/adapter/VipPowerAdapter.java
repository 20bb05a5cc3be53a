/*
 * Fills each VIP benefit row with the bean's icon, title and two description lines.
 */
package com.lorrario.elbeza.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.bean.VipBean;

public class VipPowerAdapter extends BaseQuickAdapter<VipBean, BaseViewHolder> {
   public VipPowerAdapter() {
        super(R.layout.item_vip_power);
    }
    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, VipBean bean) {
        baseViewHolder.setImageResource(R.id.ivIcon, bean.getIcon())
                .setText(R.id.tvTitle, bean.getTitle())
                .setText(R.id.tvDes, bean.getDes())
                .setText(R.id.tvDes2, bean.getDes2());

        // setVisible hides the new badge but keeps its space, so the row layout does not shift
        // between items.
        baseViewHolder.setVisible(R.id.newView, bean.isNewVisible());
    }
}

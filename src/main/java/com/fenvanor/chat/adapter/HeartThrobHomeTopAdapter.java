/*
 * Binds each BindPrivilegeDTO row of the top privilege strip. It loads an icon and a marker image,
 * sets the name and description, and switches between unlocked and locked styling. Load-more
 * paging is not enabled here.
 */
package com.fenvanor.chat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elbeza.common.image.ImageLoader;
import com.fenvanor.chat.R;
import com.fenvanor.chat.bean.HeartStartPagerBean;
import com.hjq.shape.layout.ShapeLinearLayout;

/**
 * 最顶部特权
 */
public class HeartThrobHomeTopAdapter extends BaseQuickAdapter<HeartStartPagerBean.BindPrivilegeDTO, BaseViewHolder> {


    public HeartThrobHomeTopAdapter() {
        super(R.layout.adapter_throb_home_top);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HeartStartPagerBean.BindPrivilegeDTO itemBean) {

        ImageView topIcon = holder.findView(R.id.adapterTopIcon);
        ImageView topImgUnlock = holder.findView(R.id.adapterTopImgUnlock);
        ImageView topImgLittle = holder.findView(R.id.adapterTopImgLittle);
        ShapeLinearLayout topShape = holder.findView(R.id.adapterTopShape);
        TextView topTitle1 = holder.findView(R.id.adapterTopTitle1);
        TextView topTitle2 = holder.findView(R.id.adapterTopTitle2);

        ImageLoader.loadImageCrossFade(topIcon, itemBean.getIcon());
        // Unlike the dialog adapter, this adapter treats the marker value as an image address and
        // loads it into the small image view.
        ImageLoader.loadImageCrossFade(topImgLittle, itemBean.getMarkerIcon());
        // An unlocked item shows the unlock image, hides the shape layout and turns the title red.
        // A locked item reverses all three. Every branch sets all three so that recycled rows
        // never mix the two states.
        if (itemBean.isUnlock()) {
            topImgUnlock.setVisibility(View.VISIBLE);
            topShape.setVisibility(View.GONE);
            topTitle1.setTextColor(getContext().getResources().getColor(R.color.red_FFFF406D));
        } else {
            topImgUnlock.setVisibility(View.GONE);
            topShape.setVisibility(View.VISIBLE);
            topTitle1.setTextColor(getContext().getResources().getColor(R.color.black_80));
        }
        topTitle1.setText(itemBean.getName());
        topTitle2.setText(itemBean.getDesc());

    }
}

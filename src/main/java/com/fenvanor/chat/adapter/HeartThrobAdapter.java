/*
 * Binds each UnBindPrivilegeDTO row to an icon, a name and a description, with no conditional
 * logic. Implementing LoadMoreModule lets the list page through the library's load-more support.
 */
package com.fenvanor.chat.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elbeza.common.image.ImageLoader;
import com.fenvanor.chat.R;
import com.fenvanor.chat.bean.HeartStartPagerBean;

/**
 * 心动特权
 */
public class HeartThrobAdapter extends BaseQuickAdapter<HeartStartPagerBean.UnBindPrivilegeDTO, BaseViewHolder> implements LoadMoreModule {

    public HeartThrobAdapter() {
        super(R.layout.adapter_heart_throb);
    }

    /**
     * Returns the library's standard load-more module, bound to the adapter it is given.
     */
    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> adapter) {
        return new BaseLoadMoreModule(adapter);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HeartStartPagerBean.UnBindPrivilegeDTO itemBean) {

        TextView throb1 = holder.findView(R.id.adapterHeartText1);
        ImageView throbImg = holder.findView(R.id.adapterHeartImg);
        TextView throb2 = holder.findView(R.id.adapterHeartText2);

        // The image is loaded from the item's icon value with a cross-fade. The two text views
        // show the name and the description, in that order.
        ImageLoader.loadImageCrossFade(throbImg, itemBean.getIcon());
        throb1.setText(itemBean.getName());
        throb2.setText(itemBean.getDesc());

    }
}

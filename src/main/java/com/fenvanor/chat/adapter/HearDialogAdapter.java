/*
 * Fills each row of a dialog list from an ExitPrivilegeDTO with an icon loaded from the item's
 * icon value, its name, and an optional label. Implementing LoadMoreModule lets the list page.
 */
package com.fenvanor.chat.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elbeza.common.image.ImageLoader;
import com.fenvanor.chat.R;
import com.fenvanor.chat.bean.HeartGiveRingBean;

public class HearDialogAdapter extends BaseQuickAdapter<HeartGiveRingBean.ExitPrivilegeDTO, BaseViewHolder> implements LoadMoreModule {

    public HearDialogAdapter() {
        super(R.layout.adapter_dialog_hear);
    }

    /**
     * Attaches the library's standard load-more module to the given adapter.
     */
    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> adapter) {
        return new BaseLoadMoreModule(adapter);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HeartGiveRingBean.ExitPrivilegeDTO exitPrivilegeDTO) {

        ImageView img = holder.findView(R.id.adapterHearDialogImg);
        ImageLoader.loadImageCrossFade(img, exitPrivilegeDTO.getIcon());

        TextView label = holder.findView(R.id.adapterHearDialogLabel);
        TextView name = holder.findView(R.id.adapterHearDialogName);

        // The marker value is set as the label's text, not loaded as an image. The label is hidden
        // when that value is null or empty. Both branches set visibility so that recycled rows do
        // not keep an old label.
        if (!TextUtils.isEmpty(exitPrivilegeDTO.getMarkerIcon())) {
            label.setText(exitPrivilegeDTO.getMarkerIcon());
            label.setVisibility(View.VISIBLE);
        } else {
            label.setVisibility(View.GONE);
        }
        name.setText(exitPrivilegeDTO.getName());


    }
}

/*
 * Lists attached files by the name from getFileTimeName. Taps on each row's ivChecked icon are
 * reported through the adapter's child-click listener, so the caller can act on that file.
 */
package com.lorrario.elbeza.ui.mine.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorrario.elbeza.R;
import com.lorrario.elbeza.bean.FileAddBean;

public class FeedbackFileAdapter extends BaseQuickAdapter<FileAddBean, BaseViewHolder> {

    public FeedbackFileAdapter() {
        super(R.layout.item_file_layout);
        addChildClickViewIds(R.id.ivChecked);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, FileAddBean item) {
        helper.setText(R.id.tv_file_title, item.getFileTimeName());

    }
}

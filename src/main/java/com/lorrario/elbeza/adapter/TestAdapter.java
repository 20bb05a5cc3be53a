/*
 * Shows a list of plain strings, one per test_item row, with the quick adapter library's load-more
 * module enabled by implementing LoadMoreModule.
 */
package com.lorrario.elbeza.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.R;

public class TestAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements LoadMoreModule {
    public TestAdapter() {
        super(R.layout.test_item);
    }
    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, String s) {
        baseViewHolder.setText(R.id.test, s);
    }
}

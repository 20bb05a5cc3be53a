/*
 * Binds paged common phrases to item_useful_expressions, showing each phrase's content and a
 * delete button. BaseLoadMoreModule supplies the load-more paging.
 */
package com.lorrario.elbeza.ui.mine.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.bean.UseFulExpressionsBean;

/**
 * 常用语列表
 */
public class UsefulExpressionsAdapter extends BaseQuickAdapter<UseFulExpressionsBean, BaseViewHolder> implements LoadMoreModule {


    public UsefulExpressionsAdapter() {
        super(R.layout.item_useful_expressions);
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Returns the module that drives load-more paging for this list.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, UseFulExpressionsBean bean) {
          holder.setText(R.id.item_useful_expressions_name_tv,bean.getContent());
          // Only phrases with a positive id show the delete button; an id of 0 or below hides it.
          // Both branches set visibility because rows are recycled.
          if(bean.getId() >0){

              holder.findView(R.id.item_useful_expressions_delete_btn).setVisibility(View.VISIBLE);
          }else{
              holder.findView(R.id.item_useful_expressions_delete_btn).setVisibility(View.GONE);

          }
    }

}

/*
 * Holder for empty dynamic rows that ignores viewType and only passes itemView to BaseViewHolder.
 */
package com.lorrario.elbeza.ui.dynamic.view;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class DycEmptyViewHolder extends BaseViewHolder {


    public DycEmptyViewHolder(@NonNull View itemView, int viewType) {
        super(itemView);
    }


}

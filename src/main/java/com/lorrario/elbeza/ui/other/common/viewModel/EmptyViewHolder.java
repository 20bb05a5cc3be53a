/*
 * Shows the empty-list message for a moment list, choosing its text once, when the holder is
 * built.
 */
package com.lorrario.elbeza.ui.other.common.viewModel;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.R;

public class EmptyViewHolder extends BaseViewHolder {
    private TextView emptyText;

    public EmptyViewHolder(@NonNull View mView,int clickType) {
        super(mView);
        setEmptyText(mView,clickType);
    }

    private void setEmptyText(View mView ,int clickType) {
        emptyText = mView.findViewById(R.id.empty_text);
        // clickType 0 picks the message from one string resource; every other value picks the
        // other resource.
        if(clickType == 0) {
            emptyText.setText(mView.getContext().getResources().getString(R.string.empty_info_dyc));
        }else {
            emptyText.setText(mView.getContext().getResources().getString(R.string.dyc_other_text_empty));
        }
    }
}

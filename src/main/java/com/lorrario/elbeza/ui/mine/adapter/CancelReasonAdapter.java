/*
 * Fills a single-choice list of reason strings built on BaseSingleAdapter. Each row's title
 * TextView shows the string and is handed back as the view that carries the selection.
 */
package com.lorrario.elbeza.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorrario.elbeza.R;
import com.lorrario.elbeza.adapter.BaseSingleAdapter;

public class CancelReasonAdapter extends BaseSingleAdapter<String> {
    public CancelReasonAdapter() {
        super(R.layout.cancelreason_item_view);
    }

    @Override
    public View getSelectableView(@NonNull BaseViewHolder helper, String item, boolean isSelected) {
        TextView tvTitle = helper.getView(R.id.tvTitle);
        tvTitle.setText(item);
        return tvTitle;
    }

}

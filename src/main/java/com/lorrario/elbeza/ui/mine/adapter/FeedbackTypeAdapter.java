/*
 * Fills a single-choice list of feedback type strings built on BaseSingleAdapter. Each row's
 * tvRadio TextView shows the string and is returned as the view that shows whether the row is
 * selected.
 */
package com.lorrario.elbeza.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorrario.elbeza.R;
import com.lorrario.elbeza.adapter.BaseSingleAdapter;

public class FeedbackTypeAdapter extends BaseSingleAdapter<String> {
    public FeedbackTypeAdapter() {
        super(R.layout.item_feedback);
    }

    @Override
    public View getSelectableView(@NonNull BaseViewHolder helper, String item, boolean isSelected) {
        TextView textView = helper.getView(R.id.tvRadio);
        textView.setText(item);
        return textView;
    }

}

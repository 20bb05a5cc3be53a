/*
 * Single-selection list adapter on top of BaseQuickAdapter. A subclass builds each row in
 * createItemView, and the base then marks the returned view selected when the row's data index
 * equals selectedPosition. setSelectedPosition rebinds only the newly selected row and the
 * previous one, using a payload so that the partial convert runs.
 */
package com.elbeza.common.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseSingleAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    /**
     * Data index, not adapter index; -1 means nothing is selected.
     */
    private int selectedPosition = -1;
    private int lastSelectedPosition = -1;

    public BaseSingleAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, T item) {
        boolean isSelected = false;
        // Subtracting the header count turns the adapter position into a data index. For example,
        // with one header, adapter position 3 is data index 2.
        if (selectedPosition == helper.getAdapterPosition() - getHeaderLayoutCount()) {
            isSelected = true;
        }
        createItemView(helper, item, isSelected).setSelected(isSelected);
    }

    public T getSelectedItem() {
        // With no selection this returns null instead of calling getItem(-1).
        return selectedPosition != -1 ? getItem(selectedPosition) : null;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, T item, @NonNull List<?> payloads) {
        super.convert(helper, item, payloads);
        boolean isSelected = false;
        if (selectedPosition == helper.getAdapterPosition() - getHeaderLayoutCount()) {
            isSelected = true;
        }
        createItemView(helper, item, isSelected).setSelected(isSelected);
    }

    public abstract View createItemView(@NonNull BaseViewHolder helper, T item, boolean isSelected);

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // The new row is refreshed first, then the old one. Reselecting the same position
        // refreshes that row twice. Because lastSelectedPosition only changes afterwards, the
        // previous value is still available for the second call.
        notifyItemChanged(getHeaderLayoutCount() + position, "payloads");
        if (lastSelectedPosition != -1)
            notifyItemChanged(lastSelectedPosition + getHeaderLayoutCount(), "payloads");
        lastSelectedPosition = position;
    }
}

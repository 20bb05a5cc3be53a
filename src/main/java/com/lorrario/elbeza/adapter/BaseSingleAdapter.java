/*
 * Adds single-choice selection to a BaseQuickAdapter. Subclasses bind a row in getSelectableView
 * and return the view whose selected state marks the choice. Both bind paths mark that view when
 * the row's data index equals selectedPosition. setSelectedPosition rebinds only the new row and
 * the previously chosen row, each with a payload.
 */
package com.lorrario.elbeza.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseSingleAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    /**
     * Data index of the chosen item, with header rows excluded; -1 means nothing is chosen and
     * makes getSelectedItem return null.
     */
    private int selectedPosition = -1;
    /**
     * Index notified by the previous call, so the next call can rebind that row and clear its
     * mark.
     */
    private int lastSelectedPosition = -1;

    public BaseSingleAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder holder, T item) {
        // Adapter positions count header rows, so subtracting them gives the data index; with one
        // header, adapter position 3 is data index 2.
        boolean currentItemSelect = selectedPosition == holder.getAdapterPosition() - getHeaderLayoutCount();
        View view = getSelectableView(holder, item, currentItemSelect);
        view.setSelected(currentItemSelect);
    }

    public T getSelectedItem() {
        if (selectedPosition != -1) {
            return getItem(selectedPosition);
        }
        return null;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, T item, @NonNull List<?> payloads) {
        super.convert(helper, item, payloads);
        boolean currentItemSelect = selectedPosition == helper.getAdapterPosition() - getHeaderLayoutCount();
        View view = getSelectableView(helper, item, currentItemSelect);
        view.setSelected(currentItemSelect);
    }


    public  abstract View getSelectableView(@NonNull BaseViewHolder holder, T item, boolean currentItemSelect);

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // The header count is added back to turn the data index into an adapter position, and the
        // payload routes the refresh to the payload variant of convert.
        notifyItemChanged(getHeaderLayoutCount() + selectedPosition, "payloads");
        if (lastSelectedPosition != -1) {
            notifyItemChanged(lastSelectedPosition + getHeaderLayoutCount(), "payloads");
        }
        lastSelectedPosition = selectedPosition;
    }

}

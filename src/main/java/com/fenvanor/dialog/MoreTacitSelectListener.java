/*
 * Forwards a single click on a title tab to MoreTacitDialog.selectPage for the dialog it holds,
 * and passes double clicks to ClickDispatch.onItemClick.
 */
package com.fenvanor.dialog;

import com.elbeza.common.view.magicindicator.helper.adapter.ClickDispatch;
import com.elbeza.common.view.magicindicator.helper.adapter.ColorTitleAdapter;

public final class MoreTacitSelectListener implements ColorTitleAdapter.ItemClickListener {
    public final MoreTacitDialog dialog;

    public MoreTacitSelectListener(MoreTacitDialog moreTacitDialog) {
        this.dialog = moreTacitDialog;
    }

    @Override
    public final void onItemClick(int i) {
        MoreTacitDialog.selectPage(this.dialog, i);
    }

    @Override
    public void onItemDoubleClick(int i) {
        ClickDispatch.onItemClick(this, i);
    }
}

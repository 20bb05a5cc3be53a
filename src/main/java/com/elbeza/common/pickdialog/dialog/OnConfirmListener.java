package com.elbeza.common.pickdialog.dialog;

/**
 * Buttons of a pick dialog. onConfirm returns true to let the dialog close itself.
 */
public interface OnConfirmListener {
    boolean onConfirm();

    void onCancel();
}

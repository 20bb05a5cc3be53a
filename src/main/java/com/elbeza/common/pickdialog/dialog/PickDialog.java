package com.elbeza.common.pickdialog.dialog;

import android.app.Dialog;

/**
 * A bottom dialog holding a picker. Confirm asks the OnConfirmListener: without one, or when it
 * returns true, the dialog closes; cancel tells the listener and closes.
 */
public class PickDialog {
    protected Dialog dialog;
    protected OnConfirmListener onConfirmListener;

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.onConfirmListener = listener;
    }

    public void show() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void confirm() {
        if (onConfirmListener == null || onConfirmListener.onConfirm()) {
            dismiss();
        }
    }

    public void cancel() {
        if (onConfirmListener != null) {
            onConfirmListener.onCancel();
        }
        dismiss();
    }
}

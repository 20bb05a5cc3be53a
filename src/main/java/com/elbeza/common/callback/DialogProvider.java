/*
 * Contract through which a caller supplies a ready Dialog instance on request.
 */
package com.elbeza.common.callback;

import android.app.Dialog;

public interface DialogProvider {
    // 返回Dialog实例
    Dialog createDialog();
}

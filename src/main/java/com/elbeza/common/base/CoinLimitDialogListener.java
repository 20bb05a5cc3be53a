/*
 * Handles the limit dialog's two buttons: the left one only closes it, the right one closes it and
 * repeats the original request with checkLimit false.
 */
package com.elbeza.common.base;

import android.view.View;

import com.elbeza.common.base.dialogfragment.x.CommonDialog;

class CoinLimitDialogListener implements CommonDialog.TwoButtonListener{
    final CoinLimitCallback owner;
    final CommonDialog dialog;

    public CoinLimitDialogListener(CoinLimitCallback coinLimitCallback,CommonDialog dialog) {
        this.owner = coinLimitCallback;
        this.dialog = dialog;
    }

    @Override
    public void onLeftClick(View view) {
        dialog.dismiss();
    }

    @Override
    public void onRightClick(View view) {
        dialog.dismiss();
        // 关闭限额判定后重新请求
        owner.params.put("checkLimit", false);
        // The shared params map is changed in place, then the call goes back through
        // requestWithCoinLimit, so a new CoinLimitCallback wraps the same callback and upstream.
        owner.owner.requestWithCoinLimit(owner.key, owner.model, owner.params, owner.checkLimit, owner.upstream, owner.callback);
    }
}

package com.elbeza.common.pay;

import android.os.Handler;
import android.os.Looper;

import com.elbeza.common.base.BaseViewModel;

/**
 * Stand-in for the Alipay payment SDK, which is not part of this build: no payment can be made,
 * so every order is reported back as not paid (cancelled), on the main thread.
 */
public final class AlipayPayHelper {
    private static final AlipayPayHelper INSTANCE = new AlipayPayHelper();

    private AlipayPayHelper() {
    }

    public static AlipayPayHelper getInstance() {
        return INSTANCE;
    }

    public void pay(BaseViewModel model, String orderInfo, PayCallback callback) {
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure("支付已取消"));
    }

    public interface PayCallback {
        void onSuccess();

        void onFailure(String message);
    }
}

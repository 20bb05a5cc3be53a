/*
 * Process-wide holder for a single WxCallback. Setting a new one replaces the old one, and
 * getCallback returns null until one is set.
 */
package com.elbeza.common.wechat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WxCallbackManager {

    private WxCallback callback;

    private WxCallbackManager() {

    }

    public static WxCallbackManager getInstance() {
        return WxCallbackManager.SingletonHolder.INSTANCE;
    }

    public void reset() {
    }

    @Nullable
    public WxCallback getCallback() {
        return callback;
    }

    public void setCallback(@NonNull WxCallback callback) {
        this.callback = callback;
    }

    /**
     * The holder class loads on the first getInstance call, so the instance is created lazily and
     * only once.
     */
    private static final class SingletonHolder {
        static final WxCallbackManager INSTANCE = new WxCallbackManager();
    }
}

// Stand-in for the NetEase Yidun captcha SDK, which no registry serves. The captcha needs the vendor's service, which is not reachable here: validate() reports ready,
// then an error and close on the main Looper; it never reports a pass.
package com.netease.nis.captcha;

import android.os.Handler;
import android.os.Looper;

public class Captcha {
    /** The SDK's code for a failed request to the captcha service. */
    public static final int NO_NETWORK = 501;

    private static final Captcha INSTANCE = new Captcha();

    private CaptchaConfiguration configuration;

    public static Captcha getInstance() {
        return INSTANCE;
    }

    public synchronized Captcha init(CaptchaConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public synchronized CaptchaConfiguration getConfiguration() {
        return configuration;
    }

    public void validate() {
        final CaptchaListener listener;
        synchronized (this) {
            if (configuration == null) {
                throw new IllegalStateException("Captcha.init must be called before validate");
            }
            listener = configuration.listener;
        }
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onReady();
            listener.onError(NO_NETWORK, "captcha service unavailable");
            listener.onClose();
        });
    }

    public void destroy() {
        synchronized (this) {
            configuration = null;
        }
    }
}

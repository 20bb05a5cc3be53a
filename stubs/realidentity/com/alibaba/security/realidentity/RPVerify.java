// Stand-in for the Alibaba real-person identity SDK, which no registry serves. There is no camera or liveness check here: a started verification ends unverified (as if the
// user left it), reported on the main Looper; it never passes.
package com.alibaba.security.realidentity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RPVerify {
    /** The code the SDK reports when the user leaves the verification. */
    public static final String CODE_USER_CANCELLED = "-1";

    private static Context appContext;

    public static synchronized void init(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    public static synchronized boolean isInitialized() {
        return appContext != null;
    }

    public static void startByNative(Context context, String verifyToken, RPEventListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart();
            listener.onFinish(RPResult.AUDIT_NOT, CODE_USER_CANCELLED, "verification not completed");
        });
    }
}

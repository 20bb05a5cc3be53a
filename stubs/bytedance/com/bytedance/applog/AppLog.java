// Stand-in for the ByteDance AppLog / BDConvert SDK, which no registry serves: AppLog's static entry points.
// init keeps the configuration; nothing is collected or sent.
package com.bytedance.applog;

import android.app.Activity;
import android.content.Context;

public class AppLog {
    private static final Instance INSTANCE = new Instance();
    private static volatile boolean encryptAndCompress = true;

    public static IAppLogInstance getInstance() {
        return INSTANCE;
    }

    public static void setEncryptAndCompress(boolean enabled) {
        encryptAndCompress = enabled;
    }

    public static boolean isEncryptAndCompress() {
        return encryptAndCompress;
    }

    public static void init(Context context, InitConfig config) {
        INSTANCE.config = config;
        INSTANCE.started = config != null;
    }

    public static void init(Context context, InitConfig config, Activity activity) {
        init(context, config);
    }

    private static final class Instance implements IAppLogInstance {
        private volatile InitConfig config;
        private volatile boolean started;

        @Override
        public boolean hasStarted() {
            return started;
        }

        @Override
        public InitConfig getInitConfig() {
            return config;
        }
    }
}

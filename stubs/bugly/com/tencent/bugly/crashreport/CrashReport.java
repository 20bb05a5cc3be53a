// Stand-in for the Bugly crash-report SDK: the served SDK sends reports to its own servers and
// installs a handler that ends the process on any uncaught exception, neither of which may happen
// here. This one keeps what the app hands it in memory and sends nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CrashReport {
    private static final Map<String, String> userData = new HashMap<>();
    private static final List<Throwable> caught = new ArrayList<>();
    private static String appId;

    public static class UserStrategy {
        private String deviceModel;

        public UserStrategy(Context context) {
        }

        public void setDeviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
        }

        public String getDeviceModel() {
            return deviceModel;
        }
    }

    public static void initCrashReport(Context context, String appId, boolean isDebug, UserStrategy strategy) {
        CrashReport.appId = appId;
    }

    public static synchronized void postCatchedException(Throwable throwable) {
        caught.add(throwable);
    }

    public static synchronized void putUserData(Context context, String key, String value) {
        userData.put(key, value);
    }
}

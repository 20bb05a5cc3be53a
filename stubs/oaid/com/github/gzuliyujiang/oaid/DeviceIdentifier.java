// Stand-in for the Android-OAID library's DeviceIdentifier, which no registry serves. No vendor
// OAID service exists on this device, so the OAID is "" (as the library answers when none is
// available).
package com.github.gzuliyujiang.oaid;

import android.app.Application;
import android.content.Context;

public final class DeviceIdentifier {
    private static volatile Application application;

    private DeviceIdentifier() {
    }

    public static void register(Application app) {
        application = app;
    }

    public static boolean isRegistered() {
        return application != null;
    }

    public static String getOAID(Context context) {
        return "";
    }
}

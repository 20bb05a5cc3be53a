// Stand-in for the Android-OAID library's DeviceIdentifier (obfuscated name kept: c = register,
// b = getOAID), which no registry serves. No vendor OAID service exists on this device, so the OAID
// is "" (as the library answers when none is available).
package com.github.gzuliyujiang.oaid;

import android.app.Application;
import android.content.Context;

public final class b {
    private static volatile Application application;

    private b() {
    }

    public static void c(Application app) {
        application = app;
    }

    public static boolean isRegistered() {
        return application != null;
    }

    public static String b(Context context) {
        return "";
    }
}

// Stand-in for the NetEase NIM IM SDK, which no registry serves: the SDK entry point: init and the services.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.impl.NimCore;
import com.netease.nimlib.sdk.impl.Services;

public class NIMClient {
    private NIMClient() {
    }

    /** Sets the SDK up; a valid loginInfo logs that account in at once (auto login). */
    public static void init(Context context, LoginInfo loginInfo, SDKOptions options) {
        NimCore.get().init(context, loginInfo, options);
    }

    public static <T> T getService(Class<T> clazz) {
        return Services.get(clazz);
    }

    public static StatusCode getStatus() {
        return NimCore.get().getStatus();
    }

    public static void updateStrings(NimStrings strings) {
        NimCore.get().setStrings(strings);
    }

    public static void toggleNotification(boolean on) {
        NimCore.get().setNotificationEnabled(on);
    }
}

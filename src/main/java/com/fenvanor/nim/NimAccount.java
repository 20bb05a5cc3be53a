package com.fenvanor.nim;

import android.content.Context;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

public class NimAccount {
    private static String sAccount;
    private static Context sContext;

    public static String getAccount() {
        return sAccount;
    }

    public static Context getContext() {
        return sContext;
    }


    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static void setAccount(String account) {
        sAccount = account;
        NimUIKit.setAccount(account);
    }

    public static void setStatusBarConfig(StatusBarNotificationConfig showBadge) {
    }
}

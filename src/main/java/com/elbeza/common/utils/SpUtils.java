package com.elbeza.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small SharedPreferences helpers: drafts of dynamic comments (file "dyc_moment", one entry per
 * dynamic id), plain strings of the key-value store, the official accounts' ids.
 */
public final class SpUtils {
    private static final String DYC = "dyc_moment";

    private SpUtils() {
    }

    public static String getDycString(Context context, long id) {
        return context.getSharedPreferences(DYC, Context.MODE_PRIVATE).getString(String.valueOf(id), "");
    }

    public static void putDycString(Context context, long id, String text) {
        context.getSharedPreferences(DYC, Context.MODE_PRIVATE).edit().putString(String.valueOf(id), text).apply();
    }

    /** Drops every kept draft. */
    public static void clearDycMoment(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(DYC, Context.MODE_PRIVATE);
        prefs.edit().clear().apply();
    }

    public static String getString(String key) {
        return MmkvManager.getDefault().getString(key, "");
    }

    /** Id of the system notice account. */
    public static String getSystemUserId() {
        return UserSettingsUtil.getSystemId();
    }

    /** Id of the activity secretary account. */
    public static String getSecretaryUserId() {
        return UserSettingsUtil.getActivityAideId();
    }
}

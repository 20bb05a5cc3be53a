/*
 * Wraps registerReceiver so a receiver is registered at most once and a failed registration is
 * logged instead of thrown.
 */
package com.elbeza.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import com.elbeza.common.utils.LogUtils;

/**
 * 安全的广播接收者
 */
public abstract class SafeBroadcastReceiver extends BroadcastReceiver {

    protected boolean registered;

    public boolean register(Context context, IntentFilter filter) {
        try {
            if (registered || context == null || filter == null) {
                return false;
            }
            // The flag is set before the call and reset in the catch, so the return value tells
            // whether this call registered; a repeat call returns false.
            registered = true;
            context.registerReceiver(this, filter);
        } catch (Exception e) {
            LogUtils.exceptionStackTrace(e);
            registered = false;
        }
        return registered;
    }
}

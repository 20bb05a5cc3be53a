// Stand-in for the NetEase NIM IM SDK, which no registry serves: process helpers.
package com.netease.nimlib.sdk.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;

import java.util.List;

public class NIMUtil {
    private NIMUtil() {
    }

    /** True when this process is the app's main process (named after the package). */
    public static boolean isMainProcess(Context context) {
        String name = processName(context);
        return name == null || name.equals(context.getPackageName());
    }

    private static String processName(Context context) {
        try {
            String name = Application.getProcessName();
            if (name != null && !name.isEmpty()) {
                return name;
            }
        } catch (RuntimeException e) {
            // no process record (e.g. on a JVM test runner): ask ActivityManager instead
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> list = am == null ? null : am.getRunningAppProcesses();
        if (list != null) {
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : list) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return null;
    }
}

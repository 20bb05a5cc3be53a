/*
 * Returns the app's distribution channel name. While logging is enabled it comes from global
 * config; otherwise it comes from the manifest meta-data of the running package.
 */
package com.elbeza.common.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.elbeza.common.BaseApplication;
import com.elbeza.common.config.GlobalConfigManager;

public class AppInfoUtils {

    private static String TAG="AppInfoUtilClass";
    public static String getChannelName(){
        Context context = BaseApplication.getInstance();
        return readChannelMetaData(context);
    }


    /**
     * A missing key gives null, because Bundle.getString returns null. A failed lookup, including
     * a null metaData bundle, is caught instead and returns the fallback constant.
     */
    private static String readChannelMetaData(Context context) {
        if (LogUtils.isEnabled()) {
            return GlobalConfigManager.getInstance().getChannel();
        }
        try {
            ApplicationInfo applicationInfo = context.getPackageManager()
                    .getApplicationInfo(CommonUtilsKt.getPackageName2(context), PackageManager.GET_META_DATA);
            return applicationInfo.metaData.getString("ElbeZa_CHANNEL");
        } catch (Exception e) {
            LogUtils.exceptionStackTrace(TAG,e);
        }
        return "_guanwang";
    }
}

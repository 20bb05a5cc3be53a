package com.elbeza.common.utils;

import android.Manifest;
import android.text.TextUtils;

import com.elbeza.common.BaseApplication;
import com.elbeza.common.R;

/**
 * Title：权限工具类
 */
public class PermissionUtils {
    static {
        // Runs once, when the class is first loaded, before any label lookup.
        CommonUtilsKt.getPackageName3();
    }

    /**
     * 获取应用的权限名称
     *
     * @param permission 权限名
     */
    public static String getPermissionLabel(String permission) {
        // Needs the BaseApplication instance. An unknown permission, or a resource that resolves
        // to an empty string, falls back to the raw permission name. A null permission throws in
        // the switch.
        String permissionName = "";
        switch (permission) {
            case Manifest.permission.CAMERA:
                permissionName = BaseApplication.getInstance().getString(R.string.camera);
                break;
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                permissionName = BaseApplication.getInstance().getString(R.string.storage);
                break;
            case Manifest.permission.RECORD_AUDIO:
                permissionName = BaseApplication.getInstance().getString(R.string.microphone);
                break;
            case Manifest.permission.READ_PHONE_STATE:
                permissionName = BaseApplication.getInstance().getString(R.string.phone);
                break;
            case Manifest.permission.ACCESS_FINE_LOCATION:
                permissionName = BaseApplication.getInstance().getString(R.string.location_p);
                break;
            case Manifest.permission.READ_EXTERNAL_STORAGE:
                permissionName = BaseApplication.getInstance().getString(R.string.read);
                break;
            default:
        }
        return TextUtils.isEmpty(permissionName) ? permission : permissionName;
    }

}

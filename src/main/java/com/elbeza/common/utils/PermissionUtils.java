/*
 * Maps Android permissions to readable labels and checks or requests them for a Fragment or
 * FragmentActivity. Each request method creates an RxPermissions for its host and subscribes to a
 * request for all the given permissions. When the result arrives it rechecks every permission
 * itself: if all are granted it calls onGranted, otherwise it shows a toast naming the missing
 * ones and then calls onDenied. The varargs and array variants behave the same. The returned
 * Disposable belongs to the caller, who can dispose it to drop the pending callback.
 */
package com.elbeza.common.utils;

import android.Manifest;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elbeza.common.BaseApplication;
import com.elbeza.common.R;
import com.elbeza.common.rxpermission.RxPermissions;
import com.elbeza.common.view.ToastHelper.ToastUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * Title：权限工具类
 * <p>
 * Permission check and request helpers built on RxPermissions. The check methods return false for
 * a null host and true for an empty permission list.
 */
public class PermissionUtils {
    static {
        // Runs once when the class is first loaded, before any method here.
        CommonUtilsKt.getPackageName3();
    }

    /**
     * 获取应用的权限名称
     *
     * @param permission 权限名
     */
    public static String getPermissionLabel(String permission) {
        // Six permissions map to string resources. Any other permission, or a resource that
        // resolves to empty, yields the permission string itself, so android.permission.BLUETOOTH
        // comes back unchanged.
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

    public static Boolean hasFragmentPermissions(Fragment fragment, String... permissions) {
        if (fragment != null) {
            RxPermissions rxPermissions = new RxPermissions(fragment);
            // Every permission is checked even after one fails; the result is true only when all
            // are granted.
            boolean check = true;
            for (int i = 0; i < permissions.length; i++) {
                if (!rxPermissions.isGranted(permissions[i])) {
                    check = false;
                }
            }
            return check;
        } else {
            return false;
        }
    }

    public static Boolean hasActivityPermissions(FragmentActivity fragmentActivity, String... permissions) {
        if (fragmentActivity != null) {
            RxPermissions rxPermissions = new RxPermissions(fragmentActivity);
            boolean check = true;
            for (int i = 0; i < permissions.length; i++) {
                if (!rxPermissions.isGranted(permissions[i])) {
                    check = false;
                }
            }
            return check;
        } else {
            return false;
        }
    }

    /**
     * Same check as hasActivityPermissions, taking the permissions as a plain array parameter.
     */
    public static Boolean hasActivityPermissionArray(FragmentActivity fragmentActivity, String[] permissions) {
        if (fragmentActivity != null) {
            RxPermissions rxPermissions = new RxPermissions(fragmentActivity);
            boolean check = true;
            for (int i = 0; i < permissions.length; i++) {
                if (!rxPermissions.isGranted(permissions[i])) {
                    check = false;
                }
            }
            return check;
        } else {
            return false;
        }
    }

    /**
     * A null callback is allowed: the toast still shows on denial, but nothing is notified.
     */
    public static Disposable requestFragmentPermissions(Fragment fragment, PermissionCallback callback, String... permissions) {
        // Holds labels of permissions still missing when the result arrives; the toast text is
        // built from this list.
        ArrayList<String> permissions2 = new ArrayList<>();
        RxPermissions rxPermissions = new RxPermissions(fragment);
        // The emitted granted flag is not used; each permission is rechecked with isGranted so the
        // exact missing ones can be named.
        return rxPermissions.request(permissions).subscribe(granted -> {
            boolean check = true;
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                if (!rxPermissions.isGranted(permission)) {
                    permissions2.add(PermissionUtils.getPermissionLabel(permission));
                    check = false;
                }
            }
            if (check) {
                if (callback != null) {
                    callback.onGranted();
                }
            } else {
                // check becomes false only when a label is added, so the list is non-empty here
                // and the toast always comes before onDenied.
                if (permissions2.size() > 0) {
                    // Labels are joined with "、". With CAMERA and RECORD_AUDIO denied, the text is
                    // the lack string, then " [camera、microphone labels] ", then the
                    // permission_pls_system_set_open_flag string.
                    String permissionsTips = TextUtils.join("、", permissions2);
                    String contentFormart = BaseApplication.getInstance().getString(R.string.lack) + " [" + permissionsTips + "] " + BaseApplication.getInstance().getString(R.string.permission_pls_system_set_open_flag);
                    ToastUtils.show(contentFormart);
                    if (callback != null) {
                        callback.onDenied();
                    }
                }
            }
        });
    }

    /**
     * Activity counterpart of requestFragmentPermissions, with the same recheck, toast and
     * callback flow.
     */
    public static Disposable requestActivityPermissions(FragmentActivity fragmentActivity, PermissionCallback callback, String... permissions) {
        ArrayList<String> permissions2 = new ArrayList<>();
        RxPermissions rxPermissions = new RxPermissions(fragmentActivity);
        return rxPermissions.request(permissions).subscribe(granted -> {
            boolean check = true;
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                if (!rxPermissions.isGranted(permission)) {
                    permissions2.add(PermissionUtils.getPermissionLabel(permission));
                    check = false;
                }
            }
            if (check) {
                if (callback != null) {
                    callback.onGranted();
                }
            } else {
                if (permissions2.size() > 0) {
                    String permissionsTips = TextUtils.join("、", permissions2);
                    String contentFormart = BaseApplication.getInstance().getString(R.string.lack) + " [" + permissionsTips + "] " + BaseApplication.getInstance().getString(R.string.permission_pls_system_set_open_flag);
                    ToastUtils.show(contentFormart);
                    if (callback != null) {
                        callback.onDenied();
                    }
                }
            }
        });
    }

    /**
     * Array-parameter variant of requestActivityPermissions, with identical behaviour.
     */
    public static Disposable requestActivityPermissionArray(FragmentActivity fragmentActivity, PermissionCallback callback, String[] permissions) {
        ArrayList<String> permissions2 = new ArrayList<>();
        RxPermissions rxPermissions = new RxPermissions(fragmentActivity);
        return rxPermissions.request(permissions).subscribe(granted -> {
            boolean check = true;
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                if (!rxPermissions.isGranted(permission)) {
                    permissions2.add(PermissionUtils.getPermissionLabel(permission));
                    check = false;
                }
            }
            if (check) {
                if (callback != null) {
                    callback.onGranted();
                }
            } else {
                if (permissions2.size() > 0) {
                    String permissionsTips = TextUtils.join("、", permissions2);
                    String contentFormart = BaseApplication.getInstance().getString(R.string.lack) + " [" + permissionsTips + "] " + BaseApplication.getInstance().getString(R.string.permission_pls_system_set_open_flag);
                    ToastUtils.show(contentFormart);
                    if (callback != null) {
                        callback.onDenied();
                    }
                }
            }
        });
    }

    /**
     * Each result reaches exactly one method: onGranted when everything is granted, otherwise
     * onDenied after the toast.
     */
    public interface PermissionCallback {

        void onGranted();

        void onDenied();

    }
}

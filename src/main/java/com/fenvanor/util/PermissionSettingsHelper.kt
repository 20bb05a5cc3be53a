package com.fenvanor.util

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.os.Process
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import com.elbeza.common.BaseApplication

/**
 * Checks and settings screens for the permissions a call needs while the app is in the background:
 * overlay window, background pop-up, notifications, battery optimisation. Screens are opened for a
 * result when given an activity, so the caller can re-check when it returns.
 */
object PermissionSettingsHelper {
    private const val REQUEST_CODE = 10086

    /** MIUI's app-op for starting activities from the background (not in the public SDK). */
    private const val OP_BACKGROUND_START_ACTIVITY = 10021

    /** Overlay (floating window) permission. */
    @JvmStatic
    fun isOpAllowed(context: Context?): Boolean {
        val ctx = context ?: BaseApplication.getInstance() ?: return false
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(ctx)
    }

    @JvmStatic
    fun requestOverlayPermission(context: Context?) {
        val ctx = context ?: return
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + ctx.packageName))
        open(ctx, intent)
    }

    @JvmStatic
    fun openAppDetails(context: Context?) {
        val ctx = context ?: return
        open(ctx, appDetailsIntent(ctx))
    }

    /** Background pop-up allowed: the same check as [isAppOpAllowedNoThrow]. */
    @JvmStatic
    fun isBackgroundPermissionAllowed(): Boolean = isAppOpAllowedNoThrow()

    /**
     * Asks AppOpsManager for the background-start op. Systems that do not know the op (every
     * system but MIUI) throw or answer an error, and then nothing restricts the app: true.
     */
    @JvmStatic
    fun isAppOpAllowedNoThrow(): Boolean {
        val ctx = BaseApplication.getInstance() ?: return true
        return try {
            val ops = ctx.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            val method = AppOpsManager::class.java.getMethod(
                "checkOpNoThrow", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java
            )
            val mode = method.invoke(ops, OP_BACKGROUND_START_ACTIVITY, Process.myUid(), ctx.packageName) as Int
            mode != AppOpsManager.MODE_IGNORED && mode != AppOpsManager.MODE_ERRORED
        } catch (e: Exception) {
            true
        }
    }

    @JvmStatic
    fun areNotificationsEnabled2(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    /**
     * vivo's background-start state for this package from the vivo permission provider: 0 allowed,
     * 1 not allowed. Without the provider (any other maker) the state is unknown and reads as 1.
     */
    @JvmStatic
    fun queryVivoBackgroundState(context: Context): Int {
        return try {
            context.contentResolver.query(
                Uri.parse("content://com.vivo.permissionmanager.provider.permission/start_bg_activity"),
                null, "pkgname = ?", arrayOf(context.packageName), null
            )?.use { cursor ->
                if (cursor.moveToFirst()) cursor.getInt(cursor.getColumnIndexOrThrow("currentstate")) else 1
            } ?: 1
        } catch (e: Exception) {
            1
        }
    }

    @JvmStatic
    fun isBatteryOptimizationIgnored(context: Context): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true
        val pm = context.getSystemService(Context.POWER_SERVICE) as? PowerManager ?: return false
        return pm.isIgnoringBatteryOptimizations(context.packageName)
    }

    @JvmStatic
    fun requestIgnoreBatteryOptimization(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + context.packageName))
        open(context, intent)
    }

    /** Every tag (backgrounder, backgroundPopup, camera, microphone) is set on the app's details screen. */
    @JvmStatic
    fun goToPermissionSettings(context: Context, tag: String?) {
        open(context, appDetailsIntent(context))
    }

    @JvmStatic
    fun openNotificationSettings(context: Context) {
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            appDetailsIntent(context)
        }
        open(context, intent)
    }

    private fun appDetailsIntent(context: Context) =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.packageName))

    /** Opens the screen; if it does not exist there, the app's details screen instead. */
    private fun open(context: Context, intent: Intent) {
        try {
            start(context, intent)
        } catch (e: Exception) {
            try {
                start(context, appDetailsIntent(context))
            } catch (ignored: Exception) {
            }
        }
    }

    private fun start(context: Context, intent: Intent) {
        if (context is Activity) {
            context.startActivityForResult(intent, REQUEST_CODE)
        } else {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}

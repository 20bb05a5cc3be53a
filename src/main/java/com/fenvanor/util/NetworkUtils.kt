/*
 * Checks connectivity by asking ConnectivityManager for the active NetworkInfo. It uses the given
 * context or, when that is null, the current Activity, or else the application context.
 */
package com.fenvanor.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.elbeza.common.BaseApplication

object NetworkUtils {
    /** 获取当前网络信息，context 为空时使用当前 Activity 或 Application */
    private fun getActiveNetworkInfo2(context: Context?): NetworkInfo? {
        val ctx =
            context ?: if (BaseApplication.getInstance().currentActivity != null) {
                BaseApplication.getInstance().currentActivity
            } else {
                BaseApplication.getInstance().applicationContext
            }
        val cm = ctx?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return cm?.activeNetworkInfo
    }

    /** 判断是否有可用网络 */
    fun isNetworkConnected(context: Context?): Boolean {
        val info = getActiveNetworkInfo2(context)
        // If no network is active, or the service is not a ConnectivityManager, the info is null
        // and the result is false.
        return info?.isConnected ?: false

    }
}

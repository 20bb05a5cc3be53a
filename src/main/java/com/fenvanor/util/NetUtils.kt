package com.fenvanor.util

import android.content.Context
import android.net.ConnectivityManager
import com.elbeza.common.BaseApplication

object NetUtils {
    /** True when an active network is connected; a null context falls back to the application. */
    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean {
        val ctx = context ?: BaseApplication.getInstance() ?: return false
        val cm = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        return cm.activeNetworkInfo?.isConnected == true
    }
}

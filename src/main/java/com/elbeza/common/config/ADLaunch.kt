/*
 * Sends two signed launch reports to the ad service: one with the user agent, the signed-in user
 * id, the app version and the channel, the other with the OAID and the Android ID. Each request
 * builds a parameter map, adds a sign that buildSign computes over every other entry, and hands
 * the call to requestDefault with this view model as owner. The two reports are independent, since
 * neither reads the other's result, and both callbacks ignore success and error.
 */
package com.elbeza.common.config

import android.content.Context
import android.provider.Settings
import android.text.TextUtils
import com.elbeza.common.BaseApplication
import com.elbeza.common.base.BaseViewModel
import com.elbeza.common.bean.BaseRequestBody
import com.elbeza.common.manager.UserInfoManager
import com.elbeza.common.net.ApiClient
import com.elbeza.common.net.ApiService
import com.elbeza.common.net.ResponseCallback
import com.elbeza.common.utils.AppInfoUtils
import com.elbeza.common.utils.toText
import com.elbeza.common.utils.DateFormatUtils
import com.elbeza.common.utils.DeviceUtil
import com.elbeza.common.utils.logDebug
import com.elbeza.common.utils.printException
import com.elbeza.common.utils.getAppVersionName
import com.elbeza.common.utils.md5
import java.util.ArrayList
import java.util.Locale

class ADLaunch : BaseViewModel() {

    /**
     * Reports this launch to the ad service: the launch record (with the signed-in user, if any)
     * and the device identifiers.
     */
    fun load() {
        requestAdConfig()
        requestAdWithDeviceInfo()
    }

    fun requestAdConfig() {
        val params = mutableMapOf<String, String?>(
            "app_id" to "YOUR_APP_ID",
            "ua" to DeviceUtil.getUserAgent(),
            "timestamp" to toText(DateFormatUtils.currentTimeMillis()),
            "user_id" to UserInfoManager.getInstance().id2,
            "version" to getAppVersionName(),
            "src" to AppInfoUtils.getChannelName()
        )
        // The sign is computed before the "sign" key exists, so it never covers itself; adding the
        // key earlier would change the digest.
        params["sign"] = buildSign(params)
        // Both callbacks are empty, so the server response and any error code are dropped.
        requestDefault(this, ApiClient.create(ApiService::class.java).reportAdLaunch(params), object : ResponseCallback<BaseRequestBody<Any>> {
            override fun onSuccess(model: BaseRequestBody<Any>) {
            }

            override fun onError(code: Int, message: String) {
            }
        })
    }

    fun requestAdWithDeviceInfo() {
        val context = BaseApplication.getInstance()
        var androidId = getAndroidId(context)
        // Falls back to DeviceUtil when the secure setting returns null or an empty string.
        if (TextUtils.isEmpty(androidId)) {
            androidId = DeviceUtil.getAndroidId(null)
        }
        val params = mutableMapOf<String, String?>(
            "oaid" to DeviceUtil.getOaid(true),
            "android_id" to androidId,
            "ua" to DeviceUtil.getUserAgent(),
            "app_id" to "YOUR_APP_ID",
            "timestamp" to toText(DateFormatUtils.currentTimeMillis()),
            "version" to getAppVersionName(),
            "src" to AppInfoUtils.getChannelName()
        )
        params["sign"] = buildSign(params)
        requestDefault(this, ApiClient.create(ApiService::class.java).reportAdDeviceInfo(params), object : ResponseCallback<BaseRequestBody<Any>> {
            override fun onSuccess(model: BaseRequestBody<Any>) {
            }

            override fun onError(code: Int, message: String) {
            }
        })
    }

    fun getAndroidId(context: Context): String? {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    // MD5 of the key-sorted "key=value" pairs joined by '&', followed by the signing secret
    private fun buildSign(params: Map<String, String?>): String {
        return try {
            val sortedEntries = ArrayList(params.entries)
            // Sorts with String.compareTo, so keys order by character code; the device report
            // signs android_id, app_id, oaid, src, timestamp, ua, version in that order.
            sortedEntries.sortWith(Comparator { first, second ->
                first.key.compareTo(second.key)
            })
            val builder = StringBuilder()
            val size = sortedEntries.size
            var index = 0
            for (entry in sortedEntries) {
                // A null value is appended as the text "null", so a missing user_id still enters
                // the digest as user_id=null.
                builder.append(entry.key + "=" + entry.value)
                index += 1
                // The separator goes only between pairs: {a=1, b=2} yields "a=1&b=2" with no
                // trailing '&'.
                if (index < size) {
                    builder.append("&")
                }
            }
            logDebug("ADLaunch", "sort->$builder")
            md5(builder.toString() + "YOUR_SIGN_SECRET").lowercase(Locale.ROOT)
        } catch (e: Exception) {
            e.printException("ADLaunch")
            ""
        }
    }
}

/*
 * Sets up ByteDance AppLog and its BDConvert conversion tracker behind the initialized flag, so
 * repeated calls to initAppLog return early. setInitialized lets callers set or clear that flag
 * directly. getAndroidId separately reads Settings.Secure.ANDROID_ID, which may be null.
 */
package com.elbeza.common.utils

import android.app.Activity
import android.content.Context
import android.provider.Settings
import com.bytedance.ads.convert.BDConvert
import com.bytedance.applog.AppLog
import com.bytedance.applog.InitConfig
import com.elbeza.common.BaseApplication

class AppLogTracker {
    companion object {
        fun getAndroidId(context: Context): String? {
            return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        }

        /**
         * 是否已初始化 AppLog
         */
        fun isInitialized() = initialized

        /**
         * 设置 AppLog 是否已初始化
         */
        fun setInitialized(value: Boolean) {
            initialized = value
        }

        /**
         * 避免多次初始化
         */
        private var initialized = false

        /**
         * 初始化 AppLog
         */
        fun initAppLog(activity: Activity?) {
            if (isInitialized()) return
            val config = InitConfig("APPLOG_APP_ID", AppInfoUtils.getChannelName().toString())
            config.setUriConfig(0)
            config.setImeiEnable(false)
            config.setAutoTrackEnabled(false)
            config.setLogEnable(false)
            AppLog.setEncryptAndCompress(true)
            config.setEnablePlay(true)
            // BDConvert is bound to the AppLog instance before AppLog.init runs. An activity, when
            // one is given, goes to the three-argument init.
            BDConvert.getInstance().init(BaseApplication.getInstance(), AppLog.getInstance())
            if (activity != null) {
                AppLog.init(BaseApplication.getInstance(), config, activity)
            } else {
                AppLog.init(BaseApplication.getInstance(), config)
            }
            // The flag is set only after init returns, so if init throws, the flag stays false and
            // the next call tries again.
            setInitialized(true)
        }
    }
}

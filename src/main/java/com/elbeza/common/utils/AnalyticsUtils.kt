/*
 * Wraps two analytics SDKs and a crash reporter behind top-level functions. initCrashReport,
 * initThinkingData and initUmeng set the SDKs up, and the other functions forward logins, logouts,
 * user data and events to them. The only shared state is thinkingSdk, which initThinkingData fills
 * when AppConfig.FLAG_N is true, so ThinkingData calls made before that, or while it stays null,
 * do nothing. Login, logout, crash user data and event tracking run as tasks on
 * ThreadUtils.getAnalyticsExecutor(), so they return before any SDK sees the data. SDK calls sit
 * inside try/catch blocks that pass exceptions to printException instead of letting them reach the
 * caller.
 */
@file:JvmName("AnalyticsUtils")

package com.elbeza.common.utils

import android.app.Application
import android.content.Context
import android.text.TextUtils
import cn.thinkingdata.android.TDConfig
import cn.thinkingdata.android.ThinkingAnalyticsSDK
import com.elbeza.common.config.AppConfig
import com.elbeza.common.config.EventKeys
import com.elbeza.common.manager.UserInfoManager
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import org.json.JSONObject

/**
 * Set only by initThinkingData. It stays null before that call, when AppConfig.FLAG_N is false, or
 * if sharedInstance returns null, so every use checks it first.
 */
private var thinkingSdk: ThinkingAnalyticsSDK? = null
/**
 * Adds the value only when it is non-null and the key is non-empty. JSONObject.put replaces an
 * earlier value under the same key, so a later call for that key wins.
 */
private fun putIfPresent(json: JSONObject, key: String?, value: Any?) {
    if (value == null || TextUtils.isEmpty(key)) return
    json.put(key, value)
}

/**
 * Starts the SDK's timer for eventName. Empty names are ignored, and so are calls made before
 * initThinkingData has set thinkingSdk.
 */
fun timeEvent(eventName: String?) {
    try {
        if (!TextUtils.isEmpty(eventName) && thinkingSdk != null) {
            thinkingSdk!!.timeEvent(eventName)
        }
    } catch (e: Exception) {
        e.printException("YmUtilClass")
    }
}

/**
 * Builds the text from each value's toString, so arg 5 and name "load" give "load(5)", and a null
 * prints as "null".
 */
fun buildCallString(arg: Any?, name: Any?): String {
    return "$name($arg)"
}

/**
 * Hands the OAID that UMConfigure delivers to block. If the call throws, block receives null
 * instead, so the caller still gets an answer.
 */
fun fetchOaid(context: Context?, block: (String?) -> Unit) {
    try {
        UMConfigure.getOaid(getAppContext2(context)) { oaid: String? ->
            block(oaid)
        }
    } catch (e: Exception) {
        e.printException("YmUtilClass")
        block(null)
    }
}

// 初始化 Bugly
fun initCrashReport(application: Application) {
    // The device model is set on the strategy before init so crash reports carry it. isEnabled()
    // is passed as the SDK's debug flag.
    try {
        val strategy = CrashReport.UserStrategy(application)
        strategy.deviceModel = DeviceUtil.getPhoneName()
        CrashReport.initCrashReport(
            application,
            AppConfig.CHANNEL_ID,
            isEnabled(),
            strategy
        )
    } catch (e: Exception) {
        e.printException("YmUtilClass")
    }
}

fun initThinkingData(application: Application) {
    // Does nothing unless AppConfig.FLAG_N is true, which leaves thinkingSdk null. Auto-tracked
    // events are listed only when isEnabled() is true; otherwise the list stays empty and
    // enableAutoTrack is never called.
    try {
        if (AppConfig.FLAG_N) {
            val config = TDConfig.getInstance(
                application,
                AppConfig.THINKING_KEY,
                AppConfig.THINKING_SERVER_URL
            )
            val eventList: MutableList<ThinkingAnalyticsSDK.AutoTrackEventType> = ArrayList()
            if (isEnabled()) {
                //自动采集以下事件
                eventList.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_INSTALL) //渠道追踪
                eventList.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_START) //APP启动
                eventList.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_END) //APP退出
                eventList.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_VIEW_SCREEN) //页面浏览
                eventList.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_CLICK) //控件点击
                eventList.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_CRASH) //应用崩溃
            }
            config.setMode(TDConfig.ModeEnum.DEBUG)
            config.setMutiprocess(true)
            // sharedInstance may return null, which is why each use below checks it.
            thinkingSdk = ThinkingAnalyticsSDK.sharedInstance(config)

            // 开启自动采集
            if (isEnabled() && thinkingSdk != null) {
                thinkingSdk!!.enableAutoTrack(eventList)
            }
            if (thinkingSdk != null) {
                //在所有网络类型下上传数据
                thinkingSdk!!.setNetworkType(ThinkingAnalyticsSDK.ThinkingdataNetworkType.NETWORKTYPE_ALL)
            }
            //Debug Log 开关
            ThinkingAnalyticsSDK.enableTrackLog(isEnabled())
        }
    } catch (e: Exception) {
        e.printException("YmUtilClass")
    }
}

fun initUmeng(application: Application) {
    try {
        // 友盟 SDK 初始化
        UMConfigure.setLogEnabled(isEnabled())
        UMConfigure.preInit(application, AppConfig.UMENG_KEY, AppInfoUtils.getChannelName())
        UMConfigure.init(
            application,
            AppConfig.UMENG_KEY,
            AppInfoUtils.getChannelName(),
            UMConfigure.DEVICE_TYPE_PHONE,
            ""
        )
        UMConfigure.setProcessEvent(true)
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
    } catch (e: Exception) {
        e.printException("YmUtilClass")
    }
}

/**
 * Attaches userId and userPhone to later crash reports from a task on the analytics executor, so
 * the values appear only once that task has run.
 */
fun setCrashUserData(context: Context?, userId: String?, userPhone: String?) {
    ThreadUtils.getAnalyticsExecutor().execute {
        try {
            CrashReport.putUserData(getAppContext2(context), "userId", userId)
            CrashReport.putUserData(getAppContext2(context), "userPhone", userPhone)
        } catch (e: Exception) {
            e.printException("YmUtilClass")
        }
    }
}

/**
 * ThinkingData 账号登录
 *
 * @param userId
 */
fun loginThinking(userId: String?) {
    // A null userId is ignored, and so is any call made before initThinkingData has set
    // thinkingSdk.
    ThreadUtils.getAnalyticsExecutor().execute {
        try {
            if (userId != null) {
                if (thinkingSdk != null) {
                    thinkingSdk!!.login(userId)
                }
            }
        } catch (e: Exception) {
            e.printException("YmUtilClass")
        }
    }
}

/**
 * Signs the user into Umeng profile statistics; a null id is skipped.
 */
fun onUmengProfileSignIn(userId: String?) {
    ThreadUtils.getAnalyticsExecutor().execute {
        try {
            if (userId != null) {
                MobclickAgent.onProfileSignIn(userId)
            }
        } catch (e: Exception) {
            e.printException("YmUtilClass")
        }
    }
}

/**
 * Sets the distinct id to the hashed device UUID before logging out, so events sent after logout
 * are keyed to the device rather than to the former account.
 */
fun identifyAndLogoutThinking() {
    ThreadUtils.getAnalyticsExecutor().execute {
        try {
            if (thinkingSdk != null) {
                thinkingSdk!!.identify(DeviceUtil.getHashedUuid())
            }
            if (thinkingSdk != null) {
                thinkingSdk!!.logout()
            }
        } catch (e: Exception) {
            e.printException("YmUtilClass")
        }
    }
}

fun onUmengProfileSignOff() {
    ThreadUtils.getAnalyticsExecutor().execute {
        try {
            MobclickAgent.onProfileSignOff()
        } catch (e: Exception) {
            e.printException("YmUtilClass")
        }
    }
}

/**
 * Sends eventName with no extra properties. The single KeyAndValue has a null value, and
 * trackEventWithParams skips null values.
 */
fun trackEvent(eventName: String?) {
    val running = KeyAndValue()
    running.value = null
    trackEventWithParams(eventName, running)
}

/**
 * Gathers user and device fields in a task on the analytics executor. Umeng receives the event
 * with three short keys, and ThinkingData, when AppConfig.FLAG_N is true, receives the caller's
 * pairs plus the common fields.
 */
fun trackEventWithParams(eventName: String?, vararg keyAndValue: KeyAndValue) {
    try {
        ThreadUtils.getAnalyticsExecutor().execute {
            try {
                // Returns early for an empty name or whenever isPolicyAccepted() returns true,
                // before any user data is read.
                if (TextUtils.isEmpty(eventName) || isPolicyAccepted()) return@execute

                val vip = UserInfoManager.getInstance().isVip2
                val moneyLevel = UserInfoManager.getInstance().moneyLevel2
                val charmLevel = UserInfoManager.getInstance().charmLevel2
                // Maps gender2 to one of two fixed labels: the first when it equals
                // EventKeys.CODE_Q2, the second for any other value.
                val user_gender = if (UserInfoManager.getInstance().gender2 == EventKeys.CODE_Q2
                ) "男" else "女"
                val userId =
                    toText(UserInfoManager.getInstance().id2).trim()
                val user_name =
                    toText(UserInfoManager.getInstance().nickname2).trim()
                // Underscores are stripped, so "Pixel_7" becomes "Pixel7".
                val deviceName =
                    DeviceUtil.getPhoneName().replace("_", "").trim()
                val platformName = DeviceUtil.getPlatformName()
                val ymOaId = DeviceUtil.getYmOaId()
                val oaId = DeviceUtil.getOaid(false)
                val deviceId = DeviceUtil.deviceId
                val channel = AppInfoUtils.getChannelName()

                //友盟
                val params2: MutableMap<String, Any> = HashMap()
                // Umeng gets only the user id, device name and shortened platform name; the
                // caller's pairs go to ThinkingData alone.
                if (!TextUtils.isEmpty(userId)) params2["uI"] = userId
                params2["dN"] = deviceName
                if (!TextUtils.isEmpty(
                        platformName
                    )
                ) params2["sV"] =
                    platformName.replace("armony_", "_").replace("ndroid_", "_")
                // Has its own try so that a Umeng failure still lets the ThinkingData branch run.
                try {
                    MobclickAgent.onEventObject(getAppContext2(null), eventName, params2)
                } catch (e: Exception) {
                    e.printException("YmUtilClass")
                }


                // ThinkingData
                if (AppConfig.FLAG_N) {
                    val map = JSONObject()
                    // The caller's pairs go in first, so a caller key equal to a common key such
                    // as "userId" is overwritten whenever that common value is present.
                    for (runningLambda in keyAndValue) {
                        if (runningLambda.value == null) continue
                        putIfPresent(map, runningLambda.key, runningLambda.value)
                    }
                    if (!TextUtils.isEmpty(ymOaId)) putIfPresent(map, "ymOaId", ymOaId)
                    if (!TextUtils.isEmpty(
                            platformName
                        )
                    ) putIfPresent(map, "deviceVersion", platformName)
                    putIfPresent(map, "oaId", oaId)
                    // User fields are added only when userId is non-empty; otherwise the event
                    // carries device and channel data only.
                    if (!TextUtils.isEmpty(userId)) {
                        putIfPresent(map, "userId", userId)
                        putIfPresent(map, "vip_type", vip)
                        putIfPresent(map, "charmLevel", charmLevel)
                        putIfPresent(map, "moneyLevel", moneyLevel)
                        putIfPresent(map, "user_gender", user_gender)
                        putIfPresent(map, "user_name", user_name)
                    }
                    //设备
                    putIfPresent(map, "deviceId", deviceId)
                    //设备名称
                    putIfPresent(map, "deviceName", deviceName)
                    // 渠道
                    putIfPresent(map, "channel", channel)
                    if (thinkingSdk != null) {
                        thinkingSdk!!.track(eventName, map)
                    }
                }
            } catch (e: Exception) {
                e.printException("YmUtilClass")
            }
        }
    } catch (e: Exception) {
        // Catches failures raised while handing the task to the executor; errors inside the task
        // are caught by the inner block.
        e.printException("YmUtilClass")
    }
}

/*
 * Starts a third-party statistics SDK once an OAID is known and reports login and registration ids
 * to it. initOaIdSdk uses a stored OAID if there is one, or else waits for fetchOaid's callback.
 * initSdk saves a newly fetched value before building the config. Every step catches its
 * exceptions and logs them, and the report functions run on the background executor.
 */
@file:JvmName("TrackUtilKt")

package com.lorrario.elbeza.utils

import android.app.Application
import android.text.TextUtils

import com.elbeza.common.bean.BaseRequestBody
import com.elbeza.common.bean.UserInfo
import com.elbeza.common.utils.fetchOaid
import com.elbeza.common.utils.AppInfoUtils
import com.elbeza.common.utils.DeviceUtil
import com.elbeza.common.utils.isEnabled
import com.elbeza.common.utils.printException
import com.elbeza.common.utils.initRiskControl
import com.elbeza.common.utils.ThreadUtils

import d.n.a.a.a
import d.n.a.a.b

/**
 * 埋点工具类
 *
 */

/**
 * 适配三方统计
 */
fun initOaIdSdk(application: Application) {
    try {
        // With a stored OAID present, the SDK starts at once with null, so the stored value is
        // kept as is.
        if (!TextUtils.isEmpty(DeviceUtil.getYmOaId())) {
            initSdk(application, null)
        } else {
            fetchOaid(application) { initSdk(application, it) }
        }
    } catch (e: Exception) {
        e.printException("TrackUtilClass")
    }
}

private fun initSdk(application: Application, oaid: String?) {
    try {
        // Only a non-empty fetched OAID replaces the stored one.
        if (oaid!=null && !TextUtils.isEmpty(oaid)) {
            DeviceUtil.setYmOaId(oaid)
        }
        val config =  a()
        config.a =  "YOUR_APP_KEY"
        config.b = AppInfoUtils.getChannelName()
        config.c = DeviceUtil.getOaid(true)
        config.d = null

        config.e = null

        // 初始化埋点SDK
        b.s(application, config)

        b.C(isEnabled())
        // Risk control starts after the SDK call and is skipped if an exception occurs earlier in
        // this block.
        initRiskControl(application)
    } catch (e: Exception) {
        e.printException("TrackUtilClass")
    }
}

fun trackLogin(info: UserInfo?) {
    ThreadUtils.getBackgroundExecutor().execute {
        reportUserLogin(info)
    }
}

private fun reportUserLogin(info: UserInfo?) {
    try {
        // The login is reported only when isEnabled() is false and the user has a non-empty id.
        if (!isEnabled()) {
            info?.let {
                if (!TextUtils.isEmpty(it.id)) {
                    //设置用户登录埋点
                    b.F(it.id)
                }
            }
        }
    } catch (e: Exception) {
        e.printException("TrackUtilClass")
    }
}

fun trackRegister(registerData: BaseRequestBody<UserInfo>) {
    ThreadUtils.getBackgroundExecutor().execute {
        reportRegister(registerData)
    }
}

private fun reportRegister(registerData: BaseRequestBody<UserInfo>) {
    try {
        val user=registerData.data
        // A registration needs a successful response, non-null user data and isEnabled() false.
        if (!isEnabled() && registerData.isSuccess && user!=null) {
            // Users who still have to set their gender are not reported as registered.
            if (!user.isNeedSetGender) {
                //设置用户注册埋点
                if (!TextUtils.isEmpty(user.id)) {
                    b.H(user.id)
                }
            }
        }
    } catch (e: Exception) {
        e.printException("TrackUtilClass")
    }
}

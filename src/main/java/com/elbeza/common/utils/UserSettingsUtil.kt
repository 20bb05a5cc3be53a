/*
 * Reads and writes local settings in the default MMKV store, plus accessors for the stored
 * system-user configuration. Every getter and setter maps a null key to an empty key, and a null
 * value or default to false, 0 or an empty string. Objects are stored as JSON text through
 * putObject and read back with getObject. getSystemUser decodes the "systemUserBean" entry on
 * every call, and the official check, the aide id and the system id read from it, falling back to
 * AppConfig constants where a field is empty.
 */
@file:JvmName("UserSettingsUtil")

package com.elbeza.common.utils

import android.text.TextUtils
import android.view.View
import com.elbeza.common.bean.SystemUserBean
import com.elbeza.common.config.AppConfig
import com.elbeza.common.config.EventKeys

// 工具类：本地变量管理

fun setVisitorPicture(url: String?) {
    // Skips empty URLs and any value equal to what getVisitorPicture currently returns, avoiding
    // redundant writes.
    if (!TextUtils.isEmpty(url) && getVisitorPicture() != url) putString(
        EventKeys.VISITOR_ICON_KEY,
        url
    )
}

// 是否是官方
fun isOfficial(userId: String): Boolean {
    // Empty ids are never official; otherwise the id must exactly match one of the system user's
    // officialIds.
    if (TextUtils.isEmpty(userId)) return false
    val isOfficial = false
    for (id in getSystemUser().officialIds) if (userId == id) return true
    return isOfficial
}

// 活动小助理 id
fun getActivityAideId(): String = getSystemUser().activityAideId.ifEmpty { AppConfig.ActAideID }

// app 协议是否通过
fun isPolicyAccepted(): Boolean = getBooleanWithDefault("app_policy", true)

/**
 * Returns the raw online flag of the stored system user, with no default applied here.
 */
fun canGetServerOnline(): Int = getSystemUser().canGetServerOnLine

// 系统用户 id
fun getSystemId(): String = getSystemUser().systemId.ifEmpty { AppConfig.SYSTEM_ID }

// 获取当前系统用户
fun getSystemUser(): SystemUserBean =
    getObject("systemUserBean", SystemUserBean::class.java)

// 获取访客头像
fun getVisitorPicture(): String =
    getString2(EventKeys.VISITOR_ICON_KEY).ifEmpty { "https://static.example/picture/sys/visitor.png" }


/** 布尔值  */
fun getBoolean(key: String?): Boolean = getBooleanWithDefault(key, null)

/**
 * A null default means false, so getBoolean reports false for missing keys, whereas
 * isPolicyAccepted passes true.
 */
fun getBooleanWithDefault(key: String?, defValue: Boolean?): Boolean =
    MmkvManager.getDefault().getBoolean(key?: "", defValue?: false)

/**  浮点  */
fun getFloat(key: String?): Float = getFloatWithDefault(key, null)

fun getFloatWithDefault(key: String?, defValue: Float?): Float =
    MmkvManager.getDefault().getFloat(key?: "", defValue?: 0f)

/**  Bean  */
fun <T> getObject(key: String?, clazz: Class<T>): T = fromJson(getString2(key), clazz)

/**  整型  */
fun getInt(key: String?): Int = getIntWithDefault(key, null)

fun getIntWithDefault(key: String?, defValue: Int?): Int =
    MmkvManager.getDefault().getInt(key?: "", defValue?: 0)

/** 长整型  */
fun getLong(key: String?): Long = getLongWithDefault(key, null)

fun getLongWithDefault(key: String?, defValue: Long?): Long =
    MmkvManager.getDefault().getLong(key?: "", defValue?: 0L)

/**  字符串  */
fun getString2(key: String?): String = getStringWithDefault(key, null)

fun getStringWithDefault(key: String?, defaultValue: String?): String =
    MmkvManager.getDefault().getString(key ?: "", defaultValue ?: "")

/**
 * 保存本地变量
 *
 * @param key   键
 * @param value 数据
 */
fun putValue(key: String?, value: Any?) {
    // Only String, Float, Boolean, Int and Long values are stored. Anything else, including null
    // or a Double such as 3.0, removes the key instead.
    when (value) {
        is String -> putString(key, value)
        is Float -> putFloat(key, value)
        is Boolean -> putBoolean(key, value)
        is Int -> putInt(key, value)
        is Long -> putLong(key, value)
        else -> MmkvManager.getDefault().remove(key?: "")
    }
}

/** 布尔值  */
fun putBoolean(key: String?, value: Boolean?) {
    MmkvManager.getDefault().putBoolean(key?: "", value?: false)
}

/**  浮点  */
fun putFloat(key: String?, value: Float?) {
    MmkvManager.getDefault().putFloat(key?: "", value?: 0f)
}

/**  Bean  */
fun putObject(key: String?, value: Any?) {
    // Serialised with toJsonSafe and stored as text, so getObject can read it back.
    putString(key, toJsonSafe(value))
}

/**  整型  */
fun putInt(key: String?, value: Int?) {
    MmkvManager.getDefault().putInt(key?: "", value?: 0)
}

/**  长整型  */
fun putLong(key: String?, value: Long?) {
    MmkvManager.getDefault().putLong(key?: "", value?: 0L)
}

/**  字符串  */
fun putString(key: String?, value: String?) {
    MmkvManager.getDefault().putString(key ?: "", value ?: "")
}

fun View.setVisibleIfOfficial(userId: String) {
    // Views for official users become VISIBLE; all others become GONE and take no layout space.
    visibility = when {
        isOfficial(userId) -> View.VISIBLE
        else -> View.GONE
    }
}

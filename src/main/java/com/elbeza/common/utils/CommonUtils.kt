@file:JvmName("CommonUtilsKt")
@file:JvmMultifileClass

package com.elbeza.common.utils

import android.app.Activity
import android.content.Context
import android.util.Log
import android.util.TypedValue
import androidx.appcompat.app.AlertDialog
import com.elbeza.common.BaseApplication
import com.elbeza.common.manager.ActivityStack

/**
 * A context to start screens from: the given one, else the current activity, else the application.
 */
fun getAppContext2(context: Context?): Context {
    return context ?: BaseApplication.getInstance().currentActivity
        ?: BaseApplication.getInstance().applicationContext
}

@JvmName("getAppContext2Of")
fun Context?.getAppContext2(): Context = getAppContext2(this)

/** The activity on top of the stack, else the current activity, else the given one. */
fun getTopActivity(activity: Activity?): Activity? {
    return ActivityStack.getTopActivity() ?: BaseApplication.getInstance().currentActivity ?: activity
}

/** Debug log line. */
fun logD(tag: String?, msg: String?) {
    Log.d(tag ?: "ELogClass", msg ?: "null")
}

/** dp to pixels on this device: 10.dp on a density-3 screen is 30f. */
val Number.dp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, toFloat(),
        BaseApplication.getInstance().resources.displayMetrics
    )

/** JSON to an object; null or bad text gives an empty object of the class (see fromJson). */
fun <T> String?.parseJson(clazz: Class<T>): T = fromJson(this, clazz)

@JvmName("fromJsonOf")
fun <T> String?.fromJson(clazz: Class<T>): T = parseJson(clazz)

@JvmName("md5Of")
fun String.md5(): String = md5(this)

@JvmName("gotoPersonInfoActivityOf")
fun String?.gotoPersonInfoActivity() = gotoPersonInfoActivity(this)

/** The app's id as the server knows it (the same value as the App-Id request header). */
fun getAppId(): String = getUploadPath()

/**
 * Masks contact details in a message: every run of 5 or more digits (phone numbers, account ids)
 * becomes as many '*'.
 */
fun maskContent(content: String?): String {
    if (content.isNullOrEmpty()) return content ?: ""
    return Regex("\\d{5,}").replace(content) { "*".repeat(it.value.length) }
}

/** Asks the user to confirm on the current activity; callBack gets true for OK, false otherwise. */
fun showConfirmDialog(callBack: (Boolean) -> Unit) {
    val activity = BaseApplication.getInstance().currentActivity
    if (activity == null || activity.isFinishing) {
        callBack(false)
        return
    }
    AlertDialog.Builder(activity)
        .setMessage("确定要继续吗？")
        .setPositiveButton("确定") { _, _ -> callBack(true) }
        .setNegativeButton("取消") { _, _ -> callBack(false) }
        .setOnCancelListener { callBack(false) }
        .show()
}

/** Settings key of the visitor unread count (the same key as getVisitorUnReadNumKey()). */
val visitorUnReadNumKey: String
    @JvmName("visitorUnReadNumKeyOf") get() = getVisitorUnReadNumKey()

/** JSON text of the value (GsonUtils.toJsonSafe): "" when it cannot be written. */
@JvmName("toJsonSafeOf")
fun Any?.toJsonSafe(): String = GsonUtils.toJsonSafe(this)

/** JSON text of the value (GsonUtils.toJsonSafe): "" when it cannot be written. */
fun toJsonSafe(value: Any?): String = GsonUtils.toJsonSafe(value)

/** getAppContext in receiver form: this context, else the resumed activity, else the application. */
@JvmName("getAppContextOf")
fun Context?.getAppContext(): Context = getAppContext(this)

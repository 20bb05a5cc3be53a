/*
 * Reads grayscale settings and activity-station data from a GlobalConfigBean stored under
 * EventKeys.GLOBAL_CONFIG_DATA_KEY, and applies grayscale to activities and dialogs. Each gray
 * mode comes from a locally stored value that defaults to 3, unless isEnabled() is false or that
 * value is 3; in those cases the remote value from the stored config is used. Mode 1 grays only
 * when BaseApplication.sessionCount is 0, mode 2 always grays, and other values leave the view
 * unchanged.
 */
@file:JvmName("GrayConfigUtils")

package com.elbeza.common.utils

import android.app.Activity
import android.app.Dialog
import com.elbeza.common.BaseApplication
import com.elbeza.common.bean.GlobalConfigBean
import com.elbeza.common.bean.SeriesEventBean
import com.elbeza.common.config.EventKeys

/** 活动更新时间，没有时为 0 */
fun getActivityDate(): Long {
    // Returns 0 both when there is no activity station and when the station has no date.
    val activityStation = getGlobalConfig().activityStation ?: return 0L
    return activityStation.date ?: 0L
}

fun applyGrayViewForActivity(activity: Activity) {
    val mode = getGrayViewMode()
    //灰色模式
    if (mode == 1 || mode == 2) {
        when (mode) {
            1 -> {
                val b = BaseApplication.sessionCount == 0
                setGrayscale(activity, b)
            }
            2 -> {
                setGrayscale(activity, true)
            }
        }
        return
    }
}

fun getActivityContent(): String {
    return getGlobalConfig().activityStation?.content ?: ""
}

fun getActivityIcon(): String {
    return getGlobalConfig().activityStation?.icon ?: ""
}

fun getActivityName(): String {
    return getGlobalConfig().activityStation?.name ?: ""
}

fun getGlobalConfig(): GlobalConfigBean {
    return getObject(EventKeys.GLOBAL_CONFIG_DATA_KEY,GlobalConfigBean::class.java)
}

fun getGrayDialogMode(): Int {
    var mode = getLocalGrayDialogMode()
    // For example, local 1 with isEnabled() true gives 1, while local 1 with isEnabled() false, or
    // local 3, gives the remote grayDialog value.
    if (!isEnabled() || mode == 3) {
        mode = getRemoteGrayDialogMode()
    }
    return mode
}

fun getGrayViewMode(): Int {
    var mode = getLocalGrayViewMode()
    //正式环境或本地模式为 3 时走远程配置
    if (!isEnabled() || mode == 3) {
        mode = getRemoteGrayViewMode()
    }
    return mode
}

fun getLocalGrayDialogMode(): Int {
    return getIntWithDefault(EventKeys.GRAY_DIALOG_TYPE_KEY, 3)
}

fun getLocalGrayViewMode(): Int {
    return getIntWithDefault(EventKeys.GRAY_VIEW_TYPE_KEY, 3)
}

fun getRemoteGrayDialogMode(): Int {
    return getGlobalConfig().grayDialog
}

fun getRemoteGrayViewMode(): Int {
    return getGlobalConfig().grayView
}

fun applyGrayDialog(dialog: Dialog) {
    val currentActivity = BaseApplication.getInstance().getCurrentActivity()
    // Only dialogs shown while the current activity's class is named MainActivity are grayed; a
    // null current activity also returns here.
    if (currentActivity?.javaClass?.simpleName != "MainActivity")return
    val mode = getGrayDialogMode()
    //灰色模式
    if (mode == 1 || mode == 3) {
        // Dialog mode 1 or 3 only opens this branch; which grayscale is applied depends on the
        // view mode.
        when (getGrayViewMode()) {
            1 -> {
                val b = BaseApplication.sessionCount == 0
                setGrayscale(dialog, b)
            }
            2 -> {
                setGrayscale(dialog, true)
            }
        }
        return
    }
}
/**
 * Stores the local override, which takes effect only while isEnabled() is true and the stored
 * value is not 3.
 */
fun setLocalGrayDialogMode(mode: Int) {
    putInt(EventKeys.GRAY_DIALOG_TYPE_KEY, mode)
    showLoadingDialog()
}

fun setLocalGrayViewMode(mode: Int) {
    putInt(EventKeys.GRAY_VIEW_TYPE_KEY, mode)
    showLoadingDialog()
}

/**
 * 用系列活动的标题和更新时间更新活动信息并保存
 */
fun updateActivityStation(bean: SeriesEventBean) {
    val globalConfig = getGlobalConfig()
    // Copies the series title into content and updateTime into date, then writes the whole config
    // back so the getActivity functions read the new values.
    globalConfig.activityStation = globalConfig.activityStation.apply {
        content = bean.title
        date = bean.updateTime
    }
    putObject(EventKeys.GLOBAL_CONFIG_DATA_KEY, globalConfig)
}

@file:JvmName("StatusBarUtils")

package com.elbeza.common.utils

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.elbeza.common.R
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.OnKeyboardListener

/**
 * Only an Activity or a Fragment yields a bar. Any other host returns null, and every chain below
 * then does nothing.
 */
private fun createBar(host: Any?): ImmersionBar? {
    var immersionBar:ImmersionBar? = null
    when(host) {
        is Activity -> {
            immersionBar = ImmersionBar.with(host)
            immersionBar.navigationBarColor(R.color.white)
        }
        is Fragment -> {
            immersionBar = ImmersionBar.with(host)
            immersionBar.navigationBarColor(R.color.white)
        }
    }
    return immersionBar
}

/**
 * 状态栏初始化
 * @param statusBarView 占位背景高度视图
 * @param statusLightColor 状态栏灰白字体
 */
fun initStatusBar(host: Any?,statusBarView:View?,statusLightColor:Boolean) {
    if(statusBarView!=null) {
        // The header view is padded below the status bar. Without it, only the dark-font flag is applied.
        createBar(host)?.also { fitBelowStatusBar(statusBarView) }?.statusBarDarkFont(statusLightColor)?.init()
    } else {
        setDarkFont(host,statusLightColor)
    }
}

fun initWithKeyboard(host: Any?,statusBarView: View?, statusLightColor: Boolean, onKeyboardListener: OnKeyboardListener) {
    if(statusBarView!=null) {
        // N is always given true when a keyboard listener is set.
        createBar(host)?.also { fitBelowStatusBar(statusBarView) }?.statusBarDarkFont(statusLightColor)?.keyboardEnable(true)?.setOnKeyboardListener(onKeyboardListener)?.init()
    } else {
        setKeyboardListener(host, statusLightColor, onKeyboardListener)
    }
}

fun initWithKeyboardAdjust(host: Any?,statusBarView: View?, statusLightColor: Boolean, keyboardEnable: Boolean) {
    if(statusBarView!=null) {
        createBar(host)?.also { fitBelowStatusBar(statusBarView) }?.statusBarDarkFont(statusLightColor)?.keyboardEnable(keyboardEnable)?.init()
    } else {
        setKeyboardMode(host,statusLightColor,keyboardEnable)
    }
}

/**
 * Pads the header below the status bar at once, as ImmersionBar's titleBar does (a fixed height
 * grows by the bar's height too). titleBar pads a wrap_content header only in a post, after the
 * screen has measured it (DataViewLayout.measureToolbarHeight); here a measure right after sees
 * the full height. The tag ImmersionBar keeps for this keeps a second call from padding twice.
 */
private fun fitBelowStatusBar(view: View) {
    val bar = ImmersionBar.getStatusBarHeight(view.context)
    val done = view.getTag(com.gyf.immersionbar.R.id.immersion_fits_layout_overlap) as? Int ?: 0
    if (done == bar) return
    view.setTag(com.gyf.immersionbar.R.id.immersion_fits_layout_overlap, bar)
    view.layoutParams?.let {
        if (it.height > 0) {
            it.height += bar - done
            view.layoutParams = it
        }
    }
    view.setPadding(view.paddingLeft, view.paddingTop + bar - done, view.paddingRight, view.paddingBottom)
}

fun setKeyboardListener(host: Any?,statusLightColor:Boolean, onKeyboardListener: OnKeyboardListener) {
    createBar(host)?.statusBarDarkFont(statusLightColor)?.keyboardEnable(true)?.setOnKeyboardListener(onKeyboardListener)?.init()
}

fun setDarkFont(host: Any?,darkFont: Boolean) {
    createBar(host)?.statusBarDarkFont(darkFont)?.init()
}

fun setKeyboardMode(host: Any?,statusLightColor:Boolean,keyboardEnable: Boolean) {
    createBar(host)?.statusBarDarkFont(statusLightColor)?.keyboardEnable(keyboardEnable)?.init()
}

fun destroyBar(fragment: Fragment) {
    // Accepts only a Fragment, unlike the Any? hosts used above.
    ImmersionBar.destroy(fragment)
}

fun getStatusBarHeight(context: Context):Int {
    return ImmersionBar.getStatusBarHeight(context)
}

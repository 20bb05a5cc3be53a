/*
 * Static holder for the active VoiceAnsweringForcePutPlugin: beans are forwarded to its
 * dynamicDismiss, nothing happens while the plugin is null, and a null bean releases the
 * reference.
 */
package com.fenvanor.util

import android.annotation.SuppressLint
import com.fenvanor.chat.bean.VoiceAnsweringForeBean
import com.fenvanor.plugin.VoiceAnsweringForcePutPlugin

object VoiceAnsweringHolder {
    @SuppressLint("StaticFieldLeak") // 静态字段Context泄漏警告
    var plugin: VoiceAnsweringForcePutPlugin? = null
    
    // 交给当前持有的插件处理
    fun dispatchVoiceAnswering(voiceAnsweringForeBean: VoiceAnsweringForeBean) {
        plugin?.dynamicDismiss(voiceAnsweringForeBean)
    }
    
    // bean 为空时清空静态持有的插件引用
    fun resetPluginIfNull(bean: VoiceAnsweringForeBean?) {
        if (bean == null) {
            plugin = null
        }
    }
}

package com.elbeza.common.bean

import java.io.Serializable

// 消息设置
class MsgSettingBean : Serializable {
    /**
     * 推送开关 开始为true    关闭为false
     */
    var msgTip: Boolean? = null
    /**
     * Sound and vibration default to on. Only msgTip starts unset as null.
     */
    var voice = true //声音
    var vibration = true // 震动
}

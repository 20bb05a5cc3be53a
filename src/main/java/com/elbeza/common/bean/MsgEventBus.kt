/*
 * Serializable event holder; sessionType defaults to -1, the same value as
 * ChatConfig.None_SESSION_TYPE.
 */
package com.elbeza.common.bean

import java.io.Serializable

class MsgEventBus : Serializable {
    var type: String = ""
    var data: String = ""
    var userId: String = ""
    var isTop: Boolean = false // 是否置顶
    var sessionType:Int = -1
}

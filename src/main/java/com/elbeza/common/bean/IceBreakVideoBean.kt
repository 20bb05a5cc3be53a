/*
 * Serializable user card with video price and cover video URL, defaulting to empty or zero.
 */
package com.elbeza.common.bean

import java.io.Serializable

class IceBreakVideoBean : Serializable {
    var nickName = ""
    var sex = 0
    var age = 0
    var avatar = ""
    var videoPrice = 0
    var coverVideoUrl = ""
    var userId: String =""
}

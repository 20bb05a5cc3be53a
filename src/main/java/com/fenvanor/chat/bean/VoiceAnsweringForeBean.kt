/*
 * Serializable user summary; freeTime and price default to 0, gender to 1, strings empty.
 */
package com.fenvanor.chat.bean

import java.io.Serializable

class VoiceAnsweringForeBean : Serializable {
    var freeTime = 0
    var price = 0
    var age = ""
    var avatar = ""
    var gender = 1
    var id = ""
    var nickname = ""
    var userId = ""
    var notifyId = ""
}

/*
 * Serializable user profile with an online flag; every field starts as false or an empty string,
 * never null.
 */
package com.elbeza.common.bean

import java.io.Serializable

class UserOnLine : Serializable {
    var online: Boolean = false
    var myId: String = ""
    var avatar: String = ""
    var nickname: String = ""
    var userId: String = ""
    var alias: String = "" //备注
    var loveLevel: String = ""
    var intimacy_: String = ""
    var intimacy: String = ""
    var age: String = ""
    var age_: String = ""
    var sex: String = ""
}

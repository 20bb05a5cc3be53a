/*
 * Serializable user record whose gender starts as EventKeys.CODE_R2 and other fields as empty
 * strings.
 */
package com.elbeza.common.bean

import com.elbeza.common.config.EventKeys
import java.io.Serializable

/**
 *   desc   : 友盟用户数据
 */
class YmUserBean  : Serializable {
    var userName: String = ""//用户名称
    var userGender = EventKeys.CODE_R2//性别
    var userId: String = ""
}

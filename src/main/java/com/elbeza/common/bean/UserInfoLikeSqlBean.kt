package com.elbeza.common.bean

import io.realm.RealmObject
import java.io.Serializable

/**
 * 本地 用户信息中 关注 用户管理
 */
open class UserInfoLikeSqlBean : RealmObject(), Serializable {
    var userId: String = "" // 此用户的id
    var likeSate: Boolean = false//是否关注  true 是  false 否
    var num: Int = 0
    var toUserId: String = ""

    /**
     * Reads every field, so on a managed Realm object call it only on its thread.
     */
    override fun toString(): String {
        return "UserInfoLikeSqlBean(userId='$userId', likeSate=$likeSate, num=$num, toUserId='$toUserId')"
    }


}

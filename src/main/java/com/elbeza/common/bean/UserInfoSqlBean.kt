/*
 * Realm row holding a user id and all of that user's data as one string.
 */
package com.elbeza.common.bean

import io.realm.RealmObject
import java.io.Serializable

/**
 * 本地 用户信息管理
 */
open class UserInfoSqlBean : RealmObject(), Serializable {
    var userId: String = ""
    var allData: String = ""
}

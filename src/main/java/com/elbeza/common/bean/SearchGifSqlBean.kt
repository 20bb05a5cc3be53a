/*
 * Realm-persisted cache row keeping search text, a type and its data, all as strings.
 */
package com.elbeza.common.bean

import io.realm.RealmObject
import java.io.Serializable

/**
 * 本地 搜索缓存bean
 */
open class SearchGifSqlBean : RealmObject(), Serializable {
    var searchContent: String = ""
    var type: String = ""
    var data: String = ""
}

/*
 * Realm-persisted, serializable record linking a userId with a currentUserId and a replyTime.
 */
package com.elbeza.common.bean

import io.realm.RealmObject
import java.io.Serializable

open class RecentlyTalkedBean : RealmObject(), Serializable {
    var userId: String = ""
    var currentUserId: String = ""
    var replyTime: Long = 0L

    /**
     * Equality checks userId only, so records that differ in currentUserId or replyTime still
     * match; hashCode follows the same rule.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is RecentlyTalkedBean) {
            other.userId == this.userId
        } else super.equals(other)
    }

    override fun hashCode(): Int {
        return userId.hashCode()
    }
}

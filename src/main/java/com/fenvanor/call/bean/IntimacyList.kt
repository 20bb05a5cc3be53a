/*
 * Serializable user row of an intimacy list.
 */
package com.fenvanor.call.bean

import java.io.Serializable

class IntimacyList : Serializable{
    var onlineStatus = 0
    var gender = "0"
    var avatar =""
    var name =""
    var uid ="" //用户ID
    var id =""//亲密度Id
    var age ="0"
    var intimacy =""
    var toStatus =""
    var vip =""
    var alias =""
    var canFocusOn  =true//是否能关注

    /**
     * Entries with the same uid are equal even if id or intimacy differ; hashCode hashes uid to
     * match, so hash sets treat them as one.
     */
    override fun equals(other: Any?): Boolean {
        if(other is IntimacyList){
            return other.uid == this.uid
        }
        return false
    }

    override fun hashCode(): Int {
        return uid.hashCode()
    }
}

/*
 * A serializable holder for a list of charge tips, each a title and description pair.
 */
package com.fenvanor.call.bean

import java.io.Serializable

class BecomeFriendBean : Serializable {

    var chargeTips: ArrayList<BecomeFriendChildBean> = arrayListOf()

    class BecomeFriendChildBean : Serializable {
        var title: String = ""
        var desc: String = ""
    }
}

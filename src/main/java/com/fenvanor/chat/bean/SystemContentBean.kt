/*
 * Serializable holder pairing an id with an ordered list of segments.
 */
package com.fenvanor.chat.bean

import java.io.Serializable

class SystemContentBean : Serializable {
    var id = ""
    /**
     * Starts as an empty list rather than null.
     */
    var data: ArrayList<SystemContentClassBean> = ArrayList()

    class SystemContentClassBean : Serializable {
        var type = ""
        var highlight = ""
        var url = ""
        var color = ""
    }
}

/*
 * Serializable wrapper whose nullable data holds a love icon, level name and target user id.
 */
package com.fenvanor.chat.bean

import java.io.Serializable

class UpdateLoveHeartBean: Serializable {
    var data: UpdateLoveHeartChildBean? = null
    class UpdateLoveHeartChildBean: Serializable {
        var loveIcon = ""
        var loveLevelName = ""
        var toUserId = ""
    }
}

/*
 * A serializable pair of a token and a channel name, both initially empty.
 */
package com.fenvanor.call.bean

import java.io.Serializable

class RefreshTokenBean : Serializable {
    var token: String = ""
    var channelName: String = ""
}

/*
 * Serializable, mutable holder for a command, result code, push id and untyped payload.
 */
package com.normebex.netty.bean

import java.io.Serializable

class NettyBean : Serializable {
    var cmd = -10
    var data: Any = ""
    var code = -10
    var pushId = ""
}

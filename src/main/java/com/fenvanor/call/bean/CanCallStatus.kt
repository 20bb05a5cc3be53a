/*
 * Serializable call-permission state. Every value except freeDuration is a string, and defaults
 * such as price "10000" and isPayer "1" stay in place until they are set.
 */
package com.fenvanor.call.bean

import java.io.Serializable

class CanCallStatus : Serializable {
    var type: String = ""
    var price: String = "10000"
    var isPayer: String = "1"
    var status: String = "0"
    var isFree: String =
        "0"
    var toUserId: String = ""//	被呼叫方ID
    var freeDuration: Int =
        0
    var content: String = ""
    var lockContent: String = ""
    //亲密度
    var intimacy: String = ""
    var title: String = ""
    var desc: String = ""
    var descColor: String = ""
}

/*
 * A serializable flag holder whose msgGuide starts false until set.
 */
package com.fenvanor.call.bean

import java.io.Serializable

class OtherBean : Serializable {
    var msgGuide: Boolean = false
}

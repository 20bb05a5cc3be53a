/*
 * Serializable bean carrying only whether an indicator is selected.
 */
package com.fenvanor.call.bean

import java.io.Serializable

class IndicatorBean:Serializable {
    var isSelect: Boolean = false

}

/*
 * Static holder for the current MsgForeBean and its plugin; setting the bean to null also drops
 * the plugin.
 */
package com.fenvanor.util

import com.fenvanor.chat.bean.MsgForeBean
import com.fenvanor.plugin.MsgForcePutPlugin

object MsgForceHolder {
    var bean: MsgForeBean? = null
        set(value) {
            field = value
            if (value == null) plugin = null
        }
    var plugin: MsgForcePutPlugin? = null
}

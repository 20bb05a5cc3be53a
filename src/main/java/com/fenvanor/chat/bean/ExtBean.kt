package com.fenvanor.chat.bean

import java.io.Serializable

/**
 * Extra data of a notice message that opens a confirm dialog: its title, text and button label.
 */
class ExtBean : Serializable {
    var title: String = ""
    var content: String = ""
    var button: String = ""
}

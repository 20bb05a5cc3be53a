/*
 * Serializable gift entry whose fields, giftNum included, are all strings starting empty.
 */
package com.elbeza.common.bean

import java.io.Serializable

class VipGiftBean : Serializable {
    var giftIcon = ""
    var giftName = ""
    var title = ""
    var content = ""
    var giftNum = ""
}

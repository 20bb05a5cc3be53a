/*
 * A serializable gift-send request; the count and price are strings, and isPackGift starts false.
 */
package com.fenvanor.call.bean

import java.io.Serializable

class SendGiftBean : Serializable {
    var giftId: String = ""
    var giftNum: String = ""
    var allPrice: String = ""
    var toUserId: String = ""
    var isPackGift: Boolean = false
}

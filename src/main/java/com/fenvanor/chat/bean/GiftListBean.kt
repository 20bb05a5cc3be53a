package com.fenvanor.chat.bean

import java.io.Serializable

/**
 * One gift of the gift panel (shop gift or backpack gift). coin is the unit price;
 * availableNum is the count held in the backpack; iconTag is the corner tag image, drawn
 * iconTagWidth × iconTagHigh dp; actImg/actUrl a banner shown while the gift is selected.
 */
class GiftListBean : Serializable {
    var id: String = ""
    var name: String = ""
    var icon: String = ""
    var coin: String = ""
    var iconTag: String = ""
    var iconTagWidth: Float = 0f
    var iconTagHigh: Float = 0f
    var availableNum: Int = 0
    var actImg: String = ""
    var actUrl: String = ""
    var isSelect: Boolean = false
}

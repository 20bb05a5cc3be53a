/*
 * A serializable wrapper around one optional gift whose fields hold strings.
 */
package com.fenvanor.call.bean

import java.io.Serializable

class SendSmallGiftBean : Serializable {

    /**
     * This stays null until it is assigned, so readers must null-check it.
     */
    var gift: SendSmallGiftChildBean? = null

    class SendSmallGiftChildBean : Serializable {
        var coin: String = ""
        var coin_: String = ""//原价
        var name: String = ""
        var icon: String = ""
        var svga: String = ""
        var id: String = ""
        /**
         * The quantity starts at "1", not empty.
         */
        var num: String = "1"
    }

}

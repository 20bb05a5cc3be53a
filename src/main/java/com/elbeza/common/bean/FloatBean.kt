/*
 * Serializable float payload: an svga value, key-data pairs, a font size and coloured text
 * segments, all defaulting to empty or zero.
 */
package com.elbeza.common.bean

import java.io.Serializable

class FloatBean : Serializable {
    var svga: String = ""
    var svgaKeys: ArrayList<SvgData> = ArrayList()
    var fontSize: Int = 0
    var msg: ArrayList<FloatMsg> = ArrayList()

    class FloatMsg : Serializable {
        var text: String = ""
        var color: String = ""
    }


    class SvgData : Serializable {
        var key: String = ""
        var data: String = ""
    }
}

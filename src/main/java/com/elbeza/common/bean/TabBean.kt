/*
 * Tab styling: two colour strings, a zip URL and an untyped tab value.
 */
package com.elbeza.common.bean

import java.io.Serializable

class TabBean : Serializable {
    /**
     * 普通的文字颜色
     */
    var normalTextColor = ""
    var pressTextColor = ""
    var tabZipUrl = ""
    var tab: Any? = null
}

/*
 * Serializable activity entry with name, id, two URLs, rule code and image.
 */
package com.elbeza.common.bean

import java.io.Serializable

class ActiveBean : Serializable {
    var name: String = ""
    var id: String = ""
    var url: String = ""
    var url2: String = ""
    var rule: Int = 0 //0 常住,1 周期活动 2 特定活动
    var image: String = ""
}

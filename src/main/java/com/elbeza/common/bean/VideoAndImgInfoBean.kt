/*
 * Serializable media item record; type starts at 0, the other fields empty or false.
 */
package com.elbeza.common.bean

import java.io.Serializable

class VideoAndImgInfoBean : Serializable {
    var isPlayVideo = false
    var type = 0
    var cover = ""
    var pic = ""
}

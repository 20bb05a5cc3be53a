/*
 * Serializable GIF list: each GifData has nullable thumb and origin GifOrigin entries whose gif, w
 * and h are strings; GifOrigin3 wraps a list of them.
 */
package com.elbeza.common.bean

import java.io.Serializable

class GitBean : Serializable {

    var data = ArrayList<GifData>()

    class GifData : Serializable {
        var thumb: GifOrigin? = null
        var origin: GifOrigin? = null
        var filesize: String = ""
        var md5: String = ""
        var id = ""
    }

    class GifOrigin3 : Serializable {
        var data = ArrayList<GifOrigin>()
    }

    class GifOrigin : Serializable {
        var gif = ""
        var w = ""
        var h = ""
    }
}

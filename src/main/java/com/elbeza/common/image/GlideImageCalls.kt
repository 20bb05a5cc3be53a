package com.elbeza.common.image

import android.widget.ImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

/** clearImage for callers that pass the view as an argument. */
fun clearImage(view: ImageView?) {
    view?.clearImage()
}

/** loadGifInto for callers that pass the view as an argument. */
fun loadGifInto(
    view: ImageView?,
    url: Any?,
    width: Int,
    height: Int,
    diskCacheStrategy: DiskCacheStrategy?,
    options: RequestOptions?,
    asGif: Boolean?
) {
    view?.loadGifInto(url, width, height, diskCacheStrategy, options, asGif)
}

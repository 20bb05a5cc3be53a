/*
 * Shares images and web links through the WxApiManager that is obtained from
 * BaseApplication.instance on the first share. Each of the four public methods picks session or
 * timeline and passes that choice to one of two private senders as the toTimeline flag.
 */
package com.elbeza.common.manager.share

import android.graphics.Bitmap
import com.elbeza.common.BaseApplication
import com.elbeza.common.wechat.WxApiManager

class WxShare {
    private val wxLazy = lazy { WxApiManager.getInstance(BaseApplication.instance) }
    private val wx get() = wxLazy.value

    private fun sendWebPage(
        shareUrl: String, title: String, description: String, thumbBmp: Bitmap, toTimeline: Boolean
    ) {
        // toTimeline true passes 0 as the last argument and false passes 1; sendBitmap uses the
        // same mapping.
        wx.shareWebpage(shareUrl, title, thumbBmp, description, if (toTimeline) 0 else 1)
    }

    private fun sendBitmap(thumbBmp: Bitmap, toTimeline: Boolean) {
        wx.shareImage(thumbBmp, if (toTimeline) 0 else 1)
    }

    fun shareImageToSession(bitmap: Bitmap) {
        sendBitmap(bitmap, false)
    }

    fun shareLinkToSession(shareUrl: String, title: String, description: String, bitmap: Bitmap) {
        sendWebPage(shareUrl, title, description, bitmap, false)
    }

    fun shareImageToTimeline(bitmap: Bitmap) {
        sendBitmap(bitmap, true)
    }

    fun shareLinkToTimeline(shareUrl: String, title: String, description: String, bitmap: Bitmap) {
        sendWebPage(shareUrl, title, description, bitmap, true)
    }
}

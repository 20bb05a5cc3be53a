/*
 * Binds Photo items for a scrolling detail view. Type 2 is a video played from pic with cover as
 * its thumbnail, and any other type is a still image loaded from pic. currentVideo and
 * currentCover point at the most recently bound video item, and resetVideo and playCurrentVideo
 * act only on that pair. Which player they affect therefore depends on bind order, not on what is
 * on screen. Tapping clickArea opens the video or picture preview.
 */
package com.lorrario.elbeza.ui.video.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elbeza.common.bean.Photo
import com.elbeza.common.image.ImageLoader
import com.elbeza.common.utils.getGlobalConfig
import com.elbeza.common.utils.VideoUtils
import com.elbeza.common.utils.gotoPicPreviewActivity
import com.elbeza.common.utils.gotoVideoPreActivity
import com.elbeza.common.view.MySampleCoverVideo
import com.fenvanor.chat.adapter.BaseAdapter
import com.lorrario.elbeza.R

class VideoScrollAdapter : BaseAdapter<Photo>(R.layout.video_scroll_detail_item) {

    private var currentCover: AppCompatImageView? = null
    private var currentVideo: MySampleCoverVideo? = null

    override fun bindItem(holder: BaseViewHolder, data: Photo) {
        val videoPlayer = holder.getView<MySampleCoverVideo>(R.id.video)
        val ivVideoCover = holder.getView<AppCompatImageView>(R.id.ivVideoCover)
        if (data.type == 2) {
            videoPlayer.hideStartIcon()
            VideoUtils.setupVideo(
                videoPlayer,
                data.pic,
                true,
                getGlobalConfig().isVideoNeedLoop
            )
            videoPlayer.setThumbImage(data.cover)
            videoPlayer.setShowType(3)
            // With auto-play on, binding a different video player first resets the one tracked
            // before it, so only one tracked player runs. With auto-play off, the previous player
            // is left as it was.
            if (getGlobalConfig().isVideoNeedAutoPlay && currentVideo != null && currentVideo != videoPlayer) {
                resetVideo()
            }
            currentVideo = videoPlayer
            currentCover = ivVideoCover

            ImageLoader.loadImageCrossFade(ivVideoCover, data.cover)

            if (getGlobalConfig().isVideoNeedAutoPlay) {
                playCurrentVideo()
            }
        } else {
            // Image items keep the player transparent and the cover visible.
            videoPlayer.alpha = 0f
            holder.setGone(R.id.ivVideoCover, false)

            ImageLoader.loadImageCrossFade(ivVideoCover, data.pic)
        }

        holder.setChildListener(R.id.clickArea) {
            if (data.type == 2) {
                gotoVideoPreActivity(data.pic, data.cover)
            } else {
                gotoPicPreviewActivity(data.pic, 0)
            }
        }
    }

    /**
     * Both this method and playCurrentVideo do nothing until a video item has been bound.
     */
    fun resetVideo() {
        currentVideo?.setShowType(3)
        currentVideo?.togglePause()
        currentVideo?.alpha = 0f
        currentCover?.visibility = View.VISIBLE
    }

    fun playCurrentVideo() {
        currentVideo?.setShowType(3)
        currentVideo?.setStart(true)
        currentVideo?.alpha = 1f
        currentCover?.visibility = View.GONE
    }
}

/*
 * A video player view built on StandardGSYVideoPlayer that uses its own start icon, error text,
 * GIF loading indicator, thumbnail and bottom progress bar. Each changeUiTo* state callback first
 * runs the parent's handling. It then reapplies the stored mute flag to the shared player and
 * toggles these views, showing the loading GIF only in the preparing-show and both buffering
 * states. Setters such as setVolumeBoolean, hideStartIcon and setThumbImage only store flags or
 * URLs, which later callbacks and fullscreen creation read back. Playback queries and controls go
 * through getGSYVideoManager and catch its exceptions, falling back to cached values or to the
 * parent's behaviour.
 */
package com.elbeza.common.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.elbeza.common.R
import com.elbeza.common.image.ImageLoader
import com.elbeza.common.image.clearImage
import com.elbeza.common.image.loadGifInto
import com.elbeza.common.utils.toIntString
import com.elbeza.common.utils.logDebug
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import me.jessyan.autosize.utils.AutoSizeUtils

class MySampleCoverVideo : StandardGSYVideoPlayer {
    /**
     * Last position above 100 read from the manager; getVideoCurrentPosition returns it once its
     * 30 polls are used up.
     */
    private var lastPosition: Long = 0
    /**
     * Cached duration, re-read from the manager only while it is below 1000, so once a value of
     * 1000 or more is cached it is never refreshed.
     */
    private var duration: Long = 0
    private var replay = false
    /**
     * Mute flag reapplied on every UI state callback and in updateStartImage, so a value stored by
     * setVolumeBoolean takes effect at the next state change, not at once.
     */
    private var needMute = false
    /**
     * Once set by hideStartIcon, nothing shown here clears it; updateStartImage then keeps the
     * start icon GONE in every state.
     */
    private var startIconHidden = false

    private val tag = MySampleCoverVideo::class.java.getSimpleName() + "ClassActivity"

    /**
     * Kept so startWindowFullscreen can load the same thumbnail into the fullscreen player.
     */
    private var thumbUrl = ""
    /**
     * showLoading does nothing while this is false.
     */
    private var loadingEnabled = true

    /**
     * Shows the thumbnail layout while the state is still -1, normal or error, so the cover is
     * visible before playback starts.
     */
    constructor(context: Context?) : super(context) {
        if (mThumbImageViewLayout != null && (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Same thumbnail rule as the single-argument constructor.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        if (mThumbImageViewLayout != null && (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(View.VISIBLE)
        }
    }

    @SuppressLint("CheckResult")
    private fun showLoading() {
        if (loadingEnabled) {
            // The view becomes visible before the destroyed-Activity check, so on a destroyed
            // Activity it is shown with no GIF loaded into it.
            findViewById<AppCompatImageView>(R.id.sampleCoverVideoLoadingImg)!!.setVisibility(VISIBLE)
            if (context is Activity && (context as Activity).isDestroyed) {
                return
            }
            // 24 dp converted to pixels and used for both the width and height of the GIF.
            val size = AutoSizeUtils.dp2px(context, 24f)
            loadGifInto(findViewById(R.id.sampleCoverVideoLoadingImg), R.drawable.icon_smart_refresh, size, size, null, null, null)
        }
    }

    private fun hideLoading() {
        findViewById<AppCompatImageView>(R.id.sampleCoverVideoLoadingImg)!!.setVisibility(GONE)
        try {
            // Errors from clearing the image are ignored, so the view is hidden even when clearing
            // fails.
            clearImage(findViewById<AppCompatImageView>(R.id.sampleCoverVideoLoadingImg))
        } catch (e: Exception) {
        }
    }

    /**
     * Empty override, so clicks routed here skip the parent's click handling.
     */
    override fun onClick(v: View?) {
    }

    /**
     * Any exception, such as when the manager has no player yet, is swallowed, so the mute flag is
     * simply not applied that time.
     */
    private fun setNeedMute(mute: Boolean) {
        try {
            getGSYVideoManager().getPlayer().setNeedMute(mute)
        } catch (ignored: Exception) {
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.my_sample_cover_video
    }

    open fun setThumbImage(url: String?) {
        // A null URL is stored as an empty string; the stored value is reused by
        // startWindowFullscreen.
        thumbUrl = url ?: ""
        ImageLoader.loadImageCrossFade(findViewById<AppCompatImageView>(R.id.mySampleCoverVideoThumbImage), thumbUrl)
    }


    /**
     * Maps 0 to 4 onto GSYVideoType's global show type, with 4 passed as -4 directly; any other
     * value leaves the type unchanged but still reapplies it and relayouts.
     */
    open fun setShowType(showType: Int) {
        when (showType) {
            0 -> GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
            1 -> GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_16_9)
            2 -> GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_4_3)
            3 -> GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL)
            4 -> GSYVideoType.setShowType(-4)
        }
        changeTextureViewShowType()
        if (mTextureView != null) mTextureView.requestLayout()
    }

    override fun changeUiToClear() {
        super.changeUiToClear()
        //清晰状态
        setNeedMute(needMute)
        findViewById<AppCompatTextView>(R.id.sampleCoverVideoTvError)!!.setVisibility(GONE)
        findViewById<AppCompatImageView>(R.id.sampleCoverVideoStartIv)!!.setVisibility(GONE)
        hideLoading()
    }

    override fun changeUiToCompleteClear() {
        super.changeUiToCompleteClear()
        //完成状态
        setNeedMute(needMute)
        hideLoading()
    }

    override fun changeUiToCompleteShow() {
        super.changeUiToCompleteShow()
        //完全显示状态
        setNeedMute(needMute)
        hideLoading()
    }

    override fun changeUiToError() {
        super.changeUiToError()
        //错误状态_
        setNeedMute(needMute)
        // Error is the only UI state callback that shows the error text; it also shows the start
        // icon.
        findViewById<AppCompatTextView>(R.id.sampleCoverVideoTvError)!!.setVisibility(VISIBLE)
        findViewById<AppCompatImageView>(R.id.sampleCoverVideoStartIv)!!.setVisibility(VISIBLE)
        hideLoading()
    }

    override fun changeUiToNormal() {
        super.changeUiToNormal()
        setNeedMute(needMute)
        hideLoading()
    }

    override fun changeUiToPauseShow() {
        super.changeUiToPauseShow()
        setNeedMute(needMute)
        findViewById<AppCompatTextView>(R.id.sampleCoverVideoTvError)!!.setVisibility(GONE)
        findViewById<AppCompatImageView>(R.id.sampleCoverVideoStartIv)!!.setVisibility(VISIBLE)
        hideLoading()
    }

    override fun changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear()
        //缓冲清晰
        setNeedMute(needMute)
        findViewById<AppCompatTextView>(R.id.sampleCoverVideoTvError)!!.setVisibility(GONE)
        findViewById<AppCompatImageView>(R.id.sampleCoverVideoStartIv)!!.setVisibility(GONE)
        showLoading()
    }

    override fun changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow()
        setNeedMute(needMute)
        findViewById<AppCompatTextView>(R.id.sampleCoverVideoTvError)!!.setVisibility(GONE)
        findViewById<AppCompatImageView>(R.id.sampleCoverVideoStartIv)!!.setVisibility(GONE)
        showLoading()
    }

    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        //开始状态
        setNeedMute(needMute)
        hideLoading()
        findViewById<AppCompatTextView>(R.id.sampleCoverVideoTvError)!!.setVisibility(GONE)
        findViewById<AppCompatImageView>(R.id.sampleCoverVideoStartIv)!!.setVisibility(GONE)
    }

    /**
     * Unlike changeUiToPreparingShow, this clear variant hides the loading GIF instead of showing
     * it.
     */
    override fun changeUiToPrepareingClear() {
        super.changeUiToPrepareingClear()
        setNeedMute(needMute)
        findViewById<AppCompatTextView>(R.id.sampleCoverVideoTvError)!!.setVisibility(GONE)
        findViewById<AppCompatImageView>(R.id.sampleCoverVideoStartIv)!!.setVisibility(GONE)
        hideLoading()
    }

    override fun changeUiToPreparingShow() {
        super.changeUiToPreparingShow()
        //开始缓冲
        setNeedMute(needMute)
        findViewById<AppCompatTextView>(R.id.sampleCoverVideoTvError)!!.setVisibility(GONE)
        findViewById<AppCompatImageView>(R.id.sampleCoverVideoStartIv)!!.setVisibility(GONE)
        showLoading()
    }


    /**
     * The loading GIF is not touched here; it keeps whatever visibility the last state callback
     * gave it.
     */
    override fun hideAllWidget() {
        super.hideAllWidget()
        setNeedMute(needMute)
        findViewById<AppCompatTextView>(R.id.sampleCoverVideoTvError)!!.setVisibility(GONE)
        findViewById<AppCompatImageView>(R.id.sampleCoverVideoStartIv)!!.setVisibility(GONE)
    }

    open fun setVolumeBoolean(needMute: Boolean) {
        this.needMute = needMute
    }

    /**
     * For non-TEXTURE render types the thumbnail is hidden as soon as the surface exists; with
     * TEXTURE it stays until onSurfaceUpdated.
     */
    override fun onSurfaceAvailable(surface: Surface?) {
        super.onSurfaceAvailable(surface)
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
                // INVISIBLE keeps the thumbnail's layout space, unlike GONE.
                mThumbImageViewLayout.setVisibility(INVISIBLE)
            }
        }
    }

    override fun onSurfaceUpdated(surface: Surface?) {
        super.onSurfaceUpdated(surface)
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            mThumbImageViewLayout.setVisibility(INVISIBLE)
        }
    }

    /**
     * Both players must be MySampleCoverVideo instances; the casts throw otherwise.
     */
    override fun cloneParams(from: GSYBaseVideoPlayer?, sd: GSYBaseVideoPlayer?) {
        super.cloneParams(from, sd)
        val sampleCoverVideo = from as MySampleCoverVideo
        val sampleVideo = sd as MySampleCoverVideo
        sampleVideo.mShowFullAnimation = sampleCoverVideo.mShowFullAnimation
    }

    /**
     * The fullscreen copy is a separate player, so the thumbnail URL is loaded into it again; a
     * null or foreign player makes the cast throw.
     */
    override fun startWindowFullscreen(context: Context?, actionBar: Boolean, statusBar: Boolean): GSYBaseVideoPlayer? {
        val player: GSYBaseVideoPlayer? = super.startWindowFullscreen(context, actionBar, statusBar)
        (player as MySampleCoverVideo).setThumbImage(thumbUrl)
        return player
    }


    /**
     * Maps 0 to 7 onto ImageView scale types for the thumbnail; any other value falls back to
     * CENTER_CROP.
     */
    open fun setImgScaleType(type: Int) {
        var scaleType = ImageView.ScaleType.CENTER_CROP
        when (type) {
            0 -> scaleType = ImageView.ScaleType.CENTER_CROP
            1 -> scaleType = ImageView.ScaleType.MATRIX
            2 -> scaleType = ImageView.ScaleType.FIT_XY
            3 -> scaleType = ImageView.ScaleType.FIT_START
            4 -> scaleType = ImageView.ScaleType.FIT_CENTER
            5 -> scaleType = ImageView.ScaleType.FIT_END
            6 -> scaleType = ImageView.ScaleType.CENTER
            7 -> scaleType = ImageView.ScaleType.CENTER_INSIDE
        }
        findViewById<AppCompatImageView>(R.id.mySampleCoverVideoThumbImage)!!.setScaleType(scaleType)
    }

    /***
     * 隐藏中间的起始按钮
     */
    open fun hideStartIcon() {
        // Read only by updateStartImage.
        startIconHidden = true
    }

    /**
     * Stops, then releases the manager's player; if either step throws, release is tried once more
     * in the catch, and an exception there propagates. Both paths return true, so the result does
     * not report failure.
     */
    open fun releasePlayer(): Boolean {
        try {
            if (getGSYVideoManager() != null && getGSYVideoManager().getPlayer() != null) {
                getGSYVideoManager().getPlayer().stop()
                getGSYVideoManager().getPlayer().release()
            }
            return true
        } catch (e: Exception) {
            if (getGSYVideoManager() != null && getGSYVideoManager().getPlayer() != null) {
                getGSYVideoManager().getPlayer().release()
            }
            return true
        }
    }

    /**
     * Pauses only from the playing state and returns true; complete, error and pause return false
     * with no change, so a paused player stays paused. Any other state, such as normal or
     * preparing, stops the manager and is marked auto-complete.
     */
    open fun togglePause(): Boolean {
        logDebug(tag, "setPause")
        when (mCurrentState) {
            CURRENT_STATE_PLAYING -> {
                try {
                    getGSYVideoManager().pause()
                } catch (e: Exception) {
                    // If the manager's pause throws, the parent's onVideoPause is used instead;
                    // the state is set to pause in both cases.
                    onVideoPause()
                }
                mCurrentState = CURRENT_STATE_PAUSE
            }

            CURRENT_STATE_AUTO_COMPLETE -> return false
            CURRENT_STATE_ERROR -> return false
            CURRENT_STATE_PAUSE -> return false
            else -> {
                try {
                    getGSYVideoManager().stop()
                } catch (ignored: Exception) {
                }
                mCurrentState = CURRENT_STATE_AUTO_COMPLETE
            }
        }
        updateStartImage()
        return true
    }

    /**
     * Polls the manager up to 30 times until the position reaches 100. After that, it returns
     * lastPosition if above 100, else 100. Example: thirty readings of 0 with lastPosition 5000
     * return 5000; with lastPosition 0 they return 100. A reading of exactly 100 ends the loop
     * without updating lastPosition. An exception returns whatever was read so far, possibly 0.
     */
    open fun getVideoCurrentPosition(): Long {
        var retPosition: Long = 0
        var loops = 0
        while (retPosition < 100) {
            try {
                if (loops < 30) {
                    retPosition = getGSYVideoManager().getCurrentPosition()
                    if (retPosition > 100) {
                        lastPosition = retPosition
                    }
                } else {
                    if (lastPosition > 100) {
                        retPosition = lastPosition
                    } else {
                        retPosition = 100
                    }
                }
                loops++
            } catch (e: Exception) {
                return retPosition
            }
        }
        return retPosition
    }

    /**
     * On an exception the cached value, possibly 0, is returned unchanged.
     */
    open fun getVideoDuration(): Long {
        try {
            if (duration < 1000) {
                duration = getGSYVideoManager().getDuration()
            }
        } catch (e: Exception) {
            return duration
        }
        return duration
    }

    open fun startPlay() {
        startPlayLogic()
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return false
    }


    /**
     * Seeks through the manager directly; the parent's seekTo runs only if that call throws.
     */
    override fun seekTo(time: Long) {
        try {
            if (getGSYVideoManager() != null) {
                getGSYVideoManager().seekTo(time)
            }
        } catch (e: Exception) {
            super.seekTo(time)
        }
    }

    open fun setScreenClickListener(screenClickListener: ScreenClickListener) {}

    open fun setReplay(replay: Boolean) {
        this.replay = replay
        // Looping on the player follows the same flag that is stored.
        setLooping(replay)
    }

    open fun getStatIsPlay(): Boolean {
        return mCurrentState == CURRENT_STATE_PLAYING
    }

    open fun getStatIsPause(): Boolean {
        return mCurrentState == CURRENT_STATE_PAUSE
    }

    /**
     * True only for pause and error; normal, preparing and complete states return false.
     */
    open fun getStateNotIsPlay(): Boolean {
        return mCurrentState == CURRENT_STATE_PAUSE || mCurrentState == CURRENT_STATE_ERROR
    }

    /**
     * A false argument does nothing.
     */
    open fun setStart(start: Boolean) {
        if (start) {
            clickStartIcon()
        }
    }

    open fun setStartB(start: Boolean) {
        // Starts playback whatever the argument is.
        startPlay()
    }

    interface ScreenClickListener

    interface VideoTouchClickListener

    open fun setVideoTouchClickListener(videoTouchClickListener: VideoTouchClickListener) {
    }

    override fun setViewShowState(view: View?, visibility: Int) {
        // The thumbnail layout is never hidden through this path
        if (mThumbImageViewLayout == view && visibility != VISIBLE) {
            // Direct setVisibility calls, as in onSurfaceAvailable and onSurfaceUpdated, bypass
            // this guard and can still hide the thumbnail.
            return
        }
        super.setViewShowState(view, visibility)
    }

    override fun setProgressAndTime(progress: Long, secProgress: Long, currentTime: Long, totalTime: Long, forceChange: Boolean) {
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime, forceChange)
        // A zero progress is skipped unless forceChange is set, so a zero reading does not reset
        // the bar.
        if ((progress != 0L || forceChange)) {
            findViewById<ProgressBar>(R.id.mySampleCoverVideoProgressbar)!!.setProgress(toIntString(progress).toInt())
        }
    }

    override fun touchSurfaceUp() {
        super.touchSurfaceUp()
        // After a drag seek, the bar shows the seek target as a percentage of the duration; a zero
        // duration divides by 1. Example: mSeekTimePosition 30000 with duration 120000 gives 25.
        if (mChangePosition) {
            val duration = getDuration()
            val progress = mSeekTimePosition * 100 / (if ((duration == 0L)) 1L else duration)
            findViewById<ProgressBar>(R.id.mySampleCoverVideoProgressbar)!!.setProgress(toIntString(progress).toInt())
        }
    }

    open fun setType(type: Int) {
        // The bar is shown only for type 2 and hidden for every other value.
        findViewById<ProgressBar>(R.id.mySampleCoverVideoProgressbar)!!.setVisibility(if ((type == 2)) VISIBLE else GONE)
    }

    override fun setSecondaryProgress(progress: Long) {
        super.setSecondaryProgress(progress)
        // Secondary progress is left unchanged when it is zero or when the manager reports a
        // cached file.
        if (progress != 0L && !getGSYVideoManager().isCacheFile()) {
            findViewById<ProgressBar>(R.id.mySampleCoverVideoProgressbar)!!.setSecondaryProgress(toIntString(progress).toInt())
        }
    }

    /**
     * Error shows the error icon, and playing hides the icon and sets the pause image. Every other
     * state shows the play icon. In error and the other states, startIconHidden keeps the icon
     * GONE.
     */
    override fun updateStartImage() {
        super.updateStartImage()
        setNeedMute(needMute)
        when (mCurrentState) {
            CURRENT_STATE_ERROR -> {
                findViewById<AppCompatImageView>(R.id.sampleCoverVideoStartIv)!!.setVisibility(if (startIconHidden) GONE else VISIBLE)
                findViewById<AppCompatImageView>(R.id.sampleCoverVideoStartIv)!!.setImageResource(com.shuyu.gsyvideoplayer.R.drawable.video_click_error_selector)
            }

            CURRENT_STATE_PLAYING -> {
                findViewById<AppCompatImageView>(R.id.sampleCoverVideoStartIv)!!.setVisibility(GONE)
                findViewById<AppCompatImageView>(R.id.sampleCoverVideoStartIv)!!.setImageResource(com.shuyu.gsyvideoplayer.R.drawable.video_click_pause_selector)
            }

            else -> {
                findViewById<AppCompatImageView>(R.id.sampleCoverVideoStartIv)!!.setVisibility(if (startIconHidden) GONE else VISIBLE)
                findViewById<AppCompatImageView>(R.id.sampleCoverVideoStartIv)!!.setImageResource(com.shuyu.gsyvideoplayer.R.drawable.video_click_play_selector)
            }
        }
    }
}

/*
 * Full-screen video preview that plays the intent's URL and mirrors playback on a progress bar by
 * polling the player every 10 ms from a handler runnable. A seek bar scaled 0..100 seeks the
 * player once a duration of at least 1000 has been read. Dragging the SlideCloseLayout fades
 * background and toolbar, and onClosed finishes without a transition; the back key and toolbar
 * button close with an exit animation. Every exit goes through finish, which stops polling and
 * releases the player.
 */
package com.lorrario.elbeza.ui.dynamic.activity

import android.os.Handler
import android.view.KeyEvent
import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.elbeza.common.base.BaseActivity
import com.elbeza.common.base.BaseViewModel
import com.elbeza.common.config.EventKeys
import com.elbeza.common.utils.initStatusBar
import com.elbeza.common.utils.VideoUtils
import com.elbeza.common.view.SlideCloseLayout
import com.gcssloop.widget.PagerGridLayoutManager
import com.netease.nim.uikit.R
import com.lorrario.elbeza.databinding.VideoPreviewActivityBinding

@Route(path = "/app/videoPreviewActivity")
class VideoPreviewActivity : BaseActivity<VideoPreviewActivityBinding, BaseViewModel>(),
    PagerGridLayoutManager.PageListener, OnSeekBarChangeListener {

    private val videoUrl by lazy {
        intent.getStringExtra(EventKeys.VIDEO_URL_KEY)
    }

    private val thumbUrl by lazy {
        intent.getStringExtra(EventKeys.IMG_URL_KEY)
    }

    /**
     * Stays below 1000 until the player reports a usable duration; while below, loadDuration keeps
     * re-reading it and both the progress update and seeking are skipped.
     */
    private var videoDuration = 0L

    private var layoutAlpha = 1.0F
    private var backAlpha = 1.0F
    private val handler = Handler()

    /**
     * Cleared when the user pauses with the button, so onPause and onResume leave a user-paused
     * video paused.
     */
    private var playOnResume = true // 在onResume时是否去启动视频

    override fun initData() {
        binding.videoView.setShowType(0)
        VideoUtils.setupVideo(binding.videoView, videoUrl, false, true)
    }

    override fun onViewReady() {
        super.onViewReady()
        binding.videoSeekBar.setOnSeekBarChangeListener(this)
        binding.videoBtn.setOnClickListener {
            if (binding.videoView.getStatIsPlay()) {
                playOnResume = false
                pauseVideo()
            } else {
                playOnResume = true
                binding.videoView.setStart(true)
            }
        }
        statusLayout?.toolbar?.setOnLeftClickListener {
            exitWithAnimation()
        }
        binding.videoScl.setListener(object : SlideCloseLayout.SlideCloseListener {
            override fun onRestored() {
                binding.backView.alpha = 1f
                statusLayout?.toolbar?.alpha = 1f
            }

            override fun onDrag(offsetPercent: Float) {
                // Background and toolbar fade faster than the drag: offsetPercent 0.1 gives
                // layoutAlpha 0.5 and backAlpha 0.6, and at 0.2 the toolbar reaches 0.
                layoutAlpha = 1f - offsetPercent * 5
                backAlpha = 1f - offsetPercent * 4
                binding.backView.alpha = backAlpha
                statusLayout?.toolbar?.alpha = layoutAlpha
            }

            override fun onProgress(percent: Float) {

                // Interpolates from the last drag alphas back to 1 as percent goes to 1; e.g.
                // backAlpha 0.6 at percent 0.5 gives 0.8.
                binding.backView.alpha =
                    backAlpha + (1f - backAlpha) * percent
                statusLayout?.toolbar?.alpha =
                    layoutAlpha + (1f - layoutAlpha) * percent
            }

            override fun onClosed() {
                finish()
                overridePendingTransition(0, 0)
            }
        })
    }

    override fun initView() {
        statusLayout?.toolbar?.let { initStatusBar(this, it, false) }
        statusLayout?.setToolbarIcon(R.drawable.toolbar_exit_icon)
        binding.videoScl.setGradualBackground(window.decorView.background)
    }

    /**
     * Stops the polling runnable and releases the player; the slide close, back key and toolbar
     * exits all end here.
     */
    override fun finish() {
        handler.removeCallbacks(runnable)
        binding.videoView.setShowType(3)
        binding.videoView.releasePlayer()
        super.finish()
    }

    override fun isImmersive(): Boolean {
        return true
    }

    override fun onPageSelect(index: Int) {

    }

    override fun onPageSizeChanged(index: Int) {

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitWithAnimation()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun exitWithAnimation() {
        finish()
        overridePendingTransition(0, R.anim.picture_anim_exit)
    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(runnable)
        if (playOnResume) {
            pauseVideo()
        }
    }

    private fun pauseVideo() {
        if (binding.videoView.getStatIsPlay()) {
            binding.videoView.togglePause()
        }
    }

    override fun onResume() {
        super.onResume()
        // Removing before posting keeps only one copy of the runnable queued.
        handler.removeCallbacks(runnable)
        handler.post(runnable)
        if (playOnResume) {
            binding.videoView.setStart(true)
        }
    }

    private val runnable = object : Runnable {
        override fun run() {
            loadDuration()
            // Example: duration 20000 and position 5000 give 5000 * 100 / 20000 = 25 on the 0..100
            // progress bar; positions up to 100 leave the bar unchanged.
            if (videoDuration >= 1000) {
                val currentPosition = binding.videoView.getVideoCurrentPosition()
                if (currentPosition > 100) {
                    val percentage: Long = currentPosition * 100 / videoDuration
                    binding.videoProgress.progress = percentage.toInt()
                }
            }
            // Reposts itself every 10 ms until onPause or finish removes it.
            handler.removeCallbacks(this)
            handler.postDelayed(this, 10L)
        }
    }

    private fun loadDuration() {
        if (videoDuration < 1000) {
            videoDuration = binding.videoView.getVideoDuration()
            binding.videoSeekBar.max = 100
        }
    }

    /**
     * Maps the 0..100 seek value back to a position in the player's duration units, e.g. progress
     * 25 of 20000 seeks to 5000, and mirrors it on the progress bar; ignored until a duration of
     * at least 1000 is known.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (videoDuration >= 1000) {
            binding.videoProgress.progress = progress
            binding.videoView.seekTo(videoDuration * progress / 100)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}

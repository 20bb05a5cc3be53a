/*
 * Plays one audio clip from a url inside a progress control with a seconds label, driven by taps
 * on ivPlay. setAudioInfo supplies the url and the clip length in seconds, and enables or disables
 * the button. Each tap goes through refreshState, which starts, resumes or pauses the lazily built
 * AudioExoPlayer. The player reports back through the PlaybackListener callbacks, and the state
 * only becomes PLAY once onPlayStart arrives, so the icon follows the player rather than the tap.
 * stopPlayback clears pending handler messages and releases the player.
 */
package com.lorrario.elbeza.ui.mine.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.elbeza.common.BaseApplication
import com.elbeza.common.manager.audio.AudioExoPlayer
import com.elbeza.common.manager.audio.PlaybackListener
import com.elbeza.common.utils.AppUtils
import com.elbeza.common.utils.DateFormatUtils
import com.google.android.exoplayer2.PlaybackException
import com.netease.nim.uikit.R
import com.lorrario.elbeza.databinding.LayoutAudioSignBinding

class AudioSignView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), View.OnClickListener, PlaybackListener, LifecycleObserver {

    private val binding = LayoutAudioSignBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Url from the last setAudioInfo call; a null url is stored as empty.
     */
    private var playUrl = ""
    /**
     * Empty means playUrl has not been prepared yet. Once it is set, startPlayback resumes the
     * existing media instead of preparing playUrl again; setAudioInfo with a new url clears it.
     */
    private var loadedUrl = ""
    /**
     * False from each startPlayback call until onPlayStart, so onProgress ignores positions
     * reported before the new playback has begun.
     */
    private var playbackStarted = false
    /**
     * Built on first use with the application instance and this view as its callback, so player
     * events come back to the overrides below.
     */
    private val audioExoPlayer by lazy {
        AudioExoPlayer(BaseApplication.getInstance()).also { player ->
            player.setCallback(this)
        }
    }
    private val tickWhat = 0
    /**
     * Bound to the main looper so handleMessage can update the views directly.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == tickWhat) {
                // Elapsed seconds since startTime, rounded; resets the view once the clip length is reached
                val current = ((DateFormatUtils.currentTimeMillis() - startTime) / 1000f + 1.5).toInt()
                binding.pbProgress.setCurrentProgress(current)
                // For example, 2000 ms elapsed gives 2 + 1.5 = 3.5, which truncates to 3; with
                // maxProgress 10 the label then shows 7.
                val second = binding.pbProgress.maxProgress - current
                binding.tvSecond.text = context.getString(R.string.placeholder_second, second)
                // At or past the clip length the view returns to the same look as showIdle. The
                // tick chain stops here because no new message is queued.
                if (second <= 0) {
                    binding.pbProgress.setCurrentProgress(0)
                    binding.ivPlay.setImageResource(R.drawable.icon_audio_sign_play)
                    binding.tvSecond.text =
                        context.getString(
                            R.string.placeholder_second,
                            binding.pbProgress.maxProgress
                        )
                    state = AudioState.IDLE
                    return
                }
                sendEmptyMessageDelayed(tickWhat, 1000)
            }
        }
    }

    init {
        binding.ivPlay.setOnClickListener(this)
    }

    private var startTime: Long = 0

    /**
     * Only IDLE, PLAY, PAUSE and COMPLETE are set or handled in this class; the other values fall
     * to refreshState's empty branch.
     */
    enum class AudioState(code: Int) {
        IDLE(0), PLAY(1), PAUSE(2), RECORDING(3), PAUSE_RECORD(4), RE_RECORD(5), COMPLETE(6);
    }

    private var state = AudioState.IDLE

    private fun showIdle() {
        binding.pbProgress.setCurrentProgress(0)
        binding.ivPlay.setImageResource(R.drawable.icon_audio_sign_play)
        binding.tvSecond.text =
            context.getString(R.string.placeholder_second, binding.pbProgress.maxProgress)
        state = AudioState.IDLE
    }

    private fun pausePlayback() {
        audioExoPlayer.pause()
        binding.ivPlay.setImageResource(R.drawable.icon_audio_sign_play)
        state = AudioState.PAUSE
    }

    private fun startPlayback() {
        playbackStarted = false
        // The first play of a url prepares it. Later plays of the same url resume it.
        if (TextUtils.isEmpty(loadedUrl)) {
            loadedUrl = playUrl
            val uri = AppUtils.parseUri(loadedUrl)
            audioExoPlayer.prepareMedia(uri, true)
        } else {
            audioExoPlayer.play()
        }
    }

    /**
     * IDLE and PAUSE start or resume, PLAY pauses, and COMPLETE resets the look to idle, so after
     * a clip ends the next tap plays again.
     */
    private fun refreshState() {
        when (state) {
            AudioState.IDLE -> {
                startPlayback()
            }
            AudioState.PLAY -> {
                pausePlayback()
            }
            AudioState.PAUSE -> {
                startPlayback()
            }
            AudioState.COMPLETE -> {
                showIdle()
            }
            else -> {}
        }
    }

    /**
     * Converts the reported position from milliseconds to whole seconds (3400 gives 3), fills the
     * bar with maxProgress minus that value and shows the seconds figure.
     */
    override fun onProgress(
        progress: Long,
        targetTag: String,
        targetType: Long,
        targetExtra: String
    ) {
        if (!playbackStarted) return
        val tmpProgress = progress / 1000
        binding.pbProgress.setCurrentProgress(binding.pbProgress.maxProgress - tmpProgress.toInt())
        binding.tvSecond.text =
            context.getString(R.string.placeholder_second, tmpProgress)
    }

    /**
     * Sets COMPLETE only so that refreshState routes to showIdle, which leaves the state at IDLE.
     */
    override fun onPlayEnded() {
        state = AudioState.COMPLETE
        refreshState()
    }

    override fun onPlayStart() {
        playbackStarted = true
        binding.ivPlay.setImageResource(R.drawable.icon_audio_sign_pause)
        state = AudioState.PLAY
    }

    override fun onPlayError(ex: PlaybackException) {}

    fun stopPlayback() {
        handler.removeCallbacksAndMessages(null)
        audioExoPlayer.release()
    }

    /**
     * The url check must run before playUrl is overwritten. A changed url clears loadedUrl so the
     * next tap prepares the new media, while the same url keeps it so a tap resumes. A duration of
     * zero or less shows the disabled icon and grey track and blocks taps.
     */
    fun setAudioInfo(url: String?, duration: Int) {
        if (playUrl != (url ?: "")) loadedUrl = ""
        playUrl = url ?: ""
        if (duration > 0) {
            binding.ivPlay.setImageResource(R.drawable.icon_audio_sign_play)
            binding.pbProgress.setBgColor(R.color.red_12)
            binding.ivPlay.isEnabled = true
        } else {
            binding.ivPlay.setImageResource(R.drawable.icon_audio_sign_play_disable)
            binding.pbProgress.setBgColor(R.color.light_gray)
            binding.ivPlay.isEnabled = false
        }
        binding.pbProgress.maxProgress = duration
        binding.tvSecond.text = context.getString(R.string.placeholder_second, duration)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivPlay -> {
                refreshState()
            }
            else -> {}
        }
    }

    /**
     * On ON_PAUSE, pauses only while playing, and only when the app's current activity exists and
     * is not finishing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        val current = BaseApplication.getInstance().currentActivity
        if (current != null && !current.isFinishing && state == AudioState.PLAY) {
            pausePlayback()
        }
    }
}

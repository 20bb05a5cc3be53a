/*
 * Plays audio through one ExoPlayer instance and reports readiness, start, end, errors and a
 * periodic countdown to a single PlaybackListener. Events from the internal listener run
 * updateProgress, which measures the current window, calls onProgress and reposts itself on a
 * main-looper handler until the player is idle or ended. Playback commands go through
 * ControllablePlayer, and pause and stop also cancel the pending progress update. Media is loaded
 * with prepareMedia or playAsset, and release clears the callback, drops queued updates and frees
 * the player, which cannot be used afterwards.
 */
package com.elbeza.common.manager.audio

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import com.elbeza.common.config.GlobalConfigManager
import com.elbeza.common.utils.AppUtils
import com.elbeza.common.utils.ThreadUtils
import com.elbeza.common.utils.getPackageName3
import com.elbeza.common.utils.vibrate
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import java.util.Formatter
import java.util.Locale
import kotlin.math.max
import kotlin.math.roundToInt

class AudioExoPlayer(mContext: Context) {
    private val context: Context = mContext.applicationContext
    /**
     * Set by vibrate so that cancelVibration can stop the same vibration later.
     */
    private var vibrator: Vibrator? = null
    /**
     * Scratch objects that updateProgress fills on every run, so no new ones are allocated per
     * update.
     */
    private val window: Timeline.Window = Timeline.Window()
    private var adGroupTimesMs: LongArray = LongArray(0)
    private var adGroupPlayed: BooleanArray = BooleanArray(0)
    private val period: Timeline.Period = Timeline.Period()
    /**
     * Progress updates are posted to the main looper.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    private var callback: PlaybackListener? = null
    private val progressRunnable: Runnable = Runnable { updateProgress() }
    private val player: SimpleExoPlayer = SimpleExoPlayer.Builder(this.context.applicationContext).build()
    private val controlledPlayer: ControllablePlayer = ControllablePlayer(player)

    /**
     * Holds the current window's total duration in milliseconds as computed by updateProgress, not
     * the playhead, and is reset to 0 when playback ends or fails.
     */
    var playbackPosition: Long = 0
        private set
    private val listener: Player.Listener = object : Player.Listener {
        // Progress is refreshed on every state change; on STATE_ENDED the stored duration is
        // zeroed before onPlayEnded, and updateProgress does not reschedule itself in that state.
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            updateProgress()
            when (playbackState) {
                Player.STATE_READY -> {
                    callback?.onPlayReady()
                }
                Player.STATE_ENDED -> {
                    resetPosition()
                    callback?.onPlayEnded()
                }
            }
        }

        override fun onRepeatModeChanged(repeatMode: Int) {
        }

        override fun onPositionDiscontinuity(reason: Int) {
            updateProgress()
        }

        override fun onTimelineChanged(timeline: Timeline, reason: Int) {
            updateProgress()
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            if (isPlaying) {
                callback?.onPlayStart()
            }
        }

        // Errors clear the stored duration before the callback sees the error.
        override fun onPlayerError(error: PlaybackException) {
            resetPosition()
            callback?.onPlayError(error)
        }
    }

    init {
        player.addListener(listener)
    }

    /**
     * Formats as H:MM:SS once there is at least one hour, otherwise MM:SS; for example 3725000 ms
     * gives "1:02:05" and 65000 ms gives "01:05".
     */
    private fun formatTime(timeMs: Long): String {
        val formatBuilder = StringBuilder()
        val formatter = Formatter(formatBuilder, Locale.US)
        val totalSeconds = timeMs / 1000
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 3600
        formatBuilder.setLength(0)
        return if (hours > 0) formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
        else formatter.format("%02d:%02d", minutes, seconds).toString()
    }

    // Collects the ad group markers of the current window, reports the progress and
    // schedules the next update depending on the playback speed.
    private fun updateProgress() {
        var position: Long = 0
        var totalDurationMs: Long = 0
        if (player != null) {
            var currentWindowTimeBarOffsetUs: Long = 0
            var durationUs: Long = 0
            var adGroupCount = 0
            val timeline = player.currentTimeline
            if (!timeline.isEmpty) {
                // First and last index are both the current window, so only that window is walked,
                // the offset stays 0 and durationUs ends as that window's duration.
                val currentWindowIndex = player.currentWindowIndex
                val firstWindowIndex = currentWindowIndex
                val lastWindowIndex = currentWindowIndex
                var i = firstWindowIndex
                while (i <= lastWindowIndex) {
                    if (i == currentWindowIndex) {
                        currentWindowTimeBarOffsetUs = durationUs
                    }
                    timeline.getWindow(i, window)
                    // A window of unknown length stops the walk with durationUs still 0, which
                    // suppresses onProgress below.
                    if (window.durationUs == C.TIME_UNSET) {
                        break
                    }
                    var j = window.firstPeriodIndex
                    while (j <= window.lastPeriodIndex) {
                        timeline.getPeriod(j, period)
                        val adGroupCount1 = period.adGroupCount
                        for (adGroupIndex in 0 until adGroupCount1) {
                            var timeUs = period.getAdGroupTimeUs(adGroupIndex)
                            // A time of Long.MIN_VALUE marks an ad group at the end of the period,
                            // so the period duration is used, and the group is skipped when that
                            // is unknown too.
                            if (timeUs == Long.MIN_VALUE) {
                                timeUs = period.durationUs
                                if (timeUs == C.TIME_UNSET) {
                                    continue
                                }
                            }
                            val periodTimeUs = period.positionInWindowUs + timeUs
                            if (periodTimeUs >= 0 && periodTimeUs <= window.durationUs) {
                                // The marker arrays grow by doubling (0, 1, 2, 4, …) and are kept
                                // between runs; only the first adGroupCount entries are written on
                                // this run.
                                if (adGroupCount == adGroupTimesMs.size) {
                                    val newLength =
                                        if (adGroupTimesMs.isEmpty()) 1 else adGroupTimesMs.size * 2
                                    adGroupTimesMs = adGroupTimesMs.copyOf(newLength)
                                    adGroupPlayed = adGroupPlayed.copyOf(newLength)
                                }
                                adGroupTimesMs[adGroupCount] =
                                    C.usToMs(durationUs + periodTimeUs)
                                adGroupPlayed[adGroupCount] = period.hasPlayedAdGroup(adGroupIndex)
                                adGroupCount++
                            }
                        }
                        j++
                    }
                    durationUs += window.durationUs
                    i++
                }
            }
            totalDurationMs = C.usToMs(durationUs)
            position = player.contentPosition + C.usToMs(currentWindowTimeBarOffsetUs)
            player.contentBufferedPosition
        }
        playbackPosition = totalDurationMs
        var positionW = position
        // Positions from 800 to 999 ms are displayed as one second, so the elapsed label shows
        // "00:01" rather than "00:00" just before the first full second.
        if (800L <= positionW && positionW < 1000L) {
            positionW = 1000L
        }
        // Nothing is reported until both duration and position are non-zero; the first value
        // passed is the remaining time plus one second, so duration 10000 and position 3500 give
        // 7500 and "00:07".
        if (playbackPosition != 0L && position != 0L) {
            if (callback != null) {
                val rPos = playbackPosition - position + 1000L
                callback?.onProgress(
                    rPos,
                    formatTime(rPos),
                    position,
                    formatTime(positionW)
                )
            }
        }
        // Any queued update is removed first, so at most one is pending at a time.
        handler.removeCallbacks(progressRunnable)
        val playbackState = if (player == null) Player.STATE_IDLE else player.playbackState
        if (playbackState != Player.STATE_IDLE && playbackState != Player.STATE_ENDED) {
            var delayMs: Long
            var playbackSpeed: Float
            if (player.playWhenReady && playbackState == Player.STATE_READY) {
                playbackSpeed = player.playbackParameters.speed
                if (playbackSpeed <= 0.1f) {
                    delayMs = 1000
                } else if (playbackSpeed <= 5f) {
                    // The update period is 1000 ms divided by the rounded inverse of the speed:
                    // speed 1 gives 1000 and speed 0.5 gives 500. The delay aims at the next
                    // period boundary: at speed 1 and position 3500 it is 500, while at 3900 it
                    // would be 100, which is under a fifth of the period, so a full period is
                    // added to give 1100.
                    val mediaTimeUpdatePeriodMs = (1000 / max(1, (1 / playbackSpeed).roundToInt()))
                            .toLong()
                    delayMs = mediaTimeUpdatePeriodMs - position % mediaTimeUpdatePeriodMs
                    if (delayMs < mediaTimeUpdatePeriodMs / 5) {
                        delayMs += mediaTimeUpdatePeriodMs
                    }
                    if (playbackSpeed != 1f) {
                        // Dividing by the speed turns media time into wall time; at speed 0.5, a
                        // 100 ms media delay becomes 200 ms.
                        delayMs = (delayMs / playbackSpeed).toLong()
                    }
                } else {
                    delayMs = 200
                }
            } else {
                delayMs = 1000
                playbackSpeed = 1f
            }
            // At normal speed the delay is capped at one second, so 1100 becomes 1000.
            if (delayMs > 1000L && playbackSpeed == 1f) {
                delayMs = 1000
            }
            handler.postDelayed(progressRunnable, delayMs)
        }
    }

    fun vibrate(time: Long = 2000L, repeat: Boolean = true) {
        // Defaults to a 2000 ms repeating vibration.
        vibrator = vibrate(context.applicationContext, time, repeat)
    }

    fun cancelVibration() {
        vibrator?.cancel()
    }

    fun isPlaying(): Boolean = player?.isPlaying ?: false

    fun setLooping(looping: Boolean) {
        if (player != null) {
            // Looping maps to REPEAT_MODE_ALL and non-looping maps to REPEAT_MODE_OFF.
            val toggledMode =
                Player.REPEAT_MODE_OFF
            val newMode = if (!looping) toggledMode else Player.REPEAT_MODE_ALL
            val nextMode: Int =
                newMode
            controlledPlayer.applyRepeatMode(nextMode)
        }
    }

    fun pause() {
        if (player != null) {
            // setAutoPlay always returns true, so a pause also drops the pending progress update.
            if (controlledPlayer.setAutoPlay(false)) {
                handler.removeCallbacks(progressRunnable)
            }
        }
    }

    fun play() {
        if (player != null) {
            // An ended player does not restart on playWhenReady alone, so it first seeks to the
            // default position of the current window.
            if (player.playbackState == Player.STATE_ENDED) {
                controlledPlayer.seekToWindow(player.currentWindowIndex, C.TIME_UNSET)
            }
            controlledPlayer.setAutoPlay(true)
        }
    }

    fun release() {
        // The callback is cleared before the player is released, so no further events reach the
        // old listener.
        callback = null
        handler.removeCallbacksAndMessages(null)
        handler.removeCallbacks(progressRunnable)
        player.removeListener(listener)
        player.release()
    }

    private fun resetPosition() {
        playbackPosition = 0
    }

    fun setCallback(callback: PlaybackListener) {
        this.callback = callback
    }

    fun prepareMedia(uri: Uri, playWhenReady: Boolean) {
        if (player != null) {
            // Any current playback is paused before the new source replaces it.
            if (isPlaying()) {
                pause()
            }
            player.playWhenReady = playWhenReady
            // The shared factory from DataSourceFactoryHolder is preferred; when it is null, a
            // DefaultDataSourceFactory with the app's user agent is built.
            var factory = DataSourceFactoryHolder.getInstance().dataSourceFactory
            if (factory == null) {
                factory = DefaultDataSourceFactory(
                    context.applicationContext,
                    Util.getUserAgent(context.applicationContext, getPackageName3())
                )
            }
            val mediaSource =
                ProgressiveMediaSource.Factory(factory).createMediaSource(MediaItem.fromUri(uri))
            player.setMediaSource(mediaSource)
            player.prepare()
        }
    }

    fun playAsset(assetName: String, looping: Boolean = false) {
        // Does nothing when voice is disabled in GlobalConfigManager.
        if (!GlobalConfigManager.getInstance().isVoiceEnabled()) return
        ThreadUtils.getExecutor().execute {
            // The work is handed to the executor and then posted to ThreadUtils' handler, where
            // the looping mode is set and the asset is prepared.
            ThreadUtils.getHandler().post {
                setLooping(looping)
                val uri: Uri = AppUtils.parseUri("asset:///${assetName}")
                prepareMedia(uri, true)
            }
        }
    }

    fun stop() {
        if (player != null) {
            // stop(false) halts playback without the reset flag, and because the call always
            // returns true the pending progress update is always removed.
            if (controlledPlayer.stopPlayback(false)) {
                handler.removeCallbacks(progressRunnable)
            }
        }
    }
}

/*
 * Plays chat voice clips through either an ExoPlayer wrapper or the NIM SDK AudioPlayer, and
 * reports status to a callback as 0, 1 or 2. The shared currentUrl records which clip is playing,
 * so the toggle helpers can stop playback when the same URL is passed again and start it
 * otherwise. Players are created and torn down inside blocks posted to ThreadUtils' handler. Each
 * of the two private player fields holds at most one instance, which is replaced on each play
 * request.
 */
package com.fenvanor.util

import android.media.AudioManager
import com.elbeza.common.BaseApplication
import com.elbeza.common.manager.ReportManager
import com.elbeza.common.manager.audio.AudioExoPlayer
import com.elbeza.common.manager.audio.PlaybackListener
import com.elbeza.common.utils.logDebug
import com.elbeza.common.utils.printException
import com.elbeza.common.utils.ThreadUtils
import com.elbeza.common.utils.UriUtils
import com.google.android.exoplayer2.PlaybackException
import com.netease.nimlib.sdk.media.player.AudioPlayer
import com.netease.nimlib.sdk.media.player.OnPlayListener

/**
 * Holds the URL of the clip being played, or an empty string when none is. It is set inside the
 * posted block when playback starts, and cleared on end, error, interruption, a caught exception
 * or stopAudio.
 */
var currentUrl = ""

/**
 * block 回调状态：0 失败，1 开始播放，2 播放结束或停止。
 */
fun playWithExoPlayer(chatAudioUrl: String?, isPlay: Boolean, block: (Int) -> Unit) {
    // If there is no current activity, nothing happens and block is never invoked.
    val currentActivity = BaseApplication.getInstance().currentActivity
    if (currentActivity != null) {
        try {
            if (chatAudioUrl != null) {
                // Setup runs later on the handler, so the surrounding catch only covers code that
                // runs before the post. currentUrl changes only once the posted block has run.
                ThreadUtils.getHandler().post {
                    // Only the ExoPlayer instance is released here, so a clip started with
                    // playWithNimPlayer keeps playing.
                    audioExoPlayer?.pause()
                    audioExoPlayer?.stop()
                    audioExoPlayer?.release()
                    audioExoPlayer = null
                    // When isPlay is false, the call only releases the previous player and leaves
                    // currentUrl unchanged.
                    if (isPlay) {
                        currentUrl = chatAudioUrl
                        val uri = UriUtils.parseUri(chatAudioUrl)
                        audioExoPlayer = AudioExoPlayer(currentActivity)
                        audioExoPlayer?.setCallback(object : PlaybackListener {
                            override fun onPlayError(e: PlaybackException) {
                                e?.let {
                                    it.printException("AudioPlayerUtilClass_播放失败")
                                }
                                ReportManager.getInstance().reportError(
                                    "播放失败，url:$chatAudioUrl ,${e?.errorCode},${e?.errorCodeName},${e?.message}"
                                )
                                ReportManager.getInstance().reportError(
                                    "播放失败，${e?.let { it.printException("AudioPlayerUtilClass") }}"
                                )
                                // Clearing currentUrl before invoking block means a later toggle
                                // with the same URL starts playback again instead of stopping it.
                                currentUrl = ""
                                block.invoke(0)
                            }

                            override fun onPlayReady() {
                                super.onPlayReady()
                            }

                            override fun onProgress(
                                currentDuration: Long,
                                currentDurationText: String,
                                maximum: Long,
                                maximumText: String
                            ) {

                            }

                            override fun onPlayStart() {
                                logDebug("AudioPlayerUtilClass", "播放成功：$currentUrl")
                                block.invoke(1)
                            }

                            override fun onPlayEnded() {
                                currentUrl = ""
                                block.invoke(2)
                            }
                        })
                        audioExoPlayer?.prepareMedia(uri, false)
                        audioExoPlayer?.play()
                    }
                }
            } else {
                // A null URL reports an error and calls block(0) right away, without touching the
                // current player.
                ReportManager.getInstance().reportError("播放失败，语音文件不存在")
                block.invoke(0)
            }
        } catch (e: Exception) {
            currentUrl = ""
            ReportManager.getInstance().reportError("播放失败，url:$chatAudioUrl ," + e.message)
            ReportManager.getInstance()
                .reportError("播放失败，${e.printException("AudioPlayerUtilClass")}")
            block.invoke(0)
        }
    }
}

/**
 * 使用nim sdk带的AudioPlayer播放声音。
 */
fun playWithNimPlayer(audio: String?, isPlay: Boolean, block: (Int) -> Unit) {
    val currentActivity = BaseApplication.getInstance().currentActivity
    if (currentActivity != null) {
        try {
            if (audio != null) {
                ThreadUtils.getHandler().post {
                    nimAudioPlayer?.stop()
                    nimAudioPlayer = null
                    if (isPlay) {
                        currentUrl = audio
                        logDebug("AudioPlayerUtilClass", "chat_audio_url:$currentUrl")
                        nimAudioPlayer = AudioPlayer(currentActivity)
                        nimAudioPlayer?.setDataSource(currentUrl)
                        nimAudioPlayer?.setOnPlayListener(object : OnPlayListener {
                            override fun onPrepared() {
                                logDebug("AudioPlayerUtilClass", "nim播放开始:$currentUrl")
                                block.invoke(1)
                            }

                            override fun onCompletion() {
                                logDebug("AudioPlayerUtilClass", "nim播放完毕")
                                currentUrl = ""
                                block.invoke(2)
                            }

                            // An interruption is handled like an error: the URL is cleared and
                            // block receives 0.
                            override fun onInterrupt() {
                                logDebug("AudioPlayerUtilClass", "nim播放中断,url:$currentUrl")
                                currentUrl = ""
                                ReportManager.getInstance()
                                    .reportError("nim播放中断，url:$audio")
                                block.invoke(0)
                            }

                            override fun onError(error: String?) {
                                logDebug("AudioPlayerUtilClass", "nim播放失败,url:$currentUrl")
                                currentUrl = ""
                                ReportManager.getInstance()
                                    .reportError("nim播放失败，url:$audio ,error:$error")
                                block.invoke(0)
                            }

                            override fun onPlaying(position: Long) {
                                logDebug("AudioPlayerUtilClass", "nim播放中：$position")
                            }
                        })
                        // Playback goes through the voice-call audio stream, not the music stream.
                        nimAudioPlayer?.start(AudioManager.STREAM_VOICE_CALL)
                    }
                }
            } else {
                ReportManager.getInstance().reportError("nim播放失败，语音文件不存在")
                block.invoke(0)
            }
        } catch (e: Exception) {
            currentUrl = ""
            ReportManager.getInstance().reportError("nim播放失败，url:$audio ,error:" + e.message)
            ReportManager.getInstance()
                .reportError("nim播放失败，${e.printException("AudioPlayerUtilClass")}")
            block.invoke(0)
        }
    }
}

/**
 * A null argument never matches, because currentUrl is non-null.
 */
fun isCurrentUrl(urlAudio: String?): Boolean {
    return currentUrl == urlAudio
}

/**
 * Toggles playback. For example, with currentUrl "a", passing "a" stops both players and reports 2
 * at once. Passing "b" starts "b" with ExoPlayer and forwards its statuses. A null audio returns
 * without calling block.
 */
fun playAndCheckMusic2(audio: String?, block: (Int) -> Unit) {
    audio ?: return
    if (isCurrentUrl(audio)) {
        stopAudio()
        block.invoke(2)
    } else {
        playWithExoPlayer(audio, true) { status -> block.invoke(status) }
    }
}

/**
 * Works the same way as playAndCheckMusic2, but plays through the NIM player.
 */
fun playAndCheckMusic3(audio: String?, block: (Int) -> Unit) {
    audio ?: return
    if (isCurrentUrl(audio)) {
        stopAudio()
        block.invoke(2)
    } else {
        playWithNimPlayer(audio, true) { status -> block.invoke(status) }
    }
}

fun stopAudio() {
    try {
        // currentUrl is cleared straight away, so isCurrentUrl is false immediately, even though
        // both players are released later on the handler.
        currentUrl = ""
        ThreadUtils.getHandler().post {
            nimAudioPlayer?.stop()
            nimAudioPlayer = null
            audioExoPlayer?.pause()
            audioExoPlayer?.stop()
            audioExoPlayer?.release()
            audioExoPlayer = null
        }
    } catch (e: java.lang.Exception) {
        e.printException("AudioPlayerUtilClass")
    }
}

/**
 * These are shared across all calls, replaced on each play request and set to null after release.
 */
private var audioExoPlayer: AudioExoPlayer? = null
private var nimAudioPlayer: AudioPlayer? = null

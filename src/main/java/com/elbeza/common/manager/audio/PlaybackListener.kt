/*
 * Receives AudioExoPlayer events; onPlayReady and onPlayStart default to no-ops, and the other
 * three must be implemented.
 */
package com.elbeza.common.manager.audio

import com.google.android.exoplayer2.PlaybackException

interface PlaybackListener {
    fun onProgress(position: Long, stringPosition: String, duration: Long, stringDuration: String)
    fun onPlayReady() {}
    fun onPlayStart() {}
    fun onPlayError(error: PlaybackException)
    fun onPlayEnded()
}

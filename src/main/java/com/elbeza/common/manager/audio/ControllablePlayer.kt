/*
 * Wraps a Player as a ForwardingPlayer and adds named setters for seeking, play-when-ready, repeat
 * mode and stopping; each one writes straight to the wrapped player and always returns true.
 */
package com.elbeza.common.manager.audio

import com.google.android.exoplayer2.ForwardingPlayer
import com.google.android.exoplayer2.Player

class ControllablePlayer(private val player: Player) : ForwardingPlayer(player) {

    fun seekToWindow(windowIndex: Int, positionMs: Long): Boolean {
        player.seekTo(windowIndex, positionMs)
        return true
    }

    fun setAutoPlay(playWhenReady: Boolean): Boolean {
        player.playWhenReady = playWhenReady
        return true
    }

    fun applyRepeatMode(repeatMode: Int): Boolean {
        player.repeatMode = repeatMode
        return true
    }

    fun stopPlayback(reset: Boolean): Boolean {
        player.stop(reset)
        return true
    }
}

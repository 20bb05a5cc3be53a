package com.fenvanor.util

/**
 * Step one of playAudioFile. Reports 0 when url may be played now; a null url reports 0 too and
 * playback then fails in playAudio. Tapping the clip that is already playing stops it and reports 2
 * (stopped), so a second tap works as a toggle.
 */
fun prepareAudio(url: String?, callback: (Int) -> Unit) {
    if (url != null && isCurrentUrl(url)) {
        stopAudio()
        callback(2)
    } else {
        callback(0)
    }
}

/**
 * Plays url on the ExoPlayer path. callback gets 0 on failure, 1 when playback starts and 2 when
 * it ends.
 */
fun playAudio(url: String?, callback: (Int) -> Unit) {
    playWithExoPlayer(url, true, callback)
}

// Stand-in for the NetEase NIM IM SDK, which no registry serves: the audio player's callbacks.
package com.netease.nimlib.sdk.media.player;

public interface OnPlayListener {
    void onPrepared();

    void onCompletion();

    void onInterrupt();

    void onError(String error);

    void onPlaying(long curPosition);
}

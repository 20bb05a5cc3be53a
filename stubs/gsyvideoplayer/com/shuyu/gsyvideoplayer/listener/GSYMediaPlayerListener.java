// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves: what
// the video manager tells the view that plays through it.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYMediaPlayerListener {

    void onPrepared();

    void onAutoCompletion();

    void onError(int what, int extra);
}

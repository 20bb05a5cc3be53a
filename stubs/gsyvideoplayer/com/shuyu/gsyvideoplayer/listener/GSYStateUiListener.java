// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves: told of each
// state the player view enters.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYStateUiListener {

    void onStateChanged(int state);
}

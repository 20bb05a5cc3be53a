// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves: the
// player behind the video manager.
package com.shuyu.gsyvideoplayer.player;

public interface IPlayerManager {

    void setNeedMute(boolean needMute);

    boolean isNeedMute();

    void stop();

    void release();
}

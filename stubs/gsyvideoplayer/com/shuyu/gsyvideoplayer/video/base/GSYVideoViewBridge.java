// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves: the
// video manager as the views see it.
package com.shuyu.gsyvideoplayer.video.base;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;

public interface GSYVideoViewBridge {

    IPlayerManager getPlayer();

    void prepare(String url, boolean looping, GSYMediaPlayerListener listener);

    void start();

    void pause();

    void stop();

    void seekTo(long time);

    long getCurrentPosition();

    long getDuration();

    boolean isPlaying();

    boolean isCacheFile();

    void setLooping(boolean looping);

    GSYMediaPlayerListener listener();
}

// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves: the single
// video manager. It decodes nothing: prepare() reports the video prepared on the main looper, the
// position runs on the clock while playing, the duration is unknown (0) and mute and looping are
// kept. One view plays through it at a time, as in the library.
package com.shuyu.gsyvideoplayer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

public class GSYVideoManager implements GSYVideoViewBridge {

    private static GSYVideoManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private GSYMediaPlayerListener listener;
    private PlayerManager player;

    public static synchronized GSYVideoManager instance() {
        if (instance == null) {
            instance = new GSYVideoManager();
        }
        return instance;
    }

    /** The plain player: url, mute, looping and a clock position. */
    static final class PlayerManager implements IPlayerManager {
        final String url;
        boolean needMute;
        boolean looping;
        boolean playing;
        boolean released;
        long basePositionMs;
        long clockStartMs = -1;

        PlayerManager(String url, boolean looping) {
            this.url = url;
            this.looping = looping;
        }

        long position() {
            return clockStartMs < 0 ? basePositionMs : basePositionMs + SystemClock.elapsedRealtime() - clockStartMs;
        }

        void start() {
            if (!released && !playing) {
                playing = true;
                clockStartMs = SystemClock.elapsedRealtime();
            }
        }

        void pause() {
            if (playing) {
                basePositionMs = position();
                clockStartMs = -1;
                playing = false;
            }
        }

        @Override
        public void setNeedMute(boolean needMute) {
            this.needMute = needMute;
        }

        @Override
        public boolean isNeedMute() {
            return needMute;
        }

        @Override
        public void stop() {
            pause();
            basePositionMs = 0;
        }

        @Override
        public void release() {
            stop();
            released = true;
        }
    }

    @Override
    public IPlayerManager getPlayer() {
        return player;
    }

    @Override
    public GSYMediaPlayerListener listener() {
        return listener;
    }

    @Override
    public void prepare(String url, boolean looping, GSYMediaPlayerListener listener) {
        if (player != null) {
            player.release();
        }
        handler.removeCallbacksAndMessages(null);
        this.listener = listener;
        PlayerManager created = new PlayerManager(url, looping);
        player = created;
        handler.post(() -> {
            if (player == created && !created.released && this.listener == listener && listener != null) {
                created.start();
                listener.onPrepared();
            }
        });
    }

    @Override
    public void start() {
        if (player != null) {
            player.start();
        }
    }

    @Override
    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public void stop() {
        if (player != null) {
            player.stop();
        }
    }

    @Override
    public void seekTo(long time) {
        if (player != null) {
            player.basePositionMs = Math.max(0, time);
            if (player.playing) {
                player.clockStartMs = SystemClock.elapsedRealtime();
            }
        }
    }

    @Override
    public long getCurrentPosition() {
        return player == null ? 0 : player.position();
    }

    @Override
    public long getDuration() {
        return 0;
    }

    @Override
    public boolean isPlaying() {
        return player != null && player.playing;
    }

    @Override
    public boolean isCacheFile() {
        return false;
    }

    @Override
    public void setLooping(boolean looping) {
        if (player != null) {
            player.looping = looping;
        }
    }

    /** Releases the player and forgets the view using it. */
    public void releaseMediaPlayer() {
        handler.removeCallbacksAndMessages(null);
        if (player != null) {
            player.release();
            player = null;
        }
        listener = null;
    }
}

// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which no registry serves: the player.
// It is a media engine and decodes nothing: it keeps the media item, playWhenReady, repeat mode,
// volume and a position that runs on the clock while playing, and tells its listeners of every
// change. prepare() goes BUFFERING, then READY on the main looper; the duration is known only
// when MediaMetadataRetriever can read it for a local file, and then the position ends there
// (ENDED, or back to 0 when repeating).
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelector;

import java.util.concurrent.CopyOnWriteArraySet;

public class SimpleExoPlayer implements ExoPlayer, ExoPlayer.VideoComponent {

    public static final class Builder {
        private final Context context;
        private final RenderersFactory renderersFactory;
        private TrackSelector trackSelector;
        private LoadControl loadControl;

        public Builder(Context context) {
            this(context, new DefaultRenderersFactory(context));
        }

        public Builder(Context context, RenderersFactory renderersFactory) {
            this.context = context;
            this.renderersFactory = renderersFactory;
        }

        public Builder setTrackSelector(TrackSelector trackSelector) {
            this.trackSelector = trackSelector;
            return this;
        }

        public Builder setLoadControl(LoadControl loadControl) {
            this.loadControl = loadControl;
            return this;
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer(context,
                    trackSelector != null ? trackSelector : new DefaultTrackSelector(context),
                    loadControl != null ? loadControl : new DefaultLoadControl());
        }
    }

    private final Context context;
    private final TrackSelector trackSelector;
    private final LoadControl loadControl;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArraySet<Listener> listeners = new CopyOnWriteArraySet<>();
    private final Runnable endCheck = this::checkEnd;

    private MediaSource mediaSource;
    private MediaItem mediaItem;
    private Timeline timeline = Timeline.EMPTY;
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private int repeatMode = REPEAT_MODE_OFF;
    private float volume = 1f;
    private PlaybackParameters playbackParameters = PlaybackParameters.DEFAULT;
    private long basePositionMs;
    private long clockStartMs = -1;
    private boolean released;
    private TextureView textureView;
    private SurfaceHolder surfaceHolder;
    private Surface surface;

    protected SimpleExoPlayer(Context context, TrackSelector trackSelector, LoadControl loadControl) {
        this.context = context.getApplicationContext();
        this.trackSelector = trackSelector;
        this.loadControl = loadControl;
    }

    public TrackSelector getTrackSelector() {
        return trackSelector;
    }

    public LoadControl getLoadControl() {
        return loadControl;
    }

    // ------------------------------------------------------------------ media

    @Override
    public void setMediaSource(MediaSource mediaSource) {
        this.mediaSource = mediaSource;
        setItem(mediaSource == null ? null : mediaSource.getMediaItem());
    }

    @Override
    public void setMediaItem(MediaItem mediaItem) {
        this.mediaSource = null;
        setItem(mediaItem);
    }

    private void setItem(MediaItem item) {
        mediaItem = item;
        freezeClock();
        basePositionMs = 0;
        timeline = item == null ? Timeline.EMPTY : new Timeline.SingleWindow(0, C.TIME_UNSET, false);
        for (Listener listener : listeners) {
            listener.onTimelineChanged(timeline, TIMELINE_CHANGE_REASON_PLAYLIST_CHANGED);
        }
    }

    @Override
    public MediaItem getCurrentMediaItem() {
        return mediaItem;
    }

    @Override
    public void prepare() {
        if (released || mediaItem == null || playbackState != STATE_IDLE) {
            return;
        }
        setPlaybackState(STATE_BUFFERING);
        handler.post(() -> {
            if (released || playbackState != STATE_BUFFERING) {
                return;
            }
            long durationMs = readDurationMs(mediaItem.uri);
            if (durationMs > 0) {
                timeline = new Timeline.SingleWindow(0, C.msToUs(durationMs), false);
                for (Listener listener : listeners) {
                    listener.onTimelineChanged(timeline, TIMELINE_CHANGE_REASON_SOURCE_UPDATE);
                }
            }
            setPlaybackState(STATE_READY);
        });
    }

    private long readDurationMs(Uri uri) {
        if (uri == null) {
            return 0;
        }
        String scheme = uri.getScheme();
        if (scheme != null && !"file".equals(scheme) && !"content".equals(scheme)) {
            return 0;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, uri);
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return value == null ? 0 : Long.parseLong(value);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing held
            }
        }
    }

    // ------------------------------------------------------------------ state

    private void setPlaybackState(int state) {
        if (playbackState == state) {
            return;
        }
        boolean wasPlaying = isPlaying();
        freezeClock();
        playbackState = state;
        startClockIfPlaying();
        for (Listener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, state);
            listener.onPlaybackStateChanged(state);
        }
        notifyIsPlaying(wasPlaying);
    }

    private void notifyIsPlaying(boolean wasPlaying) {
        boolean playing = isPlaying();
        if (playing != wasPlaying) {
            for (Listener listener : listeners) {
                listener.onIsPlayingChanged(playing);
            }
        }
        scheduleEndCheck();
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public boolean isPlaying() {
        return playbackState == STATE_READY && playWhenReady;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        boolean wasPlaying = isPlaying();
        freezeClock();
        this.playWhenReady = playWhenReady;
        startClockIfPlaying();
        for (Listener listener : listeners) {
            listener.onPlayWhenReadyChanged(playWhenReady, PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST);
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
        notifyIsPlaying(wasPlaying);
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        if (this.repeatMode != repeatMode) {
            this.repeatMode = repeatMode;
            for (Listener listener : listeners) {
                listener.onRepeatModeChanged(repeatMode);
            }
        }
    }

    @Override
    public int getRepeatMode() {
        return repeatMode;
    }

    @Override
    public PlaybackParameters getPlaybackParameters() {
        return playbackParameters;
    }

    public void setPlaybackParameters(PlaybackParameters parameters) {
        freezeClock();
        playbackParameters = parameters == null ? PlaybackParameters.DEFAULT : parameters;
        startClockIfPlaying();
        scheduleEndCheck();
    }

    @Override
    public void setVolume(float volume) {
        this.volume = Math.max(0f, Math.min(1f, volume));
    }

    @Override
    public float getVolume() {
        return volume;
    }

    // ------------------------------------------------------------------ position

    private void freezeClock() {
        if (clockStartMs >= 0) {
            basePositionMs = getCurrentPosition();
            clockStartMs = -1;
        }
    }

    private void startClockIfPlaying() {
        if (isPlaying()) {
            clockStartMs = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public long getCurrentPosition() {
        long position = basePositionMs;
        if (clockStartMs >= 0) {
            position += (long) ((SystemClock.elapsedRealtime() - clockStartMs) * playbackParameters.speed);
        }
        long duration = getDuration();
        return duration == C.TIME_UNSET ? position : Math.min(position, duration);
    }

    @Override
    public long getDuration() {
        if (timeline.isEmpty()) {
            return C.TIME_UNSET;
        }
        return timeline.getWindow(0, new Timeline.Window()).getDurationMs();
    }

    @Override
    public long getBufferedPosition() {
        return getCurrentPosition();
    }

    @Override
    public int getBufferedPercentage() {
        long duration = getDuration();
        if (duration == C.TIME_UNSET || duration <= 0) {
            return 0;
        }
        return (int) Math.min(100, getBufferedPosition() * 100 / duration);
    }

    @Override
    public long getContentPosition() {
        return getCurrentPosition();
    }

    @Override
    public long getContentBufferedPosition() {
        return getBufferedPosition();
    }

    @Override
    public Timeline getCurrentTimeline() {
        return timeline;
    }

    @Override
    public int getCurrentWindowIndex() {
        return 0;
    }

    @Override
    public void seekTo(long positionMs) {
        seekTo(0, positionMs);
    }

    @Override
    public void seekTo(int windowIndex, long positionMs) {
        long oldPosition = getCurrentPosition();
        long newPosition = positionMs == C.TIME_UNSET ? 0 : Math.max(0, positionMs);
        long duration = getDuration();
        if (duration != C.TIME_UNSET) {
            newPosition = Math.min(newPosition, duration);
        }
        clockStartMs = -1;
        basePositionMs = newPosition;
        startClockIfPlaying();
        PositionInfo oldInfo = new PositionInfo(0, oldPosition, oldPosition);
        PositionInfo newInfo = new PositionInfo(0, newPosition, newPosition);
        for (Listener listener : listeners) {
            listener.onPositionDiscontinuity(oldInfo, newInfo, DISCONTINUITY_REASON_SEEK);
            listener.onPositionDiscontinuity(DISCONTINUITY_REASON_SEEK);
        }
        if (playbackState == STATE_ENDED) {
            setPlaybackState(STATE_BUFFERING);
            handler.post(() -> {
                if (!released && playbackState == STATE_BUFFERING) {
                    setPlaybackState(STATE_READY);
                }
            });
        }
        scheduleEndCheck();
    }

    private void scheduleEndCheck() {
        handler.removeCallbacks(endCheck);
        long duration = getDuration();
        if (!isPlaying() || duration == C.TIME_UNSET) {
            return;
        }
        long remaining = (long) ((duration - getCurrentPosition()) / Math.max(0.01f, playbackParameters.speed));
        handler.postDelayed(endCheck, Math.max(0, remaining));
    }

    private void checkEnd() {
        long duration = getDuration();
        if (!isPlaying() || duration == C.TIME_UNSET) {
            return;
        }
        if (getCurrentPosition() < duration) {
            scheduleEndCheck();
            return;
        }
        if (repeatMode != REPEAT_MODE_OFF) {
            clockStartMs = -1;
            basePositionMs = 0;
            startClockIfPlaying();
            PositionInfo oldInfo = new PositionInfo(0, duration, duration);
            PositionInfo newInfo = new PositionInfo(0, 0, 0);
            for (Listener listener : listeners) {
                listener.onPositionDiscontinuity(oldInfo, newInfo, DISCONTINUITY_REASON_AUTO_TRANSITION);
                listener.onPositionDiscontinuity(DISCONTINUITY_REASON_AUTO_TRANSITION);
            }
            scheduleEndCheck();
        } else {
            setPlaybackState(STATE_ENDED);
        }
    }

    // ------------------------------------------------------------------ lifecycle

    @Override
    public void stop() {
        stop(false);
    }

    @Override
    public void stop(boolean reset) {
        handler.removeCallbacks(endCheck);
        setPlaybackState(STATE_IDLE);
        if (reset) {
            mediaSource = null;
            setItem(null);
        }
    }

    @Override
    public void release() {
        stop(false);
        released = true;
        handler.removeCallbacksAndMessages(null);
        listeners.clear();
        textureView = null;
        surfaceHolder = null;
        surface = null;
    }

    @Override
    public void addListener(Listener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    @Override
    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    // ------------------------------------------------------------------ video output

    @Override
    public VideoComponent getVideoComponent() {
        return this;
    }

    @Override
    public void setVideoTextureView(TextureView textureView) {
        this.textureView = textureView;
    }

    @Override
    public void clearVideoTextureView(TextureView textureView) {
        if (textureView == null || this.textureView == textureView) {
            this.textureView = null;
        }
    }

    @Override
    public void setVideoSurface(Surface surface) {
        this.surface = surface;
    }

    @Override
    public void setVideoSurfaceHolder(SurfaceHolder surfaceHolder) {
        this.surfaceHolder = surfaceHolder;
    }

    @Override
    public void clearVideoSurfaceHolder(SurfaceHolder surfaceHolder) {
        if (surfaceHolder == null || this.surfaceHolder == surfaceHolder) {
            this.surfaceHolder = null;
        }
    }
}

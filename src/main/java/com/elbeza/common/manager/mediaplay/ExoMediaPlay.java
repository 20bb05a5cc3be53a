/*
 * Wraps an ExoPlayer instance behind a MediaPlayer-style API. setDataSource turns a URI into a
 * MediaSource. prepare hands that source to the player and marks a prepare as pending, and the
 * inner listener turns the first READY state into the prepared flag and the prepared callbacks.
 * start, pause, seekTo and getDuration act only once prepared is set, so callers must call
 * setDataSource, then prepare, then wait for onPrepared. While playback is active, a
 * Handler-posted runnable reports progress. The prepared flag and the listener's pending flags are
 * shared between the public methods and the listener, and are reset together when the source
 * changes or stops.
 */
package com.elbeza.common.manager.mediaplay;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.elbeza.common.utils.AppUtils;
import com.elbeza.common.utils.CommonUtilsKt;
import com.elbeza.common.utils.LogUtils;
import com.elbeza.common.utils.NumberUtils;
import com.elbeza.common.utils.UriUtils;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.rtsp.RtspMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoSize;

import java.io.File;

public class ExoMediaPlay {

    private String TAG = "ExoMediaPlayClass";

    /**
     * Built once in the constructor and released by reset(true); the final field is never
     * reassigned.
     */
    private final SimpleExoPlayer player;


    /**
     * Set to true only by the listener, on the first READY after prepare(). It is cleared by
     * setDataSource, stop, stopAndNotify and reset.
     */
    private boolean prepared;
    private final String userAgent;
    private final DefaultDataSourceFactory dataSourceFactory;
    /**
     * Fallback duration returned by getDuration when the timeline gives none. setDataSource fills
     * it only for file URIs and sets 0 otherwise.
     */
    private int duration;
    private MediaSource mediaSource;
    /**
     * Scratch window reused by every updateProgress tick so the periodic task does not allocate
     * one each time; seekTo and getDuration create their own.
     */
    private final Timeline.Window window;
    private PlayerEventListener playerListener;
    private Context appContext;
    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so progress
     * callbacks run on that thread, and construction needs a thread that has a Looper.
     */
    private final Handler handler;
    private PreparedListener preparedListener;
    private LoopListener loopListener;
    private PlayerStateListener stateListener;
    protected PlayerCallback callback;

    int initialState = Player.STATE_IDLE;
    /**
     * A value outside Player's STATE_ constants. It is sent through onStateChanged when a new
     * source is set, so a callback can tell it apart from states the player reports.
     */
    int preparingState = 9161;

    private boolean looping;

    /**
     * Last state passed to callback.onStateChanged: either a player state or preparingState.
     */
    private int playbackState = initialState;

    public ExoMediaPlay(Context context) {
        appContext = context.getApplicationContext();
        handler = new Handler();
        // A single Runnable instance, so removeCallbacks can cancel whichever tick is pending.
        progressRunnable = this::updateProgress;
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter.Builder(appContext).build();

        AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();

        DefaultTrackSelector trackSelector = new DefaultTrackSelector(appContext, trackSelectionFactory);

        //基本配置.build()
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(appContext);
        // Extension renderers are chosen over platform decoders when both can handle a format.
        renderersFactory.setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER);

        //设置缓冲控制。build()
        DefaultLoadControl.Builder loadControlBuilder = new DefaultLoadControl.Builder();
        // Arguments in order: minimum buffer 25000 ms, maximum buffer 50000 ms, 1500 ms buffered
        // before playback starts, and 2000 ms after a rebuffer.
        loadControlBuilder.setBufferDurationsMs(25000, 50000, 1500, 2000);

        //开始构建player.build()
        player = new SimpleExoPlayer.Builder(appContext, renderersFactory)
                .setTrackSelector(trackSelector)
                .setLoadControl(loadControlBuilder.build())
                .build();

        playerListener = new PlayerEventListener();
        player.addListener(playerListener);
        // Playback does not begin on READY until start() sets playWhenReady.
        player.setPlayWhenReady(false);

        // This user agent goes to the HTTP data sources and, separately, to RTSP sources.
        userAgent = Util.getUserAgent(appContext, CommonUtilsKt.getPackageName2(appContext));

        // A configured builder supplies the upstream factory for network URIs;
        // DefaultDataSourceFactory still handles local schemes itself.
        PlayerConfig.DataSourceBuilder dataSourceBuilder = PlayerConfig.getInstance().getDataSourceBuilder();
        if (dataSourceBuilder != null) {
            dataSourceFactory = new DefaultDataSourceFactory(appContext, dataSourceBuilder.createDataSourceFactory(userAgent, bandwidthMeter));
        } else {
            dataSourceFactory = new DefaultDataSourceFactory(appContext, userAgent, bandwidthMeter);
        }
        window = new Timeline.Window();
    }

    private void notifySeekComplete() {
        if (callback != null) {
            callback.onSeekComplete();
        }
    }

    private void notifyStateChanged() {
        if (callback != null) {
            callback.onStateChanged(playbackState);
        }
    }

    private void notifyVideoSizeChanged(int width, int height, int rotationDegree, float mVideoPixelRatio) {
        if (callback != null) {
            callback.onVideoSizeChanged2(width, height, rotationDegree, mVideoPixelRatio);
        }
    }

    private void notifyProgress(long position, long bufferedPosition) {
        if (callback != null) {
            callback.onProgressUpdate(position, bufferedPosition);
        }
    }

    /**
     * Called only from reset. Afterwards no notify method reaches anyone until a callback is set
     * again.
     */
    private void clearListeners() {
        loopListener = null;
        stateListener = null;
        preparedListener = null;
        callback = null;
    }

    /**
     * Removes any pending progress update.
     */
    private void cancelProgressUpdates() {
        if (handler != null)
            handler.removeCallbacks(progressRunnable);
    }

    /**
     * Every state report, including preparingState, goes through here so the field and
     * callback.onStateChanged stay in step.
     */
    private void setPlaybackState(int state) {
        this.playbackState = state;
        notifyStateChanged();
    }

    private Runnable progressRunnable;

    /**
     * Reports the current and buffered position, then schedules the next update
     * while the player is playing or still able to play.
     */
    private void updateProgress() {
        SimpleExoPlayer player = this.player;
        long cPosition = 0;
        long cBufferedPosition = 0;
        long durationUs = 0;
        long windowPositionMs = 0;
        if (player != null) {
            Timeline timeline = player.getCurrentTimeline();

            if (!timeline.isEmpty()) {
                int windowIndex = player.getCurrentWindowIndex();
                // The loop body runs once, for the current window, and durationUs is still 0 at
                // that point. windowPositionMs therefore stays 0, and the reported values are the
                // player's content position and content buffered position.
                for (int i = windowIndex; i <= windowIndex; i++) {
                    if (i == windowIndex) {
                        windowPositionMs = C.usToMs(durationUs);
                    }
                    timeline.getWindow(i, window);
                    if (window.durationUs == C.TIME_UNSET) {
                        break;
                    }
                    durationUs += window.durationUs;
                }
            }
            durationUs = C.usToMs(durationUs);
            cPosition = windowPositionMs + player.getContentPosition();
            cBufferedPosition = windowPositionMs + player.getContentBufferedPosition();
        }
        notifyProgress(cPosition, cBufferedPosition);

        // Cancel any pending updates and schedule a new one if necessary.
        cancelProgressUpdates();
        int playbackState = player == null ? Player.STATE_IDLE : player.getPlaybackState();

        // Example: at 3400 ms and speed 1.0 the delay is 1000 - 400 = 600 ms, so the next tick
        // lands on 4000. At speed 2.0 it is 300 ms. At speed 4.0 it is 150 ms, which is raised to
        // the 200 ms floor. At exactly 3000 ms the delay is a full 1000 ms.
        long delayMs = 1000;
        if (player != null && player.isPlaying()) {
            long mediaTimeDelayMs = Math.min(1000, 1000 - (cPosition % 1000));

            float playbackSpeed = player.getPlaybackParameters().speed;
            long adjustedTimeDelayMs = playbackSpeed > 0 ? (long) (mediaTimeDelayMs / playbackSpeed) : 1000;

            delayMs = Util.constrainValue(adjustedTimeDelayMs,
                    200, 1000);
            handler.postDelayed(progressRunnable, delayMs);
        } else if (playbackState != Player.STATE_ENDED
                && playbackState != Player.STATE_IDLE) {
            delayMs = 1000;
            handler.postDelayed(progressRunnable, delayMs);
        }
    }

    /**
     * The content type comes from the URI unless an extension is given, in which case "." plus
     * that extension is inferred instead. setDataSource passes "", so only the URI decides. An
     * unrecognised type throws IllegalStateException out of setDataSource.
     */
    private MediaSource createMediaSource2(Uri uri, String overrideExtension) {
        @C.ContentType int type = TextUtils.isEmpty(overrideExtension) ? Util.inferContentType(uri) : Util.inferContentType("." + overrideExtension);
        switch (type) {
            case C.TYPE_DASH: {
                return new DashMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
            }
            case C.TYPE_SS: {
                return new SsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
            }
            case C.TYPE_HLS: {
                return new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
            }
            case C.TYPE_OTHER: {
                return new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
            }
            // RTSP does not use dataSourceFactory; it is given only the user agent.
            case C.TYPE_RTSP: {
                return new RtspMediaSource.Factory()
                        .setUserAgent(userAgent)
                        .createMediaSource(MediaItem.fromUri(uri));
            }
            default: {
                throw new IllegalStateException("Unsupported type: " + type);
            }
        }
    }

    private void notifyCompletion() {
        if (callback != null) {
            callback.onCompletion();
        }
    }

    /**
     * Returns the callback's answer, or false with no callback; the callers shown ignore the
     * result.
     */
    private boolean notifyInfo(int what, int extra) {
        if (callback != null) {
            return callback.onInfo(what, extra);
        }
        return false;
    }

    private void notifyLoop() {
        if (loopListener != null) {
            loopListener.onLoop();
        }
    }

    /**
     * Carries the codes passed by start (1) and by pause, stopAndNotify and completion (2),
     * separate from the player states sent by notifyStateChanged.
     */
    private void notifyPlayerState(int state) {
        if (stateListener != null) {
            stateListener.onStateChange(state);
        }
        if (callback != null) {
            callback.onPlayStateChanged(state);
        }
    }

    /**
     * 解码器已准备
     */
    private void notifyPrepared() {
        if (preparedListener != null) {
            preparedListener.onPlayerPrepared(player);
        }
        if (callback != null) {
            callback.onPrepared();
        }
    }

    private void notifyReady() {
        if (callback != null) {
            callback.onReady();
        }
    }

    /**
     * Ignored before prepared, so a pause issued during preparation is dropped and no code 2 is
     * reported.
     */
    public void pause() {
        if (!prepared)
            return;
        if (player != null) {
            player.setPlayWhenReady(false);
        }
        notifyPlayerState(2);
    }

    /**
     * Needs a source from setDataSource. A repeat call while a prepare is pending or already done
     * does nothing. The prepared flag is set later, asynchronously, when the listener sees READY.
     */
    public void prepare() throws IllegalStateException {
        LogUtils.logDebug(TAG, "playVideo", "prepareAsync==" + prepared);
        if (prepared)
            return;
        if (mediaSource != null && playerListener != null && !playerListener.preparePending) {
            player.setMediaSource(mediaSource);
            player.prepare();
            playerListener.preparePending = true;
        } else {
            LogUtils.logDebug(TAG, "playVideo", "prepareAsync none ==");
        }
    }

    public void release() {
        reset(true);
    }

    /**
     * removeCallbacksAndMessages(null) drops every pending runnable, including progress ticks.
     * With releaseEvenPlayer the listener is detached and the player released.
     */
    public void reset(boolean releaseEvenPlayer) {
        prepared = false;
        mediaSource = null;
        if (playerListener != null)
            playerListener.preparePending = false;
        duration = 0;

        handler.removeCallbacksAndMessages(null);
        clearListeners();

        if (releaseEvenPlayer) {
            if (playerListener != null)
                player.removeListener(playerListener);
            player.release();
            appContext = null;
            playerListener = null;
        }
    }

    /**
     * Unlike stopAndNotify, this reports nothing and keeps the callbacks, but it also zeroes
     * duration.
     */
    public void stop() {
        mediaSource = null;
        prepared = false;
        if (playerListener != null)
            playerListener.preparePending = false;
        duration = 0;

        if (player != null) {
            player.stop();
        }
    }

    /**
     * Maps an absolute position across the timeline's windows. Example with windows of 10000 and
     * 5000 ms: for 12000, window 0 subtracts 10000, leaving 2000, which is less than 5000, so it
     * seeks to (1, 2000). For 20000, 10000 is left at window 1, which is the last window, so it is
     * clamped to (1, 5000).
     */
    public void seekTo(long timeMs) throws IllegalStateException {
        if (prepared && player != null) {
            int windowIndex;
            long positionMs = timeMs;
            Timeline timeline = player.getCurrentTimeline();
            if (!timeline.isEmpty()) {
                int windowCount = timeline.getWindowCount();
                windowIndex = 0;
                while (true) {
                    long windowDurationMs = timeline.getWindow(windowIndex, new Timeline.Window()).getDurationMs();
                    if (positionMs < windowDurationMs) {
                        break;
                    }
                    if (windowIndex == windowCount - 1) {
                        // We've reached the end of the timeline.
                        positionMs = windowDurationMs;
                        break;
                    }
                    positionMs -= windowDurationMs;
                    windowIndex++;
                }
            } else {
                windowIndex = player.getCurrentWindowIndex();
            }

            player.seekTo(windowIndex, positionMs);
            // The next READY then refreshes progress and fires onSeekComplete.
            if (playerListener != null) {
                playerListener.seekPending = true;
            }
        }
    }

    public void setDataSourcePath(String filePath) {
        Uri fileUriFromApp = AppUtils.getFileUriFromApp(new File(filePath));
        setDataSource(fileUriFromApp);
    }

    /**
     * Resets the prepare flags and announces preparingState, but does not give the source to the
     * player; prepare() does that.
     */
    public void setDataSource(Uri uri) {
        prepared = false;
        if (playerListener != null)
            playerListener.preparePending = false;
        mediaSource = createMediaSource2(uri, "");
        duration = 0;
        setPlaybackState(preparingState);
        // For file URIs, metadata is read synchronously on the calling thread. A RuntimeException
        // is only logged, leaving extractMetadata null for the parse below.
        if (UriUtils.isFileUri(uri)) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            String extractMetadata = null;
            try {
                retriever.setDataSource(uri.getPath());
                extractMetadata = retriever.extractMetadata(9);
            } catch (RuntimeException e) {
                LogUtils.logDebug(TAG, "metadata unavailable: " + e);
            } finally {
                // MediaMetadataRetriever.release declares IOException on newer API levels, hence
                // the nested catch.
                try { retriever.release(); } catch (java.io.IOException ignored) { }
            }
            // The value read with key 9 goes through parseIntOrDefault with 0 as the default.
            duration = NumberUtils.parseIntOrDefault(extractMetadata, 0);
        }
        // mediaSource is non-null here because createMediaSource2 either returns a source or
        // throws.
        LogUtils.logDebug(TAG, "mDuration===" + duration + ": uri==" + uri + ";;" + mediaSource.getClass().getSimpleName());
    }

    public void setUrl(String url) {
        setDataSource(Uri.parse(url));
    }

    public void setSource(String url) {
        setUrl(url);
    }

    public void setCallback(PlayerCallback callback) {
        this.callback = callback;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setVolume(float leftVolume, float rightVolume) {
        player.setVolume(leftVolume);
    }

    /**
     * At ENDED it only seeks to 0, and playback continues with whatever playWhenReady the player
     * already has. Code 1 is reported in both branches.
     */
    public void start() {
        if (prepared && player != null) {
            int playbackState = player.getPlaybackState();
            if (playbackState == Player.STATE_ENDED)
                seekTo(0);
            else
                player.setPlayWhenReady(true);
            notifyPlayerState(1);
        }
    }


    /**
     * Like stop but reports code 2, and leaves duration as it was.
     */
    public void stopAndNotify() throws IllegalStateException {
        mediaSource = null;
        prepared = false;
        if (playerListener != null)
            playerListener.preparePending = false;

        if (player != null) {
            player.stop();
        }
        notifyPlayerState(2);
    }

    /**
     * Sums every window's duration in ms. Any window with an unknown duration makes the sum 0,
     * which falls back to the metadata duration; for example an unknown-length network stream
     * returns 0.
     */
    public long getDuration() {
        if (prepared && player != null) {
            Timeline timeline = player.getCurrentTimeline();
            int windowIndex = player.getCurrentWindowIndex();
            long positionMs = player.getCurrentPosition();
            Timeline.Window window = new Timeline.Window();
            long durationMs = 0;
            for (int i = 0; i < timeline.getWindowCount(); i++) {
                Timeline.Window actualWindow = timeline.getWindow(i, window);
                if (actualWindow.durationUs == C.TIME_UNSET) {
                    durationMs = 0;
                    break;
                }
                durationMs += actualWindow.getDurationMs();
            }
            return durationMs == 0 ? duration : durationMs;
        }
        return duration;
    }

    public SimpleExoPlayer getPlayer() {
        return player;
    }

    public boolean isLooping() {
        return looping;
    }

    /**
     * Uses {@link Player#getPlaybackState()}.
     */
    public boolean isPlayerReady() {
        SimpleExoPlayer player = this.player;
        if (player == null) {
            return false;
        }
        int state = player.getPlaybackState();
        switch (state) {
            case Player.STATE_IDLE:
            case Player.STATE_BUFFERING:
                return false;
        }
        return true;
    }

    /**
     * Uses {@link Player#getPlayWhenReady()} and {@link Player#getPlaybackState()}.
     */
    public boolean isPlaying() {
        if (isPlayerReady()) {
            if (player != null && player.getPlaybackState() != Player.STATE_ENDED) {
                if (player.getPlayWhenReady()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Turns ExoPlayer events into the callbacks above and holds the pending flags that link
     * prepare() and seekTo() to the next READY.
     */
    private final class PlayerEventListener implements Player.Listener {

        /**
         * Separates the first READY after prepare() from later READY states after buffering or
         * seeks.
         */
        private boolean preparePending = false;
        private boolean seekPending = false;

        /**
         * Makes 702 go out once for each BUFFERING spell that ends in READY or ENDED.
         */
        private boolean buffering = false;
        /**
         * Stops repeated ENDED reports from firing completion or looping twice; the next READY
         * clears it.
         */
        private boolean ended = false;


        @Override
        public void onTimelineChanged(@NonNull Timeline timeline, int reason) {

        }

        @Override
        public void onTracksChanged(Tracks tracks) {

        }

        @Override
        public void onPlaybackStateChanged(int state) {
            // Runs first, so the callback sees the raw state before any event derived from it.
            setPlaybackState(state);
            if (buffering && (state == Player.STATE_READY || state == Player.STATE_ENDED)) {
                buffering = false;
                notifyInfo(702, player.getBufferedPercentage());
            }

            if (preparePending && state == Player.STATE_READY) {
                preparePending = false;
                prepared = true;
                notifyPrepared();
            }
            if (seekPending && state == Player.STATE_READY) {
                seekPending = false;
                updateProgress();
                notifySeekComplete();
            }

            switch (state) {
            case Player.STATE_READY: {
                ended = false;
                notifyReady();
                break;
            }

            case Player.STATE_BUFFERING: {
                notifyInfo(701, player.getBufferedPercentage());
                buffering = true;
                break;
            }

            case Player.STATE_ENDED: {
                if (!ended) {
                    ended = true;
                    // Looping is done by seeking back to 0 rather than through the player's repeat
                    // mode; seekTo still needs prepared to be true.
                    if (isLooping()) {
                        seekTo(0);
                        notifyLoop();
                    } else {
                        notifyPlayerState(2);
                        notifyCompletion();
                    }
                }
                break;
            }
        }


        }

        @Override
        public void onRenderedFirstFrame() {
            // Reports info 3 with extra 0 on the first rendered frame.
            notifyInfo(3, 0);
        }

    @Override
    public void onVideoSizeChanged(@NonNull VideoSize videoSize) {
            // The rotation passed is the unapplied one, which the display side must apply itself.
            notifyVideoSizeChanged(videoSize.width, videoSize.height, videoSize.unappliedRotationDegrees, videoSize.pixelWidthHeightRatio);
        }

        @Override
        public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
            // Starting playback also starts ticks; the cancel inside updateProgress keeps just one
            // pending tick when onIsPlayingChanged calls it too.
            if (playWhenReady) {
                updateProgress();
            }
        }

    @Override
    public void onPlayerError(PlaybackException error) {

    }

    @Override
    public void onPositionDiscontinuity(@NonNull Player.PositionInfo oldPosition, @NonNull Player.PositionInfo newPosition, int reason) {

    }

    @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            // Progress updates stop whenever playback pauses for any reason, buffering with
            // playWhenReady still set included, and restart when it resumes.
            if (isPlaying) {
                updateProgress();
            } else {
                cancelProgressUpdates();
            }
        }
    }

    public interface PreparedListener {
        void onPlayerPrepared(Player player);
    }

    public interface LoopListener {
        void onLoop();
    }


    public interface PlayerStateListener {
        void onStateChange(int playerState);
    }

    /**
     * onStateChanged receives raw player states plus preparingState. onPlayStateChanged receives
     * the codes 1 and 2. The second argument of onProgressUpdate receives the buffered position.
     */
    public interface PlayerCallback {

        void onPlayStateChanged(int playerState);

        void onReady();

        void onVideoSizeChanged2(int width, int height, int rotationDegree, float mVideoPixelRatio);

        void onStateChanged(int state);

        void onCompletion();

        boolean onInfo(int what, int extra);

        void onSeekComplete();

        void onProgressUpdate(long position, long duration);

        void onPrepared();
    }

    /**
     * Gives empty bodies for six methods; onStateChanged, onInfo and onPrepared remain abstract.
     */
    public static abstract class EmptyPlayerCallback implements PlayerCallback {

        @Override
        public void onPlayStateChanged(int playerState) {

        }

        @Override
        public void onReady() {

        }

        @Override
        public void onVideoSizeChanged2(int width, int height, int rotationDegree, float mVideoPixelRatio) {

        }

        @Override
        public void onCompletion() {

        }

        @Override
        public void onSeekComplete() {

        }

        @Override
        public void onProgressUpdate(long position, long duration) {

        }
    }
}

/*
 * Plays video inside a RecyclerView of photos using one shared player and one VideoPlayerView,
 * which is moved into whichever item is first visible when scrolling stops. When scrolling
 * settles, the listener checks that item's photo type: type 1 creates the player lazily through
 * initPlayer and calls playVideo, and any other type stops playback. playVideo binds the item's
 * cover, container and loading views, loads the source and prepares the player. The player
 * callback then puts the view into the container once playback is ready, and hides the cover on
 * info code 3. Item holders that implement VideoPlaybackListener are registered while attached and
 * receive play-state and progress events.
 */
package com.elbeza.common.view.playerview;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elbeza.common.adapter.VideoPlayerAdapter;
import com.elbeza.common.bean.Photo;
import com.elbeza.common.manager.ExoPlayerPool;
import com.elbeza.common.manager.mediaplay.ExoMediaPlay;
import com.elbeza.common.utils.BigDecimalUtils;
import com.elbeza.common.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 视频播放代理
 */
public class VideoPlayDelegate {
    //播放View
    private VideoPlayerView playerView;
    //ExoPlayer
    private ExoMediaPlay player;
    //当前播放子VIew
    private View currentItemView;
    /**
     * Video container of the item bound by playVideo; addVideoView inserts playerView here, so
     * playVideo must have set it first.
     */
    private FrameLayout container;
    //屏幕宽
    private final int screenWidth;
    /**
     * Holds the same value as screenWidth; getItemOffsetInWindow measures how much of an item is
     * showing from this edge.
     */
    private final int screenEdge;
    private Context context;
    //当前播放位置
    private int playPosition = -1;
    private final RecyclerView recyclerView;
    private ProgressBar progressBar;
    /**
     * videoAttached is true only while playerView sits inside a container; autoPlay, set in
     * playVideo, lets onPrepared start playback.
     */
    private boolean videoAttached, autoPlay;
    private ImageView coverView;
    private List<Photo> photos;
    /**
     * Holds the holders that are currently attached; addListener skips duplicates and the detach
     * handler removes holders.
     */
    private List<ExoPicPlayerDelegate.VideoPlaybackListener> listeners = new ArrayList<>(2);

    public VideoPlayDelegate(Context context, RecyclerView recyclerView) {
        this.context = context;
        // The display width is read once from the application context's window service and stored
        // in final fields.
        Display display = Objects.requireNonNull((WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenWidth = size.x;
        screenEdge = screenWidth;
        this.recyclerView = recyclerView;
        // List listeners are registered here, while the player itself is created only when a video
        // item settles.
        setupRecyclerListeners();
    }

    /**
     * A view without a parent is left alone, and videoAttached is not changed.
     */
    private void removeVideoView(View videoView) {
        ViewGroup parent = (ViewGroup) videoView.getParent();
        if (parent == null) {
            return;
        }
        int index = parent.indexOfChild(videoView);
        // The attached flag and the click listener are cleared only on a real removal; playVideo
        // calls this before rebinding, so currentItemView still refers to the old item.
        if (index >= 0) {
            parent.removeViewAt(index);
            videoAttached = false;
            currentItemView.setOnClickListener(null);
        }
    }

    /**
     * Runs when the bound item leaves the window: hides the player view and shows the cover, but
     * only while the view is attached.
     */
    private void resetVideoView() {
        if (videoAttached) {
            removeVideoView(playerView);
            playerView.setVisibility(View.INVISIBLE);
            coverView.setVisibility(View.VISIBLE);
        }
    }

    private void setMatchParent(View view) {
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Called on the first ready state after the view was removed; it sets the flag that onPrepared
     * and the scroll listener check.
     */
    private void addVideoView() {
        container.addView(playerView);
        videoAttached = true;
        playerView.requestFocus();
        playerView.setVisibility(View.VISIBLE);
        playerView.setAlpha(1);
    }

    /**
     * Width divided by height with three decimals; for example, 1080×1920 gives about 0.562, which
     * isPortraitRatio accepts.
     */
    private float computeAspectRatio(int width, int height) {
        return Float.parseFloat(BigDecimalUtils.divideRoundDown(String.valueOf(width), String.valueOf(height), 3));
    }

    /**
     * getChildAt indexes attached children, not adapter positions, so the first visible position
     * is subtracted first; the method returns 0 if that child is absent.
     */
    private int getItemOffsetInWindow(int position) {
        int firstPosition = ((LinearLayoutManager) Objects.requireNonNull(recyclerView.getLayoutManager())).findFirstVisibleItemPosition();
        View child = recyclerView.getChildAt(position - firstPosition);
        if (child == null) return 0;
        int[] location = new int[2];
        child.getLocationInWindow(location);
        // For a top above the window it returns the part still showing: a top of -200 with a width
        // of 1080 gives 880. Otherwise it returns the edge minus the top: a top of 300 gives 780.
        return location[1] < 0 ? location[1] + screenWidth : screenEdge - location[1];
    }

    /**
     * Installed once per player in initPlayer; every callback reads the delegate's current fields,
     * so it follows whichever item playVideo bound last.
     */
    private void setupPlayerListener() {
        player.setCallback(new ExoMediaPlay.PlayerCallback() {
            @Override
            public void onPlayStateChanged(int playState) {
                if (listeners != null) {
                    for (ExoPicPlayerDelegate.VideoPlaybackListener videoPlaybackListener : listeners) {
                        // Listeners receive true only when the play state is 1.
                        videoPlaybackListener.onPlayStateChanged(1 == playState);
                    }
                }
            }

            @Override
            public void onReady() {
                LogUtils.logDebug("onStateReady ==");
            }

            @Override
            public void onVideoSizeChanged2(int width, int height, int unAppliedRotationDegrees, float pixelWidthHeightRatio) {
                LogUtils.logDebug("onVideoSizeChanged ==" + width + "; height=" + height);
            }

            @Override
            public void onCompletion() {
                LogUtils.logDebug("onCompletion ==");
            }

            @Override
            public boolean onInfo(int what, int extra) {
                LogUtils.logDebug("onInfo ==" + what + "==" + extra);
                // Info code 3 with the cover still visible reveals the player and hides the cover
                // and the loading spinner; later code-3 events do nothing because the cover is
                // gone.
                if (what == 3 && coverView != null && coverView.getVisibility ()== View.VISIBLE) {
                    if(playerView.getVisibility()!=View.VISIBLE)
                    playerView.setVisibility(View.VISIBLE);
                    coverView.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                }
                return false;
            }

            @Override
            public void onPrepared() {
                LogUtils.logDebug("onPrepared");
                // Starts only when the view is in a container and autoPlay is set; otherwise the
                // prepared player waits for resumeVideo.
                if (videoAttached && autoPlay) {
                    player.start();
                }
                LogUtils.logDebug("onPrepared ==");
            }

            @Override
            public void onProgressUpdate(long currentPosition, long duration) {
                if (VideoPlayDelegate.this.listeners != null) {
                    for (ExoPicPlayerDelegate.VideoPlaybackListener listener : VideoPlayDelegate.this.listeners) {
                        // The duration comes from the player rather than the callback argument,
                        // and playPosition tells each holder which item the progress belongs to.
                        listener.onProgress(currentPosition, VideoPlayDelegate.this.player.getDuration(), playPosition);
                    }
                }
            }

            @Override
            public void onSeekComplete() {
                LogUtils.logDebug("onSeekComplete ==");
            }

            @Override
            public void onStateChanged(int playbackState) {
                // 2: buffering, 3: ready, 4: ended
                switch (playbackState) {
                    case 2:
                        LogUtils.logDebug("VideoPlayDelegate", "onPlayerStateChanged: Buffering video.");
                        break;
                    case 3:
                        LogUtils.logDebug("VideoPlayDelegate", "onPlayerStateChanged: Ready to play.");
                        // Inserts the view only if it is not already attached; ready states while
                        // attached leave it in place.
                        if (!videoAttached) {
                            addVideoView();
                        }
                        break;
                    case 4:
                        LogUtils.logDebug("VideoPlayDelegate", "onPlayerStateChanged: Video ended.");
                        // When playback ends it rewinds to the start; playVideo also turns looping
                        // on.
                        player.seekTo(0);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void setupRecyclerListeners() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // With no video attached and the player not ready, the cover of the last bound
                    // item is shown.
                    if (!videoAttached && player != null && !player.isPlayerReady() && coverView != null) {
                        coverView.setVisibility(View.VISIBLE);
                    }
                    int curPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    // Returns when nothing is visible, for example when the list is empty.
                    if (curPosition == RecyclerView.NO_POSITION) return;
                    if (photos != null && photos.size() > 0) {
                        // Adapter positions index photos directly, so the list must match the
                        // adapter's order and size.
                        Photo photo = photos.get(curPosition);
                        if (photo.getType() == 1) {
                            initPlayer();
                            // isEndOfList is true when the list reports that it cannot scroll any
                            // further.
                            playVideo(!recyclerView.canScrollVertically(0), curPosition);
                        } else {
                            pauseVideo();
                            // Recording the non-video position means a later return to a video
                            // item counts as a change in playVideo.
                            playPosition = curPosition;
                        }
                    }
                }
            }
        });
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                if (playerView != null) {
                    // Every attached child passes its adapter position to the player view, not
                    // only the bound item.
                    playerView.setAttachPlayPosition(recyclerView.getChildAdapterPosition(view));
                }
                RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(view);
                if (viewHolder instanceof ExoPicPlayerDelegate.VideoPlaybackListener) {
                    addListener(((ExoPicPlayerDelegate.VideoPlaybackListener) viewHolder));
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(view);
                // Only this holder type is released and unregistered on detach; other listener
                // holders stay in listeners.
                if (viewHolder instanceof VideoPlayerAdapter.UserDetailVPViewHolder) {
                    VideoPlayerAdapter.UserDetailVPViewHolder holder = (VideoPlayerAdapter.UserDetailVPViewHolder) viewHolder;
                    holder.release();
                    VideoPlayDelegate.this.removeListener(holder);
                }
                // Compares by reference with the item view bound in playVideo.
                if (currentItemView != null && currentItemView.equals(view)) {
                    LogUtils.logDebug("resetVideoView");
                    resetVideoView();
                }
            }
        });
    }

    void removeListener(ExoPicPlayerDelegate.VideoPlaybackListener listener) {
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    /**
     * Calls the onVideoStart hook before starting, as playVideo does before prepare; does nothing
     * until initPlayer has created a player.
     */
    void resumeVideo() {
        LogUtils.logDebug("resumeVideo");
        if (player != null) {
            onVideoStart();
            player.start();
        }
    }

    void seekTo(long positionMs) {
        if (player != null) {
            player.seekTo(positionMs);
        }
    }

    /**
     * Stops playback if it is playing and clears playPosition, so the next playVideo treats any
     * position as new.
     */
    void setPhotos(List<Photo> photos) {
        if (isPlaying())
            pauseVideo();
        playPosition = -1;
        this.photos = photos;
    }

    void addListener(ExoPicPlayerDelegate.VideoPlaybackListener listener) {
        if (listeners != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Uses stopAndNotify rather than pause, unlike releasePlayer.
     */
    void pauseVideo() {
        if (player != null) {
            player.stopAndNotify();
        }
    }

    /**
     * Repeated calls do nothing once a player exists; the view and the callback are created only
     * together with the player.
     */
    public void initPlayer() {
        if (player == null) {
            LogUtils.logDebug("initPlayer========>");
            // A pooled instance is preferred; a new ExoMediaPlay is created only when the pool
            // returns null.
            player = ExoPlayerPool.getInstance().obtain();
            if (player == null) {
                player = new ExoMediaPlay(context);
            }
            playerView = new VideoPlayerView(context);
            setMatchParent(playerView);
            setupPlayerListener();
        }
    }

    public boolean isPlaying() {
        if (player != null)
            return player.isPlaying();
        return false;
    }

    /**
     * Only pauses the player; the player instance and the view stay in place.
     */
    void releasePlayer() {
        if (player != null) {
            player.pause();
        }
    }

    /**
     * Depends on initPlayer: before it runs, playerView is null and this method does nothing.
     */
    public void playVideo(boolean isEndOfList, int position) {
        int targetPosition;
        if (!isEndOfList) {
            int firstPosition = ((LinearLayoutManager) Objects.requireNonNull(recyclerView.getLayoutManager())).findFirstVisibleItemPosition();
            int lastPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            // Only the first two visible items are compared.
            if (lastPosition - firstPosition > 1) {
                lastPosition = firstPosition + 1;
            }
            if (firstPosition < 0 || lastPosition < 0)
                return;
            if (firstPosition == lastPosition) {
                targetPosition = lastPosition;
            } else {
                int firstPositionTop = getItemOffsetInWindow(firstPosition);
                int lastPositionTop = getItemOffsetInWindow(lastPosition);
                // The item with the larger visible extent wins; a tie picks lastPosition.
                targetPosition = (firstPositionTop > lastPositionTop) ? firstPosition : lastPosition;
            }
        } else {
            // At the end of the list the target is the last photo, so photos must be non-null
            // here.
            targetPosition = photos.size() - 1;
        }
        LogUtils.logDebug("VideoPlayDelegate", "playVideo: target position: " + targetPosition + ": playPosition=" + playPosition);
        // targetPosition only gates this step; the item actually bound is the first visible one.
        if (playerView != null && targetPosition >= 0) {
            int currentPosition = ((LinearLayoutManager) Objects.requireNonNull(recyclerView.getLayoutManager())).findFirstVisibleItemPosition();
            // Settling again on the item already playing leaves its playback untouched.
            if (playPosition == currentPosition) {
                return;
            }
            playerView.setVisibility(View.INVISIBLE);
            // Removal happens before the fields are rebound, so the old item's container and click
            // listener are the ones cleared.
            removeVideoView(playerView);
            playPosition = currentPosition;

            LogUtils.logDebug(playPosition + "***" + targetPosition + "***" + (((LinearLayoutManager) Objects.requireNonNull(recyclerView.getLayoutManager())).findFirstVisibleItemPosition()));
            // The holder is read from the item view's tag, so the adapter must tag each item view
            // with its UserDetailVPViewHolder.
            View item = recyclerView.getLayoutManager().findViewByPosition(((LinearLayoutManager) Objects.requireNonNull(recyclerView.getLayoutManager())).findFirstVisibleItemPosition());
            if (item == null) {
                return;
            }
            VideoPlayerAdapter.UserDetailVPViewHolder holder = (VideoPlayerAdapter.UserDetailVPViewHolder) item.getTag();
            // An untagged item resets playPosition to -1, so the next idle scroll tries it again.
            if (holder == null) {
                playPosition = -1;
                return;
            }
            // These cached views are used later by the callback, by detach handling and by
            // resetVideoView.
            coverView = holder.cover;
            currentItemView = holder.itemView;
            container = holder.videoContainer;
            progressBar = holder.loading;
            playerView.setPlayer(player.getPlayer(), playPosition);
            currentItemView.setOnClickListener(videoClickListener);
            Photo photo = photos.get(currentPosition);
            String video = photo.getPic();
            // A null pic skips loading, but playPosition has already moved to this item.
            if (video != null) {
                // The previous source is stopped before the new one is set.
                player.stopAndNotify();
                int videoWidth = photo.width;
                int videoHeight = photo.height;
                // Unknown or zero dimensions fall back to resize mode 0 and skip updateVideoInfo.
                if (videoHeight > 0 && videoWidth > 0) {
                    float aspectRatio = computeAspectRatio(videoWidth, videoHeight);
                    if (isPortraitRatio(aspectRatio)) {
                        playerView.setResizeMode(4);
                    } else {
                        playerView.setResizeMode(1);
                    }
                    playerView.updateVideoInfo(videoWidth, videoHeight, 0, 1.0f);
                } else {
                    playerView.setResizeMode(0);
                }
                // Network URLs go to setSource; anything else is treated as a local path.
                if (URLUtil.isNetworkUrl(video)) {
                    player.setSource(video);
                } else {
                    player.setDataSourcePath(video);
                }
                LogUtils.logDebug("prepareAsync=========>");
                onVideoStart();
                player.setLooping(true);
                // The progress bar stays visible until info code 3 arrives.
                autoPlay = true;
                player.prepare();
                progressBar.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Accepts two inclusive bands, 0.52 to 0.59 and 0.46 to 0.48; for example, 0.5625 (9:16)
     * matches and 0.75 does not.
     */
    private boolean isPortraitRatio(float aspectRatio) {
        return aspectRatio <= 0.59f && aspectRatio >= 0.52f || aspectRatio <= 0.48f && aspectRatio >= 0.46f;
    }

    private void onVideoClick() {
    }

    /**
     * Set on the bound item view in playVideo and cleared in removeVideoView; clicks go to the
     * empty onVideoClick.
     */
    private final View.OnClickListener videoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onVideoClick();
        }
    };

    /**
     * Empty hook for subclasses, called before prepare in playVideo and before start in
     * resumeVideo.
     */
    protected void onVideoStart() {
    }
}

/*
 * Plays the video of a photo and video list inside the first visible RecyclerView item, using one
 * PlayerView that is moved from item container to item container. When a scroll comes to rest, a
 * non-video item pauses the player. A video item goes through playVideo, which detaches the view,
 * finds the item's holder by its view tag, points the player at the item's URL or path and
 * prepares it. Player callbacks then attach the view once ready, hide the loading bar and cover
 * when rendering starts, and pass progress and play state to attached holders that registered as
 * listeners. setPhotos must be called before scrolling begins.
 */
package com.elbeza.common.view.playerview;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.LayoutInflater;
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

import com.elbeza.common.R;
import com.elbeza.common.adapter.PicVideoPreviewAdapter;
import com.elbeza.common.bean.Photo;
import com.elbeza.common.manager.ExoPlayerPool;
import com.elbeza.common.manager.mediaplay.ExoMediaPlay;
import com.elbeza.common.utils.LogUtils;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class ExoPicPlayerDelegate {

    private static final String TAG = "ExoPicPlayerDelegate";

    /**
     * Implemented by view holders; any attached holder that implements it is registered, so it
     * receives each progress tick with the current playPosition and a playing flag.
     */
    public interface VideoPlaybackListener {
        void onProgress(long progress, long duration, int position);

        void onPlayStateChanged(boolean isPlaying);
    }

    private Context context;
    /**
     * Player wrapper whose callbacks drive attaching the view; release() hands it to
     * ExoPlayerPool.
     */
    private ExoMediaPlay player;
    /**
     * A single view inflated once and moved into whichever item container is current.
     */
    private PlayerView playerView;
    /**
     * Item view of the current playback target; when it detaches from the window the player view
     * is reset, and it holds the click listener while chosen.
     */
    private View currentView;

    private RecyclerView recyclerView;
    /**
     * Adapter position last chosen for playback, -1 when none; playVideo returns early when the
     * first visible position already equals it.
     */
    private int playPosition = -1;

    /**
     * True while playerView sits in container; onPrepared starts playback only when it is set, and
     * the ready state attaches only when it is not.
     */
    private boolean videoAttached;
    /**
     * container and loadingBar are taken from the current item's holder in playVideo and replaced
     * for each new item.
     */
    private FrameLayout container;
    private ProgressBar loadingBar;
    private ImageView coverImage;
    private List<Photo> photos;
    /**
     * release() sets this to null, which is why each reader checks for null first.
     */
    private List<VideoPlaybackListener> listeners = new ArrayList<>(2);

    /**
     * Filled from the display size in the constructor and read by getItemOffset.
     */
    private int screenWidth;
    private int screenHeight;

    ExoPicPlayerDelegate(Context context, @NonNull RecyclerView recyclerView) {
        // The context is swapped for its application context inside this expression, so the player
        // below is built with it; the default display then gives the screen size in pixels.
        final Display display = ((WindowManager) Objects.requireNonNull(
                (this.context = context.getApplicationContext()).getSystemService(Context.WINDOW_SERVICE)))
                .getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        this.screenWidth = point.x;
        this.screenHeight = screenWidth;
        LogUtils.logDebug(screenWidth + "***" + screenHeight);
        this.player = new ExoMediaPlay(this.context);
        // Inflated with no parent; it gets one only when attachVideoView adds it to a container.
        this.playerView = (PlayerView) LayoutInflater.from(context).inflate(R.layout
                .preview_video_player_view, null);
        // Fit mode keeps the whole frame visible at its aspect ratio instead of cropping.
        this.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        this.playerView.setPlayer(this.player.getPlayer());
        this.context = context.getApplicationContext();
        this.recyclerView = recyclerView;
        // Runs last because the callbacks it installs read both player and recyclerView.
        this.setupListeners();
    }

    private void attachVideoView() {
        if (this.container != null) {
            this.container.addView(this.playerView);
            this.videoAttached = true;
            this.playerView.requestFocus();
            this.playerView.setVisibility(View.VISIBLE);
            this.playerView.setAlpha(1);
        }
    }

    // Visible extent of the item at the given position, based on its location in the window
    private int getItemOffset(int position) {
        // getChildAt counts only laid-out children, so the index is taken relative to the first
        // visible item, e.g. position 7 with first visible 6 reads child 1.
        final int index =
                position - ((LinearLayoutManager) Objects.requireNonNull(this.recyclerView.getLayoutManager())).findFirstVisibleItemPosition();
        final View child = this.recyclerView.getChildAt(index);
        if (child == null) {
            return 0;
        }
        int[] offsets = new int[2];
        child.getLocationInWindow(offsets);
        // A negative top means the item starts above the window, so the part hidden above is
        // subtracted, e.g. top -200 with screenWidth 1080 gives 880; otherwise the space from the
        // top down to screenHeight is used.
        if (offsets[1] < 0) {
            return offsets[1] + this.screenWidth;
        } else {
            return this.screenHeight - offsets[1];
        }
    }

    private void setupListeners() {
        this.player.setCallback(new ExoMediaPlay.PlayerCallback() {
            @Override
            public void onPlayStateChanged(int playWay) {
                // Callbacks can arrive after release() has nulled the list.
                if (listeners == null) {
                    return;
                }
                for (VideoPlaybackListener listener : listeners) {
                    // Only playWay 1 is reported as playing; every other value is passed on as not
                    // playing.
                    listener.onPlayStateChanged((1 == playWay));
                }
            }

            @Override
            public void onReady() {
                LogUtils.logDebug("onStateReady ==");
            }

            @Override
            public void onVideoSizeChanged2(int i, int i1, int i2, float v) {
                LogUtils.logDebug("onVideoSizeChanged ==" + i + "; height=" + i1);
            }

            @Override
            public void onCompletion() {
                LogUtils.logDebug("onCompletion ==");
            }

            @Override
            public boolean onInfo(int i, int i1) {
                LogUtils.logDebug("onInfo ==" + i + "==" + i1);
                // Other info codes are only logged, and false is returned in every case.
                if (i == 3) {
                    //视频渲染开始
                    if (loadingBar != null) {
                        loadingBar.setVisibility(View.GONE);
                    }
                    if (coverImage != null && coverImage.getVisibility() == View.VISIBLE) {
                        coverImage.setVisibility(View.GONE);
                    }
                }
                return false;
            }

            @Override
            public void onPrepared() {
                LogUtils.logDebug("onPrepared");
                // Playback starts only once the view sits in an item container; the onPrepare hook
                // runs just before it.
                if (videoAttached) {
                    onPrepare();
                    player.start();
                }
                LogUtils.logDebug("onPrepared ==");
            }

            @Override
            public void onProgressUpdate(long progress, long time) {
                if (listeners == null) {
                    return;
                }
                for (Iterator<VideoPlaybackListener> iterator = listeners.iterator();
                     iterator.hasNext(); ) {
                    final VideoPlaybackListener listener = iterator.next();
                    // Duration is read from the player on every tick, and playPosition is passed
                    // along so each listener gets the playing item's position.
                    listener.onProgress(progress, player.getDuration(), playPosition);
                }
            }

            @Override
            public void onSeekComplete() {
                LogUtils.logDebug("onSeekComplete ==");
            }

            @Override
            public void onStateChanged(int playbackState) {
                switch (playbackState) {
                    case Player.STATE_BUFFERING:
                        LogUtils.logDebug(TAG, "onPlayerStateChanged: Buffering video.");
                        break;
                    case Player.STATE_ENDED:
                        LogUtils.logDebug(TAG, "onPlayerStateChanged: Video ended.");
                        // An ended video is rewound to the start.
                        player.seekTo(0);
                        break;
                    case Player.STATE_READY:
                        LogUtils.logDebug(TAG, "onPlayerStateChanged: Ready to play.");
                        // Once attached, later ready events return at once, so the view is added
                        // to a container only once.
                        if (videoAttached) {
                            return;
                        }
                        attachVideoView();
                    default:
                        break;
                }
            }
        });

        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull final RecyclerView recyclerView, final int newState) {
                // Acts only when the list comes to rest, not during a drag or fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // While nothing is attached and the player is not ready, the item's cover is
                    // shown again.
                    if (!videoAttached && !player.isPlayerReady() && coverImage != null) {
                        coverImage.setVisibility(View.VISIBLE);
                    }
                    // The first visible item decides what happens; -1 means no item is laid out.
                    final int playPosition =
                            ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    if (playPosition == -1) {
                        return;
                    }
                    // Type 2 marks a video; any other type pauses playback and records the
                    // position, so a later playVideo for the same first item returns early.
                    if (photos.get(playPosition).getType() != 2) {
                        stopPlayer();
                        ExoPicPlayerDelegate.this.playPosition = playPosition;
                    } else if (!recyclerView.canScrollVertically(0)) {
                        playVideo(true, playPosition);
                    } else {
                        playVideo(false, playPosition);
                    }
                }
            }
        });

        this.recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {

            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
                // addListener drops duplicates, so reattaching the same holder registers it once.
                if (holder instanceof VideoPlaybackListener) {
                    addListener(((VideoPlaybackListener) holder));
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                LogUtils.logDebug("onChildViewDetachedFromWindow");
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
                // A detached preview holder is reset and unregistered.
                if (holder instanceof PicVideoPreviewAdapter.PicVideoPreviewViewHolder) {

                    ((PicVideoPreviewAdapter.PicVideoPreviewViewHolder) holder).reset();
                    removeListener((VideoPlaybackListener) holder);
                }
                // Losing the current item's view takes the shared player view out of it and shows
                // its cover again.
                if (currentView != null && currentView.equals(view)) {
                    LogUtils.logDebug("resetVideoView");
                    resetVideoView();
                }
            }
        });

    }

    private void detachVideoView(PlayerView playerView) {
        // Works from the view's actual parent, so it does nothing if the view was never added or
        // was already removed.
        ViewGroup parent = (ViewGroup) playerView.getParent();
        if (parent == null) {
            return;
        }
        int index = parent.indexOfChild(playerView);
        if (index >= 0) {
            parent.removeViewAt(index);
            ExoPicPlayerDelegate.this.videoAttached = false;
            // The item loses its click listener at the same time as the player view.
            currentView.setOnClickListener(null);
        }
    }

    private void resetVideoView() {
        // Only an attached view is removed and hidden; while detached this does nothing.
        if (this.videoAttached) {
            detachVideoView(this.playerView);
            this.playerView.setVisibility(View.INVISIBLE);
            if (this.coverImage != null) {
                this.coverImage.setVisibility(View.VISIBLE);
            }
        }
    }

    //添加
    void setPhotos(List<Photo> photos) {
        // Read by adapter position in the scroll listener and playVideo, so it must match the
        // adapter's data.
        this.photos = photos;
    }

    //添加监听
    void addListener(VideoPlaybackListener listener) {
        // Ignored after release() and for a listener already present.
        if (this.listeners != null && !listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    /**
     * Calls stopAndNotify on the player, while stopPlayer calls pause.
     */
    void pausePlayer() {
        if (this.player != null) {
            this.player.stopAndNotify();
        }
    }

    public boolean isPlaying() {
        if (this.player != null) {
            return this.player.isPlaying();
        }
        return false;
    }

    void stopPlayer() {
        if (this.player != null) {
            this.player.pause();
        }
    }

    /**
     * isEndList picks targetPosition from the two leading visible items or the last photo, and
     * that target is logged; the item actually loaded is the first visible one.
     */
    public void playVideo(final boolean isEndList, final int _startPosition) {
        int targetPosition;
        if (!isEndList) {
            final int startPosition =
                    ((LinearLayoutManager) Objects.requireNonNull(this.recyclerView.getLayoutManager()))
                            .findFirstVisibleItemPosition();
            int endPosition =
                    ((LinearLayoutManager) this.recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            // At most two neighbouring items are compared, e.g. visible 3 to 6 becomes 3 and 4.
            if (endPosition - startPosition > 1) {
                endPosition = startPosition + 1;
            }
            if (startPosition < 0 || endPosition < 0) {
                return;
            }

            if (startPosition != endPosition) {
                final int startOffset = getItemOffset(startPosition);
                final int endOffset = getItemOffset(endPosition);
                // The item with more visible extent wins; a tie goes to the later item.
                if (startOffset > endOffset) {
                    targetPosition = startPosition;
                } else {
                    targetPosition = endPosition;
                }
            } else {
                targetPosition = startPosition;
            }

        } else {
            targetPosition = this.photos.size() - 1;
        }

        LogUtils.logDebug(TAG, "playVideo: target position: " + targetPosition + ": playPosition=" + this.playPosition);

        if (this.playerView == null) {
            return;
        }
        int position =
                ((LinearLayoutManager) Objects.requireNonNull(this.recyclerView.getLayoutManager())).findFirstVisibleItemPosition();
        // Returning when the first visible item is unchanged keeps repeated idle events on one
        // item from reloading it.
        if (this.playPosition == position) {
            return;
        }

        // The view is hidden and removed from the old item before the new container is chosen.
        this.playerView.setVisibility(View.INVISIBLE);
        detachVideoView(this.playerView);

        this.playPosition = position;

        LogUtils.logDebug(position + "***" + targetPosition + "***" + ((LinearLayoutManager) Objects.requireNonNull(this.recyclerView.getLayoutManager())).findFirstVisibleItemPosition());
        View currentPlayerView = this.recyclerView.getLayoutManager().findViewByPosition(
                ((LinearLayoutManager) Objects.requireNonNull(this.recyclerView.getLayoutManager())).findFirstVisibleItemPosition());
        if (currentPlayerView == null) {
            return;
        }
        // The item view's tag must hold its preview holder; with no tag, playPosition is cleared
        // so the next idle scroll tries again.
        PicVideoPreviewAdapter.PicVideoPreviewViewHolder holderView =
                (PicVideoPreviewAdapter.PicVideoPreviewViewHolder) currentPlayerView.getTag();
        if (holderView == null) {
            this.playPosition = -1;
            return;
        }
        // These fields now point at the new item; attachVideoView adds the view to container when
        // the player reports ready.
        currentView = holderView.itemView;
        container = holderView.videoContainer;
        loadingBar = holderView.loadingBar;
        this.playerView.setPlayer(this.player.getPlayer());
        // While this item is current, clicks on it go to onVideoClick.
        currentView.setOnClickListener(this.clickListener);

        String url = this.photos.get(position).getPic();
        if (url != null) {
            // Network URLs (http or https) go to setUrl; anything else is passed as a local path.
            if (URLUtil.isNetworkUrl(url)) {
                this.player.setUrl(url);
            } else {
                this.player.setDataSourcePath(url);
            }

            this.player.setLooping(true);
            this.player.prepare();
            // The bar stays visible until info code 3 hides it. With a null URL nothing is
            // prepared, but the fields above already point at the new item.
            this.loadingBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * After this the listener list is null, so listener calls stop; the player is reset before it
     * is handed back to ExoPlayerPool.
     */
    public void release() {
        this.listeners.clear();
        this.listeners = null;
        this.player.reset(true);
        ExoPlayerPool.getInstance().recycle(this.player);
    }

    //移除
    void removeListener(VideoPlaybackListener listener) {
        if (this.listeners != null) {
            this.listeners.remove(listener);
        }
    }

    void resumeVideo() {
        LogUtils.logDebug("resumeVideo");
        if (this.player != null) {
            // The onPrepare hook runs before every start, here and in onPrepared.
            onPrepare();
            this.player.start();
        }
    }

    void seekTo(long currentPosition) {
        if (this.player != null) {
            this.player.seekTo(currentPosition);
        }
    }

    private void onVideoClick() {

    }

    /**
     * Empty here; called just before each player.start().
     */
    protected void onPrepare() {

    }


    /**
     * Set on currentView in playVideo and removed in detachVideoView.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
               onVideoClick();
        }
    };
}

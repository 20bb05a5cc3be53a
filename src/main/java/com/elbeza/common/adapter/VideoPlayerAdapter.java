/*
 * Shows a header list of pictures and videos. Pictures load into a cover image, and videos play
 * inline, muted and looping, through an ExoMediaPlay. Binding a video row gives that row the
 * single player. The player's callbacks hide the cover and spinner once the player signals it is
 * showing, and rewind when playback ends. Detaching the adapter from its RecyclerView releases the
 * player. Taps on the cover or the video container report the bound position.
 */
package com.elbeza.common.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elbeza.common.R;
import com.elbeza.common.bean.Photo;
import com.elbeza.common.config.EventKeys;
import com.elbeza.common.image.ImageLoader;
import com.elbeza.common.manager.mediaplay.ExoMediaPlay;
import com.elbeza.common.utils.DebounceClickListener;
import com.elbeza.common.utils.LogUtils;
import com.elbeza.common.view.playerview.ExoPicPlayerDelegate;
import com.elbeza.common.view.playerview.VideoPlayerView;
import com.google.android.exoplayer2.Player;

import java.util.List;

/**
 * playerView and player are static, so every adapter and holder shares them. Each bindVideo call
 * sets playerView to its own row, and releases the old player before it creates a new one.
 */
public class VideoPlayerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<Photo> photos;
    private PicVideoPreviewAdapter.ItemClickListener clickListener;
    private static VideoPlayerView playerView;
    private static ExoMediaPlay player;

    /**
     * Leaves context and photos null; getItemCount then returns 0.
     */
    public VideoPlayerAdapter() {
    }

    public VideoPlayerAdapter(Context context, List<Photo> photos, PicVideoPreviewAdapter.ItemClickListener clickListener) {
        this.context = context;
        this.photos = photos;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return photos == null ? 0 : photos.size();
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Releasing here stops playback once the list is gone, and clearing both statics keeps
        // them from holding the old views.
        if (player != null) {
            player.release();
            player = null;
        }
        playerView = null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                 @SuppressLint("RecyclerView") final int position) {
        final UserDetailVPViewHolder detailVPViewHolder = (UserDetailVPViewHolder) holder;
        int type = photos.get(position).getType();
        // The EventKeys.CODE_V branch and the fallback both show only the picture;
        // EventKeys.CODE_W is the video case.
        if (type == EventKeys.CODE_V) {
            detailVPViewHolder.videoContainer.setVisibility(View.GONE);
            detailVPViewHolder.loading.setVisibility(View.GONE);
            detailVPViewHolder.cover.setVisibility(View.VISIBLE);
            ImageLoader.loadBitmap(context, photos.get(position).getPic(), detailVPViewHolder.cover);
        } else if (type == EventKeys.CODE_W) {  //视频
            //1、展示封面图
            ImageLoader.loadBitmap(context, photos.get(position).getCover(), detailVPViewHolder.cover);
            //2、显示视频容器
            detailVPViewHolder.videoContainer.setVisibility(View.VISIBLE);
            // The spinner and cover stay up over the video until the player's info callback hides
            // them.
            detailVPViewHolder.loading.setVisibility(View.VISIBLE);
            detailVPViewHolder.cover.setVisibility(View.VISIBLE);
            // Every bind of a video row takes over the shared player, so the most recently bound
            // video row is the one that plays.
            detailVPViewHolder.bindVideo(photos.get(position));
        } else {  //照片
            detailVPViewHolder.videoContainer.setVisibility(View.GONE);
            detailVPViewHolder.loading.setVisibility(View.GONE);
            detailVPViewHolder.cover.setVisibility(View.VISIBLE);
            ImageLoader.loadBitmap(context, photos.get(position).getPic(), detailVPViewHolder.cover);
        }

        // Both the cover and the container get the same listener, since either one may be the view
        // on top when tapped.
        detailVPViewHolder.cover.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onSafeClick(View view) {
                if (clickListener != null) clickListener.onItemClick(position);
            }
        });
        detailVPViewHolder.videoContainer.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onSafeClick(View view) {
                if (clickListener != null) clickListener.onItemClick(position);
            }
        });
    }

    @Override
    public @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_user_detail_header_layout, parent, false);
        return new UserDetailVPViewHolder(view);
    }

    public static final class UserDetailVPViewHolder extends RecyclerView.ViewHolder implements ExoPicPlayerDelegate.VideoPlaybackListener {
        public FrameLayout videoContainer;
        public ImageView cover;
        public ProgressBar loading;

        public UserDetailVPViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setTag(this);

            videoContainer = itemView.findViewById(R.id.fl_video_container);
            cover = itemView.findViewById(R.id.iv_item_video_preview_cover);
            loading = itemView.findViewById(R.id.pb_loading);
        }

        public void release() {

        }

        /**
         * Reads the static player and playerView, so it must run after bindVideo has assigned
         * both. The callbacks capture this holder's loading and cover views.
         */
        private void initPlayerListener() {
            player.setCallback(new ExoMediaPlay.EmptyPlayerCallback() {
                @Override
                public void onVideoSizeChanged2(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
                    super.onVideoSizeChanged2(width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
                    playerView.setVideoSize(width, height);
                }

                @Override
                public boolean onInfo(int what, int extra) {
                    // Only info code 3 hides the spinner and cover, and false is always returned.
                    if (what == 3) {
                        loading.setVisibility(View.GONE);
                        cover.setVisibility(View.GONE);
                    }
                    return false;
                }

                @Override
                public void onPrepared() {
                    LogUtils.logDebug("onPrepared");
                    // Playback starts as soon as preparation finishes, with no user action.
                    player.start();
                }

                @Override
                public void onStateChanged(int playerState) {
                    switch (playerState) {
                        case Player.STATE_ENDED:
                            LogUtils.logDebug("onPlayerStateChanged: Video ended.");
                            // On end the player rewinds to the start.
                            player.seekTo(0L);
                            break;
                        case Player.STATE_READY:
                            LogUtils.logDebug("onPlayerStateChanged: Ready to play.");
                            break;
                        case Player.STATE_BUFFERING:
                            LogUtils.logDebug("onPlayerStateChanged: Buffering video.");
                            break;
                        default:
                            break;
                    }
                }
            });
        }

        @Override
        public void onPlayStateChanged(boolean play) {

        }

        @Override
        public void onProgress(long progressMs, long duration, int position) {

        }

        public void bindVideo(Photo photo) {
            try {
                // The old player is released before a new one is built, so at most one is held at
                // a time.
                if (player != null) {
                    player.release();
                    player = null;
                }
                player = new ExoMediaPlay(itemView.getContext());
                playerView = itemView.findViewById(R.id.videoPlayerView);
                // The view for the player is looked up inside this row, which is how the row takes
                // over the shared playerView.
                playerView.setPlayer(player.getPlayer(), 0);
                initPlayerListener();

                String path = photo.getPic();
                // The path comes from getPic, not getCover, which onBindViewHolder uses for the
                // cover image.
                player.stop();
                player.setSource(path);
                // Left channel and right channel are both set to 0, which mutes the video. Looping
                // is set before prepare, and prepare leads to onPrepared, which starts playback.
                player.setVolume(0.0F, 0.0F);
                player.setLooping(true);
                player.prepare();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

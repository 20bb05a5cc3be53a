/*
 * Previews a list of pictures and videos, one inflated row per item. Each row has an operate
 * label, which reads delete or change avatar, and video rows also get a playback control bar.
 * Playback runs through the shared MediaPlayerControl. Each holder implements
 * VideoPlaybackListener, and its play-state and progress callbacks drive the play button, time bar
 * and time text. A full bind sets the row's type, label and click target. A bind with string
 * payloads only shows or hides the control bar, and updatePlayControls sends those payloads to the
 * first visible row.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elbeza.common.R;
import com.elbeza.common.bean.Photo;
import com.elbeza.common.callback.MediaPlayerControl;
import com.elbeza.common.utils.DebounceClickListener;
import com.elbeza.common.utils.LogUtils;
import com.elbeza.common.utils.StringUtils;
import com.elbeza.common.view.playerview.ExoPicPlayerDelegate;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.TimeBar;

import java.util.List;
import java.util.Locale;

public class PicVideoPreviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Photo> photos;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Decides whether a click anywhere on the row or only on the operate label reports the
     * position. Each new holder also receives it as its isPreview flag.
     */
    private boolean clickWholeItem;
    private ItemClickListener itemClickListener;
    private MediaPlayerControl playerControl;
    private boolean showOperate;

    public void setItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    public PicVideoPreviewAdapter(Context context, MediaPlayerControl playerControl, boolean showOperate) {
        this.context = context;
        this.showOperate = showOperate;
        inflater = LayoutInflater.from(context);
        this.playerControl = playerControl;
    }

    @Override
    public @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_pic_video_preview, parent, false);
        // The holder gets the same playerControl for seeking and play/pause.
        return new PicVideoPreviewViewHolder(view, playerControl, clickWholeItem);
    }

    /**
     * 显示或隐藏第一个可见项的播放控制器
     */
    public void updatePlayControls(boolean show) {
        // The first visible row can only be found with a LinearLayoutManager; any other layout
        // manager makes this a no-op.
        if (!(playerControl.getRvLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        int firstVisibleItem = ((LinearLayoutManager) playerControl.getRvLayoutManager()).findFirstVisibleItemPosition();
        // These payload strings must match the cases handled in the payload overload of
        // onBindViewHolder.
        notifyItemChanged(firstVisibleItem, show ? "show_play_control" : "hide_play_control");
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder,
                                 @SuppressLint("RecyclerView") final int position) {
        final PicVideoPreviewViewHolder previewViewHolder = (PicVideoPreviewViewHolder) holder;
        // Recorded so that onProgress can ignore progress reports meant for another position.
        previewViewHolder.boundPosition = position;
        String path;
        // Type 1 and any unknown type both show the picture path, but type 1 is labelled delete
        // and the fallback is labelled change avatar. Only the video branch leaves loadingBar
        // visibility as it was.
        if (photos.get(position).getType() == 1) {
            previewViewHolder.setVideoType(false);
            previewViewHolder.operateText.setText(context.getText(R.string.delete).toString());
            previewViewHolder.loadingBar.setVisibility(View.GONE);
            path = photos.get(position).getPic();
        } else if (photos.get(position).getType() == 2) {  //视频
            previewViewHolder.setVideoType(true);
            previewViewHolder.operateText.setText(context.getText(R.string.delete).toString());
            path = photos.get(position).getCover();  //视频封面
        } else {  //照片
            previewViewHolder.setVideoType(false);
            previewViewHolder.operateText.setText(context.getText(R.string.amend_avatar).toString());
            previewViewHolder.loadingBar.setVisibility(View.GONE);
            path = photos.get(position).getPic();
        }
        // Either way, the listener captures this bind's position and is set again on every bind.
        if (clickWholeItem) {
            holder.itemView.setOnClickListener(new DebounceClickListener() {
                @Override
                protected void onSafeClick(View view) {
                    if (itemClickListener != null) itemClickListener.onItemClick(position);
                }
            });
        } else {
            previewViewHolder.operateText.setOnClickListener(new DebounceClickListener() {
                @Override
                protected void onSafeClick(View view) {
                    if (itemClickListener != null) itemClickListener.onItemClick(position);
                }
            });
        }

        //隐藏操作菜单
        if (!showOperate) previewViewHolder.operateText.setVisibility(View.GONE);
        StringUtils.isEmpty(path);
    }

    @Override
    public int getItemCount() {
        return photos == null ? 0 : photos.size();
    }

    public void setData(List<Photo> photos) {
        this.photos = photos;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Each payload is cast to String, so anything else posted as a payload to this adapter
        // fails the cast. Unknown strings are ignored. With no payloads, the call falls through to
        // a full bind.
        if (payloads.size() > 0 && holder instanceof PicVideoPreviewViewHolder) {  //局部更新，如显示隐藏播放操作页面
            PicVideoPreviewViewHolder previewViewHolder = (PicVideoPreviewViewHolder) holder;
            for (int i = 0; i < payloads.size(); i++) {
                String payload = (String) payloads.get(i);
                switch (payload) {
                    case "show_play_control":
                        previewViewHolder.setControlsVisible(true);
                        break;
                    case "hide_play_control":
                        previewViewHolder.setControlsVisible(false);
                        break;
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    /**
     * 图片、视频预览VH
     */
    public static class PicVideoPreviewViewHolder extends RecyclerView.ViewHolder implements ExoPicPlayerDelegate.VideoPlaybackListener {
        /**
         * Stays -1 until the first full bind.
         */
        private int boundPosition = -1;

        public FrameLayout videoContainer;
        public ProgressBar loadingBar;
        public TextView operateText;

        private View showHideArea;
        private RelativeLayout playControlBar;
        private ImageView playPauseButton;
        private DefaultTimeBar timeBar;
        private TextView positionDuration;
        private int durationSeconds = 0;
        private boolean scrubbing;
        private MediaPlayerControl playerControl;
        private boolean isVideo = false;
        private boolean isPreview;
        private boolean controlsShown = false;  //视频播放控制器是否首次显示，控制首次显示

        /**
         * Storing the holder as the item view's tag lets code that only has the view get back to
         * the holder.
         */
        PicVideoPreviewViewHolder(@NonNull View itemView, MediaPlayerControl playerControl, boolean isPreview) {
            super(itemView);
            this.isPreview = isPreview;
            itemView.setTag(this);
            this.playerControl = playerControl;

            videoContainer = itemView.findViewById(R.id.fl_item_pic_video_preview_video);
            loadingBar = itemView.findViewById(R.id.pb_loading);
            operateText = itemView.findViewById(R.id.tv_item_pic_video_preview_operate);
            showHideArea = itemView.findViewById(R.id.view_show_hide_play_control);
            playControlBar = itemView.findViewById(R.id.rl_play_control);
            playPauseButton = itemView.findViewById(R.id.iv_play_pause);
            timeBar = itemView.findViewById(R.id.time_bar);
            positionDuration = itemView.findViewById(R.id.tv_position_duration);

            initListeners();
        }

        private void setVideoType(boolean b) {
            isVideo = b;
        }

        private void initListeners() {
            // Preview holders get no tap-to-toggle and no scrubbing, but the play/pause button
            // below is still wired.
            if (!isPreview) {
                showHideArea.setOnClickListener(view -> {
                    // Tapping the area flips the bar. setControlsVisible still ignores the tap for
                    // pictures and before the bar's first automatic showing.
                    if (playControlBar.getVisibility() == View.VISIBLE) {
                        setControlsVisible(false);
                    } else {
                        setControlsVisible(true);
                    }
                });
                timeBar.addListener(new TimeBar.OnScrubListener() {
                    @Override
                    public void onScrubStart(TimeBar timeBar, long position) {
                        scrubbing = true;
                    }

                    @Override
                    public void onScrubMove(TimeBar timeBar, long position) {
                        // Milliseconds are cut to whole seconds for the label. For example, a
                        // position of 65,400 ms shows as 01:05.
                        int seconds = (int) (position / 1000);
                        updateTimeText(seconds);
                    }

                    @Override
                    public void onScrubStop(TimeBar timeBar, long position, boolean canceled) {
                        int seconds = (int) (position / 1000);
                        updateTimeText(seconds);
                        // The seek only happens if a scrub was started. Clearing the flag
                        // afterwards lets onProgress move the bar again.
                        if (scrubbing) {
                            playerControl.seekTo(position);
                        }
                        scrubbing = false;
                    }
                });
            }

            playPauseButton.setOnClickListener(new DebounceClickListener() {
                @Override
                protected void onSafeClick(View view) {
                    // The button does not hold its own state; it asks the player control each
                    // time.
                    if (playerControl.isPlaying()) {
                        playerControl.pause();
                    } else {
                        playerControl.start();
                    }
                }
            });
        }

        private void setControlsVisible(boolean b) {
            // Has no effect on pictures, or on videos until showControlsOnce has revealed the bar.
            if (isVideo && controlsShown) playControlBar.setVisibility(b ? View.VISIBLE : View.GONE);
        }

        /**
         * Called from onProgress, so the bar first appears when the first valid progress report
         * for this row arrives, and only once until reset.
         */
        private void showControlsOnce() {
            if (isVideo && !controlsShown) {
                controlsShown = true;
                playControlBar.setVisibility(View.VISIBLE);
            }
        }

        private void updateTimeText(int position) {
            if (isPreview) return;
            if (positionDuration != null) {
                // Minutes are not wrapped into hours, so 3725 s shows as 62:05. Locale.US keeps
                // the digits ASCII whatever the device language is.
                positionDuration.setText(String.format(Locale.US, "%02d:%02d/%02d:%02d", position / 60, position % 60, durationSeconds / 60, durationSeconds % 60));
            }
        }

        private void setPlayButtonSelected(boolean playing) {
            if (playPauseButton != null)
                playPauseButton.setSelected(playing);
        }

        @Override
        public void onPlayStateChanged(boolean play) {
            setPlayButtonSelected(play);
        }

        @Override
        public void onProgress(long progressMs, long duration, int position) {
            LogUtils.logDebug("onProgressUpdate==" + position + ":progressMs=" + progressMs + ", duration" + duration);
            // Reports for another row, reports while the user drags, and reports with an unknown
            // duration of 0 are all dropped.
            if (boundPosition == -1 || boundPosition != position || scrubbing || duration == 0)
                return;
            if (isPreview) return;
            if (timeBar != null) {
                showControlsOnce();
                // Progress is rounded down to whole seconds, so the bar moves in one-second steps.
                // For example, 12,750 ms becomes 12,000.
                long progressSeconds = progressMs / 1000;
                progressMs = progressSeconds * 1000;
                LogUtils.logDebug("setPosition: " + progressMs);
                timeBar.setPosition(progressMs);
                int newDurationSeconds = (int) (duration / 1000);
                // The bar's duration is only updated when the whole-second count changes. For
                // example, 90,400 and 90,900 ms both stay at 90 s.
                if (durationSeconds != newDurationSeconds) {
                    durationSeconds = newDurationSeconds;
                    timeBar.setDuration(durationSeconds * 1000);
                }
                updateTimeText((int) progressSeconds);
            }
        }

        /**
         * Returns the row to its unplayed look. Clearing controlsShown lets the next valid
         * progress report show the bar again.
         */
        public void reset() {
            if (timeBar != null) {
                timeBar.setPosition(0);
                timeBar.setDuration(0);
            }
            setPlayButtonSelected(false);
            updateTimeText(0);
            durationSeconds = 0;
            controlsShown = false;
            playControlBar.setVisibility(View.GONE);
        }
    }

    /**
     * Receives the adapter position captured at bind time.
     */
    public interface ItemClickListener {
        void onItemClick(int position);
    }
}

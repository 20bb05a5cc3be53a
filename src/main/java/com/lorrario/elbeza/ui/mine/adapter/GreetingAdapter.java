/*
 * Binds a paged list of greeting templates. Each row shows its text, image, audit state and a
 * voice clip, and in edit mode a checkbox whose ticks are kept in a set across rebinds. One audio
 * player is shared by all rows, and playingPosition records which row it belongs to, or -1 for
 * none. The voice-icon click handler, the playback callback and the public stop and pause methods
 * all read or reset playingPosition to keep the play and pause icons and the seconds counter in
 * step. String payloads on partial rebinds start, pause or release the playing row's clip, and
 * user actions go out through GreetingListener.
 */
package com.lorrario.elbeza.ui.mine.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elbeza.common.BaseApplication;
import com.elbeza.common.config.AuditState;
import com.elbeza.common.image.ImageLoader;
import com.elbeza.common.manager.audio.AudioExoPlayer;
import com.elbeza.common.manager.audio.PlaybackListener;
import com.elbeza.common.utils.DebounceClickListener;
import com.elbeza.common.utils.StringUtils;
import com.elbeza.common.utils.TextViewUtils;
import com.elbeza.common.utils.UriUtils;
import com.elbeza.common.view.roundedimageview.RoundedImageView;
import com.google.android.exoplayer2.PlaybackException;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.bean.GreetingBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

//问候语设置
public class GreetingAdapter extends BaseQuickAdapter<GreetingBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * When true, every row shows its checkbox; it only changes through setEditMode, which rebinds
     * all rows.
     */
    private boolean editMode = false;
    private GreetingListener listener;
    /**
     * Beans ticked in edit mode. Membership relies on GreetingBean's equals and hashCode, and
     * convert restores each recycled checkbox from this set.
     */
    private final Set<GreetingBean> checkedItems = new HashSet<>();
    /**
     * A single player shared by every row, built with the application context.
     */
    private AudioExoPlayer audioPlayer;
    /**
     * Adapter position of the row whose clip is loaded in the player, or -1 when none. It is set
     * when a clip starts, and reset on toggle-off, stopPlayback and pausePlayback.
     */
    private int playingPosition = -1;

    public GreetingAdapter() {
        super(R.layout.item_view_paper);
        audioPlayer = new AudioExoPlayer(BaseApplication.getInstance());
        audioPlayer.setCallback(new PlaybackListener() {
            @Override
            public void onPlayStart() {

            }

            @Override
            public void onProgress(long playbackPosition, String currentPosition, long duration, String totalDuration) {
                // Skips the update while no row is marked as playing.
                if (playingPosition < 0 || playingPosition > getData().size()) {
                    return;
                }
                // Converts milliseconds to whole seconds, so 4500 ms shows as "4s".
                // getViewByPosition gives null when the playing row is off screen, and then
                // nothing is written.
                int seconds = (int) (playbackPosition / 1000);
                TextView textView = (TextView) getViewByPosition(playingPosition, R.id.tvDuration);
                if (textView != null) {
                    textView.setText(seconds + "s");
                }
            }

            @Override
            public void onPlayEnded() {
                // When the clip finishes, the playing row's counter and icon are redrawn;
                // playingPosition is left unchanged here.
                refreshVoiceViews();
            }

            @Override
            public void onPlayReady() {

            }

            @Override
            public void onPlayError(@Nullable PlaybackException error) {
                // On a playback error the player is released; playingPosition is not reset here.
                audioPlayer.release();
            }
        });
    }


    /**
     * Resumes an idle player only for the holder whose layout position matches the given position.
     * convert passes playingPosition, so every other row receiving the same payload does nothing.
     */
    private void startVoice(BaseViewHolder baseViewHolder, GreetingBean item, int position) {
        if (baseViewHolder.getLayoutPosition() != position) {
            return;
        }
        if (audioPlayer != null && !audioPlayer.isPlaying()) {
            audioPlayer.play();
        }
    }


    /**
     * Pauses under the same row check as startVoice; a player that is not playing is left alone.
     */
    private void pauseVoice(BaseViewHolder baseViewHolder, GreetingBean item, int position) {
        if (baseViewHolder.getLayoutPosition() != position) {
            return;
        }
        if (audioPlayer != null && audioPlayer.isPlaying()) {
            audioPlayer.pause();
        }
    }

    /**
     * Redraws the playing row from the player's state. The counter shows elapsed whole seconds, or
     * the clip's stored duration when the position is 0; the icon shows pause while playing and
     * start otherwise. A position of -1 or past the list returns early, and off-screen views are
     * skipped by the null checks.
     */
    private void refreshVoiceViews() {
        if (playingPosition < 0 || playingPosition >= getData().size()) {
            return;
        }
        TextView textView = (TextView) getViewByPosition(playingPosition, R.id.tvDuration);
        long currentPosition = audioPlayer.getPlaybackPosition()/1000;
        if(currentPosition == 0){
            currentPosition = getData().get(playingPosition).getAudioDuration();
        }
        if (textView != null) {
            textView.setText(currentPosition + "s");
        }
        ImageView imageView = (ImageView) getViewByPosition(playingPosition, R.id.ivVoice);
        if(imageView != null){
            if (audioPlayer != null && audioPlayer.isPlaying()) {
                ImageLoader.loadResourceImage(getContext(), R.drawable.icon_pause_voice, imageView);
            } else {
                ImageLoader.loadResourceImage(getContext(), R.drawable.icon_start_voice, imageView);
            }
        }

    }

    /**
     * For the playing row only, stops the player if it is playing and releases it. It then rebinds
     * the row's voice views so they match the released player.
     */
    private void releaseVoice(BaseViewHolder baseViewHolder, GreetingBean item, int position) {
        if (baseViewHolder.getLayoutPosition() != position) {
            return;
        }
        if (audioPlayer != null) {
            if (audioPlayer.isPlaying()) {
                audioPlayer.stop();
            }
            audioPlayer.release();
        }
        bindVoice(baseViewHolder, item);
    }


    /**
     * Rebinds every row so checkboxes appear or hide; checkedItems is not cleared here.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    /**
     * Redraws the playing row only while the player is actually playing.
     */
    public void refreshPlayingView() {
        if (audioPlayer != null && audioPlayer.isPlaying() && playingPosition >= 0) {
            refreshVoiceViews();
        }
    }
    /**
     * Releases the player, then redraws the playing row before clearing playingPosition.
     * refreshVoiceViews returns early for -1, so swapping the last two steps would leave that
     * row's icon and counter stale.
     */
    public void stopPlayback() {
        if (audioPlayer != null) {
            audioPlayer.release();
        }
        refreshVoiceViews();
        playingPosition = -1;
    }

    public void setListener(GreetingListener listener) {
        this.listener = listener;
    }

    /**
     * Follows the same order as stopPlayback but calls stop rather than release on the player.
     */
    public void pausePlayback() {
        if (audioPlayer != null) {
            audioPlayer.stop();
        }
        refreshVoiceViews();
        playingPosition = -1;
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Supplies the load-more helper that BaseQuickAdapter uses for paging through the
        // LoadMoreModule interface.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GreetingBean item) {
        // Rows are labelled by one-based position: layout position 0 reads "模板1" and position 2
        // reads "模板3".
        int index = holder.getLayoutPosition() + 1;
        final String status = item.getStatus();
        holder.<TextView>getView(R.id.tvTemplate).setText("模板" + index);

        RelativeLayout rlUse = holder.getView(R.id.rlUse);
        View viewBg = holder.getView(R.id.viewBg);
        AppCompatTextView tvUse = holder.getView(R.id.tvUse);

        // Only approved templates offer the use button. A defaultFlag of 1 marks the one in use,
        // drawn on a tinted background at 10% alpha; other rows get an opaque grey background.
        if (AuditState.PASS.getCode().equals(status)) {
            rlUse.setVisibility(View.VISIBLE);
            if (item.getDefaultFlag() == 1) {
                TextViewUtils.setTextRes(tvUse,R.string.use_ing);
                viewBg.setBackgroundResource(R.drawable.shape_ebff4365_r16);
                viewBg.setAlpha(0.1f);
                TextViewUtils.setTextColorRes(tvUse,R.color.color_ff4365);
            } else {
                TextViewUtils.setTextRes(tvUse,R.string.use);
                viewBg.setBackgroundResource(R.drawable.shape_f7f7f9_r25);
                viewBg.setAlpha(1.0f);
                TextViewUtils.setTextColorRes(tvUse,R.color.black_30);
            }
        } else {
            rlUse.setVisibility(View.GONE);
        }

        // status is captured at bind time, so the click repeats the approval check against the
        // shown value. The position is read at click time, since rows may have moved since
        // binding.
        rlUse.setOnClickListener(v -> {
            if (AuditState.PASS.getCode().equals(status)) {
                listener.onUseClick(holder.getLayoutPosition(), item);
            }
        });


        // Each view is reset to hidden or empty before being filled from the bean, because reused
        // holders would otherwise keep the previous row's state.
        TextView tvMainTip = holder.itemView.findViewById(R.id.tvMainTip);
        tvMainTip.setVisibility(View.GONE);
        // The main-template tip shows on the first row only.
        if (holder.getLayoutPosition() == 0) {
            tvMainTip.setVisibility(View.VISIBLE);
        }
        TextView tvInfo = holder.itemView.findViewById(R.id.tvInfo);
        tvInfo.setText("");
        String textInfo = item.getText();
        if(!StringUtils.isEmpty(textInfo)){
            tvInfo.setText(textInfo);
        }
        RoundedImageView ivImage = holder.itemView.findViewById(R.id.ivImage);
        ivImage.setVisibility(View.GONE);
        String images = item.getImages();
        if (!StringUtils.isEmpty(images)) {
            ivImage.setVisibility(View.VISIBLE);
            ImageLoader.loadBitmap(holder.itemView.getContext(), images, ivImage);
            ivImage.setOnClickListener(new DebounceClickListener() {
                @Override
                protected void onSafeClick(View v) {
                    // The single image URL is wrapped in a one-element list for onImageClick.
                    ArrayList<String> picList = new ArrayList<>();
                    picList.add(images);
                    listener.onImageClick(holder.getLayoutPosition(), picList, item);
                }
            });
        }
        final ShapeLinearLayout slReasonLayout = holder.itemView.findViewById(R.id.reasonLayout);
        slReasonLayout.setVisibility(View.GONE);
        ImageView ivReason = holder.itemView.findViewById(R.id.ivReason);


        // Audit state decides the status area. Approved rows hide the status icon, removed rows
        // also show the reject reason, and any other state shows only the status image.
        if (AuditState.PASS.getCode().equals(status)) {
            ivReason.setVisibility(View.GONE);
        } else if (AuditState.REMOVE.getCode().equals(status)) {
            slReasonLayout.setVisibility(View.VISIBLE);
            ivReason.setVisibility(View.VISIBLE);

            TextViewUtils.setTextString((AppCompatTextView) holder.itemView.findViewById(R.id.tvReason),item.getRejectReason());

            String statusImages = item.getStatusImages();
            ImageLoader.loadWithPlaceholder(holder.itemView.getContext(), statusImages, ivReason);
        } else {
            ivReason.setVisibility(View.VISIBLE);
            String statusImages = item.getStatusImages();
            ImageLoader.loadWithPlaceholder(holder.itemView.getContext(), statusImages, ivReason);
        }


        bindVoice(holder, item);

        CheckBox cbCheck = holder.itemView.findViewById(R.id.cbCheck);
        cbCheck.setVisibility(View.GONE);
        // The change listener is cleared before the tick is restored from checkedItems. Otherwise
        // setChecked on a recycled box would fire the previous row's listener and add or remove
        // the wrong bean.
        cbCheck.setOnCheckedChangeListener(null);
        cbCheck.setChecked(checkedItems.contains(item));
        if (editMode) {
            cbCheck.setVisibility(View.VISIBLE);
        }
        // Keeps checkedItems in step with the box and reports the change with the position read at
        // click time.
        cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkedItems.add(item);
                } else {
                    checkedItems.remove(item);
                }
                listener.onCheckChanged(holder.getLayoutPosition(), item, isChecked);
            }
        });
    }

    /**
     * Shows the voice block only for beans with an audio URL. The playing row keeps its pause icon
     * and leaves the counter to onProgress. Every other row shows the stored duration with the
     * start icon, so an audioDuration of 12 reads "12s".
     */
    private void bindVoice(@NonNull BaseViewHolder holder, GreetingBean item) {

        ShapeConstraintLayout clVoiceLayout = holder.itemView.findViewById(R.id.clVoiceLayout);
        clVoiceLayout.setVisibility(View.GONE);
        String audioUrl = item.getAudio();
        if (!StringUtils.isEmpty(audioUrl)) {
            clVoiceLayout.setVisibility(View.VISIBLE);
            TextView tvDuration = holder.itemView.findViewById(R.id.tvDuration);
            ImageView ivVoice = holder.itemView.findViewById(R.id.ivVoice);
            int audioDuration = item.getAudioDuration();
            // Captured at bind time so the click handler below can compare it with playingPosition
            // and tell a repeat tap from a tap on another row.
            int layoutPos = holder.getLayoutPosition();
            if (layoutPos == playingPosition && audioPlayer != null && audioPlayer.isPlaying()) {
                ImageLoader.loadResourceImage(holder.itemView.getContext(), R.drawable.icon_pause_voice, ivVoice);
            } else {
                tvDuration.setText(audioDuration + "s");
                ImageLoader.loadResourceImage(holder.itemView.getContext(), R.drawable.icon_start_voice, ivVoice);
            }

            ivVoice.setOnClickListener(new DebounceClickListener() {
                @Override
                protected void onSafeClick(View v) {
                    if (audioPlayer != null) {
                        // A tap while something plays stops it. A second tap on the same row only
                        // toggles it off and returns, leaving playingPosition at -1.
                        if (audioPlayer.isPlaying() && playingPosition >= 0) {
                            audioPlayer.stop();
                            // 判断是否是重复点击的同一个
                            if (layoutPos == playingPosition) {
                                playingPosition = -1;
                                ImageLoader.loadResourceImage(holder.itemView.getContext(), R.drawable.icon_start_voice, ivVoice);
                                return;
                            }
                        }
                        // Before switching clips, the previously active row's counter goes back to
                        // its stored duration and its icon to start.
                        if (playingPosition >= 0) {
                            // 先将以前的重置掉
                            TextView textView = (TextView) getViewByPosition(playingPosition, R.id.tvDuration);
                            if(textView != null){
                                textView.setText(getData().get(playingPosition).getAudioDuration() + "s");
                            }
                            ImageView imageView = (ImageView) getViewByPosition(playingPosition, R.id.ivVoice);
                            ImageLoader.loadResourceImage(holder.itemView.getContext(), R.drawable.icon_start_voice, imageView);
                            playingPosition = -1;
                        }
                        // Loads the tapped row's clip from its URL and plays it. The row is then
                        // recorded as playing, so progress callbacks, later taps and payload
                        // rebinds target it.
                        audioPlayer.prepareMedia(UriUtils.parseUri(audioUrl),false);
                        audioPlayer.play();
                        playingPosition = layoutPos;
                        ImageLoader.loadResourceImage(holder.itemView.getContext(), R.drawable.icon_pause_voice, ivVoice);
                    }
                }
            });
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, GreetingBean item, List<?> payloads) {
        // Only the first payload is read, and it must be a String or the cast throws
        // ClassCastException. Voice payloads act only on the row at playingPosition, other
        // payloads go to the base class, and an empty list does nothing here.
        if (payloads .size() > 0) {
            String payloadString = (String) payloads.get(0);
            switch (payloadString) {
                case "start_voice":
                    startVoice(helper, item, playingPosition);
                    break;
                case "pause_voice":
                    pauseVoice(helper, item, playingPosition);
                    break;
                case "release_voice":
                    releaseVoice(helper, item, playingPosition);
                    break;
                default:
                    super.convert(helper, item, payloads);
                    break;
            }
        }
    }

    /**
     * Callbacks to the hosting screen; positions are layout positions read when each event fires.
     */
    public interface GreetingListener {

        void onUseClick(int position, GreetingBean greetingBean);

        void onImageClick(int position, ArrayList<String> imgList, GreetingBean greetingBean);

        void onCheckChanged(int position, GreetingBean mEntity, boolean isChecked);

    }
}

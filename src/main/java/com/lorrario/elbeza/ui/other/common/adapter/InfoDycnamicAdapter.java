/*
 * Feed adapter for DynamicInfo posts with load-more support. getItemViewType sorts each post by
 * content into plain text, one image, two images, four images, other multi-image or video; these
 * six types share one layout and an InfoDycBaseViewHolder told its type. An empty feed shows one
 * EMPTY_VIEW row. Partial updates use string payloads: like_state redraws counts, and the VIDEO_
 * payloads drive playback on the holder at playingPosition. startAutoPlay, fed the visible range
 * by the caller, moves playback to the first video post in range, and pauseVideo and resumeVideo
 * forward pause and resume requests to that row.
 */
package com.lorrario.elbeza.ui.other.common.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elbeza.common.utils.GrayConfigUtils;
import com.elbeza.common.utils.StringUtils;
import com.lorrario.elbeza.R;
import com.lorrario.elbeza.ui.dynamic.bean.DynamicInfo;
import com.lorrario.elbeza.ui.dynamic.util.DynamicActionListener;
import com.lorrario.elbeza.ui.other.common.view.InfoDycBaseViewHolder;
import com.lorrario.elbeza.ui.other.common.viewModel.EmptyViewHolder;

import java.util.List;

public class InfoDycnamicAdapter extends BaseQuickAdapter<DynamicInfo, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {

    private final int listStyle;
    // 播放视频下标
    private int playingPosition = -1;
    public Context context;
    private DynamicActionListener callback;

    /**
     * listStyle is handed to every full bind and to the EMPTY_VIEW holder.
     */
    public InfoDycnamicAdapter(List<DynamicInfo> data, Context context, int listStyle) {
        super(R.layout.item_dynamic_item, data);
        this.context = context;
        this.listStyle = listStyle;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                // 纯文本
                return new InfoDycBaseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dynamic_item, parent, false), 1, context);
            case 2:
                // 单图
                return new InfoDycBaseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dynamic_item, parent, false), 2, context);
            case 3:
                // 双图
                return new InfoDycBaseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dynamic_item, parent, false), 3, context);
            case 4:
                return new InfoDycBaseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dynamic_item, parent, false), 4, context);

            case 5:
                return new InfoDycBaseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dynamic_item, parent, false), 5, context);
            case 6:
                return new InfoDycBaseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dynamic_item, parent, false), 6, context);
            // Type EMPTY_VIEW gets the empty layout with listStyle, while an unknown type gets the
            // same layout with EMPTY_VIEW passed instead.
            case EMPTY_VIEW:
                return new EmptyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dynamic_empty_layout, parent, false), listStyle);
            default:
                return new EmptyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dynamic_empty_layout, parent, false), EMPTY_VIEW);
        }
    }

    @NonNull
    @Override
    public com.chad.library.adapter.base.module.BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> adapter) {
        return new com.chad.library.adapter.base.module.BaseLoadMoreModule(adapter);
    }

    @Override
    public int getItemCount() {
        // An empty or null feed still reports one row, so the EMPTY_VIEW holder appears in place
        // of the feed.
        if (getData() != null && getData().size() > 0) {
            return getData().size();
        }
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Images are tested before videos, so a post with both gets an image type, and text with
        // images is also an image type. For example, "a.jpg" gives 2, "a,b" gives 3, "a,b,c,d"
        // gives 4 and "a,b,c" gives 5. A post with no content, images or video falls through to
        // EMPTY_VIEW.
        if (getData() != null && getData().size() > 0) {
            DynamicInfo info = getData().get(position);
            String tex = info.getContent();
            String text = info.getImages();
            String texts = info.getVideos();
            if (!StringUtils.isEmpty(tex) && StringUtils.isEmpty(text) && StringUtils.isEmpty(texts)) {
                //纯文本
                return 1;
            } else if (!StringUtils.isEmpty(text) && !text.contains(",")) {
                //单图
                return 2;
            } else if (!StringUtils.isEmpty(text) && text.contains(",")) {
                // split drops trailing empty pieces, so "a,b," has length 2 and counts as two
                // images.
                String content[] = text.split(",");
                //双图
                if (content.length == 2) {
                    return 3;
                }
                //四图
                if (content.length == 4) {
                    return 4;
                }
                //多图
                return 5;
            } else if (!StringUtils.isEmpty(texts)) {
                //视频
                return 6;
            }

        }
        // Also returned for every position when the feed is empty, which matches the single row
        // reported by getItemCount.
        return EMPTY_VIEW;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, DynamicInfo dynamicInfo) {
        // EMPTY_VIEW rows fall to the default case and get no binding here.
        int itemViewType = baseViewHolder.getItemViewType();
        switch (itemViewType) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            // The holder is told whether any row is currently playing through playingPosition >=
            // 0, not whether this row is the one playing.
            case 6:
                // 普通布局 -> 纯文本/单图/双图/多图/视频
                ((InfoDycBaseViewHolder) baseViewHolder).bind(this.context, this.callback, dynamicInfo, itemViewType, listStyle, baseViewHolder.getLayoutPosition(), playingPosition >= 0);
                break;
            default:
                break;
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, DynamicInfo item, List<?> payloads) {
        // Only the first payload is read and cast to String. When there are no payloads, this
        // override does nothing.
        if (payloads.size() > 0) {
            int action = 0;
            String stringPayload = (String) payloads.get(0);
            switch (stringPayload) {
                case "like_state":
                    action = 0;
                    break;
                case "VIDEO_START":
                    action = 1;
                    break;
                case "VIDEO_STOP":
                    action = 2;
                    break;
                case "VIDEO_PAUSE":
                    action = 3;
                    break;
                case "VIDEO_RESUME":
                    action = 4;
                    break;

                default:
                    action = -1;
            }
            switch (action) {
                case 0:
                    ((InfoDycBaseViewHolder) holder).bindCounts(holder.itemView.getContext(), item);
                    break;

                case 1:
                    // 播放视频
                    ((InfoDycBaseViewHolder) holder).updatePlayback(item.getVideos(), true);
                    break;
                case 2:
                    // 停止视频
                    ((InfoDycBaseViewHolder) holder).updatePlayback(item.getVideos(), false);
                    break;
                case 3:
                    // 暂停视频
                    ((InfoDycBaseViewHolder) holder).pausePlayer();
                    break;
                case 4:
                    // 重新播放视频
                    ((InfoDycBaseViewHolder) holder).resumePlayer();
                    break;
                default:
                    // Payload strings not listed above are passed to the base class's payload
                    // handling.
                    super.convert(holder, item, payloads);
                    break;
            }
        }
    }

    /**
     * Chooses which row autoplays from the visible range reported by the caller.
     */
    public void startAutoPlay(int firstVisibleItem, int visibleItemCount) {
        int findPosition = -1;  //多查找一个
        // An empty visible range stops playback and clears playingPosition.
        if (visibleItemCount < 1) {
            // 直接停止当前播放
            notifyItemChanged(playingPosition, "VIDEO_STOP");
            playingPosition = -1;
            return;
        }
        // Leaves playback unchanged when the range runs past the data; for example, 10 posts with
        // first 8 and count 3 need 11 and return early.
        if (getData().size() < (firstVisibleItem + visibleItemCount)) {
            return;
        }
        // The bound is inclusive, so one row past the visible range is also checked; first 2 with
        // count 3 scans rows 2 to 5, stopping at the end of the data.
        for (int i = firstVisibleItem; i <= firstVisibleItem + visibleItemCount && i < getData().size(); i++) {
            if (!TextUtils.isEmpty((getData().get(i).getVideos()))) {
                findPosition = i;
                break;
            }
        }

        // When no video is found in range, the current row is sent VIDEO_STOP and the position is
        // cleared.
        if (findPosition < 0) {
            //范围内没有视频则停止当前播放
            notifyItemChanged(playingPosition, "VIDEO_STOP");
            playingPosition = -1;
            return;
        }
        // The same row found again is not restarted.
        if (findPosition == playingPosition) {
            return;
        }
        // 自动播放
        playingPosition = findPosition;
        // playingPosition is updated even when the global config turns autoplay off, so pauseVideo
        // and resumeVideo still target that row.
        if (GrayConfigUtils.getGlobalConfig().isVideoNeedAutoPlay() && playingPosition >= 0) {
            notifyItemChanged(playingPosition, "VIDEO_START");
        }


    }

    /**
     * Copies the like count and like flag into the stored item, then sends the like_state payload
     * so only the counts are rebound.
     */
    public void updateLikeState(int pos, DynamicInfo dynamicInfo) {
        DynamicInfo current = getData().get(pos);
        if (current != null) {
            current.setDigCount(dynamicInfo.getDigCount());
            current.setDug(dynamicInfo.isDug());
            notifyItemChanged(pos, "like_state");
        }
    }

    public void updateDonateCount(int pos, int donateCount) {
        DynamicInfo current = getData().get(pos);
        if (current != null) {
            // A negative donateCount means add one to the stored count, so 4 becomes 5. Any other
            // value replaces the stored count.
            if (donateCount < 0) {
                current.setDonateCount(current.getDonateCount() + 1);
            } else {
                current.setDonateCount(donateCount);
            }
            notifyItemChanged(pos, "like_state");
        }
    }

    /**
     * Does nothing when no row is playing. Otherwise it sends VIDEO_PAUSE, which reaches the
     * holder's pausePlayer.
     */
    public void pauseVideo() {
        if (playingPosition >= 0) {
            notifyItemChanged(playingPosition, "VIDEO_PAUSE");
        }
    }


    /**
     * The counterpart of pauseVideo, sending VIDEO_RESUME to the playing row only.
     */
    public void resumeVideo() {
        if (playingPosition >= 0) {
            notifyItemChanged(playingPosition, "VIDEO_RESUME");
        }
    }


    /**
     * The listener is passed to holders on each full bind, so rows bound before this call keep the
     * previous value until they are rebound.
     */
    public void setCallback(DynamicActionListener callback) {
        this.callback = callback;
    }
}

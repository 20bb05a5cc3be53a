/*
 * RecyclerView adapter for a feed of DynamicInfo posts. getItemViewType sorts each post into types
 * 1–6 (text only, one image, two images, four images, other image groups, video), 7 for ads, or
 * EMPTY_VIEW. onCreateViewHolder maps these types to DynamicBaseViewHolder, AdViewHolder or the
 * empty holder. Later changes are sent as string payloads through notifyItemChanged, and the
 * payload convert routes them to partial rebinds of the chat button, counts or video player. The
 * shared field playingPosition ties together updateVideoPlayback, pauseVideo, resumeVideo and the
 * full bind. Through ImsListener, chat connection changes are spread to every post by the same
 * user.
 */
package com.lorrario.elbeza.ui.dynamic.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elbeza.common.BaseApplication;
import com.elbeza.common.base.web.WebActivity;
import com.elbeza.common.config.EventKeys;
import com.elbeza.common.image.ImageLoader;
import com.elbeza.common.livedatabus.BusLiveDataRegistry;
import com.elbeza.common.utils.DebounceClickListener;
import com.elbeza.common.utils.StringUtils;
import com.elbeza.common.view.bold.BoldTextView;
import com.elbeza.common.view.roundedimageview.RoundedImageView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.ims.ImsListener;
import com.lorrario.elbeza.ui.dynamic.bean.DynamicInfo;
import com.lorrario.elbeza.ui.dynamic.util.DynamicActionListener;
import com.lorrario.elbeza.ui.dynamic.view.DycEmptyViewHolder;
import com.lorrario.elbeza.ui.dynamic.view.DynamicBaseViewHolder;
import com.lorrario.elbeza.ui.home.dialog.DynamicAdvertisingPopWindow;
import com.lorrario.elbeza.ui.other.common.activity.ReportPersonActivity;

import java.util.List;

public class DycnamicAdapter extends BaseQuickAdapter<DynamicInfo, BaseViewHolder> implements LoadMoreModule, ImsListener {
    public Context context;
    private DynamicActionListener itemListener;
    /**
     * -1 means no video is playing; otherwise it is the adapter position that last received
     * VIDEO_START.
     */
    private int playingPosition = -1;


    public DycnamicAdapter(List<DynamicInfo> list, Context context) {
        // The layout passed to super is not what rows use, because onCreateViewHolder inflates a
        // layout for each type itself.
        super(R.layout.item_dynamic_img, list);
        this.context = context;
    }

    public void setItemListener(DynamicActionListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 1–6 share the item_dynamic_img layout and differ only in the type passed to
        // DynamicBaseViewHolder, which decides how the post is laid out when bound.
        switch (viewType) {
            case 1:
                return new DynamicBaseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dynamic_img, parent, false), 1, context, this);
            case 2:
                return new DynamicBaseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dynamic_img, parent, false), 2, context, this);
            case 3:
                return new DynamicBaseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dynamic_img, parent, false), 3, context, this);
            case 4:
                return new DynamicBaseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dynamic_img, parent, false), 4, context, this);
            case 5:
                return new DynamicBaseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dynamic_img, parent, false), 5, context, this);
            case 6:
                return new DynamicBaseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dynamic_img, parent, false), 6, context, this);
            case 7:
                return new AdViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dynamic_advertising, parent, false), 7, context, this);
            // empty view type
            case EMPTY_VIEW:
                return new DycEmptyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dynamic_empty_layout, parent, false), EMPTY_VIEW);
            default:
                // Any unknown type falls back to the empty placeholder holder rather than failing.
                return new DycEmptyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dynamic_empty_layout, parent, false), EMPTY_VIEW);
        }
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @Override
    public void onConnectionChanged(int position, boolean isConnect) {
        List<DynamicInfo> list = this.getData();
        if (list != null && list.size() > 0) {
            DynamicInfo bean = list.get(position);
            if (bean != null) {
                String userId = bean.getUserId();
                if (!StringUtils.isEmpty(userId)) {
                    for (int i = 0; i < list.size(); i++) {
                        DynamicInfo userItemBean = list.get(i);
                        if (userId.equals(userItemBean.getUserId())) {
                            userItemBean.setFirstChat(false);
                            if (isConnect) {
                                BusLiveDataRegistry.getInstance().getLiveData(EventKeys.HOME_CHAT_BUTTON_EVENT).postValue(bean.getUserId());
                            }
                            notifyItemChanged(i, "chat_button");
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onStateChanged(String userId, boolean isConnect) {
        List<DynamicInfo> list = this.getData();

        if (list != null && list.size() > 0) {
            if (!StringUtils.isEmpty(userId)) {
                for (int i = 0; i < list.size(); i++) {
                    DynamicInfo userItemBean = list.get(i);
                    if (userId.equals(userItemBean.getUserId())) {
                        userItemBean.setFirstChat(false);
                        if (isConnect) {
                            BusLiveDataRegistry.getInstance().getLiveData(EventKeys.HOME_CHAT_BUTTON_EVENT).postValue(userItemBean.getUserId());
                        }
                        notifyItemChanged(i, "chat_button");
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        if (getData() != null && getData().size() > 0) {
            return getData().size();
        } else {
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (getData() != null && getData().size() > 0) {
            DynamicInfo info = getData().get(position);
            String content = info.getContent();
            //图片或视频链接组合
            String images = info.getImages();
            String videos = info.getVideos();
            if (info.isAd()) return 7;

            //文字
            if (!StringUtils.isEmpty(content) && StringUtils.isEmpty(images) && StringUtils.isEmpty(videos)) {
                return 1;
            }
            //单张图片
            else if (!StringUtils.isEmpty(images) && !images.contains(",")) {
                return 2;
            }
            //图片组合
            else if (!StringUtils.isEmpty(images) && images.contains(",")) {
                // Examples: "a,b" splits into 2 parts and gives 3, "a,b,c,d" gives 4, and "a,b,c"
                // gives 5. String.split drops trailing empty strings, so "a," has length 1 and
                // also gives 5.
                String[] split = images.split(",");
                int length = split.length;

                if (length == 2) {
                    return 3;
                } else if (length == 4) {
                    return 4;
                }
                return 5;
            }

            //视频
            else if (!StringUtils.isEmpty(videos)) {
                return 6;
            }
        }
        // empty view type
        return EMPTY_VIEW;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, DynamicInfo userItemBean) {
        // Full bind: types 1–6 get the row position and whether any video is playing in the list;
        // type 7 binds the ad row. Other types, such as the empty row, bind nothing here.
        int itemViewType = baseViewHolder.getItemViewType();
        switch (itemViewType) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                ((DynamicBaseViewHolder) baseViewHolder).bind(context, itemListener, userItemBean, itemViewType, baseViewHolder.getLayoutPosition(), playingPosition >= 0);
                break;
            case 7:
                ((AdViewHolder) baseViewHolder).bind(context, userItemBean, itemListener);
                break;
        }
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, DynamicInfo item, List<?> payloads) {
        if (payloads.size() > 0) {
            String value = (String) payloads.get(0);
            switch (value) {
                case "chat_button":
                    ((DynamicBaseViewHolder) viewHolder).bindHeartBeat(viewHolder.itemView.getContext(), item, viewHolder.getLayoutPosition());
                    break;
                case "like_state":
                    ((DynamicBaseViewHolder) viewHolder).bindCounts(viewHolder.itemView.getContext(), item);
                    break;
                case "VIDEO_START":
                    ((DynamicBaseViewHolder) viewHolder).bindVideo(item.getVideos(), true);
                    break;
                case "VIDEO_STOP":
                    ((DynamicBaseViewHolder) viewHolder).bindVideo(item.getVideos(), false);
                    break;
                case "VIDEO_PAUSE":
                    ((DynamicBaseViewHolder) viewHolder).pausePlayer();
                    break;
                case "VIDEO_RESUME":
                    ((DynamicBaseViewHolder) viewHolder).resumeVideo();
                    break;
                default:
                    super.convert(viewHolder, item, payloads);
                    break;
            }
        }
    }

    /**
     * Called with the visible range. For example, first=3 and count=4 scans indices 3 through 7
     * and picks the first post with a non-empty videos field. If none is found, the current video
     * is stopped and the field reset. If the pick is already playing, nothing changes. Otherwise
     * the old position gets VIDEO_STOP and the new one VIDEO_START.
     */
    public void updateVideoPlayback(int firstVisibleItem, int visibleItemCount) {
        if (visibleItemCount < 1) {
            notifyItemChanged(playingPosition, "VIDEO_STOP");
            playingPosition = -1;
            return;
        }

        int itemCount = getData().size();
        // When the range reaches past the loaded data, the call returns leaving playback
        // unchanged.
        if (itemCount < firstVisibleItem + visibleItemCount) {
            return;
        }

        int positionToPlay = -1;
        for (int i = firstVisibleItem; i <= firstVisibleItem + visibleItemCount; i++) {
            if (!TextUtils.isEmpty(getData().get(i).getVideos())) {
                positionToPlay = i;
                break;
            }
        }

        if (positionToPlay < 0) {
            notifyItemChanged(playingPosition, "VIDEO_STOP");
            playingPosition = -1;
            return;
        }

        if (positionToPlay == playingPosition) {
            return;
        }

        if (playingPosition >= 0) {
            notifyItemChanged(playingPosition, "VIDEO_STOP");
        }

        playingPosition = positionToPlay;

        if (playingPosition >= 0) {
            notifyItemChanged(playingPosition, "VIDEO_START");
        }
    }

    public void updateCommentCount(int index, int count) {
        // A new comment count reuses the like_state payload, since bindCounts redraws all counts.
        DynamicInfo userItemBean = getData().get(index);
        if (userItemBean != null) {
            userItemBean.setCommentCount(count);
            notifyItemChanged(index, "like_state");
        }
    }

    public void updateLikeState(int index, DynamicInfo data) {
        DynamicInfo userItemBean = getData().get(index);
        if (userItemBean != null) {
            userItemBean.setDigCount(data.getDigCount());
            userItemBean.setDug(data.isDug());
            notifyItemChanged(index, "like_state");
        }
    }

    public void updateLikeStateById(DynamicInfo data) {
        List<DynamicInfo> list = getData();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                DynamicInfo item = list.get(i);
                // Matches by id and updates only the first matching post.
                if (data.getId() == item.getId()) {
                    item.setDigCount(data.getDigCount());
                    item.setDug(data.isDug());
                    notifyItemChanged(i, "like_state");
                    break;
                }
            }
        }
    }

    public void updateDonateCount(int index, int count) {
        // A negative count means add one, e.g. -1 on a post with 5 donations gives 6; any other
        // value replaces the count.
        DynamicInfo userItemBean = getData().get(index);
        if (userItemBean != null) {
            if (count < 0) {
                userItemBean.setDonateCount(userItemBean.getDonateCount() + 1);
            } else {
                userItemBean.setDonateCount(count);
            }
            notifyItemChanged(index, "like_state");
        }
    }

    /**
     * Pause and resume only signal the current video and leave playingPosition as it is, so a
     * later updateVideoPlayback still sees it as the playing item.
     */
    public void pauseVideo() {
        if (playingPosition >= 0) {
            notifyItemChanged(playingPosition, "VIDEO_PAUSE");
        }
    }

    public void resumeVideo() {
        if (playingPosition >= 0) {
            notifyItemChanged(playingPosition, "VIDEO_RESUME");
        }
    }

    /**
     * Holder for ad rows (type 7). It keeps the adapter so that an ad can remove itself from the
     * feed.
     */
    private static class AdViewHolder extends BaseViewHolder {
        private RoundedImageView avatar;
        private BoldTextView name;
        private TextView time;
        private ShapeLinearLayout moreLayout;
        private ImageView arrowImage;
        private BoldTextView content;
        private RoundedImageView image;
        private TextView jumpText;

        private DycnamicAdapter adapter;

        public AdViewHolder(View itemView, int viewType, Context context, DycnamicAdapter adapter) {
            super(itemView);
            this.avatar = itemView.findViewById(R.id.itemDynamicImgHead);
            this.name = itemView.findViewById(R.id.itemDynamicImgName);
            this.time = itemView.findViewById(R.id.itemDynamicImgName1);
            this.moreLayout = itemView.findViewById(R.id.more_layout);
            this.arrowImage = itemView.findViewById(R.id.more_arrow);
            this.content = itemView.findViewById(R.id.itemDynamicImgText);
            this.image = itemView.findViewById(R.id.ad_img);
            this.jumpText = itemView.findViewById(R.id.itemDynamicImgText2);

            this.adapter = adapter;
        }

        @SuppressLint("NotifyDataSetChanged")
        private void removeAd(DynamicInfo info) {
            List<DynamicInfo> list = adapter.getData();
            for (int i = 0; i < list.size(); i++) {
                DynamicInfo data = list.get(i);
                if (data == info) {
                    adapter.getData().remove(i);
                    adapter.notifyDataSetChanged();
                }
            }
        }

        /**
         * The arrow points up while the popup is open and goes back down in onDismiss. The first
         * option opens an anonymous report with the ad's id. The second removes the ad and reports
         * state 2 to the listener. The long id is cast to int for the listener.
         */
        private void showPopup(View anchor, Context context, DynamicInfo info, DynamicActionListener listener) {
            DynamicAdvertisingPopWindow popWindow = new DynamicAdvertisingPopWindow(context);

            popWindow.setOnDialogClickListener(new DynamicAdvertisingPopWindow.OnDialogClickListener() {
                @Override
                public void onDismiss() {
                    arrowImage.setImageResource(R.drawable.icon_dynamic_advertising_bottom);
                }

                @Override
                public void onFirstOptionClick() {
                    ReportPersonActivity.launchAnonymous(context, "", 1, info.getId(), true);
                    popWindow.dismiss();
                }

                @Override
                public void onSecondOptionClick() {
                    removeAd(info);
                    popWindow.dismiss();
                    listener.onVideoStateChanged((int) info.getId(), 2);
                }
            });

            // With a null anchor the listener is still attached, but the popup is never shown.
            if (anchor != null) {
                arrowImage.setImageResource(R.drawable.icon_dynamic_advertising_top);
                popWindow.showAtView(anchor);
            }
        }

        public void bind(Context context, DynamicInfo info, DynamicActionListener listener) {
            // getUser() is dereferenced at once, so an ad must carry a user entity. The picture is
            // loaded only when images is non-empty.
            DynamicInfo.UserEntity userInfo = info.getUser();
            ImageLoader.loadUrlWithFade(avatar, userInfo.getAvatar());
            name.setText(userInfo.getName());
            time.setText(info.getUpdateTime0_());
            content.setText(info.getContent());
            jumpText.setText(info.getJumpContent());

            String images = info.getImages();
            if (!StringUtils.isEmpty(images)) {
                ImageLoader.loadBitmap(context, images, image);
            }

            moreLayout.setOnClickListener(new DebounceClickListener() {
                @Override
                protected void onSafeClick(View v) {
                    showPopup(moreLayout, context, info, listener);
                }
            });

            // Tapping the row reports state 1 for the ad, then opens its url in WebActivity with
            // the jump text. The activity used is the application's current activity, not the
            // bound context.
            itemView.getRootView().setOnClickListener(new DebounceClickListener() {
                @Override
                protected void onSafeClick(View v) {
                    listener.onVideoStateChanged((int) info.getId(), 1);

                    WebActivity.startWebActivity(BaseApplication.getInstance().getCurrentActivity(), info.getUrl(), info.getJumpContent());
                }
            });
        }
    }
}

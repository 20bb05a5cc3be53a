/*
 * Binds NoticeInfo entries into item_interative_msg rows of a BaseQuickAdapter list that supports
 * loading more pages. The mode set at construction switches the row between two layouts. Mode 1
 * shows a like row, a smaller avatar and a sex icon, and forces the text branch to 5 or 7. Other
 * modes show a cover taken from the linked moment and keep the notice's own operate type. convert
 * picks the text by reply user first and then by operate type, fills in the time and cover, and
 * wires row and avatar clicks. Row clicks in mode 1 go to the listener from
 * setOnUserClickListener; otherwise they open the moment detail screen.
 */
package com.lorrario.elbeza.ui.dynamic.adapter;

import android.annotation.SuppressLint;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elbeza.common.image.ImageLoader;
import com.elbeza.common.utils.DebounceClickListener;
import com.elbeza.common.utils.StringUtils;
import com.elbeza.common.view.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.R;
import com.scwang.smartrefresh.layout.util.SmartUtil;
import com.lorrario.elbeza.ui.dynamic.activity.DycInfoActivity;
import com.lorrario.elbeza.ui.dynamic.bean.DynamicInfo;
import com.lorrario.elbeza.ui.dynamic.bean.NoticeInfo;
import com.lorrario.elbeza.ui.dynamic.util.DycCommonUtils;
import com.lorrario.elbeza.widget.HomeSexView;

import java.util.Collection;
import java.util.List;

/**
 * 互动消息列表
 */
public class InterativeMsgAdapter extends BaseQuickAdapter<NoticeInfo, BaseViewHolder> implements LoadMoreModule {

    /**
     * This listener is optional. It is read only when the body of a mode 1 row is clicked, so a
     * null value makes those clicks do nothing.
     */
    private InterativeMsgAdapter.OnUserClickListener userClickListener;
    /**
     * Stays 0 when the single-argument constructor is used. convert compares it against 1, and
     * once against 0 for the gift image.
     */
    private int mode;

    /**
     * Leaves mode at 0, so every mode check in convert takes its non-1 side.
     */
    public InterativeMsgAdapter(List<NoticeInfo> dataList) {
        super(R.layout.item_interative_msg, dataList);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    public InterativeMsgAdapter(List<NoticeInfo> noticeInfoList, int mode) {
        super(R.layout.item_interative_msg, noticeInfoList);
        this.mode = mode;
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @Override
    public void setList(Collection<? extends NoticeInfo> newData) {
        super.setList(newData);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(@NonNull BaseViewHolder holder, NoticeInfo notice) {
        // Returning here lets the rest of the method, and the avatar click handler, read getUser()
        // without further null checks.
        if (notice == null || notice.getUser() == null) {
            return;
        }
        RoundedImageView headImageView = holder.itemView.findViewById(R.id.iv_head_image);
        HomeSexView ivSex = holder.itemView.findViewById(R.id.iv_sex_icon);
        // Hidden on every bind and shown again only in mode 1, because row views are recycled.
        ivSex.setVisibility(View.GONE);
        // user bind
        String imagePath = notice.getUser().getAvatar();
        ImageLoader.loadBitmap(getContext(), imagePath, headImageView);
        String nameStr = notice.getUser().getName();
        TextView tvName = holder.itemView.findViewById(R.id.tv_nick_name);
        tvName.setText(nameStr);
        TextView tvConten = holder.itemView.findViewById(R.id.tv_content);
        TextView tvComment = holder.itemView.findViewById(R.id.tv_comment);
        // The comment and gift views start hidden on each bind, and only the branches that need
        // them show them again.
        tvComment.setVisibility(View.GONE);
        View giftImage = holder.itemView.findViewById(R.id.iv_gift_image);
        giftImage.setVisibility(View.GONE);
        // content 根据类型不同显示不同文案
        int operateType = notice.getOperateType();
        if (mode == 1) {
            holder.itemView.findViewById(R.id.v_chat_div).setVisibility(View.GONE);
            holder.itemView.findViewById(R.id.ll_like_item).setVisibility(View.VISIBLE);
            ConstraintLayout.LayoutParams headerLayout = (ConstraintLayout.LayoutParams) headImageView.getLayoutParams();
            headerLayout.topMargin = SmartUtil.dp2px(15);
            headerLayout.width = SmartUtil.dp2px(35);
            headerLayout.height = SmartUtil.dp2px(35);
            headImageView.setLayoutParams(headerLayout);
            // In mode 1 the notice type replaces the operate type: type 2 maps to 7 and any other
            // type maps to 5. So apart from the reply branch, only those two text branches can
            // run.
            operateType = (notice.getType() == 2) ? 7 : 5;
            tvName.setTextColor(getContext().getResources().getColor(R.color.black_50));
            if (null != notice.getUser()) {
                ivSex.setVisibility(View.VISIBLE);
                ivSex.updateSex(notice.getUser().getGender());
            }
        } else {
            tvConten.setTextColor(getContext().getResources().getColor(R.color.black_50));
        }
        // Clears any compound drawables left over from an earlier binding of this recycled view.
        tvConten.setCompoundDrawables(null, null, null, null);
        tvComment.setVisibility(View.GONE);
        String content;
        // A reply user takes priority over every operate type. The text is the prefix followed by
        // the notice content.
        if (notice.getReplyUser() != null) {
            // 回复了别人
            content = "回复 " + notice.getReplyUser().getName() + "：";
            String reContent = notice.getContent();
            SpannableStringBuilder replyContent = new SpannableStringBuilder(content + reContent);
            // The span ends at content.length(), so only the prefix, up to and including the
            // colon, gets black_80. The reply text keeps the view's own color.
            replyContent.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.black_80)), 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvConten.setText(replyContent);
        } else if (operateType == 0) {
            // Operate type 0 shows a fixed escaped string instead of any notice text.
            tvConten.setText("\uD83D\uDC4D\uD83C\uDFFB");
        } else if (6 == operateType) {
            tvConten.setText(holder.itemView.getContext().getResources().getString(R.string.interative_delete_speech));
        } else if (-1 == operateType) {
            tvConten.setText(holder.itemView.getContext().getResources().getString(R.string.interative_delete_dyc));
        } else if (2 == operateType) {// 礼物
            if (mode == 0) {
                giftImage.setVisibility(View.VISIBLE);
            }
            // The count is formatted into the interative_gif string. The gift image appears only
            // when mode is exactly 0.
            tvConten.setText(holder.itemView.getContext().getResources().getString(R.string.interative_gif, String.valueOf(notice.getCount())));
        } else if (7 == operateType) {// 评论
            if (mode != 1) {
                tvComment.setVisibility(View.VISIBLE);
            }
            // When the comment has no text, tvConten is cleared.
            if (notice.getComment() != null && !TextUtils.isEmpty(notice.getComment().getContent())) {
                tvConten.setText(notice.getComment().getContent());
            } else {
                tvConten.setText("");
            }
        } else if (5 == operateType) {
            // Falls back to the notice's own content when there is no comment or the comment text
            // is empty.
            String comment = notice.getContent();
            if (notice.getComment() != null && !TextUtils.isEmpty(notice.getComment().getContent())) {
                comment = notice.getComment().getContent();
            }
            tvConten.setText(comment);
        } else {
            // Operate types not matched above show the notice content in mode 1 and the operate
            // text otherwise.
            if (mode == 1) {
                tvConten.setText(notice.getContent());
            } else {
                tvConten.setText(notice.getOperate());
            }
        }
        // time
        TextView tvTalkTime = holder.itemView.findViewById(R.id.tv_time);
        String addtTime = notice.getAddTime_();
        // Mode 1 shows getAddTime0_ instead of getAddTime_.
        tvTalkTime.setText(mode == 1 ? notice.getAddTime0_() : addtTime);
        // assoc moment
        RoundedImageView ivCover = holder.itemView.findViewById(R.id.iv_cover_image);
        // Cleared first so a recycled row shows no leftover cover when the new moment has neither
        // images nor a video cover.
        ivCover.setImageDrawable(null);
        ivCover.setVisibility(mode == 1 ? View.GONE : View.VISIBLE);
        ImageView ivVideo = holder.itemView.findViewById(R.id.iv_video_icon);
        NoticeInfo.MomentEntity assoc = notice.getAssoc();// moment
        if (assoc != null) {
            ivVideo.setVisibility(!TextUtils.isEmpty(assoc.getVideoCovers()) ? View.VISIBLE : View.GONE);
            String images = assoc.getImages();
            if (!StringUtils.isEmpty(images)) {
                // images holds comma-separated URLs, and only the first is loaded. For example,
                // "a.jpg,b.jpg" loads a.jpg.
                if (images.contains(",")) {
                    String[] urls = images.split(",");
                    images = urls[0];
                }
                ImageLoader.loadBitmap(getContext(), images, ivCover);
            } else {
                // When there are no images, the video cover URL is used as the cover.
                if (!TextUtils.isEmpty(assoc.getVideoCovers())) {
                    ImageLoader.loadBitmap(getContext(), assoc.getVideoCovers(), ivCover);
                }
            }
        } else {
            ivVideo.setVisibility(View.GONE);
        }
        ConstraintLayout bodyLayout = holder.itemView.findViewById(R.id.cl_body_layout);
        if (mode == 1) {
            // The body's minimum height is 90dp in mode 1 and 109dp otherwise, converted to
            // pixels.
            bodyLayout.setMinHeight(SmartUtil.dp2px(90));
        } else {
            bodyLayout.setMinHeight(SmartUtil.dp2px(109));
        }
        // A final copy is needed because operateType may be reassigned in mode 1, and the listener
        // must see the value after that remapping.
        final int clickType = operateType;
        bodyLayout.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (mode == 1) {
                    if (userClickListener != null && notice.getUser() != null) {
                        userClickListener.onUserClick(notice.getUser(), notice.getId(), false);
                    }
                } else {
                    // Types -1 and 6 are the two cases that show the deleted-content texts, so
                    // those rows do not open the detail screen. A missing moment also does
                    // nothing.
                    if (-1 != clickType && 6 != clickType) {
                        NoticeInfo.MomentEntity momentEntity = notice.getAssoc();
                        if (momentEntity != null) {
                            DynamicInfo dynamicInfo = new DynamicInfo();
                            // Only the moment id is set. The detail activity gets this minimal
                            // DynamicInfo with 0 and 0 for its other arguments.
                            dynamicInfo.setId(momentEntity.getId());
                            DycInfoActivity.start(holder.itemView.getContext(), dynamicInfo, 0, 0);
                        }
                    }
                }
            }
        });
        headImageView.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onSafeClick(View v) {
                // getUser() is non-null here because binding returned early otherwise. The -1 is
                // passed to goOtherPersonInfo as is.
                String userId = notice.getUser().getId();
                DycCommonUtils.goOtherPersonInfo(holder.itemView.getContext(), userId, -1);
            }
        });
    }

    public void setOnUserClickListener(InterativeMsgAdapter.OnUserClickListener onUserClickListener) {
        this.userClickListener = onUserClickListener;
    }

    /**
     * This adapter always passes the notice id as momentId and false for isLike.
     */
    public interface OnUserClickListener {
        void onUserClick(NoticeInfo.UserEntity user, String momentId, boolean isLike);
    }
}

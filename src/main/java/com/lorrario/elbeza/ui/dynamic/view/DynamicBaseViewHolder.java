/*
 * Binds one feed post (a DynamicInfo) into a list row. The constructor looks up every child view
 * once and sets a starting layout from a numeric show type. bind then fills the header through
 * bindHeader (user info, badges, counts and click handlers) and the media area through
 * bindContent. bindCounts refreshes the counters and the like state, and it records the liked flag
 * that the follow handler reads later. Video rows share one player that bindVideo, resumeVideo and
 * pausePlayer start or pause, and these are public so the list can call them on their own. Every
 * click is forwarded to the DynamicActionListener passed in at bind time.
 */
package com.lorrario.elbeza.ui.dynamic.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elbeza.common.bean.Photo;
import com.elbeza.common.callback.SvgaCallbackAdapter;
import com.elbeza.common.config.EventKeys;
import com.elbeza.common.image.ImageLoader;
import com.elbeza.common.utils.DebounceClickListener;
import com.elbeza.common.utils.StringUtils;
import com.elbeza.common.utils.SvgaHelper;
import com.elbeza.common.utils.VideoUtils;
import com.elbeza.common.view.ExpandableTextView;
import com.elbeza.common.view.HomeLabelView;
import com.elbeza.common.view.MySampleCoverVideo;
import com.elbeza.common.view.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.lorrario.elbeza.ims.ImsListener;
import com.lorrario.elbeza.ui.dynamic.adapter.ImageGridAdapter;
import com.lorrario.elbeza.ui.dynamic.util.DynamicActionListener;
import com.lorrario.elbeza.ui.dynamic.bean.DynamicInfo;
import com.lorrario.elbeza.widget.AutoHeightGridView;
import com.lorrario.elbeza.widget.HearBeatCommonView;

import java.util.ArrayList;

public class DynamicBaseViewHolder extends BaseViewHolder {

    /**
     * Liked state copied from the item by bindCounts; the follow click reads it when tapped, so it
     * reflects the most recent bind of this holder.
     */
    private boolean isDugged;
    private ImsListener imsListener;

    public final ConstraintLayout rootLayout;
    public final RoundedImageView avatarView;
    public final TextView nameText;
    public final TextView timeText;
    private final ImageView onlineIcon;
    private final HomeLabelView labelView;
    private final ExpandableTextView contentText;
    public final TextView sourceText;
    public final ImageView avatarIcon;
    public final RelativeLayout followLayout;
    public final RelativeLayout donateLayout;
    private final SVGAImageView digAnimView;
    public final LinearLayout digLayout;
    private final ImageView digIcon;
    public final TextView shareText;
    public final TextView digCountText;
    public final TextView commentCountText;
    public final TextView donateCountText;
    public final ImageView donateIcon;

    /**
     * The video views are looked up like the others but are not final; resumeVideo and pausePlayer
     * check videoPlayer for null before using it.
     */
    private CardView videoCard;
    private AppCompatButton previewButton;
    private MySampleCoverVideo videoPlayer;
    private View videoPlaceholder;
    public final RoundedImageView singleImageView;
    /**
     * The even grid takes posts with two or four images and the odd grid takes every other
     * multi-image count, matching the grids that applyShowType reveals.
     */
    private final AutoHeightGridView gridViewOdd;
    private final AutoHeightGridView gridViewEven;
    private final HearBeatCommonView heartBeatView;
    /**
     * One parser per holder, built from the item view's context and reused each time bindCounts
     * plays the like animation.
     */
    private final SVGAParser svgaParser;

    public DynamicBaseViewHolder(@NonNull View itemView, int showType, Context context, ImsListener imsListener) {
        super(itemView);
        this.imsListener = imsListener;
        rootLayout = itemView.findViewById(R.id.root_layout);
        avatarView = itemView.findViewById(R.id.iv_avatar);
        nameText = itemView.findViewById(R.id.tv_name);
        timeText = itemView.findViewById(R.id.tv_time);
        onlineIcon = itemView.findViewById(R.id.iv_online);
        labelView = itemView.findViewById(R.id.label_view);
        contentText = itemView.findViewById(R.id.tv_content);
        sourceText = itemView.findViewById(R.id.tv_source);
        avatarIcon = itemView.findViewById(R.id.iv_avatar_icon);
        followLayout = itemView.findViewById(R.id.ll_follow);
        donateLayout = itemView.findViewById(R.id.ll_donate);
        digAnimView = itemView.findViewById(R.id.iv_dig_anim);
        digLayout = itemView.findViewById(R.id.ll_dig);
        digIcon = itemView.findViewById(R.id.iv_dig);
        shareText = itemView.findViewById(R.id.tv_share);
        digCountText = itemView.findViewById(R.id.tv_dig);
        commentCountText = itemView.findViewById(R.id.tv_comment);
        donateCountText = itemView.findViewById(R.id.tv_donate);
        donateIcon = itemView.findViewById(R.id.iv_donate);
        singleImageView = itemView.findViewById(R.id.iv_image);

        videoCard = itemView.findViewById(R.id.card_video);
        previewButton = itemView.findViewById(R.id.btn_preview);
        videoPlayer = itemView.findViewById(R.id.videoPlayerView);
        videoPlaceholder = itemView.findViewById(R.id.video_placeholder);

        gridViewOdd = itemView.findViewById(R.id.image_gridview_odd);
        gridViewEven = itemView.findViewById(R.id.image_gridview_even);

        heartBeatView = itemView.findViewById(R.id.iv_gift_heart);
        svgaParser = new SVGAParser(itemView.getContext());
        setupShowType(itemView, showType);
        // Tagging the item view with this holder lets code that only has the view get back to the
        // holder.
        itemView.setTag(this);
    }

    private void setupShowType(View itemView, int showType) {
        applyShowType(showType);
    }

    /**
     * Hides the text, single image and both grids, then shows only the one the type asks for: 1
     * text, 2 and 6 single image, 3 and 4 even grid, 5 odd grid. Any other value leaves all four
     * hidden. bindHeader and bindContent later change these visibilities again from the data.
     */
    private void applyShowType(int showType) {
        contentText.setVisibility(View.GONE);
        singleImageView.setVisibility(View.GONE);
        gridViewEven.setVisibility(View.GONE);
        gridViewOdd.setVisibility(View.GONE);
        if (showType == 1) {
            contentText.setVisibility(View.VISIBLE);
        } else if (showType == 2) {
            singleImageView.setVisibility(View.VISIBLE);
        } else if (showType == 3) {
            gridViewEven.setVisibility(View.VISIBLE);
        } else if (showType == 4) {
            gridViewEven.setVisibility(View.VISIBLE);
        } else if (showType == 5) {
            gridViewOdd.setVisibility(View.VISIBLE);
        } else if (showType == 6) {
            singleImageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Header first, then media; headerIndex is the position bindHeader receives, so the header's
     * click callbacks report that index rather than position.
     */
    public void bind(Context context, DynamicActionListener actionListener, DynamicInfo info, int position, int headerIndex, Boolean isPlaying) {
        bindHeader(context, actionListener, info, headerIndex);
        bindContent(context, actionListener, info, position,isPlaying);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void bindHeader(Context context, DynamicActionListener actionListener, DynamicInfo info, int position) {
        heartBeatView.setData(info.isFirstChat(), position, imsListener, String.valueOf(info.getUserId()));
        heartBeatView.setReferrer("动态页");
        ImageLoader.loadBitmap(context, info.getUser().getAvatar(), avatarView);

        String name = info.getUser().getName();
        // An empty name clears the text so a recycled row does not keep the previous user's name;
        // VIP names are drawn in red and others in black_80.
        if (!StringUtils.isEmpty(name)) {
            nameText.setText(name);
            if (info.getUser().isVip()) {
                nameText.setTextColor(context.getResources().getColor(R.color.red));
            } else {
                nameText.setTextColor(context.getResources().getColor(R.color.black_80));
            }
        } else {
            nameText.setText("");
        }

        int realNameStatus = info.getUser().getRealNameStatus();//实名认证
        int avatarStatus = info.getUser().getAvatarStatus();//真人认证
        // Each badge id stays 0 when its condition fails, and the label view is hidden only when
        // all three are 0. For example, real-name status 1 and no VIP passes (real icon, 0, 0) to
        // setIcons.
        int vipID = 0;
        if (info.getUser().isVip()) {
            vipID = R.drawable.icon_vip;
        }
        int real = 0;
        if (realNameStatus == 1) {
            real = R.drawable.dcy_real_icon;
        }

        int name0 = 0;
        if (avatarStatus == 1) {
            name0 = R.drawable.dcy_name_icon;
        }

        if (real != 0 || name0 != 0 || vipID != 0) {
            labelView.setVisibility(View.VISIBLE);
            labelView.setIcons(real, name0, vipID);
        } else {
            labelView.setVisibility(View.GONE);
        }

        // The description is overwritten in steps, so the last matching rule wins: age alone gives
        // "25岁", age and height "25岁·170cm", age and job "25岁·job", and all three "25岁·170cm·job".
        // At age 0 or below the view is hidden and height and job are ignored.
        TextView mTvDess = itemView.findViewById(R.id.tv_des);
        int age = info.getUser().getAge();
        int height = info.getUser().getHeight();
        String mJob = info.getUser().getJob();
        if (age <= 0) {
            mTvDess.setVisibility(View.GONE);
        } else {
            mTvDess.setVisibility(View.VISIBLE);
            mTvDess.setText(age + "岁");
        }
        if (age > 0 && height > 0) {
            mTvDess.setText(age + "岁·" + height + "cm");
        }
        if (age > 0 && !TextUtils.isEmpty(mJob)) {
            mTvDess.setText(age + "岁·" + mJob);
        }
        if (age > 0 && height > 0 && !TextUtils.isEmpty(mJob)) {
            mTvDess.setText(age + "岁·" + height + "cm·" + mJob);
        }
        // The donate area is drawn selected whenever the item has at least one donation.
        donateLayout.setSelected(info.getDonateCount() > 0);
        if (info.getUser().getOnlineStatus() == 1) {
            onlineIcon.setVisibility(View.VISIBLE);
        } else {
            onlineIcon.setVisibility(View.GONE);
        }
        timeText.setText(info.getUpdateTimeText());
        String content = info.getContent();
        // This visibility overrides what applyShowType set in the constructor, so text shows
        // whenever the item has content.
        if (!StringUtils.isEmpty(content)) {
            contentText.setVisibility(View.VISIBLE);
            contentText.setText(content);
        } else {
            contentText.setVisibility(View.GONE);
        }

        // bindCounts also sets isDugged, which the follow handler below reads when clicked.
        bindCounts(context, info);

        avatarView.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onSafeClick(View v) {
                actionListener.onShareClick(info, position);
            }
        });
        avatarIcon.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onSafeClick(View v) {
                actionListener.onAvatarClick(info);
            }
        });
        // Passes the liked state held in isDugged as the third argument.
        followLayout.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (isDugged) {
                    actionListener.onFollowClick(info, position, true);
                } else {
                    actionListener.onFollowClick(info, position, false);
                }
            }
        });
        // Unlike the other handlers, this click is not debounced.
        donateLayout.setOnClickListener(v -> {
            actionListener.onItemClick(info, position);
        });
        // Every touch is forwarded and false is returned, so the event is not consumed and the
        // click listener above still fires.
        donateLayout.setOnTouchListener((v, event) -> {
            actionListener.onTouch(event, v);
            return false;
        });

        digLayout.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onSafeClick(View v) {
                actionListener.onDigClick(info, position);
            }
        });
        // A tap on the root layout outside the controls above reports onCommentClick.
        rootLayout.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onSafeClick(View v) {
                actionListener.onCommentClick(info, position);
            }
        });
    }

    /**
     * Images take priority over video: a non-empty images string is shown and the videos field is
     * ignored, and the video is used only when there are no images. The video card and placeholder
     * are hidden first so a recycled row does not keep them.
     */
    public void bindContent(Context context, DynamicActionListener actionListener, DynamicInfo info, int position, Boolean isPlaying) {
        String images = info.getImages();
        videoCard.setVisibility(View.GONE);
        videoPlaceholder.setVisibility(View.GONE);

        if (!StringUtils.isEmpty(images)) {
            // Images are a comma-separated list of URLs. "a,b" splits to length 2 and goes to the
            // even grid, while "a,b,c" gives 3 and goes to the odd grid. Java's split drops
            // trailing empty strings, so "a,b," also counts as 2.
            if (images.contains(",")) {
                String[] imageUrls = images.split(",");
                int length = imageUrls.length;
                if (length == 2 || length == 4) {
                    ArrayList<String> imageList = new ArrayList<>();
                    for (int i = 0; i < length; i++) {
                        imageList.add(imageUrls[i]);
                    }
                    ImageGridAdapter adapter = new ImageGridAdapter(context, imageList, actionListener);
                    gridViewEven.setAdapter(adapter);
                } else {
                    ArrayList<String> imageList = new ArrayList<>();
                    for (int i = 0; i < length; i++) {
                        imageList.add(imageUrls[i]);
                    }
                    ImageGridAdapter adapter = new ImageGridAdapter(context, imageList, actionListener);
                    gridViewOdd.setAdapter(adapter);
                }
            } else {
                // With no comma the whole string is one URL; tapping it reports onPhotoClick with
                // a one-item list at index 0.
                singleImageView.setVisibility(View.VISIBLE);
                ArrayList<String> singleImageList = new ArrayList<>();
                singleImageList.add(images);
                ImageLoader.loadBitmap(context, images, singleImageView);
                singleImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        actionListener.onPhotoClick(singleImageList, 0);
                    }
                });
            }
        } else if (!TextUtils.isEmpty(info.getVideos())) {
            // The player gets show type 3 and the cover as its thumbnail before VideoUtils sets up
            // the source, and any single image left from an earlier bind is hidden.
            videoCard.setVisibility(View.VISIBLE);
            videoPlayer.setShowType(3);
            videoPlayer.setThumbImage(info.getVideoCovers());
            VideoUtils.INSTANCE.setupVideo(videoPlayer, info.getVideos(), true, false);
            videoPlayer.setAlpha(1.0f);
            singleImageView.setVisibility(View.GONE);
            // Preview wraps the video in a single Photo (video path as pic, the cover, id 1, type
            // EventKeys.CODE_W, status 1) and reports it at index 0.
            previewButton.setOnClickListener(v -> {
                ArrayList<Photo> photoList = new ArrayList<>();
                Photo photo = new Photo();
                photo.setPic(info.getVideos());
                photo.setCover(info.getVideoCovers());
                photo.setId(1);
                photo.setType(EventKeys.CODE_W);
                photo.setStatus(1);
                photoList.add(photo);
                actionListener.onPhotosPreview(photoList, 0);
            });
            // Whether the player starts or pauses is decided here from isPlaying.
            bindVideo(info.getVideos(), isPlaying);
        }
    }

    /**
     * Starts only when the player is not already playing, so repeated calls do not restart
     * playback.
     */
    public void resumeVideo() {
        if (videoPlayer != null && !videoPlayer.getStatIsPlay()) {
            videoPlayer.setStart(true);
        }
    }

    /**
     * Repeats the heart-beat setup from bindHeader without rebinding the rest of the row.
     */
    public void bindHeartBeat(Context context, DynamicInfo info, int position) {
        heartBeatView.setData(info.isFirstChat(), position, imsListener, String.valueOf(info.getUserId()));
    }

    /**
     * togglePause flips the state, so this check stops a call on an already paused player from
     * resuming it.
     */
    public void pausePlayer() {
        if (videoPlayer != null && !videoPlayer.getStatIsPause()) {
            videoPlayer.togglePause();
        }
    }
    /**
     * A count of 0 or below shows a label instead of a number: the dig and comment texts use
     * string resources and the donate text uses a fixed "打赏". For example, 0 likes shows the
     * dyc_dig string and 12 likes shows "12".
     */
    public void bindCounts(Context context, DynamicInfo info) {
        int digCount = info.getDigCount();//点赞数
        int commentCount = info.getCommentCount();//评论数
        int donateCount = info.getDonateCount();//打赏数
        if (digCount <= 0) {
            digCountText.setText(context.getResources().getString(R.string.dyc_dig));
        } else {
            digCountText.setText(digCount + "");
        }
        if (commentCount <= 0) {
            commentCountText.setText(context.getResources().getString(R.string.dyc_comment));
        } else {
            commentCountText.setText(commentCount + "");
        }

        donateIcon.setSelected(donateCount > 0);
        if (donateCount <= 0) {
            donateCountText.setText("打赏");
        } else {
            donateCountText.setText(donateCount + "");
        }

        // When liked, the press animation is loaded from assets and played, and the callback hides
        // it when it finishes. Because this runs on every bind, a liked row replays it each time
        // it is bound. When not liked, the animation is hidden and the plain icon is shown.
        isDugged = info.isDug();
        if (isDugged) {
            SvgaHelper.bindHideOnFinish(digAnimView);
            SvgaHelper.playAsset(svgaParser, "dynamic_icon_kudos_press.svga", digAnimView);
            digAnimView.setVisibility(View.VISIBLE);
            digAnimView.setCallback(new SvgaCallbackAdapter() {
                @Override
                public void onFinished() {
                    SvgaHelper.hide(digAnimView);
                    digAnimView.setVisibility(View.GONE);
                }
            });
            digIcon.setImageDrawable(context.getDrawable(R.drawable.icon_like_ed));
        } else {
            SvgaHelper.hide(digAnimView);
            digAnimView.setVisibility(View.GONE);
            digIcon.setImageDrawable(context.getDrawable(R.drawable.icon_dyc_like));
        }
    }

    /**
     * An empty path or a missing video card hides the single image, pauses the player and returns.
     * Otherwise playState is unboxed, so it must not be null. When true, playback resumes and the
     * placeholder is hidden. When false, the player pauses and the placeholder is shown.
     */
    public void bindVideo(String videoPath, Boolean playState) {
        if (TextUtils.isEmpty(videoPath) || videoCard == null) {
            if (singleImageView != null) {
                singleImageView.setVisibility(View.GONE);
            }
            pausePlayer();
            return;
        }
        if (playState) {
            resumeVideo();
            singleImageView.setVisibility(View.GONE);
            videoPlaceholder.setVisibility(View.GONE);
        } else {
            pausePlayer();
            videoPlaceholder.setVisibility(View.VISIBLE);
            singleImageView.setVisibility(View.GONE);
        }


    }
}

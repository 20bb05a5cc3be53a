/*
 * Header view for one dynamic post. It inflates a fixed layout and fills it from a DynamicInfo in
 * bind. bind classifies the post with resolveContentType, which also fills the image URL lists
 * from the comma-separated image string, and then shows the matching media view. After that it
 * fills in the author details, label icons, counters, chat icon and video. The URL lists are
 * fields kept between bind calls, and both grids get new ImageGridAdapters over them at the end of
 * bind. Playback goes through setVideo and the pause, resume and release methods on the cover
 * video player, and setViewState switches the header between the viewer's own post and someone
 * else's.
 */
package com.lorrario.elbeza.ui.dynamic.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import com.elbeza.common.image.ImageLoader;
import com.elbeza.common.utils.GrayConfigUtils;
import com.elbeza.common.utils.StringUtils;
import com.elbeza.common.utils.VideoUtils;
import com.elbeza.common.view.ExpandableTextView;
import com.elbeza.common.view.HomeLabelView;
import com.elbeza.common.view.MySampleCoverVideo;
import com.elbeza.common.view.roundedimageview.RoundedImageView;
import com.hjq.shape.view.ShapeTextView;
import com.netease.nim.uikit.R;
import com.opensource.svgaplayer.SVGAParser;
import com.lorrario.elbeza.ui.dynamic.adapter.ImageGridAdapter;
import com.lorrario.elbeza.ui.dynamic.bean.DynamicInfo;
import com.lorrario.elbeza.ui.dynamic.util.DynamicActionListener;
import com.lorrario.elbeza.widget.AutoHeightGridView;
import com.lorrario.elbeza.widget.HomeSexView;

import java.util.ArrayList;

public class DycInfoTopLayout extends RelativeLayout {

    public DynamicInfo dynamicInfo;

    private DynamicActionListener callback;

    public MySampleCoverVideo videoPlayer;

    public ImageView donateIcon;
    public TextView donateText;
    /**
     * Set by updateCounts from the latest DynamicInfo passed to it.
     */
    public int commentCount;
    /**
     * Set in bind only; updateCounts reads the donate count into a local variable of the same name
     * and leaves this field alone.
     */
    public int donateCount;

    /**
     * Type code from resolveContentType: 1 text, 2 single image, 3 two images, 4 four images, 5
     * other multi-image counts, 6 video.
     */
    private int contentType;

    public ImageView moreIcon;

    public CardView videoCard;

    public TextView commentText;
    public TextView commentTitle;

    /**
     * Holds the single image of a type-2 post; bind loads its first entry into coverImage.
     */
    public ArrayList<String> imageUrls = new ArrayList<>();

    /**
     * Source list for imageGrid, filled for posts with exactly two or four images.
     */
    public ArrayList<String> firstGridUrls = new ArrayList<>();

    /**
     * Source list for secondImageGrid, filled for multi-image posts whose count is neither two nor
     * four.
     */
    public ArrayList<String> secondGridUrls = new ArrayList<>();

    public View bottomDivider;
    public AppCompatButton actionButton;

    public View topDivider;

    public RoundedImageView avatarImage;
    public TextView chatView;

    public RoundedImageView coverImage;

    public boolean firstChat;

    private TextView digText;
    private ImageView likeIcon;
    public boolean dug;
    private TextView nameText;
    private HomeLabelView labelView;
    private TextView timeText;
    private HomeSexView sexView;
    private ShapeTextView heightText;
    private ShapeTextView jobText;
    private ExpandableTextView contentText;
    private AutoHeightGridView imageGrid;
    private AutoHeightGridView secondImageGrid;


    public DycInfoTopLayout(Context context) {
        super(context);
        initViews(context);
    }

    public DycInfoTopLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public DycInfoTopLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Images take precedence over video and text, and anything unmatched, including all three
     * strings empty, falls back to type 1.
     */
    private int resolveContentType(String content, String imgs, String videos) {
        if (!StringUtils.isEmpty(content) && StringUtils.isEmpty(imgs) && StringUtils.isEmpty(videos)) {
            //纯文本
            return 1;
        } else if ((!StringUtils.isEmpty(imgs)) && !imgs.contains(",")) {
            //只有一张图
            imageUrls.clear();
            // No comma means exactly one URL, so the whole string becomes the single entry.
            imageUrls.add(imgs);
            return 2;
        } else if (!StringUtils.isEmpty(imgs) && imgs.contains(",")) {
            // String.split drops trailing empty strings, so "a,b," gives two values and type 3,
            // while "a,b,c" gives three values, fills secondGridUrls and returns 5.
            String[] vals = imgs.split(",");
            if (vals.length == 2) {
                firstGridUrls.clear();
                for (int i = 0; i < vals.length; i++) {
                    firstGridUrls.add(vals[i]);
                }
                return 3;

            } else if (vals.length == 4) {
                firstGridUrls.clear();

                for (int i = 0; i < vals.length; i++) {
                    firstGridUrls.add(vals[i]);
                }
                return 4;

            } else {
                secondGridUrls.clear();
                for (int i = 0; i < vals.length; i++) {
                    secondGridUrls.add(vals[i]);
                }
                return 5;
            }
        } else if (!StringUtils.isEmpty(videos)) {
            // Video-only posts reach this branch only when imgs is empty, since any image string
            // is handled above.
            return 6;
        }
        return 1;
    }

    private void initViews(Context context) {

        new SVGAParser(context);

        // Inflates the layout with this view as parent and attaches it, so every findViewById
        // below searches this view's own children.
        View view = RelativeLayout.inflate(context, R.layout.layout_dyc_info_top, this);

        videoCard = view.findViewById(R.id.videoCard);

        moreIcon = view.findViewById(R.id.moreIcon);
        commentTitle = view.findViewById(R.id.commentTitle);

        commentText = view.findViewById(R.id.commentText);
        donateText = view.findViewById(R.id.donateText);

        donateIcon = view.findViewById(R.id.donateIcon);
        coverImage = view.findViewById(R.id.coverImage);
        videoPlayer = view.findViewById(R.id.videoPlayerView);


        bottomDivider = view.findViewById(R.id.bottomDivider);
        actionButton = view.findViewById(R.id.actionButton);

        topDivider = view.findViewById(R.id.topDivider);

        avatarImage = view.findViewById(R.id.avatarImage);
        chatView = view.findViewById(R.id.chatView);
        digText = view.findViewById(R.id.digText);
        likeIcon = view.findViewById(R.id.likeIcon);
        heightText = view.findViewById(R.id.heightText);
        jobText = view.findViewById(R.id.jobText);
        nameText = view.findViewById(R.id.nameText);
        labelView = view.findViewById(R.id.labelView);
        timeText = view.findViewById(R.id.timeText);
        sexView = view.findViewById(R.id.sexView);
        contentText = view.findViewById(R.id.contentText);
        imageGrid = view.findViewById(R.id.imageGrid);
        secondImageGrid = view.findViewById(R.id.secondImageGrid);


    }

    /**
     * Hides all four media views first so that views left from an earlier bind are cleared; types
     * 3 and 4 share imageGrid, and types 2 and 6 share coverImage.
     */
    private void showMediaByType(int type) {
        contentText.setVisibility(GONE);
        coverImage.setVisibility(GONE);
        imageGrid.setVisibility(GONE);
        secondImageGrid.setVisibility(GONE);
        if (type == 1) {
            //只有文字
            contentText.setVisibility(VISIBLE);
        }
        if (type == 2) {
            coverImage.setVisibility(VISIBLE);
        } else if (type == 3) {
            imageGrid.setVisibility(VISIBLE);

        } else if (type == 4) {
            imageGrid.setVisibility(VISIBLE);

        } else if (type == 5) {
            secondImageGrid.setVisibility(VISIBLE);
        } else if (type == 6) {
            coverImage.setVisibility(VISIBLE);
        }

    }

    /**
     * The fields are always set, but nothing is rendered unless both arguments are non-null; the
     * user object from getUser must also be non-null.
     */
    public void bind(DynamicInfo mDynamicInfo, DynamicActionListener callback) {

        this.dynamicInfo = mDynamicInfo;
        this.callback = callback;

        if (dynamicInfo != null && callback != null) {

            String content = dynamicInfo.getContent();
            String imgs = dynamicInfo.getImages();
            String videos = dynamicInfo.getVideos();
            contentType = resolveContentType(content, imgs, videos);
            showMediaByType(contentType);

            donateCount = dynamicInfo.getDonateCount();

            String name = dynamicInfo.getUser().getName();
            String avatar = dynamicInfo.getUser().getAvatar();

            int gender = dynamicInfo.getUser().getGender();
            int age = dynamicInfo.getUser().getAge();

            int height = dynamicInfo.getUser().getHeight();

            String updateTime = dynamicInfo.getUpdateTime0_();

            String job = dynamicInfo.getUser().getJob();

            int comments = dynamicInfo.getCommentCount();

            int authR = dynamicInfo.getUser().getRealNameStatus();
            int authN = dynamicInfo.getUser().getAvatarStatus();
            int vip = dynamicInfo.getUser().isVip() ? R.drawable.icon_vip : 0;

            // Each status becomes a drawable id or 0, e.g. real-name status 1, avatar status 0 and
            // no VIP give label icons (real icon, 0, 0); all three zero hides the label.
            authR = (authR == 1 ? R.drawable.dcy_real_icon : 0);
            authN = (authN == 1 ? R.drawable.dcy_name_icon : 0);

            if (authR == 0
                    && authN == 0
                    && vip == 0) {
                labelView.setVisibility(View.GONE);
            } else {
                labelView.setVisibility(View.VISIBLE);
                labelView.setLabelIcons(authR, authN, vip);
            }


            timeText.setText(updateTime);

            commentTitle.setText("全部评论(" + comments + ")");

            ImageLoader.loadWithPlaceholder(getContext(), avatar, avatarImage);

            // An empty name leaves nameText's current text and color as they are; VIP names are
            // shown in red.
            if (!StringUtils.isEmpty(name)) {
                nameText.setText(name);
                if (dynamicInfo.getUser().isVip()) {
                    nameText.setTextColor(getResources().getColor(R.color.red));
                } else {
                    nameText.setTextColor(getResources().getColor(R.color.black_80));
                }
            }

            sexView.updateAge(gender, age);

            heightText.setVisibility(GONE);

            // heightText is hidden first and shown only for a positive height, e.g. 170 becomes
            // "170cm".
            if (height > 0) {
                heightText.setVisibility(VISIBLE);
                heightText.setText(height + "cm");
            }

            if (!StringUtils.isEmpty(job)) {
                jobText.setVisibility(VISIBLE);
                jobText.setText(job);
            } else {
                jobText.setVisibility(GONE);
            }

            updateChatIcon(dynamicInfo);
            updateCounts(dynamicInfo);

            // videoCard starts hidden and is only shown again by setVideo when the post has a
            // video URL.
            videoCard.setVisibility(GONE);

            if (!TextUtils.isEmpty(dynamicInfo.getVideos())) {
                coverImage.setVisibility(VISIBLE);
                ImageLoader.loadWithPlaceholder(getContext(), dynamicInfo.getVideoCovers(), coverImage);
                setVideo(dynamicInfo.getVideos(), true, dynamicInfo.getVideoCovers());
            }

            // Text visibility is decided here again from the content itself, so it overrides
            // showMediaByType and also shows text alongside images.
            if (!StringUtils.isEmpty(content)) {
                contentText.setText(content);
                contentText.setVisibility(VISIBLE);

            } else {
                contentText.setVisibility(View.GONE);
            }

            // The cover shows the single image whenever imageUrls has an entry.
            if (imageUrls != null && imageUrls.size() >= 1) {
                coverImage.setVisibility(VISIBLE);

                ImageLoader.loadWithPlaceholder(getContext(), imageUrls.get(0), coverImage);

            }

            // Both grids get new adapters on every bind, so each grid shows its list as
            // resolveContentType left it.
            ImageGridAdapter imageGridAdapter = new ImageGridAdapter(getContext(), firstGridUrls, callback);
            imageGrid.setAdapter(imageGridAdapter);

            ImageGridAdapter secondImageGridAdapter = new ImageGridAdapter(getContext(), secondGridUrls, callback);
            secondImageGrid.setAdapter(secondImageGridAdapter);
        }


    }

    /**
     * Toggles only while playing, so the toggle always acts as a pause here.
     */
    public void pauseVideo() {

        if (videoPlayer != null) {

            if (videoPlayer.getStatIsPlay()) {
                videoPlayer.togglePause();
            }
        }
    }

    /**
     * Acts only on a paused player and restarts it with show type 3, the same setup setVideo uses.
     */
    public void resumeVideo() {
        if (videoPlayer != null) {
            if (videoPlayer.getStatIsPause()) {
                videoPlayer.setShowType(3);
                videoPlayer.setStart(true);

            }
        }
    }

    public void releaseVideo() {
        if (null != videoPlayer) {
            videoPlayer.togglePause();
        }
    }

    @SuppressLint("ResourceAsColor")
    public void updateChatIcon(DynamicInfo dynamicInfo) {
        // The first-chat flag is kept in a public field and also sets the chat view's selected
        // state, which goes with the background resource chosen here.
        firstChat = dynamicInfo.isFirstChat();
        if (firstChat) {
            chatView.setBackgroundResource(R.drawable.icon_chat_first);
            chatView.setSelected(true);

        } else {
            chatView.setBackgroundResource(R.drawable.icon_chat_msg);
            chatView.setSelected(false);
        }
    }

    /**
     * A zero or negative count shows a label string instead of a number, e.g. a dig count of 0
     * shows dyc_dig and 12 shows "12".
     */
    public void updateCounts(DynamicInfo mDynamicInfo) {
        int dig = mDynamicInfo.getDigCount();
        commentCount = mDynamicInfo.getCommentCount();
        int donateCount = mDynamicInfo.getDonateCount();

        if (dig <= 0) {
            digText.setText(getResources().getString(R.string.dyc_dig));
        } else {
            digText.setText(dig + "");
        }
        if (commentCount <= 0) {
            commentText.setText(getResources().getString(R.string.dyc_comment));
        } else {
            commentText.setText(commentCount + "");
        }

        if (donateCount <= 0) {
            donateIcon.setSelected(false);
            donateText.setText("打赏");
        } else {
            donateIcon.setSelected(true);
            donateText.setText(donateCount + "");
        }

        // The like state is kept in the public dug field and picks the like icon.
        dug = mDynamicInfo.isDug();
        if (dug) {
            likeIcon.setImageResource(R.drawable.icon_like_ed);
        } else {
            likeIcon.setImageResource(R.drawable.icon_dyc_like);
        }

    }

    /**
     * An empty URL or a missing videoCard returns before any visibility changes are made.
     */
    public void setVideo(String url, Boolean play, String coverUrl) {
        if (TextUtils.isEmpty(url) || null == videoCard) {
            return;
        }
        // Playing releases the current playback, sets the cover thumbnail, takes the loop flag
        // from the global gray config, starts the player, then shows the card and makes the cover
        // INVISIBLE so it keeps its layout space.
        if (play) {
            releaseVideo();
            if (videoPlayer != null) {
                videoPlayer.setShowType(3);
                videoPlayer.setThumbImage(coverUrl);
                VideoUtils.INSTANCE.setupVideo(videoPlayer, url, true,
                        GrayConfigUtils.getGlobalConfig().isVideoNeedLoop());
                videoPlayer.setStart(true);
                videoPlayer.setAlpha(1.0f);
                videoCard.setVisibility(VISIBLE);
                coverImage.setVisibility(INVISIBLE);
            }

        } else {
            // Not playing reverses this: the cover is shown, the card is removed from layout, and
            // playback is released.
            coverImage.setVisibility(VISIBLE);
            videoCard.setVisibility(GONE);
            releaseVideo();

        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * For the viewer's own post the more icon shows the delete drawable, and the chat view is made
     * INVISIBLE rather than GONE so the header layout does not shift.
     */
    public void setViewState(boolean self) {
        if (self) {
            moreIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_dyc_delte));

            chatView.setVisibility(View.INVISIBLE);

        } else {
            moreIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_dyc_more));

            chatView.setVisibility(View.VISIBLE);

        }
    }
}

/*
 * Binds one moment item in a list built on BaseViewHolder. The constructor looks up every child
 * view once and uses the view type to choose which content view starts visible. bind then fills
 * the header (date, text, counts, like state) and the media area (image grid, single image or
 * video) from a DynamicInfo. Clicks and touches go to a DynamicActionListener, and each listener
 * is recreated on every bind so it captures the current item and position. The dug flag is shared
 * state that bindCounts writes and the toggle click reads, while resumePlayer, pausePlayer and
 * updatePlayback are called from outside to start or stop the inline video.
 */
package com.lorrario.elbeza.ui.other.common.view;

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
import com.elbeza.common.manager.UserInfoManager;
import com.elbeza.common.utils.DateUtils2;
import com.elbeza.common.utils.DebounceClickListener;
import com.elbeza.common.utils.StringUtils;
import com.elbeza.common.utils.SvgaHelper;
import com.elbeza.common.utils.VideoUtils;
import com.elbeza.common.view.ExpandableTextView;
import com.elbeza.common.view.MySampleCoverVideo;
import com.elbeza.common.view.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.lorrario.elbeza.ui.dynamic.adapter.ImageGridAdapter;
import com.lorrario.elbeza.ui.dynamic.bean.DynamicInfo;
import com.lorrario.elbeza.ui.dynamic.util.DynamicActionListener;
import com.lorrario.elbeza.widget.AutoHeightGridView;

import java.util.ArrayList;

public class InfoDycBaseViewHolder extends BaseViewHolder {
    public final RoundedImageView singleImage;
    public final ConstraintLayout contentLayout;
    private final TextView dayText;
    private final TextView monthText;
    private final ExpandableTextView contentText;
    public final ImageView moreButton;
    public final RelativeLayout toggleLayout;
    public final RelativeLayout actionLayout;
    public final RelativeLayout shareLayout;
    private final ImageView likeIcon;
    public final TextView titleText;
    public final TextView digText;
    public final TextView commentText;
    public final TextView donateText;
    private final ImageView donateIcon;
    private final AutoHeightGridView gridView;
    private final AutoHeightGridView wideGridView;
    private final SVGAParser svgaParser;
    private final SVGAImageView likeAnimView;

    private CardView videoCard;
    private MySampleCoverVideo videoPlayer;
    private AppCompatButton playButton;
    private View coverView;

    /**
     * Like state of the last bound item, copied from info.isDug() in bindCounts and read by the
     * toggle click listener, so it holds a meaningful value only after bind has run.
     */
    private boolean dug;

    public final LinearLayout footerLayout;

    /**
     * Resolves every child view by id once, so binds never search the view tree again; the
     * video-related fields are non-final but are assigned only here. The view type fixes the
     * initial visibility of the text, the single image and both grids, and setTag(this) lets code
     * holding only the item view get this holder back.
     */
    public InfoDycBaseViewHolder(@NonNull View mView, int viewType, Context context) {
        super(mView);
        contentLayout = mView.findViewById(R.id.content_layout);
        dayText = mView.findViewById(R.id.dyc_day_text);
        monthText = mView.findViewById(R.id.dyc_month_text);
        contentText = mView.findViewById(R.id.dyc_content_text);
        moreButton = mView.findViewById(R.id.dyc_more_button);
        toggleLayout = mView.findViewById(R.id.toggle_layout);
        actionLayout = mView.findViewById(R.id.action_layout);
        shareLayout = mView.findViewById(R.id.share_layout);
        likeAnimView = mView.findViewById(R.id.dyc_like_anim);
        footerLayout = mView.findViewById(R.id.footer_layout);
        likeIcon = mView.findViewById(R.id.dyc_like_icon);
        titleText = mView.findViewById(R.id.dyc_title_text);
        digText = mView.findViewById(R.id.dyc_dig_text);
        commentText = mView.findViewById(R.id.dyc_comment_text);
        donateText = mView.findViewById(R.id.dyc_donate_text);
        donateIcon = mView.findViewById(R.id.dyc_donate_icon);
        singleImage = mView.findViewById(R.id.dyc_single_image);
        videoCard = mView.findViewById(R.id.video_card);
        videoPlayer = mView.findViewById(R.id.videoPlayerView);
        playButton = mView.findViewById(R.id.play_button);
        coverView = mView.findViewById(R.id.cover_view);
        gridView = mView.findViewById(R.id.img_grid);
        wideGridView = mView.findViewById(R.id.multi_img_grid);
        // One parser per holder, reused by every like animation this holder plays.
        svgaParser = new SVGAParser(mView.getContext());
        setup(mView, viewType);
        mView.setTag(this);
    }

    private void setup(View mView, int viewType) {
        setContentType(viewType);
    }

    // Shows only the content view that matches the item type
    private void setContentType(int viewType) {
        this.contentText.setVisibility(View.GONE);
        this.singleImage.setVisibility(View.GONE);
        this.wideGridView.setVisibility(View.GONE);
        this.gridView.setVisibility(View.GONE);

        // Mapping: 1 shows the text, 2 and 6 the single image, 3 and 4 the wide grid, 5 the plain
        // grid; any other value leaves all four hidden.
        if(viewType == 1){
            this.contentText.setVisibility(View.VISIBLE);
        }else if(viewType == 2){
            this.singleImage.setVisibility(View.VISIBLE);
        }else if(viewType == 3){
            this.wideGridView.setVisibility(View.VISIBLE);
        }else if(viewType == 4){
            this.wideGridView.setVisibility(View.VISIBLE);
        }else if(viewType == 5){
            this.gridView.setVisibility(View.VISIBLE);
        }else if(viewType == 6){
            this.singleImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs the header binding before the media binding; both read the same DynamicInfo, and the
     * header step also sets the counts and the like flag.
     */
    public void bind(Context context,DynamicActionListener actionListener, DynamicInfo info, int itemType,int clickType,int position,boolean isLastItem) {
        bindHeader(context, actionListener,info,position,clickType);
        bindImages(context,actionListener,info,itemType,isLastItem);
    }

    public void bindHeader(Context context, DynamicActionListener listener, DynamicInfo info,int position,int clickType) {
        long time = info.getUpdateTime();
        // Month and day both come from the same update timestamp, and the month label gets a
        // localized suffix from resources appended.
        String month = DateUtils2.formatMonth(time);
        String day = DateUtils2.formatDay(time);
        this.dayText.setText(day);
        this.monthText.setText(month+context.getResources().getString(R.string.month));

        String content = info.getContent();
        // Text visibility is decided here by the content, overriding what the view type set in the
        // constructor, so an image item with a caption still shows its text.
        if(!StringUtils.isEmpty(content)) {
            this.contentText.setVisibility(View.VISIBLE);
            this.contentText.setText(content);
        }else {
            this.contentText.setVisibility(View.GONE);
        }

        bindCounts(context,info);
        // clickType 0 turns the corner button into a delete control that reports onDeleteClick;
        // any other value shows the more icon and reports onAvatarClick instead.
        if(clickType == 0){
            this.moreButton.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_dyc_delte));
            this.moreButton.setOnClickListener(new DebounceClickListener() {
                @Override
                protected void onSafeClick(View v) {
                    listener.onDeleteClick(info);
                }
            });
        }else {
            this.moreButton.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_dyc_more));
            this.moreButton.setOnClickListener(new DebounceClickListener() {
                @Override
                protected void onSafeClick(View v) {
                    listener.onAvatarClick(info);
                }
            });
        }

        // Passes the moment's liked state: true when already dug, false when not yet dug.
        this.toggleLayout.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if(dug) {
                    listener.onFollowClick(info,position,true);
                }else {
                    listener.onFollowClick(info,position,false);
                }
            }
        });

        this.contentLayout.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onSafeClick(View v) {
                listener.onDigClick(info, position);
            }
        });

        // This listener is a plain View.OnClickListener lambda rather than a DebounceClickListener
        // like the ones above.
        this.actionLayout.setOnClickListener(v ->{
            listener.onItemClick(info,position);
        });
        // The touch listener is attached only when the moment's user id differs from the current
        // user's id, and it is cleared otherwise so a recycled holder does not keep one from a
        // previous item. It returns false, so the touch is not consumed and the click listener
        // still fires. getUserId must not return null, because equals is called on it.
        if(!info.getUserId().equals(UserInfoManager.getInstance().getId2())) {
            this.actionLayout.setOnTouchListener((v, event) -> {
                listener.onTouch(event,v);
                return false;
            });
        }else {
            this.actionLayout.setOnTouchListener(null);
        }
    }

    public void bindImages(Context context, DynamicActionListener listener, DynamicInfo info, int itemType, Boolean isLastItem) {
        // The video card and cover start hidden on every bind and are shown again only by the
        // video branch below.
        this.videoCard.setVisibility(View.GONE);
        this.coverView.setVisibility(View.GONE);
        String images = info.getImages();
        if(!StringUtils.isEmpty(images)) {
            ArrayList<String> imgs;
            // A comma means several images: 2 or 4 parts go to the wide grid and any other count
            // goes to the plain grid, so "a,b,c" splits into 3 parts and lands in gridView. Only
            // the adapter is set here; which grid is visible comes from the view type.
            if(images.contains(",")) {
                String[] img = images.split(",");
                int size = img.length;
                if(size == 2 || size == 4){
                    imgs = new ArrayList<>();
                    for (int i = 0; i < size; i++) {
                        imgs.add(img[i]);
                    }
                    ImageGridAdapter adapter = new ImageGridAdapter(context, imgs, listener);
                    wideGridView.setAdapter(adapter);
                }else {
                    imgs = new ArrayList<>();
                    for (int i = 0; i < size; i++) {
                        imgs.add(img[i]);
                    }
                    ImageGridAdapter adapter = new ImageGridAdapter(context, imgs, listener);
                    gridView.setAdapter(adapter);
                }
            }else {
                // No comma means one image: the whole string is used as a single address, and a
                // tap reports a one-element list opened at index 0.
                this.singleImage.setVisibility(View.VISIBLE);
                ArrayList<String> finalImgs = new ArrayList<>();
                finalImgs.add(images);
                ImageLoader.loadBitmap(context,images,singleImage);
                singleImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onPhotoClick(finalImgs,0);
                    }
                });
            }
        }else if(!TextUtils.isEmpty(info.getVideos())){
            this.videoCard.setVisibility(View.VISIBLE);
            this.videoPlayer.setShowType(3);
            this.videoPlayer.setThumbImage(info.getVideoCovers());
            VideoUtils.INSTANCE.setupVideo(videoPlayer,info.getVideos(),true,false);
            this.videoPlayer.setAlpha(1.0f);
            this.singleImage.setVisibility(View.GONE);
            // Builds a one-item preview list describing the video with its cover, typed as video,
            // and asks the listener to open it at index 0.
            this.playButton.setOnClickListener(v->{
                ArrayList<Photo> list = new ArrayList<>();
                Photo photo = new Photo();
                photo.setPic(info.getVideos());
                photo.setCover(info.getVideoCovers());
                photo.setId(1);
                photo.setType(EventKeys.PHOTO_TYPE_VIDEO);
                photo.setStatus(1);
                list.add(photo);
                listener.onPhotosPreview(list,0);
            });
        }
    }

    public void resumePlayer() {
        if(videoPlayer != null){
            // Starts only when the player is not already playing, so a call during playback does
            // nothing.
            if(!videoPlayer.getStatIsPlay()){//开始播放
                videoPlayer.setStart(true);
            }
        }
    }

    public void bindCounts(Context context, DynamicInfo info) {
        int dig = info.getDigCount();
        int comment = info.getCommentCount();
        int donate = info.getDonateCount();
        // Zero or negative counts show a localized label in place of a number: a dig count of 0
        // shows the label, while 12 shows "12". Comment counts follow the same rule.
        if(dig <= 0) {
            this.digText.setText(context.getResources().getString(R.string.dyc_dig));
        }else {
            this.digText.setText(dig+"");
        }

        if(comment <= 0) {
            this.commentText.setText(context.getResources().getString(R.string.dyc_comment));
        }else {
            this.commentText.setText(comment+"");
        }

        // The donate icon's selected state marks whether the donate count is above zero.
        if(donate <= 0) {
            this.donateIcon.setSelected(false);
            this.donateText.setText("打赏");
        }else {
            this.donateIcon.setSelected(true);
            this.donateText.setText(donate+"");
        }

        this.dug = info.isDug();

        // While dug, the like animation asset plays on every bindCounts call and the finish
        // callback hides it again. Otherwise the animation is stopped and hidden, and the plain
        // like icon is shown.
        if(dug){
            SvgaHelper.bindHideOnFinish(this.likeAnimView);
            SvgaHelper.playAsset(svgaParser,"dynamic_icon_kudos_press.svga",likeAnimView);
            this.likeAnimView.setVisibility(View.VISIBLE);
            this.likeAnimView.setCallback(new SvgaCallbackAdapter() {
                @Override
                public void onFinished() {
                    SvgaHelper.hide(likeAnimView);
                    likeAnimView.setVisibility(View.GONE);
                }
            });
            this.likeIcon.setImageDrawable(context.getDrawable(R.drawable.icon_like_ed));
        }else {
            SvgaHelper.hide(likeAnimView);
            this.likeAnimView.setVisibility(View.GONE);
            this.likeIcon.setImageDrawable(context.getDrawable(R.drawable.icon_dyc_like));
        }
    }

    public void pausePlayer() {
        if(videoPlayer != null){
            // togglePause is called only when the player is not already paused, so a second pause
            // call does not flip it back.
            if(!videoPlayer.getStatIsPause()){//暂停播放
                videoPlayer.togglePause();
            }
        }
    }

    /**
     * An empty video string or a missing video card means there is nothing to play, so the single
     * image is hidden and the player paused. Otherwise isPlay chooses between resuming with the
     * cover hidden and pausing with the cover shown over the video. isPlay is unboxed, so it must
     * not be null.
     */
    public void updatePlayback(String videoStr, Boolean isPlay) {
        if (TextUtils.isEmpty(videoStr) || videoCard == null) {
            if(singleImage != null)
                singleImage.setVisibility(View.GONE);
            pausePlayer();
            return;
        }

        if(isPlay){
            resumePlayer();
            singleImage.setVisibility(View.GONE);
            coverView.setVisibility(View.GONE);
        }else {
            pausePlayer();
            coverView.setVisibility(View.VISIBLE);
            singleImage.setVisibility(View.GONE);
        }
    }
}

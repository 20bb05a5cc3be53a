/*
 * Shows a draggable floating panel that plays an asset SVGA animation with user avatars placed in
 * its image slots. Taps are reported to a DismissListener. initView starts decoding the asset,
 * binds views and margins, schedules one playback attempt after 500 ms and wires clicks. playSvga
 * returns without playing until decoding has stored videoEntity, so if decoding takes longer than
 * the delay, playback waits for the next visible call to onVisibilityChanged. setListener must be
 * called before the user taps, because both click handlers call the listener directly.
 */
package com.elbeza.common.plugin;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.elbeza.common.BaseApplication;
import com.elbeza.common.R;
import com.elbeza.common.image.GlideUtilKt;
import com.elbeza.common.utils.CommonUtils;
import com.elbeza.common.utils.CommonUtilsKt;
import com.elbeza.common.utils.DebounceClickListener;
import com.elbeza.common.utils.GsonUtils;
import com.elbeza.common.utils.StringUtils;
import com.elbeza.common.utils.ThreadUtils;
import com.elbeza.common.utils.UserSettingsUtil;
import com.elbeza.common.view.plugin.PanelPluginLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.scwang.smartrefresh.layout.util.SmartUtil;

import java.util.ArrayList;

public class HomeVideoVoiceMatchingImpl extends PanelPluginLayout {

    private final FragmentActivity activity;
    private final int screenHeight;

    private ImageView dismissButton;

    private int bottomMargin;
    private int initBottomMargin;

    private boolean visible = true;
    private boolean dismissed;
    private TouchMoveLayout touchMoveLayout;
    private ShapeRelativeLayout rootLayout;
    private SVGAImageView svgaView;
    private DismissListener listener;
    /**
     * On success it stores the decoded entity for playSvga; on error videoEntity stays null, so
     * playSvga always returns early.
     */
    SVGAParser.ParseCompletion parserCallback = new SVGAParser.ParseCompletion() {
        @Override
        public void onComplete(SVGAVideoEntity videoItem) {
            videoEntity = videoItem;
        }

        @Override
        public void onError() {
        }

    };

    private boolean homePage;

    public HomeVideoVoiceMatchingImpl(Context context, boolean homePage) {
        this.homePage = homePage;
        this.activity = (FragmentActivity) context;
        this.screenHeight = CommonUtils.getScreenHeight(activity);
        if (homePage) {
            // Pixel margins for TouchMoveLayout: 260dp and 200dp on the home page, 280dp and 220dp
            // elsewhere.
            bottomMargin = SmartUtil.dp2px(260f);
            initBottomMargin = SmartUtil.dp2px(200f);
        } else {
            bottomMargin = SmartUtil.dp2px(280f);
            initBottomMargin = SmartUtil.dp2px(220f);
        }
    }

    private SVGAVideoEntity videoEntity;

    private void playAvatarDelayed() {
        // The 500 ms delay gives the asset decode started in initView time to fill videoEntity
        // before the first play.
        ThreadUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                playSvga(svgaView);
            }
        }, 500);
    }

    private void initClicks() {

        rootLayout.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onSafeClick(View v) {
                listener.onDismiss();
            }
        });

        dismissButton.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onSafeClick(View v) {
                listener.onDismiss();
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.home_video_voice_matching_layout;
    }

    @Override
    protected void initView() {
        SVGAParser parser = new SVGAParser(BaseApplication.getInstance().getApplicationContext());
        String svgaUrl = "home_gril_play.svga";
        // The result arrives through parserCallback, not as a return value.
        parser.decodeFromAssets(svgaUrl, this.parserCallback, null);
        touchMoveLayout = (TouchMoveLayout) findView(R.id.ll_home_activities_root);
        rootLayout = (ShapeRelativeLayout) findView(R.id.videoVoiceMatchingRoot);
        dismissButton = (ImageView) findView(R.id.homeMatchingDismiss);
        svgaView = (SVGAImageView) findView(R.id.homeMatchingSvga);
        touchMoveLayout.setScreenHeight(screenHeight);
        touchMoveLayout.setBottomMargin(bottomMargin);
        touchMoveLayout.setInitBottomMargin(initBottomMargin);
        touchMoveLayout.setIsHomePage(homePage);
        playAvatarDelayed();
        initClicks();
    }

    public void loadAvatarImage(Context context, SVGADynamicEntity avatarCache, String imgUrl, String key) {
        // An empty or non-http URL is skipped, so its slot in the animation gets no avatar.
        if (TextUtils.isEmpty(imgUrl)) return;
        if (imgUrl.startsWith("http")) {
            // The callback stores the bitmap in the shared entity under the given key. Returning
            // null satisfies the Kotlin callback type.
            GlideUtilKt.loadBitmap(context, imgUrl, (bitmap) -> {
                avatarCache.setDynamicImage(bitmap, key);
                return null;
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void setListener(DismissListener listener) {
        this.listener = listener;
    }

    public void showPanel() {
        if (!isInitialized()) attachToActivity(activity);
    }

    public void onVisibilityChanged(boolean visible) {
        this.visible = visible;
        if (dismissed) return;
        if (isInitialized()) {
            contentView.setVisibility(visible ? View.VISIBLE : View.GONE);
            // The animation restarts each time the page becomes visible again, with a fresh avatar
            // entity.
            if (visible) playSvga(svgaView);
        } else if (this.visible) {
            showPanel();
        }
    }

    public void playSvga(SVGAImageView svgaView){
        if(videoEntity == null){
            return;
        }
        String avatar_list = UserSettingsUtil.getString2("avatar_list");
        // No avatar setting means no animation at all, even when the asset has been decoded.
        if (StringUtils.isEmpty(new String[]{avatar_list})) {
            return;
        }
        // The setting is parsed as a JSON array of URL strings; a null or empty result leaves the
        // view unchanged.
        ArrayList<String> urlList = (ArrayList<String>) GsonUtils.fromJsonType(avatar_list, GsonUtils.getListType(String.class));
        if (urlList != null && urlList.size() > 0) {
            SVGADynamicEntity avatarCache = new SVGADynamicEntity();
            for (int i = 0; i < urlList.size(); i++) {
                // Each URL is trimmed and gets the suffix returned by getCircleAvatarUrl(400).
                String url = urlList.get(i).toString().trim() + CommonUtilsKt.getCircleAvatarUrl(400);
                // Slot keys follow the list order: with three URLs they are key, key1 and key2.
                if (i == 0) {
                    loadAvatarImage(BaseApplication.getInstance().getApplicationContext(), avatarCache, url, "key");
                } else {
                    loadAvatarImage(BaseApplication.getInstance().getApplicationContext(), avatarCache, url, "key" + i);
                }

            }
            SVGADrawable drawable = new SVGADrawable(videoEntity, avatarCache);
            svgaView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            svgaView.setImageDrawable(drawable);
            svgaView.startAnimation();
        }
    }


    /**
     * Implemented by the owner to react to a tap on the panel or its dismiss button.
     */
    public interface DismissListener {
        void onDismiss();
    }
}

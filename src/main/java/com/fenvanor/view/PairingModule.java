/*
 * Drives the pairing panel that the pull-down header opens: it shows the user's avatar and SVGA
 * animations, turns the speed-dating status into video and voice button states, and sends button
 * taps to the pairing screen. The constructor listens for RECEIVE_OPEN_PAIRING_EVENT. bindViews
 * binds the views, registers the status, video-card, permission and sync observers, and starts
 * async decoding of the text and avatar SVGA assets, so the panel has nothing to show before it
 * runs. Status results flow through statusLiveData into videoEnabled and voiceEnabled, which the
 * click handlers read. pairingType is set by a click and read later when permissionLiveData
 * reports success.
 */
package com.fenvanor.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.elbeza.common.BaseApplication;
import com.elbeza.common.bean.UserInfo;
import com.elbeza.common.bean.VideoCardBean;
import com.elbeza.common.config.EventKeys;
import com.elbeza.common.image.GlideUtilKt;
import com.elbeza.common.image.ImageLoader;
import com.elbeza.common.image.helper.PictureSelectHelper;
import com.elbeza.common.livedatabus.BusLiveDataRegistry;
import com.elbeza.common.livedatabus.SingleLiveData;
import com.elbeza.common.manager.UserInfoManager;
import com.elbeza.common.utils.CommonUtilsKt;
import com.elbeza.common.utils.DebounceClickListener;
import com.elbeza.common.utils.GsonUtils;
import com.elbeza.common.utils.LogUtils;
import com.elbeza.common.utils.MessageBus;
import com.elbeza.common.utils.PermissionUtils;
import com.elbeza.common.utils.SpeedDatingUtils;
import com.elbeza.common.utils.SvgaHelper;
import com.elbeza.common.utils.StringUtils;
import com.elbeza.common.utils.UserSettingsUtil;
import com.elbeza.common.view.BaseLifecycleImpl;
import com.elbeza.common.view.roundedimageview.RoundedImageView;
import com.elbeza.common.view.ToastHelper;
import com.fenvanor.call.business.CallManager;
import com.fenvanor.chat.PairingActivity;
import com.fenvanor.chat.R;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;

import java.util.ArrayList;

/**
 *  配对模块； flPairing 布局的内容与动画；
 */
public class PairingModule extends BaseLifecycleImpl {
    private SVGAImageView svgImage;/*头像svg*/
    private SVGAImageView textSvga;
    final Fragment fragment;
    private FrameLayout pairingLayout;/*配对布局*/
    private ShapeRelativeLayout videoButton, voiceButton, backButton;/*配对布局*/
    private RoundedImageView avatarImage;
    private UserInfo userInfo;
    private SVGAImageView videoPairingView; // 视频配对View
    private SVGAImageView voicePairingView; // 语音配对View
    private TextView videoTips; // 视频提示文案
    private TextView voiceTips; // 语音提示文案
    private SVGAVideoEntity textVideo;
    private SVGAVideoEntity imgVideo;
    /**
     * Carries the status code string from SpeedDatingUtils. The observer in bindListeners reads
     * "1" as video pairing, "2" as voice pairing, "3" as both, and anything else as neither.
     */
    public SingleLiveData<String> statusLiveData = new SingleLiveData<>();/*处理配置对-语音-视频状态变化*/
    /**
     * Filled only by the getVideoCard queries, which run in the status branches where video
     * pairing is off.
     */
    public SingleLiveData<VideoCardBean> videoCardLiveData = new SingleLiveData<>();
    /**
     * A true value opens the pairing screen with the type the last click stored in pairingType.
     */
    public SingleLiveData<Boolean> permissionLiveData = new SingleLiveData<>();

    /**
     * Set when the panel opens and cleared by onBackClick; onResume restarts animations only while
     * it is true.
     */
    private boolean tableShown = false;
    /**
     * Package-private, like pairingType and fragment, because PairingPermissionObserver reads and
     * writes it.
     */
    boolean videoEnabled; // 视频配对可用状态
    private boolean voiceEnabled; // 语音配对可用状态
    /**
     * 2 for video and 1 for voice, set by the click handlers before any path that reaches
     * startPairingActivity; -1 until the first click.
     */
    int pairingType = -1;
    /**
     * Separate parsers for the two waiting animations, created at the end of bindViews.
     */
    private SVGAParser videoParser, voiceParser;

    public PairingModule(LifecycleOwner owner, Fragment fragment) {
        this.fragment = fragment;
        BusLiveDataRegistry.getInstance()
                .getLiveData(EventKeys.RECEIVE_OPEN_PAIRING_EVENT)
                .observe(owner, new Observer<Object>() {
                    @Override
                    public void onChanged(Object o) {
                        // Only true opens the panel; the false that onBackClick posts is ignored
                        // here.
                        if ((boolean) o) {
                            tableShown = true;
                            if (pairingLayout!=null) pairingLayout.setVisibility(View.VISIBLE);
                            MessageBus.sendMainEvent("hidetable" );
                            showAvatar();
                            // textVideo is still null if par_texts.svga has not finished decoding;
                            // show() then does nothing, and onResume tries again later.
                            SvgaViewHelper.show(textSvga, textVideo);
                            playAvatarList();
                            // 查询匹配状态
                            SpeedDatingUtils.getSpeedDatingStatus(statusLiveData);
                        }
                    }
                });
    }

    /**
     * Stores the decoded text animation; on error textVideo stays null and every later show of it
     * is skipped.
     */
    SVGAParser.ParseCompletion textParseCallback = new SVGAParser.ParseCompletion() {
        @Override
        public void onComplete(@NonNull SVGAVideoEntity videoItem) {
            textVideo = videoItem;
        }

        @Override
        public void onError() {

        }
    };

    /**
     * Stores the decoded avatar animation; playAvatarList returns early while this is still null.
     */
    SVGAParser.ParseCompletion imgParseCallback = new SVGAParser.ParseCompletion() {
        @Override
        public void onComplete(@NonNull SVGAVideoEntity videoItem) {
            imgVideo = videoItem;
        }

        @Override
        public void onError() {

        }
    };
    /**
     * Registered with observeForever, so no lifecycle detaches it and it stays active until
     * onDestroy removes it. Each close-matching message triggers a fresh status query.
     */
    private Observer<String> statusObserver = new Observer<String>() {
        @Override
        public void onChanged(String msg) {
            // 查询匹配状态
            SpeedDatingUtils.getSpeedDatingStatus(statusLiveData);
        }
    };

    /**
     * Called once from bindViews. The LiveData observers here use the fragment's activity as
     * owner, so they follow the activity's lifecycle, not the fragment's.
     */
    private void bindListeners() {
        videoButton.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onSafeClick(View view) {
                onVideoClick();
            }
        });
        voiceButton.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onSafeClick(View view) {
                onVoiceClick();
            }
        });
        backButton.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onSafeClick(View view) {
                onBackClick();
            }
        });

        statusLiveData.observe(fragment.getActivity(), new Observer<String>() {
            @Override
            public void onChanged(String status) {/*语音 status=2*/
                // A null or empty status leaves the buttons as they were.
                if (StringUtils.isEmpty(status)) return;
                if ("1".equals(status)) {
                    videoEnabled = true; // 视频可用
                    voiceEnabled = false; // 语音不可用
                    showVideoPairing();
                    showVoiceIdle();
                } else if ("2".equals(status)) {
                    videoEnabled = false; // 视频不可用
                    voiceEnabled = true; // 语音可用
                    showVoicePairing();
                    // Video pairing is off in this branch, so the video card is queried to choose
                    // the video tip.
                    SpeedDatingUtils.getVideoCard(videoCardLiveData);// 查询视频卡状态
                } else if ("3".equals(status)) {
                    videoEnabled = true; // 视频可用
                    voiceEnabled = true; // 语音可用
                    showVideoPairing();
                    showVoicePairing();
                } else { // 等于0，或者其它
                    videoEnabled = false;
                    voiceEnabled = false;
                    showVoiceIdle();
                    SpeedDatingUtils.getVideoCard(videoCardLiveData);// 查询视频卡状态
                }
            }
        });

//        视频卡
        videoCardLiveData.observe(fragment.getActivity(), new Observer<VideoCardBean>() {
            @Override
            public void onChanged(VideoCardBean videoCardBean) {
                // A value above zero shows the card message in red. Otherwise the default video
                // tip is shown in black_50. Both branches hide the video waiting animation.
                if (videoCardBean.getVideoCard() > 0) {
                    videoTips.setTextColor(Color.RED);
                    videoPairingView.setVisibility(View.GONE);
                    videoTips.setText(videoCardBean.getVideoCardMsg());
                } else {
                    videoTips.setText(fragment.getActivity().getString(R.string.pairing_vedio_tips));
                    videoPairingView.setVisibility(View.GONE);
                    videoTips.setTextColor(fragment.getActivity().getResources().getColor(R.color.black_50));
                }
            }
        });

        permissionLiveData.observe(fragment.getActivity(),
                new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean success) {
                        // Only true starts the screen, using the type the last click set.
                        if (success) {
                            startPairingActivity(pairingType);
                        }
                    }
                });


//        接收EventKeys，同步配对
        BusLiveDataRegistry.getInstance()
                .getLiveData(EventKeys.SYNC_PAIRING_EVENT)
                .observe(fragment.getActivity(), new Observer<Object>() {
                    @Override
                    public void onChanged(Object o) {
                        // 查询匹配状态
                        SpeedDatingUtils.getSpeedDatingStatus(statusLiveData);
                    }
                });
        // observeForever is needed for a bus with no owner here; onDestroy must remove
        // statusObserver to detach it.
        MessageBus.getCloseMatchingBus().observeForever(statusObserver);
    }

    /**
     * 显示视频配对动画
     */
    private void showVideoPairing() {
        // Re-queried statuses can call this while pairing is already shown; the isAnimating check
        // keeps the waiting animation from restarting.
        if (videoPairingView != null) {
            videoPairingView.setVisibility(View.VISIBLE);
            if (!videoPairingView.isAnimating())
                SvgaHelper.playAsset(videoParser, "paring_wait_ing.svga", videoPairingView);
        }
        videoTips.setTextColor(fragment.getActivity().getResources().getColor(R.color.par_yellow));
        videoTips.setText(fragment.getActivity().getResources().getString(R.string.pairing_ing_status));
    }

    /**
     * 显示语音可用（没动画）
     */
    private void showVoiceIdle() {
        voicePairingView.setVisibility(View.GONE);
        voiceTips.setTextColor(fragment.getActivity().getResources().getColor(R.color.black_50));
        voiceTips.setText(fragment.getActivity().getResources().getString(R.string.pairing_voice_tips));
    }

    /**
     * 显示语音配对动画
     */
    private void showVoicePairing() {
        if (voicePairingView != null) {
            voicePairingView.setVisibility(View.VISIBLE);
            if (!voicePairingView.isAnimating())
                SvgaHelper.playAsset(voiceParser, "paring_wait_ing.svga", voicePairingView);
        }
        voiceTips.setTextColor(fragment.getActivity().getResources().getColor(R.color.par_yellow));
        voiceTips.setText(fragment.getActivity().getResources().getString(R.string.pairing_ing_status));
    }


    public void bindViews(View view) {
        pairingLayout = view.findViewById(R.id.flPairing);/*pairing布局*/
        videoButton = view.findViewById(R.id.rlVedio);
        voiceButton = view.findViewById(R.id.rlVoice);
        backButton = view.findViewById(R.id.slBack);
        svgImage = view.findViewById(R.id.svgImg);
        textSvga = view.findViewById(R.id.svgText);
        avatarImage = view.findViewById(R.id.rdImg);
        videoPairingView = view.findViewById(R.id.svgParing);
        videoTips = view.findViewById(R.id.tvVdTips);
        voicePairingView = view.findViewById(R.id.voiceParing);
        voiceTips = view.findViewById(R.id.tvVoice);

//        初始化回调；
        showVoiceIdle();
        bindListeners();
        // Results arrive later through the parse callbacks, so textVideo and imgVideo stay null
        // until decoding finishes.
        new SVGAParser(fragment.getActivity()).decodeFromAssets("par_texts.svga", textParseCallback, null);
        new SVGAParser(fragment.getActivity()).decodeFromAssets("par_imgs.svga", imgParseCallback, null);
        videoParser = new SVGAParser(fragment.getActivity());
        voiceParser = new SVGAParser(fragment.getActivity());
    }

    /**
     * 显示用户当前头像
     */
    public void showAvatar() {
        // The avatar is loaded only if avatarImage has been bound.
        userInfo = UserInfoManager.getInstance().getCachedUserInfo();
        String path = userInfo.getAvatar();
        if (avatarImage != null) {
            avatarImage.setVisibility(View.VISIBLE);
            ImageLoader.loadWithPlaceholder(fragment.getActivity(), path, avatarImage);
        }
    }

    /**
     * 播放头像svg
     */
    public void playAvatarList() {
        if (imgVideo == null) {
            return;
        }
        // The "avatar_list" setting holds a JSON array of URL strings; a null, empty or unparsable
        // list leaves svgImage untouched.
        String avatarList = UserSettingsUtil.getString2("avatar_list");
        if (!StringUtils.isEmpty(avatarList)) {
            ArrayList<String> list = (ArrayList<String>) GsonUtils.fromJsonType(avatarList, GsonUtils.getListType(String.class));
            if (list!=null && list.size() > 0) {
                SVGADynamicEntity dynamicItem = new SVGADynamicEntity();
                for (int i = 0; i < list.size(); i++) {
                    String s =  list.get(i).toString();
                    // Each trimmed entry gets the circle-avatar suffix for size 400 appended
                    // before loading.
                    String avaUrl = s.trim() + CommonUtilsKt.getCircleAvatarUrl(400);
                    // Keys are numbered from 586 by position, e.g. three entries fill img_586,
                    // img_587 and img_588 in the drawable.
                    loadImageInto(fragment.getActivity(), dynamicItem, avaUrl, "img_" + (586 + i));
                }
                // The drawable is built and started right away; each bitmap is set on the entity
                // when its load callback fires.
                SVGADrawable drawable = new SVGADrawable(imgVideo, dynamicItem);
                svgImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                svgImage.setImageDrawable(drawable);
                svgImage.startAnimation();
            }
        }
    }


    /**
     * 停止所有正在播放的配对动画
     */
    public void stopPairingAnimations() {
        SvgaViewHelper.clear(textSvga);
        // Passing true also clears the frame the avatar animation was showing.
        svgImage.stopAnimation(true);
        SvgaHelper.hide(videoPairingView);
        SvgaHelper.hide(voicePairingView);
    }


    @Override
    public void onDestroy() {
        // Only the forever observer needs removing; the owner-bound observers detach when their
        // lifecycle is destroyed.
        MessageBus.getCloseMatchingBus().removeObserver(statusObserver);
    }

    @Override
    public void onPause() {
        LogUtils.logDebug("onPause");
    }

    @Override
    public void onResume() {
        // Restarts only when the panel is open and the avatar animation is not already running,
        // e.g. when returning from the pairing screen.
        if (svgImage!=null && !svgImage.isAnimating() && tableShown){
            LogUtils.logDebug("onResume");
            SvgaViewHelper.show(textSvga, textVideo);
            svgImage.startAnimation();
        }
    }

    @Override
    public void onStop() {

    }

    public void loadImageInto(Context context, @NonNull SVGADynamicEntity cache, String url, String key) {
        // The "http" prefix also accepts https; any other or empty URL is skipped, so that slot
        // keeps the asset's own image.
        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
            GlideUtilKt.loadBitmap(context, url, bitmap -> {
                cache.setDynamicImage(bitmap, key);
                // Returning null from Java satisfies the Kotlin lambda's Unit return.
                return null;
            });
        }
    }

    //   视频
    public void onVideoClick() {
        // While CallManager reports zoom mode, the click only shows a toast and starts no pairing.
        if (CallManager.getInstance().isZoomMode()) {
            ToastHelper.show(R.string.calling_state);
            return;
        }

        String permissionTitle = BaseApplication.getInstance().getCurrentActivity().getString(com.elbeza.common.R.string.permission_title5);
        String permissionDesc = BaseApplication.getInstance().getCurrentActivity().getString(com.elbeza.common.R.string.permission_content6);
        // 请求权限 录音，摄像头
        if (!PermissionUtils.hasActivityPermissions(fragment.getActivity(), Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)) {
            // After the prompt, a PairingPermissionObserver is registered on the
            // "LiveDataOnCreateSuccess" key for the current activity; it repeats the granted path
            // below once a value arrives.
            PictureSelectHelper.requestPermissionThen(permissionTitle, permissionDesc, () -> {
                BusLiveDataRegistry.getInstance()
                        .getLiveData("LiveDataOnCreateSuccess")
                        .observe(BaseApplication.getInstance().getCurrentActivity(), new PairingPermissionObserver(this));
                return null;
            });
        } else {
            // The type is set before either branch, so a later permissionLiveData success opens
            // the video screen.
            pairingType = 2;
            if (videoEnabled) {
                startPairingActivity(pairingType);
            } else {
                // Video pairing is not active yet, so the user is prompted to start it; success
                // comes back through permissionLiveData.
                SpeedDatingUtils.startSpeedDatingWithPrompt(permissionLiveData, pairingType, "速配页");
            }
        }
    }

//    语音
    public void onVoiceClick() {
        if (CallManager.getInstance().isZoomMode()) {
            ToastHelper.show(R.string.calling_state);
            return;
        }

        // Same flow as onVideoClick, with the call permission check and type 1; if the permission
        // is refused nothing happens.
        CommonUtilsKt.checkCallPermission(fragment,  isAllowed -> {
            LogUtils.logDebug("JurisdictionTAG","FirstFragment__Check2");
            if (isAllowed) {
                pairingType = 1;
                if (voiceEnabled) {
                    startPairingActivity(pairingType);
                } else {
                    SpeedDatingUtils.startSpeedDatingWithPrompt(permissionLiveData, pairingType, "速配页");
                }
            }
            return null;
        });
    }

    public void onBackClick() {
        // The constructor observer ignores false; "showtable" pairs with the "hidetable" sent when
        // the panel opens.
        BusLiveDataRegistry.getInstance()
                .getLiveData(EventKeys.RECEIVE_OPEN_PAIRING_EVENT)
                .postValue(false);
        MessageBus.sendMainEvent("showtable");

        stopPairingAnimations();
        // Cleared so onResume stops restarting the panel animations.
        tableShown = false;
    }


    public void startPairingActivity(int type) {
        Intent intent = new Intent(fragment.getActivity(), PairingActivity.class);
        // "tag" is 1 for voice and 2 for video; "where" is always 0 from this module.
        intent.putExtra("tag", type);
        intent.putExtra("where", 0);
        fragment.startActivity(intent);
    }

}

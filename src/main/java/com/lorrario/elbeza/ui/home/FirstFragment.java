/*
 * Runs the home screen: a tab strip and pager of home lists, plus match tiles whose look and click
 * action come from the global config. A tile click stores a tag in pendingMatchTag and asks for
 * call permission. On grant, SpeedDatingUtils is handed pairingLiveData, and its observer opens
 * PairingActivity with the stored tag. Match status strings arriving on matchStateLiveData set
 * isVideoOn/isVoiceOn and start or stop the matching animation plugin. The plugin is shown only
 * while matchActive and isHome are both true, and it is re-synced on resume and pause.
 * globalConfig is fed by a forever observer that onDestroy removes; tvWallModule is created in
 * getLifecycleObservers and is null until then.
 */
package com.lorrario.elbeza.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.elbeza.common.CommFragmentStateAdapter;
import com.elbeza.common.base.BaseFragment;
import com.elbeza.common.base.web.WebActivity;
import com.elbeza.common.bean.GlobalConfigBean;
import com.elbeza.common.config.EventKeys;
import com.elbeza.common.config.GlobalConfigManager;
import com.elbeza.common.image.ImageLoader;
import com.elbeza.common.livedatabus.BusLiveDataRegistry;
import com.elbeza.common.livedatabus.SingleLiveData;
import com.elbeza.common.manager.UserInfoManager;
import com.elbeza.common.net.HttpsConfig;
import com.elbeza.common.plugin.HomeVideoVoiceMatchingImpl;
import com.elbeza.common.utils.AnalyticsUtils;
import com.elbeza.common.utils.BarUtils;
import com.elbeza.common.utils.CommonUtils;
import com.elbeza.common.utils.CommonUtilsKt;
import com.elbeza.common.utils.GsonUtils;
import com.elbeza.common.utils.LogUtils;
import com.elbeza.common.utils.PictureUtils;
import com.elbeza.common.utils.SpeedDatingUtils;
import com.elbeza.common.utils.StatusBarUtils;
import com.elbeza.common.utils.StringUtils;
import com.elbeza.common.utils.SvgaHelper;
import com.elbeza.common.utils.ThreadUtils;
import com.elbeza.common.utils.UserSettingsUtil;
import com.elbeza.common.view.magicindicator.CommonNavigator;
import com.elbeza.common.view.magicindicator.MagicIndicatorBinder;
import com.elbeza.common.view.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;
import com.elbeza.common.view.magicindicator.helper.adapter.ClickDispatch;
import com.elbeza.common.view.magicindicator.helper.adapter.ColorTitleAdapter;
import com.elbeza.common.view.magicindicator.helper.adapter.TitleDispatch;
import com.elbeza.common.view.tvMoudle.TvWallModule;
import com.fenvanor.chat.PairingActivity;
import com.fenvanor.nim.util.ChatUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.luck.picture.lib.basic.PictureSelector;
import com.netease.nim.uikit.R;
import com.opensource.svgaplayer.SVGAParser;
import com.lorrario.elbeza.bean.HomeGreetingsBean;
import com.lorrario.elbeza.databinding.FragmentFirstBinding;
import com.lorrario.elbeza.ui.dynamic.util.AppBarStateChangeListener;
import com.lorrario.elbeza.ui.home.Fragment.FileCallback;
import com.lorrario.elbeza.ui.home.Fragment.HomeFragment;
import com.lorrario.elbeza.ui.home.Fragment.HomeVipFragment;
import com.lorrario.elbeza.ui.home.dialog.SuperLightNoDialog;
import com.lorrario.elbeza.ui.home.dialog.SuperLightOkDialog;
import com.lorrario.elbeza.ui.home.viewModel.FirstViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FirstFragment extends BaseFragment<FragmentFirstBinding, FirstViewModel> implements FileCallback {

    /**
     * Passed to SpeedDatingUtils.startSpeedDatingWithPrompt in checkPermissionAndMatch. Its
     * initView observer opens PairingActivity only on true, and it reads pendingMatchTag at that
     * moment rather than the tag that was checked.
     */
    public SingleLiveData<Boolean> pairingLiveData;// 进入匹配页面
    /**
     * Filled by SpeedDatingUtils.getSpeedDatingStatus with a status string. "1", "2" and "3" start
     * matching with different flag pairs, any other non-empty string stops it, and an empty string
     * is ignored.
     */
    public SingleLiveData<String> matchStateLiveData;// 匹配状态观察者
    /**
     * Handed to cancelSpeedDatingAndNotify in showStopMatchDialog. Each emission makes initView's
     * observer re-query the match status, so the flags and animation follow the server after a
     * cancel.
     */
    public SingleLiveData<Boolean> matchStopLiveData;// 停止匹配

    /**
     * Set in onPrepare by comparing getGender2() with EventKeys.VIP_GENDER_VALUE. When true,
     * initTabs adds a third tab and page, and applyHomeSiteConfig picks the alternate free-tile
     * text and background.
     */
    private boolean isVip;
    /**
     * initTabs fills this with 0 and 1, plus 2 when isVip. The pager's fragment factory turns each
     * value into a page, so its size must match the tab title count.
     */
    private List<Integer> pageTypes = new ArrayList<>(2); // 页面列表

    /**
     * Each tile slot has its own parser so the four SVGA animations load independently. All four
     * are created in onPrepare and used by applyHomeSiteConfig and loadSiteSvgas.
     */
    private SVGAParser videoSvgaParser;
    private SVGAParser voiceSvgaParser;
    private SVGAParser freeSvgaParser;
    private SVGAParser citySvgaParser;

    /**
     * Set by onFile. While non-null, applyGreetings always disables the tv wall lock.
     */
    private File backgroundFile = null;
    /**
     * Stays 0 until a TOP_IMG_STATE event sets it to 1 or 2. Clicking the top image posts its
     * current value on TOP_IMG_CLICK.
     */
    private int matchState = 0;
    private int pendingMatchTag = -1;// 待开始的匹配标记：-1无 / video / voice
    /**
     * Created in onPrepare and added as a lifecycle observer. Its visibility is driven through
     * onVisibilityChanged by startMatching, stopMatching, the IS_HOME event, onFragmentResume and
     * onPause.
     */
    private HomeVideoVoiceMatchingImpl matchingPlugin;// 匹配动画插件
    private boolean isVoiceOn;// 语音匹配状态
    private boolean isVideoOn = false;// 视频匹配状态
    /**
     * True between startMatching and stopMatching. onFragmentResume re-applies it to the plugin,
     * and onPause hides the plugin only while it is true.
     */
    private boolean matchActive = false;// 匹配是否激活
    /**
     * Updated from the IS_HOME bus event. startMatching shows the plugin only while it is true, so
     * a match started off the home tab becomes visible when IS_HOME later reports true.
     */
    private boolean isHome = true;// 当前页面是否在 Home
    /**
     * Holds the last non-null config from GlobalConfigManager. Every tile click handler does
     * nothing while this is still null.
     */
    private GlobalConfigBean globalConfig;

    private TvWallModule tvWallModule;
    /**
     * Absolute path of the last file passed to onFile. It is saved in onSaveInstanceState and fed
     * back through onFile in onViewStateRestored.
     */
    private String topBgPath;

    /**
     * Registered with observeForever, so it is not bound to a lifecycle and onDestroy must remove
     * it. A null config is ignored, which keeps the previous globalConfig and layout.
     */
    private Observer<GlobalConfigBean> globalConfigObserver = bean -> {
        if (bean != null) {
            globalConfig = bean;
            applyHomeSiteConfig(bean);
        }
    };

    /**
     * The three LiveData objects are built here so they exist before initView registers observers
     * on them.
     */
    public FirstFragment() {
        pairingLiveData = new SingleLiveData<>();
        matchStateLiveData = new SingleLiveData<>();
        matchStopLiveData = new SingleLiveData<>();
    }

    /**
     * 读取超曝光按钮是否点击过的标记
     */
    private String getRedDotState() {
        // Key is the current user's id2 plus SUPER_EXPOSURE_SUFFIX. The super-exposure click
        // writes "1" under the same key, so the flag is kept per user.
        return UserSettingsUtil.getString2(UserInfoManager.getInstance().getId2() + EventKeys.SUPER_EXPOSURE_SUFFIX);
    }

    /**
     * Observers registered with getActivity() as owner live as long as the host activity; those
     * registered with this follow the fragment.
     */
    @Override
    protected void initView() {
        BusLiveDataRegistry.getInstance().getLiveData(EventKeys.HOME_GREETINGS).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // The HOME_GREETINGS bus value is cast directly, so publishers must post a String.
                String s = (String) o;
                applyGreetings(s);
            }
        });

        // 匹配页面配对
        pairingLiveData.observe(getActivity(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only true starts pairing. The tag is whatever the most recent tile click stored,
                // not a value carried by this LiveData.
                if (aBoolean) {
                    startPairingActivity(pendingMatchTag); // 使用保存的 tag 启动 Activity
                }
            }
        });
        // 停止匹配后刷新匹配状态
        matchStopLiveData.observe(getActivity(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Re-queries the status into matchStateLiveData. Its observer then sets
                // isVideoOn/isVoiceOn and starts or stops the animation.
                SpeedDatingUtils.getSpeedDatingStatus(matchStateLiveData);
            }
        });

        // An external REFRESH_MATCH_STATE event triggers the same status re-query as a local stop.
        BusLiveDataRegistry.getInstance().getLiveData(EventKeys.REFRESH_MATCH_STATE).observe(getActivity(), new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                SpeedDatingUtils.getSpeedDatingStatus(matchStateLiveData);
            }
        });

        BusLiveDataRegistry.getInstance().getLiveData("isCloseSx").observe(getActivity(), new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // The "isCloseSx" payload is cast to boolean and changes only isVideoOn. isVoiceOn
                // keeps its value, so a later stop dialog may still cancel a voice match.
                isVideoOn = (boolean) o;
                if (isVideoOn) {
                    startMatching();
                } else {
                    stopMatching();
                }

            }
        });


        // 匹配状态改变回调
        matchStateLiveData.observe(getActivity(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Example: "3" sets both flags and starts. Dismissing the animation then opens a
                // dialog that cancels the video match and, 300 ms later, the voice match. "0"
                // clears both flags and stops; "" changes nothing.
                if (!StringUtils.isEmpty(s)) {
                    if (("1").equals(s)) {
                        isVideoOn = true;
                        isVoiceOn = false;
                        startMatching();
                    } else if (("2").equals(s)) {
                        isVoiceOn = true;
                        isVideoOn = false;
                        startMatching();
                    } else if (("3").equals(s)) {
                        isVideoOn = true;
                        isVoiceOn = true;
                        startMatching();
                    } else {
                        isVideoOn = false;
                        isVoiceOn = false;
                        stopMatching();
                    }
                }
            }
        });

        BusLiveDataRegistry.getInstance().getLiveData("IS_HOME").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // The payload must be a boolean. With matchActive false the plugin is hidden
                // whatever isHome is; with matchActive true it follows isHome.
                isHome = (boolean) o;
                if (matchingPlugin != null) {
                    if (matchActive) {
                        matchingPlugin.onVisibilityChanged(isHome);
                    } else {
                        matchingPlugin.onVisibilityChanged(false);
                    }
                }
            }
        });

        // LiveData delivers its current value to a new observer right away if one is set.
        // applyHomeSiteConfig can therefore run during initView when a config is already loaded.
        GlobalConfigManager.getInstance().globalConfigLiveData.observeForever(globalConfigObserver);
    }

    @Override
    protected void onPrepare() {
        // isVip must be set before initTabs below, because the tab count, title margins and page
        // list all read it.
        isVip = UserInfoManager.getInstance().getGender2() == EventKeys.VIP_GENDER_VALUE;
        new SVGAParser(getActivity());
        // Keeps the collapsing area at least as tall as the status bar, and pads layoutView below
        // it.
        binding.flColl.setMinimumHeight(BarUtils.getStatusBarHeight(requireContext()));
        BarUtils.setStatusBarPadding(requireContext(), binding.layoutView);
        StatusBarUtils.setDarkFont(this, true);

        // 初始化 SVGA 解析器
        videoSvgaParser = new SVGAParser(requireContext());
        voiceSvgaParser = new SVGAParser(requireContext());
        freeSvgaParser = new SVGAParser(requireContext());
        citySvgaParser = new SVGAParser(requireContext());

        viewModel.loadGreeting();

        // The app bar listener shows or hides layoutView as the bar changes state.
        binding.fragReAl.addOnOffsetChangedListener(offsetListener);
        // Added to this fragment's lifecycle so the plugin receives its lifecycle events. The
        // dismiss listener set further down opens the stop-match dialog.
        matchingPlugin = new HomeVideoVoiceMatchingImpl(requireContext(), true);
        getLifecycle().addObserver(matchingPlugin);

        initTabs();
        // tvWallModule exists only if getLifecycleObservers has already run; otherwise this step
        // is skipped.
        if (tvWallModule != null) tvWallModule.initViews(binding.getRoot());

        binding.topImg.setOnClickListener(view -> {
            // The image hides itself before posting matchState, which is 1 or 2 after a
            // TOP_IMG_STATE event and 0 before one.
            binding.topImg.setVisibility(View.GONE);
            BusLiveDataRegistry.getInstance().getLiveData(EventKeys.TOP_IMG_CLICK).postValue(matchState);
        });

        // 免费领取匹配模块 点击事件
        binding.layoutMatch.layoutFree.setOnClickListener(view -> {
            // Tile dispatch, shared by every tile below with its own site slot. A non-default site
            // with linkType 1 opens its link in WebActivity. Otherwise a link of "HOME_VIDEO"
            // starts a video match (CODE_U2), "HOME_VOICE" starts a voice match (CODE_V2), and any
            // other link does nothing. A default site falls back to the tile's built-in action.
            if (globalConfig != null) {
                GlobalConfigBean.HomeSiteDTO itemBean = globalConfig.getHomeSite();
                if (itemBean != null) {
                    if (!itemBean.getSite3().isIsDefault()) {
                        if (itemBean.getSite3().getLinkType() == 1) {
                            WebActivity.startWebActivity(requireContext(), itemBean.getSite3().getLink(), "");
                        } else {
                            if (TextUtils.equals(itemBean.getSite3().getLink(), "HOME_VIDEO")) {
                                // Store video match tag and check permissions
                                pendingMatchTag = EventKeys.CODE_U2;
                                checkPermissionAndMatch(pendingMatchTag);
                            }
                            if (TextUtils.equals(itemBean.getSite3().getLink(), "HOME_VOICE")) {
                                // Store voice match tag and check permissions
                                pendingMatchTag = EventKeys.CODE_V2;
                                checkPermissionAndMatch(pendingMatchTag);
                            }
                        }
                    } else {
                        // The default free tile logs a TaskCenter analytics event and opens the
                        // task center page.
                        AnalyticsUtils.trackEvent("TaskCenter");
                        WebActivity.startWebActivity(requireContext(), HttpsConfig.TASK_CENTER_URL, "");
                    }
                }
            }
        });
        // 城市随机匹配
        binding.layoutMatch.layoutCityMatch.setOnClickListener(view -> {
            // Uses Site4; a default site opens CITY_MATCH_URL instead of starting a match.
            if (globalConfig != null) {
                GlobalConfigBean.HomeSiteDTO itemBean = globalConfig.getHomeSite();
                if (itemBean != null) {
                    if (!itemBean.getSite4().isIsDefault()) {
                        if (itemBean.getSite4().getLinkType() == 1) {
                            WebActivity.startWebActivity(requireContext(), itemBean.getSite4().getLink(), "");
                        } else {
                            if (TextUtils.equals(itemBean.getSite4().getLink(), "HOME_VIDEO")) {
                                // Store video match tag and check permissions
                                pendingMatchTag = EventKeys.CODE_U2;
                                checkPermissionAndMatch(pendingMatchTag);
                            }
                            if (TextUtils.equals(itemBean.getSite4().getLink(), "HOME_VOICE")) {
                                // Store voice match tag and check permissions
                                pendingMatchTag = EventKeys.CODE_V2;
                                checkPermissionAndMatch(pendingMatchTag);
                            }
                        }
                    } else {
                        WebActivity.startWebActivity(requireContext(), HttpsConfig.CITY_MATCH_URL, "");
                    }
                }
            }
        });
        // 视频匹配-模块
        binding.layoutMatch.layoutVideo.setOnClickListener(view -> {
            // Uses Site1; a default site starts a video match with CODE_U2.
            if (globalConfig != null) {
                GlobalConfigBean.HomeSiteDTO itemBean = globalConfig.getHomeSite();
                if (itemBean != null) {
                    if (!itemBean.getSite1().isIsDefault()) {
                        if (itemBean.getSite1().getLinkType() == 1) {
                            WebActivity.startWebActivity(requireContext(), itemBean.getSite1().getLink(), "");
                        } else {
                            if (TextUtils.equals(itemBean.getSite1().getLink(), "HOME_VIDEO")) {
                                // Store video match tag and check permissions
                                pendingMatchTag = EventKeys.CODE_U2;
                                checkPermissionAndMatch(pendingMatchTag);
                            }
                            if (TextUtils.equals(itemBean.getSite1().getLink(), "HOME_VOICE")) {
                                // Store voice match tag and check permissions
                                pendingMatchTag = EventKeys.CODE_V2;
                                checkPermissionAndMatch(pendingMatchTag);
                            }
                        }
                    } else {
                        // Store video match tag and check permissions
                        pendingMatchTag = EventKeys.CODE_U2;
                        checkPermissionAndMatch(pendingMatchTag);
                    }
                }
            }
        });
        // 视频匹配-动画
        binding.homeModule.homeSpeedVideo.setOnClickListener(view -> {
            // This is the two-slot layout's video tile. It applies the same Site1 rules as
            // layoutVideo, so both layouts act the same.
            if (globalConfig != null) {
                GlobalConfigBean.HomeSiteDTO itemBean = globalConfig.getHomeSite();
                if (itemBean != null) {
                    if (!itemBean.getSite1().isIsDefault()) {
                        if (itemBean.getSite1().getLinkType() == 1) {
                            WebActivity.startWebActivity(requireContext(), itemBean.getSite1().getLink(), "");
                        } else {
                            if (TextUtils.equals(itemBean.getSite1().getLink(), "HOME_VIDEO")) {
                                pendingMatchTag = EventKeys.CODE_U2;
                                checkPermissionAndMatch(pendingMatchTag);
                            }
                            if (TextUtils.equals(itemBean.getSite1().getLink(), "HOME_VOICE")) {
                                pendingMatchTag = EventKeys.CODE_V2;
                                checkPermissionAndMatch(pendingMatchTag);
                            }
                        }
                    } else {
                        pendingMatchTag = EventKeys.CODE_U2;
                        checkPermissionAndMatch(pendingMatchTag);
                    }
                }
            }
        });
        // 停止匹配弹窗
        matchingPlugin.setListener(new HomeVideoVoiceMatchingImpl.DismissListener() {
            @Override
            public void onDismiss() {
                // Passes the flags as they stand at dismiss time. The dialog therefore cancels
                // only the match types currently marked active.
                showStopMatchDialog(R.string.pairing_matching_stop, isVideoOn, isVoiceOn);
            }
        });

        // 声音匹配-模块
        binding.layoutMatch.layoutAudio.setOnClickListener(view -> {
            // Uses Site2; a default site starts a voice match with CODE_V2.
            if (globalConfig != null) {
                GlobalConfigBean.HomeSiteDTO itemBean = globalConfig.getHomeSite();
                if (itemBean != null) {
                    if (!itemBean.getSite2().isIsDefault()) {
                        if (itemBean.getSite2().getLinkType() == 1) {
                            WebActivity.startWebActivity(requireContext(), itemBean.getSite2().getLink(), "");
                        } else {
                            if (TextUtils.equals(itemBean.getSite2().getLink(), "HOME_VIDEO")) {
                                // Store video match tag and check permissions
                                pendingMatchTag = EventKeys.CODE_U2;
                                checkPermissionAndMatch(pendingMatchTag);
                            }
                            if (TextUtils.equals(itemBean.getSite2().getLink(), "HOME_VOICE")) {
                                // Store voice match tag and check permissions
                                pendingMatchTag = EventKeys.CODE_V2;
                                checkPermissionAndMatch(pendingMatchTag);
                            }
                        }
                    } else {
                        // Store voice match tag and check permissions
                        pendingMatchTag = EventKeys.CODE_V2;
                        checkPermissionAndMatch(pendingMatchTag);
                    }
                }
            }
        });
        // 声音匹配-动画
        binding.homeModule.homeSpeedVoice.setOnClickListener(view -> {
            // This is the two-slot layout's voice tile. It mirrors layoutAudio's Site2 rules.
            if (globalConfig != null) {
                GlobalConfigBean.HomeSiteDTO itemBean = globalConfig.getHomeSite();
                if (itemBean != null) {
                    if (!itemBean.getSite2().isIsDefault()) {
                        if (itemBean.getSite2().getLinkType() == 1) {
                            WebActivity.startWebActivity(requireContext(), itemBean.getSite2().getLink(), "");
                        } else {
                            if (TextUtils.equals(itemBean.getSite2().getLink(), "HOME_VIDEO")) {
                                pendingMatchTag = EventKeys.CODE_U2;
                                checkPermissionAndMatch(pendingMatchTag);
                            }
                            if (TextUtils.equals(itemBean.getSite2().getLink(), "HOME_VOICE")) {
                                pendingMatchTag = EventKeys.CODE_V2;
                                checkPermissionAndMatch(pendingMatchTag);
                            }
                        }
                    } else {
                        pendingMatchTag = EventKeys.CODE_V2;
                        checkPermissionAndMatch(pendingMatchTag);
                    }
                }
            }
        });

        // 更新超曝光红点
        updateRedDot();

        // 顶部图片的显示状态：大于20记为2，大于10记为1，21/11时显示
        BusLiveDataRegistry.getInstance().getLiveData(EventKeys.TOP_IMG_STATE).observe(this, o -> {
            // Values of 10 or less change neither matchState nor the image. Example: 21 gives
            // matchState 2 and a visible image, 25 gives 2 and hides it, and 15 gives 1 and hides
            // it.
            int position = (int) o;
            if (position > 20) {
                matchState = 2;
                setTopImgVisibility(position == 21 ? View.VISIBLE : View.GONE);
            } else if (position > 10) {
                matchState = 1;
                setTopImgVisibility(position == 11 ? View.VISIBLE : View.GONE);
            }
        });

        // 点击超曝光
        binding.homeIndicator.superLightImage.setOnClickListener(view -> {
            // isFastClick drops rapid repeat taps, so the analytics event and dialog are not
            // duplicated.
            if (CommonUtils.isFastClick()) {
                return;
            }
            AnalyticsUtils.trackEvent("SuperExposure");
            // 记录已点击，隐藏红点
            String exposureKey = UserInfoManager.getInstance().getId2() + EventKeys.SUPER_EXPOSURE_SUFFIX;
            // Writes "1" under the key getRedDotState reads, so the updateRedDot call right after
            // hides the dot for this user.
            UserSettingsUtil.putString(exposureKey, "1");
            updateRedDot();
            // The dialog choice uses UserInfoManager.isVip2(), not the isVip field derived from
            // getGender2.
            if (UserInfoManager.getInstance().isVip2()) {
                SuperLightOkDialog.showIn(getChildFragmentManager());
            } else {
                SuperLightNoDialog.showIn(getChildFragmentManager());
            }
        });
    }

    /**
     * Asks for call permission through the Kotlin helper. When it is granted, the match request is
     * started with the "首页" source label and pairingLiveData as the callback; when it is denied,
     * nothing happens. The lambda returns null to satisfy the Kotlin Unit-returning function type.
     */
    public void checkPermissionAndMatch(int tag) {
        CommonUtilsKt.checkCallPermission(this, isGranted -> {
            LogUtils.logDebug("JurisdictionTAG", "FirstFragment__Check");

            if (isGranted) {
                SpeedDatingUtils.startSpeedDatingWithPrompt(pairingLiveData, tag, "首页");
            }

            return null;
        });
    }

    public void startPairingActivity(int videoTag) {
        // The tag extra picks the match type (CODE_U2 or CODE_V2 from the tile), and "where" is
        // always 0 here. getActivity() must be non-null, so this needs an attached fragment.
        Intent intent = new Intent(getActivity(), PairingActivity.class);
        intent.putExtra("tag", videoTag);
        intent.putExtra("where", 0);
        getActivity().startActivity(intent);
    }

    @Override
    public void onFile(@NonNull File file) {
        // The file and path are stored before the attachment checks, so onSaveInstanceState keeps
        // the path even when the rest is skipped.
        backgroundFile = file;
        topBgPath = file.getAbsolutePath();
        if (getContext() == null) return;
        if (tvWallModule == null) {
            return;
        }
        // A local background always unlocks the tv wall, and applyGreetings keeps it unlocked
        // while backgroundFile is set.
        tvWallModule.setLockEnabled(false);
        // The drawable callback returns null and uses no result.
        ImageLoader.loadFileAsDrawable(getContext(), file, drawable -> null);

    }

    public void stopMatching() {
        // Hides the plugin whatever isHome is, because no match is running.
        matchActive = false;
        matchingPlugin.onVisibilityChanged(false);
    }

    public void startMatching() {
        // While isHome is false only the flag is set; the IS_HOME observer shows the plugin later.
        matchActive = true;
        if (isHome) {
            matchingPlugin.onVisibilityChanged(true);
        }
    }

    /**
     * Parses the greeting config: with timeFlag "day", no lover activity and no local background,
     * tvWallModule.setLockEnabled(true), otherwise setLockEnabled(false).
     */
    private void applyGreetings(String data) {
        // Null or empty data returns before parsing and leaves the lock state unchanged.
        if (StringUtils.isEmpty(data)) {
            return;
        }
        HomeGreetingsBean itemBeen = GsonUtils.fromJsonToClass(data, HomeGreetingsBean.class);
        itemBeen.getFaceImg();
        itemBeen.getTimeTips();
        if (backgroundFile == null) {
            itemBeen.getBackgroundImg();
        }
        String timeFlag = itemBeen.getTimeFlag();
        boolean isHoliday = itemBeen.isLoverAct();
        // Example: timeFlag "night", or loverAct true, or any background file set through onFile,
        // each disable the lock.
        if ("day".equals(timeFlag) && !isHoliday && backgroundFile == null) {
            tvWallModule.setLockEnabled(true);
        } else tvWallModule.setLockEnabled(false);
    }

    @Override
    protected void onReadArguments(Bundle arguments) {
    }

    @Override
    protected void onFirstVisible() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only RESULT_OK (-1) for request codes 188 or 909. Each non-empty selected path
        // shows the loading dialog and starts its own upload.
        if (resultCode == -1 && (requestCode == 188 || requestCode == 909)) {
            List<String> paths = PictureUtils.getMediaPaths(PictureSelector.obtainSelectorList(data));
            if (paths != null && paths.size() > 0) {
                for (String path : paths) {
                    if (!TextUtils.isEmpty(path)) {
                        showLoadingDialog();
                        viewModel.uploadAvatar(path);
                    }
                }
            }
        }
    }

    @Override
    protected void onFragmentResume() {
        // Passes matchActive without checking isHome, then replays the non-default tile animations
        // from the last known config.
        if (matchingPlugin != null) {
            matchingPlugin.onVisibilityChanged(matchActive);
        }
        GlobalConfigBean cfg = globalConfig;
        if (cfg != null) {
            loadSiteSvgas(cfg);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this removal the manager's LiveData would keep a reference to this fragment and
        // keep calling applyHomeSiteConfig after destroy.
        GlobalConfigManager.getInstance().globalConfigLiveData.removeObserver(globalConfigObserver);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The plugin is hidden only when a match is active; onFragmentResume shows it again from
        // matchActive.
        if (matchingPlugin != null && matchActive) {
            matchingPlugin.onVisibilityChanged(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            // topBgPath is null if onFile never ran, and then null is stored.
            outState.putString("topBgPath", topBgPath);
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            // Replaying through onFile restores backgroundFile and unlocks the tv wall, provided
            // tvWallModule and a context exist.
            topBgPath = savedInstanceState.getString("topBgPath");
            if (!TextUtils.isEmpty(topBgPath)) {
                onFile(new File(topBgPath));
            }
        }
    }

    /**
     * 初始化标题栏和页面列表
     */
    private void initTabs() {
        // Title count must equal the pageTypes count: 3 titles and pages with isVip, 2 without.
        final int[] texts = isVip ? new int[]{R.string.fragment_home, R.string.fragment_new, R.string.fragment_vip} :
                new int[]{R.string.fragment_home, R.string.fragment_new};
        CommonNavigator commonNavigator = new CommonNavigator(requireContext());
        commonNavigator.setScrollPivotX(0.8f);
        commonNavigator.setSkimOver(true);
        commonNavigator.setLeftPadding((int) getResources().getDimension(R.dimen.dp_15));
        // Title spacing is dp_10 without isVip and dp_15 with it.
        commonNavigator.setTitleMarginEnd((int) getResources().getDimension(!isVip ? R.dimen.dp_10 : R.dimen.dp_15));
        ColorTitleAdapter adapter = new ColorTitleAdapter(requireContext(), texts) {
            @Override
            public ColorTitleAdapter.TitleItemCallback getItemCallback() {
                return new ColorTitleAdapter.TitleItemCallback() {

                    @Override
                    @NonNull
                    public TextView findTitleTextView(View contentView, int index) {
                        return contentView.findViewById(R.id.tvTitle);
                    }

                    @Override
                    public void onItemSelected(View contentView, int index, int size) {
                        TitleDispatch.onItemSelected(this, contentView, index, size);
                        // Tab 2 exists only with isVip. Selecting it sets icon_home_vip_normal,
                        // and deselecting sets icon_home_vip_press.
                        if (isVip && index == 2) {
                            ImageView vipIndicator = contentView.findViewById(com.lorrario.elbeza.R.id.flImg);
                            vipIndicator.setImageResource(R.drawable.icon_home_vip_normal);
                        }
                    }

                    @Override
                    public void onItemEnter(View contentView, boolean isLeft, float enterPercent) {
                        TitleDispatch.onItemEnter(this, contentView, isLeft, enterPercent);

                    }

                    @Override
                    public void onItemLeave(View contentView, boolean isLeft, float leavePercent) {
                        TitleDispatch.onItemLeave(this, contentView, isLeft, leavePercent);
                    }

                    @Override
                    public void onItemDeselected(View contentView, int index, int size) {
                        TitleDispatch.onItemDeselected(this, contentView, index, size);
                        if (isVip && index == 2) {
                            ImageView vipIndicator = contentView.findViewById(com.lorrario.elbeza.R.id.flImg);
                            vipIndicator.setImageResource(R.drawable.icon_home_vip_press);
                        }
                    }

                    @NonNull
                    @Override
                    public View createContentView(CommonPagerTitleView titleView, int index) {
                        View inflate = LayoutInflater.from(FirstFragment.this.getContext()).inflate(com.lorrario.elbeza.R.layout.item_home_title, titleView, false);
                        // With isVip, tab 2 shows only the image and every other tab only its
                        // title. Without isVip the inflated layout keeps its own default
                        // visibility.
                        if (isVip) {
                            inflate.findViewById(com.lorrario.elbeza.R.id.flImg).setVisibility(isVip && index == 2 ? View.VISIBLE : View.GONE);
                            inflate.findViewById(R.id.tvTitle).setVisibility(!isVip || index == 2 ? View.GONE : View.VISIBLE);
                        }
                        return inflate;
                    }
                };
            }
        };
        adapter.setScaleEnabled(true);
        commonNavigator.setAdapter(adapter);
        adapter.setClickListener(new ColorTitleAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int index) {
                // Swiping is disabled below, so tab clicks through selectPage are the way pages
                // change.
                if (binding.firstVpager != null) {
                    selectPage(index);
                }
            }

            @Override
            public void onItemDoubleClick(int index) {
                // Double clicks are passed to ClickDispatch with this listener and the tab index.
                ClickDispatch.onItemClick(this, index);
            }
        });
        binding.homeIndicator.firstIndicator.setNavigator(commonNavigator);
        MagicIndicatorBinder.bind(binding.homeIndicator.firstIndicator, binding.firstVpager);
        binding.firstVpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // When the pager enters the dragging state, a fake drag is started on it.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    binding.firstVpager.beginFakeDrag();
                }
            }

        });
        binding.firstVpager.setUserInputEnabled(false);
        //设置页面列表
        pageTypes.add(0);
        pageTypes.add(1);
        if (isVip) {
            pageTypes.add(2);
        }
        // Maps page values to fragments: 1 becomes HomeFragment with CODE_O2, 2 becomes
        // HomeVipFragment, and any other value (0) becomes HomeFragment with CODE_N.
        CommFragmentStateAdapter myAdapter = new CommFragmentStateAdapter<Integer>(this, new CommFragmentStateAdapter.FragmentFactory<Integer>() {
            @NonNull
            @Override
            public Fragment newFragment(Integer info, int position) {
                Fragment fragment;
                if (info == 1) {
                    fragment = HomeFragment.newInstance(EventKeys.CODE_O2);
                } else if (info == 2) {
                    fragment = HomeVipFragment.create();
                } else {
                    fragment = HomeFragment.newInstance(EventKeys.CODE_N);
                }
                return fragment;
            }
        });
        myAdapter.setData(pageTypes);
        binding.firstVpager.setAdapter(myAdapter);
        binding.firstVpager.setCurrentItem(0);
        // The offscreen limit equals the page count, so every page stays created once built.
        binding.firstVpager.setOffscreenPageLimit(pageTypes.size());
    }

    /**
     * 切换页面
     *
     * @param index
     */
    private void selectPage(int index) {
        binding.firstVpager.setCurrentItem(index);
    }

    /**
     * 列表偏移：状态1显示 layoutView，状态2隐藏
     */
    private final AppBarLayout.OnOffsetChangedListener offsetListener = new AppBarStateChangeListener() {
        @Override
        public void onStateChanged(AppBarLayout appBarLayout, int state) {
            // The state values come from AppBarStateChangeListener. Values other than 1 and 2
            // leave layoutView's visibility as it is.
            if (state == 1) {
                binding.layoutView.setVisibility(View.VISIBLE);
            } else if (state == 2) {
                binding.layoutView.setVisibility(View.GONE);
            }
        }
    };

    public void setTopImgVisibility(int isVisibility) {
        // Guards against a null binding view before changing visibility.
        if (binding.topImg != null) {
            binding.topImg.setVisibility(isVisibility);
        }
    }

    // Applies backend site config to the two-slot (funcNum 2) or four-slot (funcNum 4) layout
    private void applyHomeSiteConfig(GlobalConfigBean bean) {
        GlobalConfigBean.HomeSiteDTO site = bean.getHomeSite();
        if (site == null) return;

        // layoutViewBg is hidden for every config that has a home site, even when funcNum is
        // neither 2 nor 4. In that case both tile layouts keep their current visibility.
        binding.layoutViewBg.setVisibility(View.GONE);
        // funcNum == 2: video/voice entries
        if (site.getFuncNum() == 2) {
            binding.homeModule.getRoot().setVisibility(View.VISIBLE);
            binding.layoutMatch.getRoot().setVisibility(View.GONE);

            // A configured site replaces the built-in art with a remote image and optional SVGA.
            // The default labels are set INVISIBLE, not GONE, so the tile keeps its layout size.
            if (!site.getSite1().isIsDefault()) {
                String vUrl = site.getSite1().getImage();
                ImageLoader.loadBackgroundNoPlaceholder(binding.homeModule.homeSpeedVideo, vUrl);
                if (!TextUtils.isEmpty(site.getSite1().getSvga())) {
                    SvgaHelper.playUrl(videoSvgaParser, site.getSite1().getSvga(), binding.homeModule.layoutVideoSvga);
                }
                binding.homeModule.videoHomeImg.setVisibility(View.INVISIBLE);
                binding.homeModule.tvSpeedVideo.setVisibility(View.INVISIBLE);
                binding.homeModule.llSpeedBottom.setVisibility(View.INVISIBLE);
            } else {
                ImageLoader.loadBackgroundId(binding.homeModule.homeSpeedVideo, R.drawable.home_speed_video_img);
                binding.homeModule.videoHomeImg.setVisibility(View.VISIBLE);
                binding.homeModule.tvSpeedVideo.setVisibility(View.VISIBLE);
                binding.homeModule.llSpeedBottom.setVisibility(View.VISIBLE);
            }
            if (!site.getSite2().isIsDefault()) {
                String aUrl = site.getSite2().getImage();
                ImageLoader.loadBackgroundNoPlaceholder(binding.homeModule.homeSpeedVoice, aUrl);
                if (!TextUtils.isEmpty(site.getSite2().getSvga())) {
                    SvgaHelper.playUrl(voiceSvgaParser, site.getSite2().getSvga(), binding.homeModule.layoutVoiceSvga);
                }
                binding.homeModule.voiceHomeImg.setVisibility(View.INVISIBLE);
                binding.homeModule.tvSpeedVoice.setVisibility(View.INVISIBLE);
                binding.homeModule.llVoiceBottom.setVisibility(View.INVISIBLE);
            } else {
                ImageLoader.loadBackgroundId(binding.homeModule.homeSpeedVoice, R.drawable.home_speed_voice_img);
                binding.homeModule.voiceHomeImg.setVisibility(View.VISIBLE);
                binding.homeModule.tvSpeedVoice.setVisibility(View.VISIBLE);
                binding.homeModule.llVoiceBottom.setVisibility(View.VISIBLE);
            }
        }
        // funcNum == 4: apply Site1~4
        if (site.getFuncNum() == 4) {
            binding.homeModule.getRoot().setVisibility(View.GONE);
            binding.layoutMatch.getRoot().setVisibility(View.VISIBLE);
            // Site1：视频匹配
            if (!site.getSite1().isIsDefault()) {
                String vUrl = site.getSite1().getImage();
                binding.layoutMatch.layoutVideo.setHmvBg(vUrl);
                binding.layoutMatch.layoutVideo.setHmvTitle("");
                binding.layoutMatch.layoutVideoLottie.setVisibility(View.GONE);
                binding.layoutMatch.layoutVideoSvga.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(site.getSite1().getSvga())) {
                    SvgaHelper.playUrl(videoSvgaParser, site.getSite1().getSvga(), binding.layoutMatch.layoutVideoSvga);
                }
            } else {
                binding.layoutMatch.layoutVideoLottie.setVisibility(View.VISIBLE);
                binding.layoutMatch.layoutVideoSvga.setVisibility(View.GONE);
                binding.layoutMatch.layoutVideo.setBgResource(R.drawable.icon_video_speed_bg);
                binding.layoutMatch.layoutVideo.setHmvTitle(getResources().getString(R.string.home_one_str));
            }
            // Site2：音频匹配
            if (!site.getSite2().isIsDefault()) {
                String aUrl = site.getSite2().getImage();
                binding.layoutMatch.layoutAudio.setHmvBg(aUrl);
                binding.layoutMatch.layoutAudio.setHmvTitle("");
                if (!TextUtils.isEmpty(site.getSite2().getSvga())) {
                    SvgaHelper.playUrl(voiceSvgaParser, site.getSite2().getSvga(), binding.layoutMatch.layoutVoiceSvga);
                }
            } else {
                binding.layoutMatch.layoutAudio.setBgResource(R.drawable.icon_audio_speed_bg);
                binding.layoutMatch.layoutAudio.setHmvTitle(getResources().getString(R.string.home_voice_str));
            }
            // Site3：免费领取
            if (!site.getSite3().isIsDefault()) {
                String tUrl = site.getSite3().getImage();
                binding.layoutMatch.layoutFree.setHmvBg(tUrl);
                binding.layoutMatch.layoutFree.setHmvTitle("");
                if (!TextUtils.isEmpty(site.getSite3().getSvga())) {
                    SvgaHelper.playUrl(freeSvgaParser, site.getSite3().getSvga(), binding.layoutMatch.layoutFreeSvga);
                }
            } else {
                // A default free tile shows the task text and background without isVip, and the
                // noMan text with the free coin background with isVip.
                if (!isVip) {
                    binding.layoutMatch.layoutFree.setTitle(getString(R.string.home_task_str));
                    binding.layoutMatch.layoutFree.setBgResource(R.drawable.icon_center_task_bg);
                } else {
                    binding.layoutMatch.layoutFree.setTitle(getString(R.string.home_task_str_noMan));
                    binding.layoutMatch.layoutFree.setBgResource(R.drawable.icon_free_coin_bg);
                }
            }
            // Site4：城市匹配
            if (!site.getSite4().isIsDefault()) {
                String sUrl = site.getSite4().getImage();
                binding.layoutMatch.layoutCityMatch.setHmvBg(sUrl);
                binding.layoutMatch.layoutCityMatch.setHmvTitle("");
                if (!TextUtils.isEmpty(site.getSite4().getSvga())) {
                    SvgaHelper.playUrl(citySvgaParser, site.getSite4().getSvga(), binding.layoutMatch.layoutCitySvga);
                }
            } else {
                binding.layoutMatch.layoutCityMatch.setTitle(getString(R.string.home_two_str));
                binding.layoutMatch.layoutCityMatch.setBgResource(R.drawable.icon_radar);
            }
        }
    }

    // Replays the configured SVGA animations of the non-default sites
    private void loadSiteSvgas(GlobalConfigBean bean) {
        // Replays into the same views with the same parsers as applyHomeSiteConfig, but changes no
        // images, titles or visibility. Default sites and empty SVGA URLs are skipped.
        GlobalConfigBean.HomeSiteDTO site = bean.getHomeSite();
        if (site == null) return;

        // funcNum == 2
        if (site.getFuncNum() == 2) {
            if (!site.getSite1().isIsDefault() && !TextUtils.isEmpty(site.getSite1().getSvga())) {
                SvgaHelper.playUrl(videoSvgaParser, site.getSite1().getSvga(), binding.homeModule.layoutVideoSvga);
            }
            if (!site.getSite2().isIsDefault() && !TextUtils.isEmpty(site.getSite2().getSvga())) {
                SvgaHelper.playUrl(voiceSvgaParser, site.getSite2().getSvga(), binding.homeModule.layoutVoiceSvga);
            }
        }
        // funcNum == 4
        if (site.getFuncNum() == 4) {
            if (!site.getSite1().isIsDefault() && !TextUtils.isEmpty(site.getSite1().getSvga())) {
                SvgaHelper.playUrl(videoSvgaParser, site.getSite1().getSvga(), binding.layoutMatch.layoutVideoSvga);
            }
            if (!site.getSite2().isIsDefault() && !TextUtils.isEmpty(site.getSite2().getSvga())) {
                SvgaHelper.playUrl(voiceSvgaParser, site.getSite2().getSvga(), binding.layoutMatch.layoutVoiceSvga);
            }
            if (!site.getSite3().isIsDefault() && !TextUtils.isEmpty(site.getSite3().getSvga())) {
                SvgaHelper.playUrl(freeSvgaParser, site.getSite3().getSvga(), binding.layoutMatch.layoutFreeSvga);
            }
            if (!site.getSite4().isIsDefault() && !TextUtils.isEmpty(site.getSite4().getSvga())) {
                SvgaHelper.playUrl(citySvgaParser, site.getSite4().getSvga(), binding.layoutMatch.layoutCitySvga);
            }
        }
    }

    // 停止匹配弹窗，确认后停止正在进行的视频和/或语音匹配
    public void showStopMatchDialog(final int message, boolean isVideo, boolean isVoice) {
        // Cancelling the dialog does nothing. On confirm, each cancellation notifies
        // matchStopLiveData, which re-queries the status. With both flags set, the video match is
        // cancelled first and the voice match 300 ms later on a delayed task.
        ChatUtil.INSTANCE.showCommitDialog(null, message, R.string.chat_cancel, R.string.commit, new boolean[]{false}, confirm -> {
            if (confirm) {
                if (isVideo && isVoice) {
                    SpeedDatingUtils.cancelSpeedDatingAndNotify(matchStopLiveData, EventKeys.CODE_U2);
                    ThreadUtils.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            SpeedDatingUtils.cancelSpeedDatingAndNotify(matchStopLiveData, EventKeys.CODE_V2);
                        }
                    }, 300L);

                } else if (isVideo) {
                    SpeedDatingUtils.cancelSpeedDatingAndNotify(matchStopLiveData, EventKeys.CODE_U2);

                } else if (isVoice) {
                    SpeedDatingUtils.cancelSpeedDatingAndNotify(matchStopLiveData, EventKeys.CODE_V2);

                }

            }
            return null;
        });
    }

    /**
     * 更新超曝光按钮上的小红点
     */
    public void updateRedDot() {
        String redDotState = getRedDotState();
        // Any stored value other than "1" keeps the dot visible.
        if (redDotState.equals("1")) {
            binding.homeIndicator.redDot.setVisibility(View.GONE);
        } else {
            binding.homeIndicator.redDot.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onBeforeDetach() {
    }

    @Override
    protected List<LifecycleObserver> getLifecycleObservers() {
        List<LifecycleObserver> observers = new ArrayList<>(1);
        // The module is created once on the first call and reused afterwards. It is returned as
        // the only lifecycle observer in the list.
        if (tvWallModule == null) tvWallModule = new TvWallModule(requireActivity(), this);
        observers.add(tvWallModule);
        return observers;
    }
}

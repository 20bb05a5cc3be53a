/*
 * Hosts the main tabbed screen: a ViewPager holding five fragment pages (FirstFragment,
 * DynamicFragment, VideoFragment, ContactsFragment, MineFragment) tied to a custom bottom tab
 * layout, with tab clicks moving the pager and page changes reselecting the tab. Setup runs in
 * stages: initView builds the pager and starts the websocket, afterInitView prepares the tabs and
 * fetches the global config, and initObservers wires the live data whose config emission then
 * starts IM message observation, the greeting popup, the youth-mode check and home data loading.
 * The current page index is mirrored into BaseApplication.sessionCount, which back handling and
 * tab double-clicks read. Observers registered with observeForever, the JumpManager callback and
 * the IM observers are all removed in onFinishCleanup, and the tab theme and tab bean survive
 * recreation through saved state.
 */
package com.lorrario.elbeza.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.elbeza.common.BaseApplication;
import com.elbeza.common.base.BaseActivity;
import com.elbeza.common.bean.GlobalConfigBean;
import com.elbeza.common.bean.MsgRecentBean;
import com.elbeza.common.bean.TabBean;
import com.elbeza.common.config.GlobalConfigManager;
import com.elbeza.common.config.ScreenShotManager;
import com.elbeza.common.config.EventKeys;
import com.elbeza.common.config.AppConfig;
import com.elbeza.common.livedatabus.BusLiveDataRegistry;
import com.elbeza.common.manager.UserInfoManager;
import com.elbeza.common.plugin.HomeActivitiesImpl;
import com.elbeza.common.utils.CommonUtilsKt;
import com.elbeza.common.utils.ThreadUtils;
import com.elbeza.common.utils.LogUtils;
import com.elbeza.common.utils.StatusBarUtils;
import com.elbeza.common.utils.MessageBus;
import com.elbeza.common.utils.AnalyticsUtils;
import com.elbeza.common.utils.GrayConfigUtils;
import com.elbeza.common.utils.CalculateUtil;
import com.elbeza.common.utils.UserSettingsUtil;
import com.elbeza.common.utils.StringUtils;
import com.fenvanor.chat.ContactsFragment;
import com.fenvanor.chat.PairingActivity;
import com.fenvanor.debug.ChatApp;
import com.fenvanor.nim.notify.NimNotificationManager;
import com.fenvanor.nim.util.ChatUtil;
import com.fenvanor.nim.util.ContactUtilKt;
import com.fenvanor.nim.util.MsgDialogUtilKt;
import com.fenvanor.nim.util.NimUtilKt;
import com.fenvanor.util.PermissionSettingsHelper;
import com.elbeza.common.utils.SpUtils;
import com.netease.nim.uikit.R;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.lorrario.elbeza.MainApplication;
import com.lorrario.elbeza.adapter.MainViewPagerAdapter;
import com.lorrario.elbeza.bean.HomeGreetingsBean;
import com.lorrario.elbeza.business.JumpManager;
import com.lorrario.elbeza.business.JumpCallback;
import com.lorrario.elbeza.databinding.ActivityMainBinding;
import com.lorrario.elbeza.ui.dynamic.DynamicFragment;
import com.lorrario.elbeza.ui.home.FirstFragment;
import com.lorrario.elbeza.ui.home.Fragment.FileCallback;
import com.lorrario.elbeza.ui.home.dialog.YouthModeDialog;
import com.lorrario.elbeza.ui.mine.dialog.AccostMsgDialog;
import com.lorrario.elbeza.ui.mine.fragment.MineFragment;
import com.lorrario.elbeza.ui.video.VideoFragment;
import com.lorrario.elbeza.utils.OldUserReturnHelper;
import com.lorrario.elbeza.widget.dialog.GoBackHomeDialog;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> implements View.OnClickListener {


    /**
     * Tag passed to every LogUtils.logDebug call in this class.
     */
    private String logTag = "MainActivityClass";
    private TabBean tabBean;
    /**
     * Page selected in afterInitView; nothing else writes it, so the first page is selected at
     * start.
     */
    private int selectedTab = 0;
    /**
     * True while the bottom bar is hidden or a JumpCallback has locked scrolling; on the contacts
     * page, onBackPressed then posts to the back-press bus instead of leaving.
     */
    private boolean scrollLocked = false;
    /**
     * Last applied day/night theme; restored from saved state, reapplied in onAttachedToWindow and
     * compared in the greetings observer to detect a change.
     */
    private boolean isDayMode = false;
    /**
     * Only set from saved state; when true, onAttachedToWindow applies the Qixi theme instead of
     * the day/night one.
     */
    private boolean isQixiMode = false;
    /**
     * Mirrors the message-dragging bus; while true, tab clicks are ignored so a drag in the
     * message page is not interrupted.
     */
    private boolean tabChangeBlocked = false;
    /**
     * Created in onAttachedToWindow, so the page callbacks null-check it in case they run earlier.
     */
    private HomeActivitiesImpl homeActivities;
    private ScreenShotManager screenShotManager;


    /**
     * Receivers of the tab layout's top background path; only the first and mine fragments are
     * added in setupViewPager.
     */
    private List<FileCallback> fragments = new ArrayList<>();

    public static void launch(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    /**
     * Tab indices start at 0 and map one-to-one to pager pages. The lambda returns null to satisfy
     * the callback's return type.
     */
    private void initTabListener() {
        binding.layoutMainTab.setOnTabChange(args -> {
            if (tabChangeBlocked) return null;
            //点击的的id（从0开始）
            if (args == 1) {
                //动态tab取消红点
                binding.layoutTabDyc.setUnreadVisible(false);
            }
            // No smooth scroll; the pager's onPageSelected then updates the tab, sessionCount and
            // analytics.
            binding.mainViewpager.setCurrentItem(args, false);
            return null;
        });
    }

    /**
     * 初始化主页面ViewPager
     */
    private void setupViewPager() {
        // The order of addFragment fixes the page indices 0 to 4; the onPageSelected switch,
        // onBackPressed (index 3 is contacts) and the "current_page" extra in onNewIntent all
        // depend on it.
        FirstFragment firstFragment = new FirstFragment();
        DynamicFragment dynamicFragment = new DynamicFragment();
        VideoFragment videoFragment = new VideoFragment();
        MineFragment mineFragment = new MineFragment();
        MainViewPagerAdapter mainViewPagerAdapter = new MainViewPagerAdapter(getSupportFragmentManager(), 1, this);
        mainViewPagerAdapter.addFragment(firstFragment);
        mainViewPagerAdapter.addFragment(dynamicFragment);
        mainViewPagerAdapter.addFragment(videoFragment);
        mainViewPagerAdapter.addFragment(contactsFragment);
        mainViewPagerAdapter.addFragment(mineFragment);
        fragments.add(firstFragment);
        fragments.add(mineFragment);
        binding.mainViewpager.setAdapter(mainViewPagerAdapter);
        // The limit equals the page count (five), so every page stays alive and contactsFragment
        // can be called from this activity even when it is not shown.
        binding.mainViewpager.setOffscreenPageLimit(mainViewPagerAdapter.getCount());

    }

    /**
     * 更新 tab 选中状态
     */
    private void updateTabSelection(int id) {
        binding.layoutMainTab.selectTab(id);
    }

    /**
     * 刷新消息角标和桌面图标
     */
    private void refreshMsgBadge() {
        // One total drives both the message tab count and the launcher icon badge; called from
        // onResume, the unread JumpCallback and the female branch of the config observer.
        int total = ContactUtilKt.getTotalUnReadNum();
        binding.layoutTabMsg.setUnreadCount(total);
        CommonUtilsKt.setAppIconBadge(total);
    }

    /**
     * Created when the activity is constructed, so it already exists when setupViewPager adds it
     * and when other callbacks call it before the contacts page is visited.
     */
    private ContactsFragment contactsFragment = new ContactsFragment();

    /**
     * Registered with observeForever, so it also fires while the activity is stopped; it must be
     * removed in onFinishCleanup. Null emissions are skipped, and each non-null one reruns the
     * whole sequence below.
     */
    private Observer<GlobalConfigBean> globalConfigObserver = (value) -> {
        if (value != null) {
            GrayConfigUtils.applyGrayViewForActivity(this);
            observeNimMessages(true);
            // For female users the visitor counter is zeroed in settings and on the bus, the mine
            // badge is hidden, and the message list and badges are refreshed.
            if (AppConfig.isFemale) {
                UserSettingsUtil.putInt(CommonUtilsKt.getVisitorNumKey(), 0);
                MessageBus.getVisitorChangeBus().postValue(0);
                binding.layoutTabMine.setUnreadVisible(false);
                contactsFragment.refreshMsgList();
                refreshMsgBadge();
            }
            // The force flag from the config goes to the dialog, and the tag it reports on
            // dismissal is forwarded to viewModel.updateStatus.
            if (value.getGreetPopup().isPopup()) {
                //弹窗
                AccostMsgDialog dialog = AccostMsgDialog.newInstance(value.getGreetPopup().isForce());
                dialog.setDismissListener((tag) -> {
                    viewModel.updateStatus(tag);
                });
                dialog.show(getSupportFragmentManager(), AccostMsgDialog.class.getName());
            }
            // Leads to requestHomeData either directly or after the youth-mode dialog.
            checkYouthMode();
            GlobalConfigManager.setFlag(value.isTipsSwitch());
        }
    };

    /**
     * Hiding animates the tab bar height from main_bottom_height to 0 and disables pager swiping;
     * showing does the reverse. For a 150 px bar, hide runs 150 to 0 and each frame writes the
     * value into the layout params. The cast requires the tab layout's parent to be a
     * LinearLayout.
     */
    private void animateBottomBar(boolean hide) {
        this.scrollLocked = hide;
        binding.mainViewpager.setScrollEnabled(!hide);
        int startHeight = hide ? getResources().getDimensionPixelOffset(R.dimen.main_bottom_height) : 0;
        int endHeight = hide ? 0 : getResources().getDimensionPixelOffset(R.dimen.main_bottom_height);
        ValueAnimator animator = ValueAnimator.ofInt(startHeight, endHeight);
        animator.addUpdateListener((animation) -> {
            int currentHeight = (int) animation.getAnimatedValue();
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.layoutMainTab.getLayoutParams();
            params.height = currentHeight;
            binding.layoutMainTab.setLayoutParams(params);
        });
        animator.start();
    }


    /**
     * 处理后台应用唤起主页
     */
    public static void launchWithBundle(Context context, Bundle bundle) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("bundle", bundle);
        context.startActivity(intent);
    }

    /**
     * 按home真正把应用切后台
     */
    private void moveToBackground() {
        ContactUtilKt.setCanUpdate(false);
        moveTaskToBack(true);
    }

    /**
     * 有待处理的会话时弹出回首页弹窗，否则直接切后台
     */
    private void showGoBackHomeDialog() {
        MsgRecentBean pendingSession = ContactUtilKt.getPendingBean();
        if (pendingSession != null) {
            GoBackHomeDialog goBackHomeDialog = new GoBackHomeDialog();
            goBackHomeDialog.setMsgRecentBean(pendingSession);
            goBackHomeDialog.setListener((cancel) -> {
                if (cancel) {
                    moveToBackground();
                } else {
                    ChatUtil.INSTANCE.openChatSession(pendingSession.getSessionId(), "首页");
                }
            });
            goBackHomeDialog.show(getSupportFragmentManager(), "GoBackHomeDialog");
        } else {
            moveToBackground();
        }
    }


    /**
     * 检测是否开启青少年模式
     */
    private void checkYouthMode() {
        long yearMode = UserSettingsUtil.getLong(CommonUtilsKt.getYouthModeKey());
        if (yearMode <= 0L) {
            // 开启青少年模式
            YouthModeDialog.open(true, () -> requestHomeData());
        } else {
            //请求首页数据
            requestHomeData();
        }
    }

    /**
     * 处理首页数据
     */
    private void requestHomeData() {
        // Only result codes 0 and 2 continue to loading; any other code stops here without loading
        // the active list.
        viewModel.checkAppUpdate(false, (i) -> {
            if (i == 0 || i == 2) {
                GlobalConfigBean config = GrayConfigUtils.getGlobalConfig();
                NimNotificationManager.getInstance().setNotificationEnabled(NimNotificationManager.enabled);
                // The regression popup flag is a string and counts only when it equals "true";
                // null is treated as absent.
                boolean has = config.getRegressionAwardPopup() != null && "true".equals(config.getRegressionAwardPopup());
                if (has) {
                    OldUserReturnHelper.showOldUserReturnDialog(() -> {
                        viewModel.loadActiveList();
                        return null;
                    });
                } else {
                    viewModel.loadActiveList();
                }
            }
            return null;
        });
    }

    /**
     * 监听新消息
     */
    private void observeNimMessages(Boolean observer) {
        // Without a message service observer, neither setMainInit nor (un)registration runs.
        // This applies to the false call in cleanup too.
        if (NimUtilKt.getMsgServiceObserve() != null) {
            MsgDialogUtilKt.setMainInit(observer);
            NimUtilKt.getMsgServiceObserve().observeReceiveMessage(nimMessageObserver, observer);
        }
    }

    /**
     * 消息监听
     */
    private com.netease.nimlib.sdk.Observer<List<IMMessage>> nimMessageObserver = list -> {
        // Messages are not handled here but handed on for later processing.
        NimUtilKt.processImMessagesLater(list);
    };
    //总的页面跳转的回调
    private JumpCallback jumpCallback = new JumpCallback() {
        @Override
        public void onUnlockScroll() {
            super.onUnlockScroll();
            scrollLocked = false;
            binding.mainViewpager.setScrollEnabled(true);
        }

        @Override
        public void onBackHome() {
            super.onBackHome();
            showGoBackHomeDialog();
        }

        @Override
        public void onLockScroll() {
            super.onLockScroll();
            scrollLocked = true;
            binding.mainViewpager.setScrollEnabled(false);
        }

        @Override
        public void onUnreadChanged() {
            super.onUnreadChanged();
            refreshMsgBadge();
        }
    };

    /**
     * Added with observeForever in onViewReady and removed in onFinishCleanup; only a true payment
     * state records the recharge event.
     */
    private Observer rechargeObserver = (Observer<Boolean>) aBoolean -> {
        if (aBoolean) {
            AnalyticsUtils.trackEvent("CompleteRecharge");
        }
    };

    /********   下面是Activity的生命周期 等相关      *******/
    @Override
    public void afterInitView() {
        // Runs after the view exists: loads the launch ad, prepares the tabs, binds the tab bean,
        // installs the click and double-click handlers, then fetches the global config, whose
        // result reaches globalConfigObserver.
        GlobalConfigManager.getInstance().getAdLaunch().load();
        binding.layoutMainTab.initTabs();
        binding.layoutMainTab.setTopBgChange((path) -> {
            // Each top background path from the tab layout is forwarded to every registered
            // fragment.
            for (FileCallback fragment : fragments) {
                fragment.onFile(path);
            }
            return null;
        });
        tabBean = GlobalConfigManager.getInstance().getTab();
        //tab数据显示
        bindTabBean();
        initTabListener();
        binding.layoutMainTab.setOnDoubleClick(args -> {
            // When the contacts page is current (sessionCount 3), a double-click reloads its tab;
            // the home double-click bus is posted in every case.
            if (BaseApplication.sessionCount == 3) {
                contactsFragment.reloadCurrentTab();
            }
            MessageBus.getHomeDoubleClickBus().postValue("");
            return null;
        });
        updateTabSelection(selectedTab);
        viewModel.requestSystemUserInfo(() -> null);
        GlobalConfigManager.getInstance().fetchGlobalConfig(false);
    }

    @Override
    public void onViewReady() {
        // Registers the login status observer and the jump callback, tracks message dragging for
        // the lifetime of this activity, and observes payment state forever.
        super.onViewReady();
        //其它初始化都可以加这里
        NimUtilKt.registerLoginStatusObserver(true);
        JumpManager.getInstance().addObservable(jumpCallback);
        //消息页拖动的监听
        MessageBus.getMsgDraggingBus().observe(this, (value) -> {
            tabChangeBlocked = value;
        });
        MainApplication.getMainApplication().payStateLiveData.observeForever(rechargeObserver);
    }

    /**
     * The main screen loads its data in afterInitView and registers its observers in
     * initObservers, which the base class calls right after this.
     */
    @Override
    protected void initData() {
    }

    @Override
    public void initObservers() {
        super.initObservers();
        GlobalConfigManager.getInstance().globalConfigLiveData.observeForever(globalConfigObserver);
        BusLiveDataRegistry.getInstance().getLiveData("unRead_number").observe(this, value -> {
            // The value is normalised through CalculateUtil before parsing; a result that is not
            // numeric would make Integer.valueOf throw.
            int number = Integer.valueOf(CalculateUtil.toIntString(value));
            LogUtils.logDebug(logTag, "number:" + number);
            binding.layoutTabDyc.setUnreadVisible(number > 0);
        });
        BusLiveDataRegistry.getInstance().getLiveData("clear_unRead").observe(this, value -> {
            // True means the dynamic unread state was cleared, which hides the badge.
            boolean cleared = (Boolean) value;
            binding.layoutTabDyc.setUnreadVisible(!cleared);
        });
        MessageBus.getMainBottomAnimBus().observe(this, hide -> animateBottomBar(hide));
        // A new tab bean is rebound and the current page reselected so the updated tabs highlight
        // the visible page.
        GlobalConfigManager.getInstance().tabLiveData.observe(this, bean -> {
            this.tabBean = bean;
            bindTabBean();
            updateTabSelection(binding.mainViewpager.getCurrentItem());
        });
        // A change in the lover-activity flag takes priority; the day/night flag is only checked
        // when that flag is unchanged. Example: loverAct equals the layout's Qixi state, timeFlag
        // is "day" and isDayMode is false, so isDayMode becomes true and setDay(true) runs. The
        // tab is only reselected when page 0 is showing.
        BusLiveDataRegistry.getInstance().getLiveData(EventKeys.HOME_GREETINGS).observe(this, value -> {
            String content = (String) value;
            if (!StringUtils.isEmpty(content)) {
                HomeGreetingsBean bean = CommonUtilsKt.fromJson(content, HomeGreetingsBean.class);
                String timeFlag = bean.getTimeFlag();
                boolean loverAct = bean.isLoverAct();
                if (loverAct != binding.layoutMainTab.getQiXi()) {
                    binding.layoutMainTab.setQiXi(loverAct);
                    if (binding.mainViewpager.getCurrentItem() == 0) {
                        updateTabSelection(0);
                    }
                } else if (isDayMode != "day".equals(timeFlag)) {
                    // The field and the local are assigned together so isDayMode holds the new
                    // state for the next comparison.
                    boolean day = isDayMode = "day".equals(timeFlag);
                    binding.layoutMainTab.setDay(day);
                    if (binding.mainViewpager.getCurrentItem() == 0) {
                        updateTabSelection(0);
                    }
                }
            }
        });
        MessageBus.getVisitorChangeBus().observe(this, count -> binding.layoutTabMine.setUnreadVisible(count > 0));
        viewModel.getVisitorInfoLiveData()
                .observe(this, info -> binding.layoutTabMine.setUnreadVisible(!AppConfig.isFemale && info.getVisitedCount() > 0));
        // The video card guide is scheduled once per emission: after showActiveList completes when
        // data is present, otherwise right away.
        viewModel.activeListData.observe(this, body -> {
            if (body != null) {
                Object data = body.data;
                if (data != null) {
                    viewModel.showActiveList((List) data, 0, () -> {
                        scheduleVideoCardGuide();
                        return null;
                    });
                    return;
                }
            }
            scheduleVideoCardGuide();
        });
        // Only a true value opens PairingActivity, with the pairing tag and a where value of 1.
        viewModel.pairingLiveData.observe(this, show -> {
            if (show) {
                Intent intent = new Intent(this, PairingActivity.class);
                intent.putExtra("tag", EventKeys.PAIRING_TAG);
                intent.putExtra("where", 1);
                startActivity(intent);
            }
        });
    }

    @Override
    protected boolean shouldFitSystemWindow() {
        return false;
    }

    @Override
    protected void initView() {
        StatusBarUtils.setDarkFont(this, true);
        SpUtils.clearDycMoment(this);
        String userId = UserInfoManager.getInstance().getId2().trim();
        String phone = UserInfoManager.getInstance().getStoredPhone().trim();
        AnalyticsUtils.setCrashUserData(this, userId, phone);
        AnalyticsUtils.loginThinking(userId);
        AnalyticsUtils.onUmengProfileSignIn(userId);
        initViewPager();
        
        viewModel.connectWebSocket();

        //进入主页埋点
        AnalyticsUtils.trackEvent("EnterHome");

        initScreenShot();
    }

    /**
     * 初始化截屏
     */
    private void initScreenShot() {
        // Released in onFinishCleanup.
        screenShotManager = new ScreenShotManager(this);
    }

    private void bindTabBean() {
        // The current page index is passed so the tab layout can highlight the visible page.
        binding.layoutMainTab.bindTabBean(viewModel, tabBean, binding.mainViewpager.getCurrentItem());
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void dismissLoadingDialog() {

    }

    @Override
    protected void showLoadingDialog() {

    }

    @Override
    protected void onFinishCleanup() {
        BaseApplication.sessionCount = 0;
        if (screenShotManager != null) {
            screenShotManager.release();
        }
        MainApplication.getMainApplication().payStateLiveData.removeObserver(rechargeObserver);
        observeNimMessages(false);
        NimUtilKt.registerLoginStatusObserver(false);
        JumpManager.getInstance().removeObservable(jumpCallback);
        GlobalConfigManager.getInstance().globalConfigLiveData.removeObserver(globalConfigObserver);
        ThreadUtils.getMainHandler().removeCallbacksAndMessages(null);
    }

    @Override
    protected void onPageHidden() {
        super.onPageHidden();
    }

    @Override
    protected void onPageShown() {
        super.onPageShown();
        LogUtils.logDebug(logTag, "onActivityResume");
        boolean permissionAllowed = PermissionSettingsHelper.isBackgroundPermissionAllowed();
        ChatApp.updateFlag(permissionAllowed);
        viewModel.requestVisitorInfo();
        if (homeActivities != null) {
            homeActivities.onVisibilityChanged(BaseApplication.sessionCount == 0);
        }
    }

    @Override
    public void finish() {
        // The view model is cleared by hand right after finishing.
        super.finish();
        viewModel.onCleared();
    }

    /**
     * 指定用户延迟30秒检查视频卡引导
     */
    public void scheduleVideoCardGuide() {
        if (UserInfoManager.getInstance().getGender2() == EventKeys.FEMALE) {
            ThreadUtils.runOnUiThreadDelayed(() -> viewModel.checkVideoCardGuide(this), 30000L);
        }
    }


    public void initViewPager() {
        setupViewPager();
        binding.mainViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Page 4 records no event; page 3 leaves tracking to the contacts fragment.
                switch (position) {
                    case 0:
                        //进入首页面埋点
                        AnalyticsUtils.trackEvent("EnterHome");
                        break;
                    case 1:
                        AnalyticsUtils.trackEvent("DynamicPage");
                        break;
                    case 2:
                        AnalyticsUtils.trackEvent("CoverVideoPage");
                        break;
                    case 3:
                        //进入消息tab了
                        contactsFragment.trackMessageTab();
                        break;

                }
                updateTabSelection(position);
                // Other code reads sessionCount as the current page index: back handling,
                // double-click and onPageShown.
                BaseApplication.sessionCount = position;
                if (homeActivities != null) {
                    homeActivities.onVisibilityChanged(position == 0);
                }
                // Posts true only for page 0, so listeners can tell whether the home page is
                // showing.
                BusLiveDataRegistry.getInstance().getLiveData("IS_HOME").postValue(position == 0);
                // The gray effect is reapplied after each page change.
                GrayConfigUtils.applyGrayViewForActivity(MainActivity.this);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getSupportFragmentManager().getFragments();
        if (getSupportFragmentManager().getFragments().size() > 0) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        // Reinstalls the tab listener, pushes a restored tab bean back to GlobalConfigManager,
        // reapplies the Qixi or day theme and the last tab, then creates the home activities
        // observer bound to this lifecycle.
        super.onAttachedToWindow();
        LogUtils.logDebug(logTag, "onAttachedToWindow");
        initTabListener();
        if (tabBean != null) {
            GlobalConfigManager.getInstance().setTab(tabBean);
        }
        binding.layoutMainTab.initTabs();
        if (isQixiMode) {
            binding.layoutMainTab.setQiXi(isQixiMode);
        } else {
            binding.layoutMainTab.setDay(isDayMode);
        }
        binding.layoutMainTab.setLastTabView(binding.mainViewpager.getCurrentItem());
        //tab数据显示
        bindTabBean();
        homeActivities = new HomeActivitiesImpl(this, true);
        getLifecycle().addObserver(homeActivities);
        homeActivities.loadIfEnabled();
    }

    @Override
    public void onBackPressed() {
        //嵌套时处理
        if (BaseApplication.sessionCount == 3 && binding.mainViewpager.getCurrentItem() == 3) {
            if (scrollLocked) {
                MessageBus.getBackPressBus().postValue("");
                return;
            }
        }
        if (BaseApplication.getInstance().getCurrentActivity() != null && BaseApplication.getInstance().getCurrentActivity() instanceof MainActivity) {
            if (AppConfig.isFemale) {
                //执行home操作
                moveToBackground();
            } else {
                //消息tab数量未变化
                int unReadNum = ContactUtilKt.getTotalUnReadNum();
                if (unReadNum == 0 || unReadNum == ContactUtilKt.getSelfBean().getUnReadNum() + ContactUtilKt.getVisitorBean().getUnReadNum()) {
                    moveToBackground();
                } else {
                    ContactUtilKt.checkUnReadChange(true);
                }
            }
        } else {
            if (BaseApplication.getInstance().getCurrentActivity() != null) {
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 更新新的 intent
        setIntent(intent);
        if (intent.hasExtra("bundle")) {
            Bundle bundle = intent.getBundleExtra("bundle");
            if (bundle.containsKey("current_page")) {
                int targetPosition = bundle.getInt("current_page");
                binding.mainViewpager.setCurrentItem(targetPosition, false);
            }
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Contact list updates stay off while the activity is paused.
        ContactUtilKt.setCanUpdate(false);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        // The bundle's class loader is adjusted before super reads the saved state; missing keys
        // keep the current field values.
        CommonUtilsKt.fixBundleClassLoader(this, savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            isDayMode = savedInstanceState.getBoolean("key_day", isDayMode);
            isQixiMode = savedInstanceState.getBoolean("key_qixi", isQixiMode);
            Bundle tabBundle = savedInstanceState.getBundle("key_tab");
            if (tabBundle != null) {
                tabBean = (TabBean) tabBundle.getSerializable("key_tab");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recounts unread messages each time the activity resumes.
        refreshMsgBadge();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // Saves the tab layout's actual day and Qixi state rather than the fields, and wraps the
        // tab bean in a nested bundle under "key_tab" that onRestoreInstanceState unwraps.
        super.onSaveInstanceState(outState);
        if (outState != null) {
            outState.putBoolean("key_day", binding.layoutMainTab.getDay());
            outState.putBoolean("key_qixi", binding.layoutMainTab.getQiXi());
            Bundle tabBundle = new Bundle();
            tabBundle.putSerializable("key_tab", binding.layoutMainTab.getTabBean());
            outState.putBundle("key_tab", tabBundle);
        }
    }


}

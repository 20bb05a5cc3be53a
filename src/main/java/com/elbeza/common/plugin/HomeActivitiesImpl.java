/*
 * Shows a draggable floating banner panel on the home page or another page. loadIfEnabled requests
 * banners, and when the request ends, whether with an error or not, the panel is attached if the
 * page is visible. initView builds the banner, indicator and close button from whatever bannerList
 * holds at that point. onVisibilityChanged records page visibility: before attachment it can
 * attach the panel, and afterwards it only hides or shows the content view. Closing hides the
 * panel, clears a global AppConfig flag so later loadIfEnabled calls skip the request, and
 * detaches the panel.
 */
package com.elbeza.common.plugin;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;

import com.elbeza.common.BaseApplication;
import com.elbeza.common.R;
import com.elbeza.common.base.web.WebActivity;
import com.elbeza.common.bean.BaseRequestBody;
import com.elbeza.common.bean.HomeBannerBean;
import com.elbeza.common.bean.MainEventBus;
import com.elbeza.common.config.AppConfig;
import com.elbeza.common.config.EventKeys;
import com.elbeza.common.net.ApiClient;
import com.elbeza.common.net.ApiService;
import com.elbeza.common.net.CallbackObserver;
import com.elbeza.common.net.ResponseCallback;
import com.elbeza.common.utils.CommonUtils;
import com.elbeza.common.utils.DebounceClickListener;
import com.elbeza.common.view.plugin.PanelPluginLayout;
import com.scwang.smartrefresh.layout.util.SmartUtil;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.HashMap;
import java.util.List;

public class HomeActivitiesImpl extends PanelPluginLayout {

    private final FragmentActivity activity;
    private final int screenHeight;

    private Banner banner;
    private CircleIndicator indicator;
    private AppCompatImageView closeButton;
    private TouchMoveLayout touchMoveLayout;

    /**
     * Both margins are in pixels and are handed to TouchMoveLayout: 0 and 200dp on the home page,
     * 140dp and 220dp on other pages.
     */
    private int bottomMargin = 0;
    private int initBottomMargin = 0;

    /**
     * Starts true, so a request that ends before any visibility callback attaches the panel at
     * once.
     */
    private boolean pageVisible = true;
    /**
     * Once set by the close button, onVisibilityChanged ignores every later call.
     */
    private boolean closed;
    private boolean bannersLoaded;

    private boolean homePage;

    public HomeActivitiesImpl(Context context, boolean homePage) {
        this.homePage = homePage;
        this.activity = (FragmentActivity) context;
        this.screenHeight = CommonUtils.getScreenHeight(activity);
        if (homePage) {
            bottomMargin = SmartUtil.dp2px(0f);
            initBottomMargin = SmartUtil.dp2px(200f);
        } else {
            bottomMargin = SmartUtil.dp2px(140f);
            initBottomMargin = SmartUtil.dp2px(220f);
        }
    }

    private List<HomeBannerBean> bannerList;
    private void loadBanners() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", homePage ? EventKeys.BANNER_PAGE_HOME : EventKeys.BANNER_PAGE_OTHER);
        CallbackObserver<BaseRequestBody<List<HomeBannerBean>>> subscriber = new CallbackObserver<>(new ResponseCallback<BaseRequestBody<List<HomeBannerBean>>>() {
            @Override
            public void onError(int code, String msg) {
                // An error still counts as loaded, so the panel attaches with a null list, and
                // initView then hides the banner, close button and indicator.
                bannersLoaded = true;
                if (pageVisible) showPanel();
            }

            @Override
            public void onSuccess(BaseRequestBody<List<HomeBannerBean>> result) {
                bannerList = result.data;
                bannersLoaded = true;
                if (pageVisible) showPanel();
            }
        }, false);
        ApiClient.with(activity).request(ApiClient.create(ApiService.class).getHomeBanners(params), subscriber);
        // Registered so the dispose call in onDestroy also cancels a request that is still
        // running.
        compositeDisposable.add(subscriber);
    }

    private void initBanner() {
        banner.setBannerRound2(activity.getResources().getDimensionPixelSize(R.dimen.dp_4)).setIndicator(indicator, false);
    }

    private void initCloseButton() {
        closeButton.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onSafeClick(View v) {
                closed = true;
                if (homePage) {
                    // The flags are static, so closing here also stops loadIfEnabled for every
                    // later panel of the same page kind.
                    AppConfig.SHOW_HOME_ACTIVITIES = false;
                } else {
                    AppConfig.SHOW_OTHER_ACTIVITIES = false;

                }
                touchMoveLayout.setVisibility(View.GONE);
                banner.destroy();
                detachView();
            }
        });
    }


    private void onBannerClick(HomeBannerBean banner) {
        int linkType = banner.getLinkType(); // 2内部路由
        String link = banner.getLink();
        //只接受http 链接，
        if (linkType != 2 && link != null && link.contains("http")) {
            if (!TextUtils.isEmpty(link)) {
                String title = banner.getName();
                WebActivity.startWebActivity(activity, link, title);
            }
        } else {
            MainEventBus event = new MainEventBus();
            event.type = "bannerGoToLink";
            event.url = link;
            BaseApplication.getInstance().onMainEvent(event);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_home_activities;
    }

    @Override
    protected void initView() {
        touchMoveLayout = (TouchMoveLayout) findView(R.id.ll_home_activities_root);
        touchMoveLayout.setScreenHeight(screenHeight);
        touchMoveLayout.setBottomMargin(bottomMargin);
        touchMoveLayout.setInitBottomMargin(initBottomMargin);
        touchMoveLayout.setIsHomePage(homePage);

        banner = (Banner) findView(R.id.banner_home_activities);
        indicator = (CircleIndicator) findView(R.id.indicator_home_activities_banner);
        closeButton = (AppCompatImageView) findView(R.id.iv_home_activities_close);

        banner.setIntercept(false);
        banner.addBannerLifecycleObserver(activity);
        initBanner();
        initCloseButton();

        // An empty or missing list leaves only the draggable container, with no banner, close
        // button or indicator.
        if (bannerList == null || bannerList.size() <= 0) {
            banner.setVisibility(View.GONE);
            closeButton.setVisibility(View.GONE);
            indicator.setVisibility(View.GONE);
        } else {
            // The indicator appears only for two or more banners.
            indicator.setVisibility(bannerList.size() <= 1 ? View.GONE : View.VISIBLE);
            banner.setAdapter(new LiveActivitiesBannerAdapter(bannerList)).setOnBannerListener((data, position) -> {
                // Rapid repeated taps are dropped before any navigation.
                if (CommonUtils.isFastClick()) return;
                onBannerClick((HomeBannerBean) data);
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeDisposable.dispose();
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

    public void loadIfEnabled() {
        // The flag checked depends on homePage, matching the flag the close button clears.
        if (homePage ? AppConfig.SHOW_HOME_ACTIVITIES : AppConfig.SHOW_OTHER_ACTIVITIES) {
            loadBanners();
        }
    }

    public void updateVisibility(Boolean isPlaying) {
        if (touchMoveLayout != null) {
            // Reads the other-page flag and an isPlaying value supplied by the caller. Before
            // initView, touchMoveLayout is null and the call does nothing.
            if (AppConfig.SHOW_OTHER_ACTIVITIES && !isPlaying) {
                touchMoveLayout.setVisibility(View.VISIBLE);
            } else {
                touchMoveLayout.setVisibility(View.GONE);
            }
        }
    }

    public void showPanel() {
        // The isInitialized guard stops a second attach, since the request callbacks and
        // onVisibilityChanged can both reach this method.
        if (!isInitialized()) attachToActivity(activity);
    }

    /**
     * The visibility is stored even when closed. While the panel is not attached, it is attached
     * only when the page becomes visible after the banner request has ended.
     */
    public void onVisibilityChanged(boolean visible) {
        this.pageVisible = visible;
        if (closed) return;
        if (isInitialized()) {
            contentView.setVisibility(visible ? View.VISIBLE : View.GONE);
        } else if (pageVisible && bannersLoaded) {
            showPanel();
        }
    }
}

/*
 * Builds the "mine" profile page: user header, relation counts, coin and income totals, VIP entry,
 * banners, visitor badge and a sign-in pager. Cached user info fills the page in initView, and
 * user refreshes observed from onPrepare go through updateUserInfo, which also rebuilds the
 * sign-in tabs when the VIP flag changes. The top background comes either from a greeting payload
 * or from a file passed to onFile, and once a file is set it takes precedence over the greeting.
 * onResume reloads sign info once per calendar day and reloads the greeting when resumes are more
 * than a second apart. The background file path is kept across recreation through the saved state
 * bundle.
 */
package com.lorrario.elbeza.ui.mine.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.elbeza.common.CommFragmentStateAdapter;
import com.elbeza.common.base.BaseFragment;
import com.elbeza.common.base.web.WebActivity;
import com.elbeza.common.bean.UserInfo;
import com.elbeza.common.bean.VisitorInfoBean;
import com.elbeza.common.config.EventKeys;
import com.elbeza.common.config.AppConfig;
import com.elbeza.common.image.ImageLoader;
import com.elbeza.common.livedatabus.BusLiveDataRegistry;
import com.elbeza.common.manager.UserInfoManager;
import com.elbeza.common.net.HttpsConfig;
import com.elbeza.common.utils.ARouterUtilKt;
import com.elbeza.common.utils.DateFormatUtils;
import com.elbeza.common.utils.JsonUtil;
import com.elbeza.common.utils.StatusBarUtils;
import com.elbeza.common.utils.AppInfoUtils;
import com.elbeza.common.utils.MessageBus;
import com.elbeza.common.utils.AnalyticsUtils;
import com.elbeza.common.utils.CalculateUtil;
import com.elbeza.common.utils.UserSettingsUtil;
import com.elbeza.common.utils.CommonUtils;
import com.elbeza.common.utils.DebounceClickListener;
import com.elbeza.common.utils.DateUtils2;
import com.elbeza.common.utils.StringUtils;
import com.elbeza.common.view.magicindicator.CommonNavigator;
import com.elbeza.common.view.magicindicator.helper.adapter.ColorTitleAdapter;
import com.elbeza.common.view.magicindicator.helper.adapter.ClickDispatch;
import com.elbeza.common.view.magicindicator.navigator.adapter.PagerIndicator;
import com.elbeza.common.viewmodel.AppViewModel;
import com.fenvanor.chat.friend.FriendActivity;
import com.fenvanor.nim.util.ChatUtil;
import com.fenvanor.nim.util.NimUtilKt;
import com.lorrario.elbeza.R;
import com.lorrario.elbeza.bean.HomeGreetingsBean;
import com.lorrario.elbeza.bean.SignInfo;
import com.lorrario.elbeza.databinding.FragmentMineBinding;
import com.lorrario.elbeza.ui.MainViewModel;
import com.lorrario.elbeza.ui.home.Fragment.FileCallback;
import com.lorrario.elbeza.ui.mine.activity.AuthActivity;
import com.lorrario.elbeza.ui.mine.activity.EditInfoActivity;
import com.lorrario.elbeza.ui.mine.activity.IncomeActivity;
import com.lorrario.elbeza.ui.mine.activity.MineCoinActivity;
import com.lorrario.elbeza.ui.mine.activity.VipActivity;
import com.lorrario.elbeza.ui.mine.dialog.SignInDialog;
import com.lorrario.elbeza.ui.mine.viewModel.MineViewModel;
import com.lorrario.elbeza.utils.DialogHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public class MineFragment extends BaseFragment<FragmentMineBinding,MineViewModel> implements View.OnClickListener , FileCallback {

    private MainViewModel mainViewModel;
    private AppViewModel appViewModel;
    /**
     * Background file handed in by onFile; while it is non-null, applyGreetings leaves the top
     * image alone.
     */
    private File topBgFile = null;
    /**
     * Absolute path of topBgFile, written to the saved state so the image can be reloaded after
     * recreation.
     */
    private String topBgPath;
    /**
     * Together with lastVip, lets setupSignInTabs skip rebuilding unless this is the first build
     * or the VIP flag has changed since the last build.
     */
    private boolean signInInitialized;
    private boolean lastVip;
    /**
     * Kept so the previous callback can be unregistered before a rebuild registers a new one.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback;
    /**
     * Uptimes of the last two onResume calls, oldest first; both slots start as 0.
     */
    private long[] clickTimestamps = new long[2];
    private static final String KEY_TOP_BG_PATH = "topBgPath";


    // 用户信息
    private Observer<UserInfo> userInfoObserver = new Observer<UserInfo>() {
        @Override
        public void onChanged(UserInfo userInfo) {
            updateUserInfo(userInfo);
        }
    };

    /**
     * Shows the consecutive sign-in day count from the loaded sign info on the day badge.
     */
    private void updateSignDay(SignInfo signInfo){
        int sign =  signInfo.getContinuityDays();
        binding.layoutSignIn.tvSignDay.showSignDays(sign);
    }

    /**
     * Wall-clock time of the last sign-info reload done in onResume; it starts at 0, which never
     * counts as the same day as now.
     */
    private long lastRefreshTime;
    /**
     * Builds the title tabs and pages for the sign-in pager: one coin tab, plus a VIP tab for VIP
     * users. The titles array and the fragments list are built in the same order, so tab i always
     * matches page i.
     */
    private void setupSignInTabs() {
        boolean isVip = UserInfoManager.getInstance().isVip2();
        if (signInInitialized && lastVip == isVip) {
            return;
        }

        lastVip = isVip;
        signInInitialized = true;

        int[] titles;
        if (isVip) {
            titles = new int[]{com.netease.nim.uikit.R.string.coin_sign_in, com.netease.nim.uikit.R.string.vip_sign_in};
        } else {
            titles = new int[]{com.netease.nim.uikit.R.string.coin_sign_in};
        }
        CommonNavigator commonNavigator = new CommonNavigator(requireContext());
        commonNavigator.setLeftPadding((int) getResources().getDimension(com.netease.nim.uikit.R.dimen.dp_15));
        commonNavigator.setTitleMarginEnd((int) getResources().getDimension(com.netease.nim.uikit.R.dimen.dp_20));
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setScrollPivotX(0.8f);

        // Returns no indicator for the title strip.
        ColorTitleAdapter titleAdapter = new ColorTitleAdapter(requireContext(), titles) {
            @Override
            public PagerIndicator getIndicator(Context context) {
                return null;
            }
        };
        titleAdapter.setTextSize(getResources().getDimensionPixelSize(com.netease.nim.uikit.R.dimen.dp_16));
        titleAdapter.setSelectedColor(ContextCompat.getColor(requireContext(), com.netease.nim.uikit.R.color.black_50));
        commonNavigator.setAdapter(titleAdapter);

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(SignInFragment.newInstance());
        if (isVip) fragments.add(VipSignInFragment.newInstance());

        // The factory hands back the prebuilt instances by position, so the pager shows the same
        // objects held in the fragments list.
        CommFragmentStateAdapter<Fragment> fragmentFragmentStateAdapter = new CommFragmentStateAdapter<>(this, new CommFragmentStateAdapter.FragmentFactory<Fragment>() {
            @NonNull
            @Override
            public Fragment newFragment(Fragment parent, int position) {
                return fragments.get(position);
            }
        });
        fragmentFragmentStateAdapter.setData(fragments);

        binding.layoutSignIn.layoutSign.setNavigator(commonNavigator);
        binding.layoutSignIn.vpSign.setAdapter(fragmentFragmentStateAdapter);
        // The limit equals the page count (1 or 2), so every sign-in page stays created while off
        // screen.
        binding.layoutSignIn.vpSign.setOffscreenPageLimit(fragments.size());

        titleAdapter.setClickListener(new ColorTitleAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                binding.layoutSignIn.vpSign.setCurrentItem(position);
            }

            @Override
            public void onItemDoubleClick(int index) {
                ClickDispatch.onItemClick(this, index);
            }
        });

        // Without this, each rebuild after a VIP change would add another callback to the same
        // pager.
        if (pageChangeCallback != null) {
            binding.layoutSignIn.vpSign.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageScrollStateChanged(int state) {
                binding.layoutSignIn.layoutSign.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                binding.layoutSignIn.layoutSign.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                binding.layoutSignIn.layoutSign.onPageSelected(position);
                // The day badge shows only on the first (coin) page; selecting the VIP page at
                // index 1 hides it.
                binding.layoutSignIn.tvSignDay.setVisibility(position != 0 ? View.GONE : View.VISIBLE);
            }
        };
        binding.layoutSignIn.vpSign.registerOnPageChangeCallback(pageChangeCallback);


        // Opens on the last page: the VIP page (index 1) for VIP users, the only page (index 0)
        // otherwise.
        binding.layoutSignIn.vpSign.setCurrentItem(fragments.size() - 1, false);
    }

    /**
     * Applies the greeting payload, which is JSON text: it loads the payload's background image
     * and either fills the complete-info prompt, with its highlight part in red, or hides the
     * prompt. Empty text changes nothing.
     */
    private void applyGreetings(String data) {
        // A background file from onFile takes precedence over the greeting image.
        if (topBgFile != null) return;
        if (!StringUtils.isEmpty(data)) {
            HomeGreetingsBean data1 = JsonUtil.fromJsonToClass(data, HomeGreetingsBean.class);
            String backgroundImg = data1.getBackgroundImg();
            ImageLoader.loadImageWithPlaceholder(getContext(), backgroundImg, binding.ivTopBg, com.netease.nim.uikit.R.drawable.mine_my_bg);
            HomeGreetingsBean.SupplyInfoTipsTDO supplyInfoTips = data1.getSupplyInfoTips();
            if (supplyInfoTips != null) {

                binding.clCompleteInfo.setVisibility(View.VISIBLE);
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(supplyInfoTips.getSupplyInfoTips());
                // The highlight covers [start1, end1); e.g. tips "Complete your profile to earn
                // coins" with highlight "earn coins" give start1 25 and end1 35.
                int start1 = supplyInfoTips.getSupplyInfoTips().indexOf(supplyInfoTips.getSupplyInfoHigh());
                int end1 = start1 + supplyInfoTips.getSupplyInfoHigh().length();
                // Red is applied whenever the highlight is found; -1 falls back to plain text.
                if (start1 >= 0) {
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(requireContext(), com.netease.nim.uikit.R.color.red)), start1, end1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    binding.tvComplete.setText(spannableStringBuilder);
                } else {
                    binding.tvComplete.setText(supplyInfoTips.getSupplyInfoTips());
                }
            } else {
                binding.clCompleteInfo.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Copies a user snapshot into the header, relation counts, coin and income totals, VIP row,
     * avatar state and visitor count; a null snapshot leaves the page unchanged. It runs from
     * initView with the cached info and from each refresh, and ends with setupSignInTabs, so a VIP
     * change also rebuilds the sign-in tabs.
     */
    private void updateUserInfo(UserInfo userInfo) {
        if (userInfo == null) return;
        String avatar = userInfo.getAvatar();
        binding.layoutInfo.ivAvatar.loadAvatar(avatar);
        binding.layoutInfo.tvNickName.setText(userInfo.getNickname());
        binding.layoutInfo.tvId.setUserId(userInfo.getVuId());
        userInfo.getGender();
        userInfo.getAge();
        UserInfo.CoinDTO coin = userInfo.getCoin();
        // The coin and integral parts are optional; when one is absent, the total already on
        // screen stays.
        if (coin != null) {
            binding.layoutOwn.layoutCoin.setNumText(coin.getActiveAmount());
        }
        int fan = userInfo.getFans();
        binding.layoutRelationShip.layoutFan.setNum(fan);
        int follow = userInfo.getFollow();
        binding.layoutRelationShip.layoutFollow.setNum(follow);
        int friends = userInfo.getFriends();
        binding.layoutRelationShip.layoutFriend.setNum(friends);
        UserInfo.IntegralDTO integral = userInfo.getIntegral();
        if (integral != null) {
            binding.layoutOwn.layoutIncome.setNumText(integral.getTotalAmount());
        }

        boolean vip = userInfo.isVip();

        binding.layoutVip.tvVip.setText(UserInfoManager.getInstance().buildVipGiftSpannable(com.netease.nim.uikit.R.string.open_vip_to_get_coin, com.netease.nim.uikit.R.color.red));
        // The open button is hidden for VIP users and shown otherwise.
        binding.layoutVip.tvOpen.setVisibility(vip ? View.GONE : View.VISIBLE);

        binding.layoutInfo.ivAvatar.updateUploadState(userInfo.isAvatarVerifying(), true);
        // The upload hint and its triangle use INVISIBLE rather than GONE, so the layout keeps
        // their space when an avatar exists.
        binding.layoutInfo.tvUploadAvatar.setVisibility(UserInfoManager.getInstance().isExistsAvatar2() ? View.INVISIBLE : View.VISIBLE);
        binding.layoutInfo.ivAvatarTriangle.setVisibility(UserInfoManager.getInstance().isExistsAvatar2() ? View.INVISIBLE : View.VISIBLE);

        binding.layoutOwn.layoutVisitors.setNum(userInfo.getVisitor());

        setupSignInTabs();
    }


    /**
     * Shows the upload-avatar dialog at most once per calendar day per account while the user has
     * no avatar. The last shown time is stored under the account id followed by "upload_avatar"; a
     * missing entry reads as 0, so the first check shows the dialog. The time is saved before the
     * dialog opens.
     */
    private void checkUploadAvatarTip() {
        if (!UserInfoManager.getInstance().isExistsAvatar2()) {
            long lastTime = UserSettingsUtil.getLongWithDefault(NimUtilKt.getCurrentAccount() + "upload_avatar", 0L);
            if (!DateUtils2.isSameDay(DateFormatUtils.currentTimeMillis(), lastTime)) {
                UserSettingsUtil.putLong(NimUtilKt.getCurrentAccount() + "upload_avatar", DateFormatUtils.currentTimeMillis());
                DialogHelper.showUploadAvatarDialog();
            }
        }
    }

    @Override
    protected void onReadArguments(Bundle bundle) {
    }

    @Override
    protected void initView() {
        // AppViewModel is scoped to this fragment, while MainViewModel comes from the activity and
        // is therefore shared with it.
        appViewModel = new ViewModelProvider(this).get(AppViewModel.class);
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        // With the task-entrance flag on and the app on one specific distribution channel, the
        // invite and task entries are hidden; otherwise both are shown.
        if (AppConfig.hideTaskEntrance && "_kuaishou".equals(AppInfoUtils.getChannelName())) {
            binding.layoutMineSetting.layoutInviteFriend.setVisibility(View.GONE);
            binding.layoutMineSetting.layoutTask.setVisibility(View.GONE);
        } else {
            binding.layoutMineSetting.layoutInviteFriend.setVisibility(View.VISIBLE);
            binding.layoutMineSetting.layoutTask.setVisibility(View.VISIBLE);
        }

        // Fills the page from cached info at once, before any refresh arrives.
        updateUserInfo(UserInfoManager.getInstance().getCachedUserInfo());


        binding.layoutInfo.getRoot().setOnClickListener(this);
        binding.layoutRelationShip.layoutFollow.setOnClickListener(this);
        binding.layoutRelationShip.layoutFan.setOnClickListener(this);
        binding.layoutRelationShip.layoutFriend.setOnClickListener(this);

        binding.layoutOwn.layoutVisitors.setOnClickListener(this);

        binding.layoutVip.getRoot().setOnClickListener(this);
        binding.layoutOwn.layoutCoin.setOnClickListener(this);
        binding.layoutOwn.layoutIncome.setOnClickListener(this);
        binding.layoutMineSetting.layoutInviteFriend.setOnClickListener(this);
        binding.layoutMineSetting.layoutTask.setOnClickListener(this);
        binding.layoutMineSetting.layoutAuth.setOnClickListener(this);
        binding.layoutMineSetting.layoutServiceCenter.setOnClickListener(this);
        binding.layoutMineSetting.layoutSetting.setOnClickListener(this);
        binding.layoutMineSetting.golddeposits.setOnClickListener(this);
        binding.layoutMineSetting.layoutFeedback.setOnClickListener(this);
        binding.layoutInfo.ivAvatar.setOnClickListener(this);

        // 顶部背景图
        BusLiveDataRegistry.getInstance().getLiveData(EventKeys.HOME_GREETING_KEY).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object data) {
                // The greeting key carries its payload as a String, which is cast here and passed
                // to applyGreetings.
                String info = (String) data;
                applyGreetings(info);
            }
        });

        viewModel.signInfoData.observe(this, new Observer<SignInfo>() {
            @Override
            public void onChanged(SignInfo signInfo) {
                updateSignDay(signInfo);
            }
        });
        // The banner live data can carry results for other positions; only results whose
        // other-data value converts to the mine banner code are shown here.
        appViewModel.getBannerLiveData().observe(this, bannerData -> {
            if (bannerData.isSuccess()) {
                int company = Integer.valueOf(CalculateUtil.toIntString(bannerData.getOtherData()));
                if (company == EventKeys.MINE_BANNER_CODE) {
                    binding.layoutMineBanner.setBanner((ArrayList) bannerData.getPostData());
                }
            }
        });

        mainViewModel.getVisitorInfoLiveData().observe(this, new Observer<VisitorInfoBean>() {
            @Override
            public void onChanged(VisitorInfoBean visitorInfoBean) {
                // When the hide-visitor-count flag is on, the badge is forced to 0.
                binding.layoutOwn.layoutVisitors.setUnreadCount(AppConfig.hideVisitorCount?0:visitorInfoBean.getVisitedCount());
            }
        });

        MessageBus.getVisitorChangeBus().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The visitor bus pushes a count directly and updates the same badge under the
                // same flag.
                binding.layoutOwn.layoutVisitors.setUnreadCount(AppConfig.hideVisitorCount?0:integer);
            }
        });

        // A file received before the view was built is applied again now that binding exists.
        if (topBgFile != null){
            onFile(topBgFile);
        }

    }

    @Override
    protected void onPrepare() {
        StatusBarUtils.initStatusBar(this, binding.layoutInfo.clInfo, true);
        LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) binding.rlTop.getLayoutParams();
        // Adds dp_12 to the top area's current height each time this runs.
        ll.height += getResources().getDimensionPixelOffset(com.netease.nim.uikit.R.dimen.dp_12);
        binding.rlTop.setLayoutParams(ll);

        // User refreshes are observed with this fragment as lifecycle owner and go through
        // updateUserInfo.
        UserInfoManager.getInstance().getRefreshUserLiveData().observe(this, userInfoObserver);

        binding.layoutMineBanner.addItemDecoration(getResources().getDimensionPixelOffset(com.netease.nim.uikit.R.dimen.dp_15));

        binding.btnOpen.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onSafeClick(View view) {
                EditInfoActivity.launch(requireContext());
            }
        });

        binding.ivCloseComplete.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onSafeClick(View view) {
                // Closing the prompt hides it at once and then sends a request through the view
                // model.
                binding.clCompleteInfo.setVisibility(View.GONE);
                viewModel.submitBareRequest();
            }
        });
    }

    @Override
    protected void onFragmentResume() {
    }

    @Override
    protected void onBeforeDetach() {
    }


    @Override
    protected void onFirstVisible() {
        // On first visibility: maybe show the daily avatar prompt, request this page's banners
        // (matched in the banner observer by the same code), and load sign info.
        checkUploadAvatarTip();
        appViewModel.requestBanners(EventKeys.MINE_BANNER_CODE);
        viewModel.loadSignInfo();
    }

    public void showSignInDialog() {
        SignInDialog.newInstance().show(getChildFragmentManager(), "SignInDialog");
    }

    @Override
    public void onFile(@NonNull File file) {
        // Stores the file and its path, then loads it into the top image; without a context only
        // the file and path are kept, and initView applies them later.
        topBgFile = file;
        topBgPath = file.getAbsolutePath();
        if (getContext() != null) {
            // The loader's callback sets the drawable; returning null satisfies the Kotlin
            // function type.
            ImageLoader.loadFileAsDrawable(getContext(), file, new Function1<Drawable, Void>() {
                @Override
                public Void invoke(Drawable drawable) {
                    binding.ivTopBg.setImageDrawable(drawable);
                    return null;
                }
            });
        }
    }


    @Override
    public void onClick(View view) {
        // Routes taps from the views registered in initView; taps that CommonUtils reports as too
        // fast are dropped.
        if (CommonUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            // The coin row and the gold deposits entry open the same page with report type "3".
            case R.id.layout_coin:
            case R.id.golddeposits:
                MineCoinActivity.startWithReportType(requireContext(), "3");
                break;
            case R.id.ivAvatar:
                EditInfoActivity.launch(getActivity());
                break;
            // FriendActivity gets 2 for fans, 1 for follows and 0 for friends.
            case R.id.layoutFan:
                FriendActivity.start(requireContext(), 2);
                break;
            case R.id.layoutFollow:
                FriendActivity.start(requireContext(), 1);
                break;
            case R.id.layoutFriend:
                FriendActivity.start(requireContext(), 0);
                break;
            case R.id.layout_task:
                AnalyticsUtils.trackEvent("TaskCenter");
                WebActivity.startWebActivity(requireContext(), HttpsConfig.TASK_CENTER_URL,"");
                break;
            case R.id.layout_auth:
                AuthActivity.start(requireContext());
                break;
            case R.id.layout_service_center:
                WebActivity.startWebActivity(requireContext(), HttpsConfig.SERVICE_CENTER_URL,"");
                break;
            case R.id.layout_setting:
                ARouterUtilKt.navigate("/app/SettingActivity", postcard -> null);
                break;
            case R.id.layout_invite_friend:
                AnalyticsUtils.trackEvent("InviteFriend");
                WebActivity.startWebActivity(requireContext(), HttpsConfig.INVITE_FRIEND_URL,"");
                break;
            case R.id.layout_income:
                IncomeActivity.start(requireContext());
                break;
            case R.id.layout_feedback:
                ARouterUtilKt.navigate("/ui/mine/activity/FeedbackActivity", postcard -> null);
                break;
            case R.id.layout_vip:
                VipActivity.launchVipNewPage(requireContext(), "我的");
                break;
            case R.id.layout_info:
                // Nothing happens when no user info is cached yet.
                UserInfo cachedUserInfo = UserInfoManager.getInstance().getCachedUserInfo();
                if (cachedUserInfo == null) {
                    break;
                }
                String id = cachedUserInfo.getId();
                AnalyticsUtils.trackEvent("PreviewInformation");
                ARouterUtilKt.toUserHome(id);
                break;
            case R.id.layout_visitors:
                ChatUtil.INSTANCE.gotoVisitorActivity();
                break;
            case R.id.tvSignDay:
                showSignInDialog();
                break;
            default:

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reports "EnterMyPage" on pause, pairing with the timeEvent call on the same name in
        // onResume.
        AnalyticsUtils.trackEvent("EnterMyPage");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume times the page event, reloads sign info once per calendar day, reloads the
        // greeting when resumes are more than a second apart, and reports daily event "7".
        AnalyticsUtils.timeEvent("EnterMyPage");

        UserInfoManager.getInstance().getRefreshUserLiveData();

        long now = DateFormatUtils.currentTimeMillis();
        // True on the first resume, since lastRefreshTime is 0, and then on the first resume of
        // each new day.
        if (!DateUtils2.isSameDay(now, lastRefreshTime)) {
            viewModel.loadSignInfo();
            lastRefreshTime = now;
        }

        // Shifts the two-slot history left and puts the current uptime last. E.g. resumes at 5000
        // and 5600 ms give a gap of 600, so no reload; a later resume at 7000 compares with 5600,
        // gives 1400, and reloads. On the first resume the older slot is 0, so the gap is the
        // whole uptime.
        System.arraycopy(clickTimestamps, 1, clickTimestamps, 0, clickTimestamps.length - 1);
        clickTimestamps[clickTimestamps.length - 1] = SystemClock.uptimeMillis();
        // 与上一次 onResume 间隔超过 1 秒时重新加载
        if (clickTimestamps[clickTimestamps.length - 1] - clickTimestamps[0] > 1000) {
            viewModel.loadHomeGreeting();
        }


        AppViewModel.Companion.reportDailyEvent("7");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            // A null path is saved as null and skipped on restore.
            outState.putString(KEY_TOP_BG_PATH, topBgPath);
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        // Restores the background path and, when it is non-empty, reloads the file through onFile
        // so the top image comes back after recreation.
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            String path = savedInstanceState.getString(KEY_TOP_BG_PATH);
            topBgPath = path;
            if (!TextUtils.isEmpty(path)) {
                onFile(new File(topBgPath));
            }
        }
    }
}

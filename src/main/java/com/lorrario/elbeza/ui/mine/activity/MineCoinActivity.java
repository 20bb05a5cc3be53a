/*
 * Shows the user's coin balance above a pager. The pager always has a coin tab, and has a discount
 * store tab only when the global config flag allows it. initView measures the toolbar, then builds
 * the tab strip in initNavigator and the pages in initPager; both read the same flag, so tab i
 * drives page i, and click and page-change callbacks keep the strip and the ViewPager2 in step.
 * initData fills in the balance, the contact link and the newcomer recharge dot, then starts
 * view-model loads whose LiveData results refresh the balance, the tab badge and the rebate entry.
 * Showing and hiding the page brackets one timed analytics event.
 */
package com.lorrario.elbeza.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.elbeza.common.CommFragmentStateAdapter;
import com.elbeza.common.base.BaseActivity;
import com.elbeza.common.base.web.WebActivity;
import com.elbeza.common.bean.UserInfo;
import com.elbeza.common.config.EventKeys;
import com.elbeza.common.image.ImageLoader;
import com.elbeza.common.manager.UserInfoManager;
import com.elbeza.common.net.HttpsConfig;
import com.elbeza.common.titlebar.TitleBarView;
import com.elbeza.common.utils.ARouterUtilKt;
import com.elbeza.common.utils.AnalyticsUtils;
import com.elbeza.common.utils.GrayConfigUtils;
import com.elbeza.common.utils.UserSettingsUtil;
import com.elbeza.common.view.magicindicator.CommonNavigator;
import com.elbeza.common.view.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;
import com.elbeza.common.view.magicindicator.helper.adapter.ColorTitleAdapter;
import com.elbeza.common.view.magicindicator.helper.adapter.TitleDispatch;
import com.fenvanor.nim.util.NimUtilKt;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.databinding.ActivityMineCoinBinding;
import com.lorrario.elbeza.ui.mine.fragment.CoinFragment;
import com.lorrario.elbeza.ui.mine.fragment.DiscountStoreFragment;
import com.lorrario.elbeza.ui.mine.viewModel.MineCoinViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineCoinActivity extends BaseActivity<ActivityMineCoinBinding, MineCoinViewModel> {


    /**
     * URL opened by the newcomer recharge entry; afterInitView replaces it once rebate data
     * arrives with both an icon URL and a web URL.
     */
    private String webUrl = "";

    /**
     * Badge text views taken from each tab layout, keyed by the count value the title adapter
     * passes to createContentView; setTabVisible looks them up by the same key.
     */
    private Map<Integer, TextView> tabViews = new HashMap<>();

    /**
     * Reads the cached active amount from UserInfoManager, so it runs once at start and again each
     * time the shared user LiveData emits.
     */
    private void refreshAmount() {
        binding.tvAmount.setText(UserInfoManager.getInstance().getActiveAmount());
    }

    /**
     * Builds the scrolling tab strip; the title array length must match the fragment list built in
     * initPager, which is why both branch on the same config flag.
     */
    private void initNavigator() {
        final int[] titleResIds;
        boolean showDiscount = GrayConfigUtils.getGlobalConfig().isNeedShowDiscountStore();
        if (showDiscount) {
            titleResIds = new int[]{R.string.short_gold_end, R.string.discount_store};
        } else {
            titleResIds = new int[]{R.string.short_gold_end};
        }
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setScrollPivotX(0.8f);
        // The anonymous callback inflates a custom tab layout that holds a title and a badge. It
        // forwards the four selection and scroll hooks to TitleDispatch, so the adapter's colour
        // handling still applies.
        ColorTitleAdapter titleAdapter = new ColorTitleAdapter(this, titleResIds) {
            @Override
            public TitleItemCallback getItemCallback() {
                return new TitleItemCallback() {
                    @NonNull
                    @Override
                    public TextView findTitleTextView(View view, int textViewResId) {
                        return view.findViewById(R.id.tvTitle);
                    }

                    @NonNull
                    @Override
                    public View createContentView(CommonPagerTitleView container, int count) {
                        View view = LayoutInflater.from(MineCoinActivity.this).inflate(R.layout.layout_mine_coin_tab_item, container, false);
                        // Registers the badge so the showTabBadge observer can toggle it later;
                        // without this entry setTabVisible finds nothing.
                        tabViews.put(count, view.findViewById(R.id.tvNum));
                        return view;
                    }

                    @Override
                    public void onItemSelected(View itemView, int index, int totalCount) {
                        TitleDispatch.onItemSelected(this, itemView, index, totalCount);
                    }

                    @Override
                    public void onItemEnter(View itemView, boolean leftToRight, float scale) {
                        TitleDispatch.onItemEnter(this, itemView, leftToRight, scale);
                    }

                    @Override
                    public void onItemDeselected(View itemView, int index, int totalCount) {
                        TitleDispatch.onItemDeselected(this, itemView, index, totalCount);
                    }

                    @Override
                    public void onItemLeave(View itemView, boolean leftToRight, float scale) {
                        TitleDispatch.onItemLeave(this, itemView, leftToRight, scale);
                    }
                };
            }
        };
        titleAdapter.setTextSize(getResources().getDimensionPixelSize(R.dimen.dp_16));
        titleAdapter.setSelectedColor(ContextCompat.getColor(this, R.color.black_50));

        commonNavigator.setAdapter(titleAdapter);
        // Tab taps move the pager, and the page-change callback below feeds pager movement back to
        // the strip, so the two stay in step in both directions.
        titleAdapter.setClickListener(new ColorTitleAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                binding.vpCoin.setCurrentItem(position);
            }
        });
        binding.layoutTool.setNavigator(commonNavigator);
        binding.vpCoin.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                binding.layoutTool.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                binding.layoutTool.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                binding.layoutTool.onPageScrollStateChanged(state);
            }
        });
    }

    /**
     * Pages are created up front and handed out by position, so the factory never builds a new
     * fragment; the discount store page is added only under the same flag used for the titles.
     */
    private void initPager() {
        List<Fragment> list = new ArrayList<>();
        // The pay report type from the launching intent is passed into the coin page; it is null
        // when the activity was started without that extra.
        list.add(CoinFragment.newInstance(getIntent().getStringExtra("payReportType")));
        if (GrayConfigUtils.getGlobalConfig().isNeedShowDiscountStore()) {
            list.add(DiscountStoreFragment.newInstance());
        }

        CommFragmentStateAdapter fragmentStateAdapter = new CommFragmentStateAdapter<>(this, new CommFragmentStateAdapter.FragmentFactory<Fragment>() {
            @NonNull
            @Override
            public Fragment newFragment(Fragment parentFragment, int position) {
                return list.get(position);
            }
        });
        fragmentStateAdapter.setData(list);
        binding.vpCoin.setAdapter(fragmentStateAdapter);
        // A limit equal to the page count keeps every page attached while swiping between them.
        binding.vpCoin.setOffscreenPageLimit(list.size());
        // The requested start page falls back to the first page when it is too large. For example,
        // page 1 with the discount store hidden gives a list of size 1, so 1 >= 1 resets it to 0.
        int page = getIntent().getIntExtra("page", EventKeys.DEFAULT_COIN_PAGE);
        if (page >= list.size()) {
            page = 0;
        }
        binding.vpCoin.setCurrentItem(page);
    }

    /**
     * Launches with an explicit start page and report type; initPager reads both back from the
     * intent.
     */
    public static void start(Context context, int page, String payReportType) {
        Intent intent = new Intent(context, MineCoinActivity.class);
        intent.putExtra("page", page);
        intent.putExtra("payReportType", payReportType);
        context.startActivity(intent);
    }

    /**
     * Opens on EventKeys.DEFAULT_COIN_PAGE; initPager still falls back to 0 if that page does not
     * exist.
     */
    public static void startWithReportType(Context context, String payReportType) {
        start(context, EventKeys.DEFAULT_COIN_PAGE, payReportType);
    }

    @Override
    protected void onFinishCleanup() {

    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    protected boolean shouldFitSystemWindow() {
        return true;
    }

    /**
     * Uses INVISIBLE rather than GONE so the tab keeps its width when the badge hides; a key with
     * no stored view is ignored.
     */
    private void setTabVisible(int index, boolean visible) {
        TextView textView = tabViews.get(index);
        if (textView != null) {
            textView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    protected void initData() {

        refreshAmount();

        // Builds the "recharge not received" text with the contact phrase formatted in. The span
        // from the first occurrence of that phrase to the end of the text is made clickable and
        // white, so any text after the phrase is styled too.
        SpannableStringBuilder contact = new SpannableStringBuilder();
        String contactStr = String.format(getString(R.string.placeholder_recharge_not_received), getString(R.string.contact_customer_service));
        contact.append(contactStr);
        int start = contactStr.indexOf(getString(R.string.contact_customer_service));
        int end = contactStr.length();
        contact.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // Clearing the highlight colour on tap stops the link from showing a selection
                // background; the tap then opens the customer service page in WebActivity.
                binding.tvContact.setHighlightColor(ContextCompat.getColor(MineCoinActivity.this, R.color.transparent));
                WebActivity.startWebActivity(MineCoinActivity.this, HttpsConfig.CUSTOMER_SERVICE_URL, "");
            }
        }, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        contact.setSpan(new ForegroundColorSpan(ContextCompat.getColor(MineCoinActivity.this, R.color.color_white)), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // LinkMovementMethod is needed for the TextView to pass taps to the ClickableSpan.
        binding.tvContact.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvContact.setText(contact);

        UserInfoManager.getInstance().refreshUserLiveData.observe(this, new Observer<UserInfo>() {
            @Override
            public void onChanged(UserInfo userInfo) {
                refreshAmount();
            }
        });
        // Requests a fresh amount; the result reaches the screen through refreshUserLiveData and
        // refreshAmount rather than a return value.
        UserInfoManager.getInstance().fetchActiveAmount(viewModel);

        // Per-account flag: "1" once the user has tapped the newcomer entry, "0" by default, so
        // the dot stays visible for each account until its first tap.
        String isRechargeClick = UserSettingsUtil.getStringWithDefault(NimUtilKt.getCurrentAccount() + "_isNewcomerRechargeClick", "0");
        binding.newcomerRechargeView.setVisibility(isRechargeClick.equals("1") ? View.GONE : View.VISIBLE);

        viewModel.loadPageData();
        viewModel.loadRebateIcon();
        viewModel.showTabBadge.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean hasNewActivity) {
                // Index 1 is the second tab, the discount store, when it exists; without it no
                // badge is stored under that key and the call does nothing.
                setTabVisible(1, hasNewActivity);
            }
        });
    }

    @Override
    public void onViewReady() {
        // The tap records the per-account flag that initData reads, hides the dot so it stays
        // hidden on later visits, then opens webUrl. The layout is made visible only after
        // afterInitView has set webUrl.
        binding.newcomerRechargeLayout.setOnClickListener(v -> {
            UserSettingsUtil.putString(NimUtilKt.getCurrentAccount() + "_isNewcomerRechargeClick", "1");
            binding.newcomerRechargeView.setVisibility(View.GONE);
//             跳gn动 新人充值
            WebActivity.startWebActivity(webUrl, "");
        });
    }

    @Override
    protected void initView() {
        // The screen is immersive, so the amount is pushed below the toolbar: its top margin
        // equals the measured toolbar height plus dp_16.
        int statusHeight = statusLayout.measureToolbarHeight();
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.tvAmount.getLayoutParams();
        layoutParams.topMargin = statusHeight + getResources().getDimensionPixelSize(R.dimen.dp_16);
        binding.tvAmount.setLayoutParams(layoutParams);

        statusLayout.setTitleText(getString(R.string.mine_coin));

        TitleBarView titleBarView = statusLayout.getToolbar();
        titleBarView.setLeftIcon(R.drawable.icon_back_white);
        titleBarView.setRightText(R.string.revenue_expenditure_records);
        titleBarView.setCenterTitleColor(com.just.agentweb.R.color.white);
        titleBarView.setRightTextColor(com.just.agentweb.R.color.white);
        // Opens the records screen through its ARouter path, the same path ProfitDetailActivity
        // declares; both lambdas return null to satisfy the Kotlin function type.
        titleBarView.setOnRightClickListener(v -> {
            ARouterUtilKt.navigate("/app/ProfitDetailActivity", postcard -> null);
            return null;
        });
        // Navigator first, then pager, so the page-change callback is already registered on vpCoin
        // when initPager sets the adapter and the start page.
        initNavigator();
        initPager();
    }

    @Override
    public void afterInitView() {
        // The rebate entry shows only when the data has both an icon URL and a web URL; null data
        // or either field empty hides the whole layout.
        viewModel.getRebateIconData().observe(this, output -> {
            if (output == null || TextUtils.isEmpty(output.getIconUrl()) || TextUtils.isEmpty(output.getWebUrl())) {
                binding.newcomerRechargeLayout.setVisibility(View.GONE);
            } else {
                webUrl = output.getWebUrl();
                ImageLoader.loadImageCrossFade(binding.newcomerRechargeIv, output.getIconUrl());
                binding.newcomerRechargeLayout.setVisibility(View.VISIBLE);
            }
        });
    }


    @Override
    protected void onPageHidden() {
        super.onPageHidden();
        // Paired with timeEvent in onPageShown under the same event name, so the tracked event
        // spans the time the page was visible.
        AnalyticsUtils.trackEvent("RechargePage");
    }

    @Override
    protected void onPageShown() {
        AnalyticsUtils.timeEvent("RechargePage");
    }
}

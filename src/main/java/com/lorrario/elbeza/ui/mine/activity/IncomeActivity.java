/*
 * Shows the user's score and income figures, and holds a single-tab pager of income fragments. The
 * view model's incomeData feeds bindScore, which fills the score header. The toolbar's right text
 * opens the income detail screen, and two header views open web pages through onClick.
 * initNavigator builds the tab strip from tabTitles and binds it to the pager that initPager
 * fills, so the titles and the fragment list must stay the same length and in the same order.
 */
package com.lorrario.elbeza.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.elbeza.common.CommFragmentStateAdapter;
import com.elbeza.common.base.BaseActivity;
import com.elbeza.common.base.web.WebActivity;
import com.elbeza.common.config.GlobalConfigManager;
import com.elbeza.common.net.HttpsConfig;
import com.elbeza.common.titlebar.TitleBarView;
import com.elbeza.common.utils.CommonUtils;
import com.elbeza.common.view.magicindicator.CommonNavigator;
import com.elbeza.common.view.magicindicator.MagicIndicatorBinder;
import com.elbeza.common.view.magicindicator.helper.adapter.ClickDispatch;
import com.elbeza.common.view.magicindicator.helper.adapter.ColorTitleAdapter;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.bean.IncomeBean;
import com.lorrario.elbeza.databinding.ActivityIncomeBinding;
import com.lorrario.elbeza.ui.mine.fragment.IncomeFragment;
import com.lorrario.elbeza.ui.mine.viewModel.IncomeViewModel;

import java.util.ArrayList;
import java.util.List;

public class IncomeActivity extends BaseActivity<ActivityIncomeBinding, IncomeViewModel> implements View.OnClickListener {

    /**
     * One title, matching the single fragment added in initPager.
     */
    private int[] tabTitles = new int[]{R.string.coin_exchange};
    /**
     * Built in initPager. The adapter's factory returns entries from it by position.
     */
    private List<Fragment> fragments;


    public static void start(Context context) {
        context.startActivity(new Intent(context, IncomeActivity.class));
    }

    @Override
    protected void initData() {
        binding.layoutScore.tvScoreBalance.setOnClickListener(this);
        binding.pointWithdrawal.setOnClickListener(this);
        // Every new IncomeBean emitted rewrites all five score texts.
        viewModel.incomeData.observe(this, this::bindScore);
    }

    private void bindScore(IncomeBean bean) {
        // The total is set as it comes. The other amounts are inserted into their placeholder
        // format strings.
        binding.layoutScore.tvScore.setText(bean.getTotalAmount());
        binding.layoutScore.tvWithdrawalScore.setText(getString(R.string.placeholder_score_withdrawal, bean.getActiveAmount()));
        binding.layoutScore.tvTodayIncome.setText(getString(R.string.placeholder_today_income, bean.getTodayAmount()));
        binding.layoutScore.tvYesterdayIncome.setText(getString(R.string.placeholder_yesterday_income, bean.getYesterdayAmount()));
        binding.layoutScore.tvScoreComing.setText(getString(R.string.placeholder_score_coming, bean.getFrozenAmount()));
    }

    @Override
    protected void initView() {
        statusLayout.setTitleText(getString(R.string.mine_income));
        TitleBarView titleBar = statusLayout.getToolbar();
        titleBar.setRightText(R.string.income_detail);
        titleBar.setRightTextColor(R.color.black_30);
        titleBar.setRightTextSize(getResources().getDimensionPixelSize(R.dimen.dp_14));
        titleBar.setOnRightClickListener(s -> {
            IncomeDetailActivity.start(this);
            return null;
        });

        // Today's and yesterday's income show only when the global config reports visible.
        // Otherwise they take no space.
        binding.layoutScore.tvTodayIncome.setVisibility(GlobalConfigManager.getInstance().isVisible() ? View.VISIBLE : View.GONE);
        binding.layoutScore.tvYesterdayIncome.setVisibility(GlobalConfigManager.getInstance().isVisible() ? View.VISIBLE : View.GONE);

        initNavigator();
        initPager();
    }

    private void initNavigator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // The tab strip is set up to skim over and adjust mode, and to scroll with its pivot at
        // 0.8 of the width.
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setScrollPivotX(0.8f);
        ColorTitleAdapter adapter = new ColorTitleAdapter(this, tabTitles);
        adapter.setTextSize(getResources().getDimensionPixelSize(R.dimen.dp_16));
        adapter.setSelectedColor(ContextCompat.getColor(this, R.color.black_50));
        commonNavigator.setAdapter(adapter);
        adapter.setClickListener(new ColorTitleAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int index) {
                // A tap on a tab moves the pager to the same index, so the tab index must equal
                // the page index.
                binding.vp.setCurrentItem(index);
            }

            // Falls back to the listener's shared default handling
            @Override
            public void onItemDoubleClick(int index) {
                ClickDispatch.onItemClick(this, index);
            }
        });

        binding.layoutTool.setNavigator(commonNavigator);

        // Links the indicator to the pager so that swipes also move the selected tab.
        MagicIndicatorBinder.bind(binding.layoutTool, binding.vp);
    }

    private void initPager() {
        fragments = new ArrayList<>();
        fragments.add(IncomeFragment.newInstance(1));
        // The factory does not create fragments. It returns the one already held at that position,
        // which must be below fragments.size().
        CommFragmentStateAdapter adapter = new CommFragmentStateAdapter<Fragment>(IncomeActivity.this, new CommFragmentStateAdapter.FragmentFactory<Fragment>() {
            @NonNull
            @Override
            public Fragment newFragment(Fragment mAttachedFragment, int position) {
                return fragments.get(position);
            }
        });

        binding.vp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The withdrawal button shows only while the first page is scrolled. With a single
                // page the position stays 0.
                if (position == 0) {
                    binding.pointWithdrawal.setVisibility(View.VISIBLE);
                } else {
                    binding.pointWithdrawal.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }
        });
        adapter.setData(fragments);
        binding.vp.setAdapter(adapter);
        // The limit equals the fragment count, so every page stays alive offscreen.
        binding.vp.setOffscreenPageLimit(fragments.size());
    }

    @Override
    protected void onPageShown() {

    }

    @Override
    protected void onFinishCleanup() {

    }


    @Override
    public void onClick(View v) {
        // Repeated quick taps are ignored before the click is dispatched.
        if (CommonUtils.isFastClick()) return;
        // Sends each clickable header view to its own web page, chosen by view id. Any other id
        // does nothing.
        switch (v.getId()) {
            case R.id.tvScoreBalance:
                WebActivity.startWebActivity(this, HttpsConfig.SCORE_BALANCE_URL, "");
                break;
            case R.id.pointWithdrawal:
                WebActivity.startWebActivity(this, HttpsConfig.WITHDRAWAL_URL, "");
                break;
            default:
                break;
        }
    }
}

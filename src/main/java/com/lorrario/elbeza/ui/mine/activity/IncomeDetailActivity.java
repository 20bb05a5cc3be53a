/*
 * Shows the income detail as two tabs: a score list and withdrawal records. Each tab holds a
 * ScoreRecordsFragment made with a different argument. initNavigator builds the tab strip from
 * tabTitles and binds it to the pager that initPager fills. Tab index and page index must
 * therefore match. Most lifecycle hooks are left empty.
 */
package com.lorrario.elbeza.ui.mine.activity;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.elbeza.common.adapter.Vp2FragmentAdapter;
import com.elbeza.common.base.BaseActivity;
import com.elbeza.common.view.magicindicator.CommonNavigator;
import com.elbeza.common.view.magicindicator.MagicIndicatorBinder;
import com.elbeza.common.view.magicindicator.helper.adapter.ClickDispatch;
import com.elbeza.common.view.magicindicator.helper.adapter.ColorTitleAdapter;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.databinding.ActivityIncomeDetailBinding;
import com.lorrario.elbeza.ui.mine.fragment.ScoreRecordsFragment;
import com.lorrario.elbeza.ui.mine.viewModel.IncomeDetailViewModel;

import java.util.ArrayList;

public class IncomeDetailActivity extends BaseActivity<ActivityIncomeDetailBinding, IncomeDetailViewModel> {

    /**
     * The order must match the fragments added in initPager: index 0 is the score list and index 1
     * the withdrawal records.
     */
    private int[] tabTitles = new int[]{R.string.score_list, R.string.withdrawal_records};
    private ArrayList<Fragment> fragments;

    public static void start(Context context) {
        context.startActivity(new Intent(context, IncomeDetailActivity.class));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        statusLayout.setTitleText(getString(R.string.income_detail));
        initNavigator();
        initPager();
    }

    private void initNavigator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdjustMode(true);
        // Converts the dimension values to int and uses them as start and end margins around each
        // title.
        commonNavigator.setTitleMarginStart((int) getResources().getDimension(R.dimen.dp_8));
        commonNavigator.setTitleMarginEnd((int) getResources().getDimension(R.dimen.dp_8));
        commonNavigator.setScrollPivotX(0.8f);
        ColorTitleAdapter adapter = new ColorTitleAdapter(this, tabTitles);
        adapter.setTextSize(getResources().getDimensionPixelSize(R.dimen.dp_13));
        adapter.setSelectedColor(ContextCompat.getColor(this, R.color.black_50));
        commonNavigator.setAdapter(adapter);
        adapter.setClickListener(new ColorTitleAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int index) {
                // A tap on a tab jumps the pager to the same index.
                binding.vp.setCurrentItem(index);
            }

            // Falls back to the listener's shared default handling
            @Override
            public void onItemDoubleClick(int index) {
                ClickDispatch.onItemClick(this, index);
            }
        });

        binding.layoutMagic.setNavigator(commonNavigator);

        // Keeps the tab selection in step with pager swipes.
        MagicIndicatorBinder.bind(binding.layoutMagic, binding.vp);
    }

    private void initPager() {
        fragments = new ArrayList<>();
        // Arguments 0 and 1 match the first and second tab titles.
        fragments.add(ScoreRecordsFragment.newInstance(0));
        fragments.add(ScoreRecordsFragment.newInstance(1));
        Vp2FragmentAdapter adapter = new Vp2FragmentAdapter(this);
        adapter.setFragments(fragments);
        binding.vp.setAdapter(adapter);
        // With a limit of 2, both pages stay created while the other one is shown.
        binding.vp.setOffscreenPageLimit(fragments.size());
    }

    @Override
    protected void onPageShown() {

    }

    @Override
    protected void dismissLoadingDialog() {

    }

    @Override
    protected void onFinishCleanup() {

    }

    @Override
    protected void onPrepare() {

    }
}

/*
 * Hosts the video tab: a header indicator with one title, bound to a pager that shows a single
 * VideoChatFragment. Setup waits for the indicator's first global layout. It then builds the
 * navigator, links it to the pager and only after that fills the pager. Activity results are
 * passed on to every child fragment. Resume and pause call the analytics helper with the same
 * event name.
 */
package com.lorrario.elbeza.ui.video;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.elbeza.common.CommFragmentStateAdapter;
import com.elbeza.common.base.BaseFragment;
import com.elbeza.common.utils.AnalyticsUtils;
import com.elbeza.common.utils.StatusBarUtils;
import com.elbeza.common.view.magicindicator.CommonNavigator;
import com.elbeza.common.view.magicindicator.MagicIndicatorBinder;
import com.elbeza.common.view.magicindicator.helper.adapter.ColorTitleAdapter;
import com.elbeza.common.viewmodel.AppViewModel;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.databinding.FragmentVideoBinding;
import com.lorrario.elbeza.ui.dynamic.viewModel.DynamicViewModel;
import com.lorrario.elbeza.ui.video.fragment.VideoChatFragment;

import java.util.ArrayList;
import java.util.List;

public class VideoFragment extends BaseFragment<FragmentVideoBinding, DynamicViewModel> {
    /**
     * Holds one title, matching the single page created in initViewPager. A tab's index is used
     * directly as the pager position.
     */
    private final int[] tabTitles = {R.string.video_fragment_1};

    @Override
    protected void onReadArguments(Bundle args) {
    }

    @Override
    protected void initView() {
    }

    private void selectPage(int position) {
        binding.videoVpager.setCurrentItem(position);
    }

    private void initViewPager() {
        // A single placeholder entry. Its value is ignored, because the factory always returns a
        // new VideoChatFragment.
        final List<Integer> list = new ArrayList<>(1);
        list.add(0);
        CommFragmentStateAdapter<Integer> adapter = new CommFragmentStateAdapter<>(this, new CommFragmentStateAdapter.FragmentFactory<Integer>() {
            @NonNull
            @Override
            public Fragment newFragment(Integer item, int position) {
                return new VideoChatFragment();
            }
        });
        adapter.setData(list);
        binding.videoVpager.setAdapter(adapter);
        binding.videoVpager.setCurrentItem(0);
        // Set to the page count, so every page stays loaded on either side of the current one.
        binding.videoVpager.setOffscreenPageLimit(list.size());
    }

    @Override
    protected void onPrepare() {
        StatusBarUtils.initStatusBar(this, binding.rlHeader, true);
        // The navigator is built only after the indicator has been laid out, so it is attached to
        // a measured view.
        binding.vdIndicator.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so the setup below runs once even though
                // global layout fires on every layout pass.
                binding.vdIndicator.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                CommonNavigator commonNavigator = new CommonNavigator(requireContext());
                // These settings control the navigator's scroll pivot, skim-over behaviour and
                // spacing. The padding and margin come from dimension resources converted to whole
                // pixels.
                commonNavigator.setScrollPivotX(0.8f);
                commonNavigator.setSkimOver(true);
                commonNavigator.setLeftPadding((int) getResources().getDimension(R.dimen.dp_15));
                commonNavigator.setTitleMarginEnd((int) getResources().getDimension(R.dimen.dp_10));
                ColorTitleAdapter adapter = new ColorTitleAdapter(requireContext(), tabTitles, R.drawable.icon_default_img);
                commonNavigator.setAdapter(adapter);
                adapter.setClickListener(new ColorTitleAdapter.ItemClickListener() {
                    @Override
                    public void onItemClick(int index) {
                        // A tab click switches the pager to the page with the same index.
                        if (binding.videoVpager != null) {
                            selectPage(index);
                        }
                    }

                    @Override
                    public void onItemDoubleClick(int index) {

                    }
                });
                binding.vdIndicator.setNavigator(commonNavigator);
                MagicIndicatorBinder.bind(binding.vdIndicator, binding.videoVpager);
                // This runs after the binder has linked the indicator and the pager, so the
                // adapter and the first page are set on a pager that is already bound.
                initViewPager();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every child fragment receives the result, so the nested VideoChatFragment sees results
        // for requests it started.
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (getChildFragmentManager().getFragments().size() > 0) {
            for (Fragment fragment : getChildFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    protected void onFirstVisible() {
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with timeEvent in onResume under the same event name, once for each visible
        // period.
        AnalyticsUtils.trackEvent("SpeedDatingPage");
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.timeEvent("SpeedDatingPage");
        // Also reports a daily event with code "4" on every resume.
        AppViewModel.Companion.reportDailyEvent("4");
    }


    @Override
    protected void onBeforeDetach() {
    }

    @Override
    protected void onFragmentResume() {
    }
}

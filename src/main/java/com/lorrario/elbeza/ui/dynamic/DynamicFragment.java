/*
 * A two-tab feed screen, with a follow tab and a new tab. Its title indicator is bound to a pager,
 * and an unread badge is driven by two bus LiveData keys. initView registers the badge observers.
 * onPrepare then waits for the indicator's first layout pass before it builds the navigator, binds
 * it and creates the pager. The header buttons open the interaction messages screen and the
 * publish screen. Activity results are forwarded to every child fragment.
 */
package com.lorrario.elbeza.ui.dynamic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.elbeza.common.CommFragmentStateAdapter;
import com.elbeza.common.base.BaseFragment;
import com.elbeza.common.livedatabus.BusLiveDataRegistry;
import com.elbeza.common.utils.DebounceClickListener;
import com.elbeza.common.utils.LogUtils;
import com.elbeza.common.utils.StatusBarUtils;
import com.elbeza.common.view.magicindicator.CommonNavigator;
import com.elbeza.common.view.magicindicator.MagicIndicatorBinder;
import com.elbeza.common.view.magicindicator.helper.adapter.ColorTitleAdapter;
import com.elbeza.common.viewmodel.AppViewModel;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.databinding.FragmentDynamicBinding;
import com.lorrario.elbeza.ui.dynamic.activity.InteractiveMsgActivity;
import com.lorrario.elbeza.ui.dynamic.activity.PublishDycActivity;
import com.lorrario.elbeza.ui.dynamic.fragment.FocusDynamicFragment;
import com.lorrario.elbeza.ui.dynamic.fragment.NewDynamicFragment;
import com.lorrario.elbeza.ui.dynamic.util.DycCommonUtils;
import com.lorrario.elbeza.ui.dynamic.viewModel.DynamicViewModel;

import java.util.ArrayList;
import java.util.List;

public class DynamicFragment extends BaseFragment<FragmentDynamicBinding, DynamicViewModel> {
    /**
     * Index 0 is the follow tab and index 1 is the new tab; this matches channelIds and the
     * factory in initViewPager.
     */
    private final int[] tabTitles = new int[]{
            R.string.dyc_focus, R.string.dyc_new,
    };

    @Override
    protected void initView() {
        // Observers are tied to this fragment's lifecycle, so they stop delivering once it is
        // destroyed.
        BusLiveDataRegistry
                .getInstance()
                .getLiveData("unRead_number")
                .observe(this, new Observer() {
                    @Override
                    public void onChanged(Object o) {
                        // The cast expects the bus to post an Integer under this key.
                        Integer unreadNumber = (Integer) o;
                        LogUtils.logDebug("DynamicFragment", "number:" + unreadNumber);
                        // A count of zero or less leaves the badge as it is; only the clear_unRead
                        // key hides it.
                        if (unreadNumber > 0) {
                            binding.tvUnRead.setVisibility(View.VISIBLE);
                            String numToStr = String.valueOf(unreadNumber);
                            // For example, 150 shows "99+" and 42 shows "42".
                            if (unreadNumber > 99) {
                                numToStr = "99+";
                            }
                            binding.tvUnRead.setText(numToStr);
                        }
                    }
                });
        BusLiveDataRegistry
                .getInstance()
                .getLiveData("clear_unRead")
                .observe(this, new Observer() {
                    @Override
                    public void onChanged(Object o) {
                        Boolean unreadValue = (Boolean) o;
                        // True hides the badge and false shows it; the badge text is left
                        // unchanged either way.
                        if (unreadValue) {
                            binding.tvUnRead.setVisibility(View.GONE);
                        } else {
                            binding.tvUnRead.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    @Override
    protected void onPrepare() {
        StatusBarUtils.initStatusBar(this, binding.rlHeader, true);
        DycCommonUtils.fetchUnReadNumber();
        // Building the navigator waits for the indicator's first layout pass.
        binding.dycIndicator.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removing the listener first means the setup below runs only once, even
                        // though later layout passes continue.
                        binding.dycIndicator.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        CommonNavigator navigator = new CommonNavigator(requireContext());
                        navigator.setScrollPivotX(0.8f);
                        navigator.setSkimOver(true);
                        navigator.setLeftPadding(((int) getResources().getDimension(R.dimen.dp_15)));
                        navigator.setTitleMarginEnd(((int) getResources().getDimension(R.dimen.dp_10)));
                        ColorTitleAdapter adapter = new ColorTitleAdapter(requireContext(), tabTitles);
                        adapter.setScaleEnabled(true);
                        navigator.setAdapter(adapter);
                        adapter.setClickListener(new ColorTitleAdapter.ItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                // Tab clicks move the pager to the clicked index.
                                if (binding.dycVpager != null) {
                                    setCurrentTab(position);
                                }
                            }
                        });
                        binding.dycIndicator.setNavigator(navigator);
                        // The pager is created only after the indicator is bound to it.
                        MagicIndicatorBinder.bind(binding.dycIndicator, binding.dycVpager);
                        initViewPager();
                    }
                });
        binding.imgTps.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // Each debounced click opens the interaction messages screen.
                InteractiveMsgActivity.start(getContext());
            }
        });
        binding.imgDycPublish.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // Passes the label of this page as the publish screen's source argument.
                PublishDycActivity.start(getContext(), "动态页");
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getChildFragmentManager().getFragments();
        // Forwards the result to every attached child fragment, which includes the pager pages
        // created so far.
        if(getChildFragmentManager().getFragments().size()>0) {
            for (Fragment fragment : getChildFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    protected void onFirstVisible() {

    }

    private void setCurrentTab(int index) {
        binding.dycVpager.setCurrentItem(index);
    }

    private void initViewPager() {
        // The data items are 0 and 1; the factory maps 1 to NewDynamicFragment and any other value
        // to FocusDynamicFragment.
        List<Integer> channelIds = new ArrayList<>(2);
        channelIds.add(0);
        channelIds.add(1);
        CommFragmentStateAdapter pagerAdapter = new CommFragmentStateAdapter<>(this, new CommFragmentStateAdapter.FragmentFactory<Integer>() {
            @NonNull
            @Override
            public Fragment newFragment(Integer data, int position) {
                if (data == 1) {
                    return new NewDynamicFragment();
                }
                return new FocusDynamicFragment();
            }
        });
        pagerAdapter.setData(channelIds);
        binding.dycVpager.setAdapter(pagerAdapter);
        // Opens on the new tab by default.
        binding.dycVpager.setCurrentItem(1);
        // A limit of 1 with only two pages keeps both pages alive once the first one is shown.
        binding.dycVpager.setOffscreenPageLimit(1);
    }

    @Override
    protected void onFragmentResume() {
        // Reports the daily event with argument "2" each time this fragment resumes.
        AppViewModel.Companion.reportDailyEvent("2");
    }

    @Override
    protected void onBeforeDetach() {

    }

    @Override
    protected void onReadArguments(Bundle args) {

    }
}

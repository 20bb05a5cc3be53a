/*
 * Shows one of two paged home lists, chosen by the "type" argument, in a refresh layout that
 * HomeListManager binds to a HomeViewModel page loader. onPrepare builds the adapter, spacing and
 * loader, and onFirstVisible starts loading. A scroll listener keeps a running offset and turns it
 * into a 12 or 11 value posted on TOP_SHOW_ACTIVE_EVENT. The double-click bus and a
 * TOP_CLICK_ACTIVE_EVENT of 1 reset that offset and scroll to the top, while analytics time the
 * list from resume to pause.
 */
package com.lorrario.elbeza.ui.home.Fragment;

import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.elbeza.common.base.BaseFragment;
import com.elbeza.common.bean.BaseRequestBody;
import com.elbeza.common.bean.PageBean;
import com.elbeza.common.config.EventKeys;
import com.elbeza.common.livedatabus.BusLiveDataRegistry;
import com.elbeza.common.manager.RefreshManager;
import com.elbeza.common.utils.AnalyticsUtils;
import com.elbeza.common.utils.CommonUtilsKt;
import com.elbeza.common.utils.MessageBus;
import com.elbeza.common.viewmodel.AppViewModel;
import com.lorrario.elbeza.business.HomeListManager;
import com.lorrario.elbeza.databinding.FragmentHomeBinding;
import com.lorrario.elbeza.ui.home.adapter.HomeAdapter;
import com.lorrario.elbeza.ui.home.bean.HomeListBean;
import com.lorrario.elbeza.ui.home.viewModel.HomeViewModel;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeViewModel> {
    /**
     * Backing list handed to HomeAdapter in onPrepare.
     */
    List<HomeListBean> homeList = new ArrayList<>();

    private HomeAdapter adapter;
    private HomeListManager listManager;
    private RefreshManager<BaseRequestBody<PageBean<HomeListBean>>, HomeListBean> listLoader;
    private int pageType;
    private int scrollOffset;
    /**
     * Not used for loading: it holds the 12 or 11 value posted on TOP_SHOW_ACTIVE_EVENT, which
     * becomes 11 once the scrolled offset exceeds 4000 pixels.
     */
    private int pageSize = 12;

    /**
     * Stores the page type under "type" so that onReadArguments can restore it.
     */
    public static HomeFragment newInstance(int pageType) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putInt("type", pageType);
        fragment.setArguments(args);
        return fragment;

    }


    @Override
    protected void onReadArguments(Bundle args) {
        pageType = args.getInt("type");

    }

    @Override
    protected void initView() {
        MessageBus.getHomeDoubleClickBus().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Resetting the offset before scrolling keeps the running sum in step with the
                // list returning to its top.
                scrollOffset = 0;

                CommonUtilsKt.scrollToTop(binding.layoutSmart.getRecyclerView());
            }
        });

        BusLiveDataRegistry.getInstance().getLiveData(EventKeys.TOP_CLICK_ACTIVE_EVENT)
                .observe(this, new Observer<Object>() {
                    @Override
                    public void onChanged(Object o) {
                        // Only the value 1 applies to this fragment; the cast fails if anything
                        // other than an Integer is posted.
                        if ((Integer) o == 1) {
                            pageSize = 12;
                            scrollOffset = 0;
                            CommonUtilsKt.scrollToTop(binding.layoutSmart.getRecyclerView());
                        }
                    }
                });

    }

    @Override
    protected void onBeforeDetach() {

    }


    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onPrepare() {
        listManager = new HomeListManager();
        adapter = new HomeAdapter(hostActivity, homeList, "首页");
        // The first row gets this space above it and every row gets it below.
        int space = getResources().getDimensionPixelSize(com.netease.nim.uikit.R.dimen.dp_15);
        binding.layoutSmart.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = space;
                }
                outRect.bottom = space;
            }
        });
        // Any pageType other than CODE_N loads with CODE_O.
        listManager.bindRefreshLayout(binding.layoutSmart, adapter, pageType == EventKeys.CODE_N ?
                viewModel.homePageLoader(EventKeys.CODE_N) :
                viewModel.homePageLoader(EventKeys.CODE_O));

        listLoader = listManager.getPageHelper();
        binding.layoutSmart.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The offset is a running sum of dy, so scrolling 4100 pixels down posts 11, and
                // scrolling 200 back up leaves 3900 and posts 12 again.
                scrollOffset = scrollOffset + dy;
                if (scrollOffset > 4000) {
                    pageSize = 11;
                } else {
                    pageSize = 12;
                }
                BusLiveDataRegistry.getInstance().getLiveData(EventKeys.TOP_SHOW_ACTIVE_EVENT).postValue(pageSize);
            }
        });
    }

    @Override
    protected void onFirstVisible() {
        binding.layoutSmart.loadData(listLoader);
    }

    @Override
    protected void onFragmentResume() {
        // Reposts the last value so that the shared top bar reflects this list when the fragment
        // returns.
        BusLiveDataRegistry.getInstance().getLiveData(EventKeys.TOP_SHOW_ACTIVE_EVENT).postValue(pageSize);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Ends the analytics timer that onResume started under the same event name.
        AnalyticsUtils.trackEvent(pageType == EventKeys.CODE_N ? "RecommendList" : "NewPersonList");
        if (adapter != null) {
            // Rebinds the adapter to the list manager on each pause once onPrepare has created it.
            listManager.bindAdapter(adapter);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.timeEvent(pageType == EventKeys.CODE_N ? "RecommendList" : "NewPersonList");
        if (pageType == EventKeys.CODE_O) {
            // The daily event "1" is reported only for the CODE_O list.
            AppViewModel.Companion.reportDailyEvent("1");
        }
    }
}

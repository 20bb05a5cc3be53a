/*
 * Shows a vertical paged list from NewViewModel's page loader and keeps one row selected for
 * animation. When scrolling settles, bindScrollSelection asks the view model for a position within
 * the fully visible range and moves the animation there, and a loading callback calls restartSvga
 * on the current selection. A second scroll listener keeps a running offset and posts 22 or 21 on
 * TOP_SHOW_ACTIVE_EVENT; the double-click bus and a TOP_CLICK_ACTIVE_EVENT of 2 reset that offset
 * and scroll to the top. initView uses the adapter that onPrepare creates.
 */
package com.lorrario.elbeza.ui.home.Fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elbeza.common.base.BaseFragment;
import com.elbeza.common.bean.BaseRequestBody;
import com.elbeza.common.bean.PageBean;
import com.elbeza.common.bean.UserInfo;
import com.elbeza.common.config.EventKeys;
import com.elbeza.common.livedatabus.BusLiveDataRegistry;
import com.elbeza.common.manager.RefreshManager;
import com.elbeza.common.utils.CommonUtilsKt;
import com.elbeza.common.utils.MessageBus;
import com.lorrario.elbeza.business.homeSpacesItemDecoration;
import com.lorrario.elbeza.databinding.FragmentHomeBinding;
import com.lorrario.elbeza.ui.home.adapter.HomeAdapter;
import com.lorrario.elbeza.ui.home.bean.HomeListBean;
import com.lorrario.elbeza.ui.home.viewModel.NewViewModel;

import java.util.ArrayList;
import java.util.List;

public class NewFragment extends BaseFragment<FragmentHomeBinding, NewViewModel> {

    /**
     * Initialised at declaration, so the null check in onPrepare always passes.
     */
    List<HomeListBean> homeList = new ArrayList<>();


    private HomeAdapter adapter;
    private RefreshManager<BaseRequestBody<PageBean<HomeListBean>>, HomeListBean> listLoader;
    /**
     * Starts at 0, so the first row counts as selected until a scroll settles on another.
     */
    private int selectedPosition = 0; // 当前选中的ViewHolder位置
    private int scrollOffset = 0;
    /**
     * Holds the 22 or 21 value posted on TOP_SHOW_ACTIVE_EVENT, which becomes 21 once the offset
     * exceeds 4000 pixels.
     */
    private int pageType = 22;

    @Override
    protected void onReadArguments(Bundle args) {
    }

    @Override
    protected void onPrepare() {
        // Reset so that a rebuilt view starts again with row 0 selected.
        selectedPosition = 0;
        if (homeList != null) {
            adapter = new HomeAdapter(hostActivity, homeList, "首页");
        }

        int space = getResources().getDimensionPixelSize(com.netease.nim.uikit.R.dimen.dp_15);
        // bindScrollSelection casts the layout manager to LinearLayoutManager, so one is set here
        // before the listener can run.
        binding.layoutSmart.getRecyclerView().setLayoutManager(new LinearLayoutManager(hostActivity, LinearLayoutManager.VERTICAL, false));
        binding.layoutSmart.getRecyclerView().addItemDecoration(new homeSpacesItemDecoration(hostActivity, 0, 0, space, 0));
        // The state listener acts only when a loading indicator is shown, restarting the selected
        // row's animation; the hasMore result is ignored.
        listLoader = binding.layoutSmart.createPageLoader(adapter, viewModel.newPageLoader(), new RefreshManager.StateListener() {
            @Override
            public void onLoading(boolean showLoading) {
                if (showLoading) {
                    if (adapter != null && selectedPosition >= 0) {
                        adapter.restartSvga(selectedPosition);
                    }
                }
            }

            @Override
            public void onHasMore(boolean hasMore) {
            }
        });

        bindScrollSelection();
        binding.layoutSmart.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollOffset = scrollOffset + dy;
                // For example, 4100 pixels down posts 21, and scrolling 200 back up leaves 3900
                // and posts 22.
                if (scrollOffset > 4000) {
                    pageType = 21;
                } else {
                    pageType = 22;
                }
                BusLiveDataRegistry.getInstance().getLiveData(EventKeys.TOP_SHOW_ACTIVE_EVENT).postValue(pageType);
            }
        });
    }

    @Override
    protected void initView() {
        // An empty listener is installed for item clicks.
        adapter.setItemClickListener(new HomeAdapter.ItemClickListener() {

            @Override
            public void onItemClick(UserInfo userSessionBean, int position) {
            }
        });
        MessageBus.getHomeDoubleClickBus().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                scrollOffset = 0;
                CommonUtilsKt.scrollToTop(binding.layoutSmart.getRecyclerView());
            }
        });

        BusLiveDataRegistry.getInstance().getLiveData(EventKeys.TOP_CLICK_ACTIVE_EVENT)
                .observe(this, new Observer<Object>() {
                    @Override
                    public void onChanged(Object o) {
                        // Only the value 2 applies to this fragment; pageType is reset too, so the
                        // next resume posts 22.
                        if ((Integer) o == 2) {
                            scrollOffset = 0;
                            pageType = 22;
                            CommonUtilsKt.scrollToTop(binding.layoutSmart.getRecyclerView());
                        }
                    }
                });

    }

    @Override
    protected void onFirstVisible() {
        binding.layoutSmart.loadData(listLoader);
    }

    /**
     * Adds the listener that moves the animated selection each time scrolling comes to rest.
     */
    public void bindScrollSelection() {
        binding.layoutSmart.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // 判断RecyclerView是否处于空闲状态
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 获取当前完全可见的ViewHolder范围
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition();
                    // Both positions are passed to findRandomFirstChatIndex unchanged, including
                    // -1 when no row is fully visible.
                    int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
                    // 从可见范围内选出一个位置
                    int newSelectedPosition = viewModel.findRandomFirstChatIndex(firstVisibleItem, lastVisibleItem, adapter);
                    // 更新选中的ViewHolder
                    if (newSelectedPosition >= 0 && selectedPosition >= 0 && selectedPosition != newSelectedPosition) {
                        // 更新选中位置，并通知Adapter更新
                        adapter.stopItemAnimation(selectedPosition);
                        adapter.startItemAnimation(newSelectedPosition);
                        // Recorded only after switching, so the next idle event stops this row; a
                        // negative result or the same position leaves the selection unchanged.
                        selectedPosition = newSelectedPosition;
                    }
                }
            }
        });
    }

    @Override
    protected void onFragmentResume() {
        // Reposts the current value so that the shared top bar matches this list on return.
        BusLiveDataRegistry.getInstance().getLiveData(EventKeys.TOP_SHOW_ACTIVE_EVENT).postValue(pageType);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onBeforeDetach() {

    }
}

/*
 * Drives a paged list. A Builder collects the views, the adapter and the page loader; the
 * constructor inflates two placeholder views, wires the RecyclerView and the refresh layout, and
 * may send the first request. refresh(false) restarts at page EventKeys.CODE_P2 and passes the
 * answer to refreshCallback, which replaces the list or shows an empty, error or network
 * placeholder. loadMore moves pageIndex forward and requests the next page along with the last
 * shown item; loadMoreCallback appends, drops duplicates, and steps pageIndex back on an error or
 * an empty page. pageIndex, loadingMore and resetPending are shared by these paths.
 */
package com.elbeza.common.manager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elbeza.common.BaseApplication;
import com.elbeza.common.PagedLoader;
import com.elbeza.common.bean.BaseRequestBody;
import com.elbeza.common.bean.PageBean;
import com.elbeza.common.config.EventKeys;
import com.elbeza.common.databinding.LayoutContainerErrorBinding;
import com.elbeza.common.databinding.LayoutContainerNetErrorBinding;
import com.elbeza.common.net.AbstractResultHandler;
import com.elbeza.common.net.ResponseCallback;
import com.elbeza.common.utils.DebounceClickListener;
import com.elbeza.common.utils.LogUtils;
import com.elbeza.common.utils.SvgaHelper;
import com.elbeza.common.view.refreshlayout.CustomSmartRefreshLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Iterator;
import java.util.List;

/**
 * App通用刷新管理器
 *
 * <p>实现「页码控制 + 请求生命周期 + UI状态切换」的统一逻辑，封装以下能力：
 * <ul>
 *     <li>下拉刷新与加载更多状态同步</li>
 *     <li>SVGA / Lottie 加载动画控制</li>
 *     <li>网络错误与通用异常的占位视图处理</li>
 *     <li>RecyclerView + Adapter 数据绑定</li>
 *     <li>调用方自定义空 / 错误视图与顶部布局调整</li>
 * </ul>
 *
 * <p>调用场景：业务层只需构建 {@link Builder} 并持有 {@link RefreshManager} 引用，
 * 在需要刷新时调用 {@link #refresh()}，其余交由管理器内部完成（含状态切换、错误处理、视图注入）。</p>
 *
 * @param <T> 业务约定的数据响应体，需继承 {@link BaseRequestBody}
 * @param <B> 列表条目类型（Adapter 数据类型）
 */
public class RefreshManager<T extends BaseRequestBody<PageBean<B>>, B> {

    /** 外部注入的页加载器，负责发起分页请求 */
    private PagedLoader<T, B> pageLoader;
    /** 状态回调，感知刷新结果与是否有数据 */
    private StateListener stateListener;
    /**
     * Required. The constructor, showLoading and refreshCallback.onSuccess use it without a null
     * check.
     */
    private BaseQuickAdapter<B, BaseViewHolder> adapter;
    private CustomSmartRefreshLayout refreshLayout;
    /**
     * Only read in setupRecyclerView, and only when an adapter is set.
     */
    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    /** 是否允许下拉刷新 */
    private boolean refreshEnabled;
    private boolean loadMoreEnabled;
    private boolean autoRefresh;
    private boolean animationEnabled;
    private boolean animationFirstOnly;

    private SVGAImageView svgaView;
    private LottieAnimationView lottieView;
    /** 首屏 loading 视图（业务可替换为自定义动画） */
    private View loadingView;
    /** 业务自定义空视图 */
    private View emptyView;
    /** 为 false 时占位视图使用宽度铺满、高度自适应的布局参数 */
    private boolean adjustLayoutParams;
    /** 页码状态：当前请求页、总条数 */
    private int pageIndex;
    private int total;
    /** 标识 UI 是否处于等待刷新重置阶段，用于在下次刷新回调时恢复可刷新能力 */
    private boolean resetPending = false;

    /**
     * Blocks loadMore from re-entering while a next-page request is out. It is cleared by
     * refresh(false), by a loadMoreCallback error and by a successful next-page response.
     */
    private boolean loadingMore = false;

    // 是否跳过初始化时的自动加载
    private boolean skipInitialLoad;
    // 是否在触发刷新时展示 loading
    private boolean showLoadingOnRefresh;
    // 网络异常占位视图
    private LayoutContainerNetErrorBinding netErrorBinding;
    // 业务异常占位视图
    private LayoutContainerErrorBinding errorBinding;
    // 当前生效的网络异常视图
    private View netErrorView;
    // 当前生效的业务异常视图
    private View errorView;
    // SVGA 资源解析器
    private SVGAParser svgaParser;

    /**
     * 控制首屏 loading 的显示，以及刷新时是否需要请求数据。
     */
    private void handleRefresh(boolean shouldRequest) {
        // showLoadingOnRefresh is true by default, so the loading view replaces the list before
        // any request is sent.
        if (showLoadingOnRefresh) {
            showLoading();
        }
        if (shouldRequest) {
            refresh();
        }
    }

    /**
     * 控制 Lottie 动画的开启与重置。
     */
    private void setLottieLoading(boolean loading) {
        if (lottieView == null) {
            return;
        }
        if (loading) {
            LottieManagerKt.playAnimationLoop(lottieView, "loading.json", true);
        } else {
            LottieManagerKt.resetAnimation(lottieView);
        }
    }

    /**
     * 控制 SVGA 动画的播放与释放。
     */
    private void setSvgaLoading(boolean loading) {
        if (svgaView == null) {
            return;
        }
        if (loading) {
            SvgaHelper.playAsset(svgaParser, "loading.svga", svgaView);
        } else {
            SvgaHelper.release(svgaView, true);
        }
    }

    /**
     * RecyclerView 相关配置（布局管理器、动画、上拉加载）。
     */
    private void setupRecyclerView() {
        if (adapter == null) {
            return;
        }
        if (layoutManager == null) {
            // Fallback when the builder gave no manager: a vertical LinearLayoutManager using the
            // RecyclerView's context.
            layoutManager = new LinearLayoutManager(recyclerView.getContext());
        }
        adapter.setAnimationEnable(animationEnabled);
        adapter.setAnimationFirstOnly(animationFirstOnly);
        if (loadMoreEnabled) {
            adapter.getLoadMoreModule().setEnableLoadMore(true);
            adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
            adapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadMore());
        }
        // Tells RecyclerView that adapter changes never change its own size, so item updates do
        // not force it to re-measure itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // With false this only shows the loading view; the first request, if any, comes from
        // setupRefreshLayout.
        handleRefresh(false);
    }

    /**
     * 初始化刷新监听，以及是否在一进入页面就触发刷新。
     */
    private void setupRefreshLayout() {
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                refresh();
            }
        });
        // The listener stays installed, so a pull still loads data. Until then, any loading view
        // shown by setupRecyclerView stays on screen.
        if (skipInitialLoad) {
            return; // 不触发数据加载
        }
        // setupRecyclerView runs first, so if a loading view was shown there, showLoading has
        // already set autoRefresh to false and the direct refresh() path is taken.
        if (autoRefresh) {
            // SmartRefreshLayout.autoRefresh plays the header animation and then calls the
            // listener set above, which calls refresh().
            refreshLayout.autoRefresh();
        } else {
            refresh();
        }
    }

    private void adjustViewLayoutParams(View view) {
        if (adjustLayoutParams) {
            return;
        }
        // Placeholders inflated without a parent carry no layout params; this gives them full
        // width and their own height inside the adapter.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * 发起内部分页请求，调用方无需关心分页细节。
     */
    private void requestPage() {
        if (pageLoader == null) return;
        // The loader gets both the page number and the last shown item (null for an empty list).
        // Answers go to loadMoreCallback, which appends to the list instead of replacing it.
        B lastData = null;
        if (!adapter.getData().isEmpty()) {
            lastData = adapter.getData().get(adapter.getData().size() - 1);
        }
        pageLoader.loadPage(pageIndex, lastData, loadMoreCallback);
    }

    /**
     * 调整错误/缺省视图的顶部边距。
     */
    public RefreshManager<T, B> setErrorTopMargin(int marginTop) {
        // 动态修改异常视图顶部间距
        if (marginTop != -1) {
            // Both casts assume each image sits directly inside a ConstraintLayout. Example:
            // setErrorTopMargin(200) gives both placeholder images a top margin of 200 px, while
            // -1 leaves both unchanged.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) netErrorBinding.ivNetError.getLayoutParams();
            layoutParams.topMargin = marginTop;
            netErrorBinding.ivNetError.setLayoutParams(layoutParams);

            ConstraintLayout.LayoutParams layoutParamsError = (ConstraintLayout.LayoutParams) errorBinding.ivError.getLayoutParams();
            layoutParamsError.topMargin = marginTop;
            errorBinding.ivError.setLayoutParams(layoutParamsError);
        }
        return this;
    }

    public void setPageData(List<B> data) {
        if (adapter == null) {
            return;
        }
        // data must be non-null, since size() is called on it. With load-more on, an empty list
        // ends paging (loadMoreEnd(true)) and a non-empty one returns the footer to idle; in both
        // cases the list is replaced entirely.
        int size = data.size();
        if (loadMoreEnabled) {
            if (size == 0) {
                adapter.getLoadMoreModule().loadMoreEnd(true);
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
            }
        }
        adapter.setList(data);
    }

    /**
     * 立刻展示 loading 视图（SVGA 或自定义视图均可）。
     */
    public void showLoading() {
        // Does nothing without a loadingView; adapter and refreshLayout must be set. Setting
        // resetPending makes the next refresh callback, on success or error, call
        // setEnableRefresh(refreshEnabled) and clear the flag.
        if (loadingView != null) {
            // Clearing autoRefresh only has an effect before setupRefreshLayout runs in the
            // constructor.
            autoRefresh = false;
            resetPending = true;
            // Emptying the list is what makes the adapter show its empty view, which here is the
            // loading view.
            adapter.setList(null);
            adapter.removeEmptyView();
            // Pull-to-refresh stays off until a refreshCallback result restores refreshEnabled.
            refreshLayout.setEnableRefresh(false);
            setSvgaLoading(true);
            setLottieLoading(true);
            adapter.setEmptyView(loadingView);
        }
    }

    /**
     * Empties the list in place and redraws it; pageIndex, loadingMore and the empty view are left
     * unchanged.
     */
    public void clear2() {
        if (adapter != null) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
    }


    public void loadMore() {
        if (loadingMore) {
            return;
        }
        loadingMore = true;
        if (pageLoader == null) {
            return;
        }
        // Incremented before the request and taken back by loadMoreCallback on an error or an
        // empty page. Example: right after a refresh, pageIndex is CODE_P2, so the first loadMore
        // asks for CODE_P2 + 1.
        pageIndex++;
        requestPage();
    }

    /**
     * 首次进入或再次下拉刷新。
     */
    public void refresh() {
        refresh(false);
    }

    /**
     * 手动触发刷新。
     *
     * @param usePagedLoader true 时按当前页码重新请求（走加载更多回调）
     */
    public void refresh(boolean usePagedLoader) {
        if (usePagedLoader) {
            // Resends the current pageIndex without incrementing it, through loadMoreCallback, so
            // the result is appended and loadingMore is not reset.
            requestPage();
            return;
        }
        loadingMore = false;
        // Paging restarts here, and loadMoreCallback never lets pageIndex drop below this value.
        pageIndex = EventKeys.CODE_P2;
        if (pageLoader != null) {
            // A null last item, and refreshCallback, which replaces the list rather than appending
            // to it.
            pageLoader.loadPage(pageIndex, null, refreshCallback);
        }
    }

    /**
     * 统一处理下拉刷新请求，控制 UI 状态与占位视图。
     */
    private ResponseCallback<T> refreshCallback = new AbstractResultHandler<T>() {
        @Override
        public boolean isSuccess() {
            setSvgaLoading(false);
            return false;
        }

        @Override
        public void onError(int code, String message) {
            // Reports onLoading(false), stops both animations, ends the pull animation, and
            // re-enables pulling if showLoading had turned it off.
            if (null != stateListener) {
                stateListener.onLoading(false);
            }
            setSvgaLoading(false);
            setLottieLoading(false);
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();

                if (resetPending) {
                    refreshLayout.setEnableRefresh(refreshEnabled);
                    resetPending = false;
                }
            }
            if (adapter != null) {
                adapter.removeEmptyView();

                // -10086 selects the network placeholder and -10010 the general one. Any other
                // code keeps the adapter's current empty view. With an empty list, setEnableRefresh(false) is
                // also called first.
                if (netErrorView != null && code == -10086) {
                    // Pulling stays off until the placeholder's reload button calls
                    // handleRefresh(true); with a loading view set, showLoading then sets
                    // resetPending, so the next result restores refreshEnabled.
                    if (adapter.getData().isEmpty()) {
                        refreshLayout.setEnableRefresh(false);
                    }
                    adapter.setEmptyView(netErrorView); // 显示网络错误
                } else if (errorView != null && code == -10010) {
                    if (adapter.getData().isEmpty()) {
                        refreshLayout.setEnableRefresh(false);
                    }
                    adapter.setEmptyView(errorView);
                }
            }

        }

        @Override
        public void onSuccess(T result) {
            // onLoading(true) is reported for every delivered response, including one whose
            // isSuccess() is false.
            if (null != stateListener) {
                stateListener.onLoading(true);
            }
            setSvgaLoading(false);
            setLottieLoading(false);
            adapter.removeEmptyView();

            if (refreshLayout != null && resetPending) {
                refreshLayout.setEnableRefresh(refreshEnabled);
                resetPending = false;
            }

            // A response flagged as failed shows the general error placeholder over an empty list,
            // but keeps the adapter's items and the paging state.
            if (!result.isSuccess()) {
                if (errorView != null) {
                    adapter.setEmptyView(errorView);
                }
                return;
            }

            PageBean<B> pageBean = result.data;
            // A missing data body is handled as an empty page.
            if (pageBean == null) pageBean = new PageBean<>();
            total = pageBean.getTotal();
            List<B> data = pageBean.getList();

            // An empty first page ends load-more, and setPageData does so again. The empty view
            // appears only if the caller supplied one, because removeEmptyView above has already
            // cleared the loading view.
            if (data.isEmpty() && adapter != null) {
                if (loadMoreEnabled) {
                    adapter.getLoadMoreModule().loadMoreEnd(true);
                }
                if (emptyView != null) {
                    adapter.setEmptyView(emptyView);
                }
            }

            // Replaces the list, so pages appended earlier are dropped on refresh.
            setPageData(data);
            if (null != stateListener) {
                // hasMore depends only on whether this first page had items, not on total.
                if (data.isEmpty()) {
                    stateListener.onHasMore(false);
                } else {
                    stateListener.onHasMore(true);
                }
            }
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
            }
        }
    };

    /**
     * 统一处理加载更多的回调逻辑。
     */
    private ResponseCallback<T> loadMoreCallback = new ResponseCallback<T>() {
        @Override
        public void onError(int code, String message) {
            // Example: a request for CODE_P2 + 1 that fails goes back to CODE_P2, so the next
            // loadMore retries the same page. A failed refresh(true) at CODE_P2 would drop it to
            // CODE_P2 - 1, and the clamp below sets it back to CODE_P2.
            loadingMore = false;
            if (adapter != null) {
                adapter.getLoadMoreModule().loadMoreFail();
            }
            pageIndex--;
            if (pageIndex < EventKeys.CODE_P2) {
                pageIndex = EventKeys.CODE_P2;
            }
        }

        @Override
        public void onSuccess(T result) {
            if (adapter == null) return;
            if (result == null) {
                adapter.getLoadMoreModule().loadMoreEnd(true);
                return;
            }
            if (!result.isSuccess()) return;
            loadingMore = false;
            PageBean<B> pageBean = result.data;
            if (pageBean == null) pageBean = new PageBean<>();
            total = pageBean.getTotal();

            List<B> data = pageBean.getList();
            // pageIndex is taken back by one so that it points at the last page that had items,
            // and the footer shows that there is nothing more.
            if (data.size() == 0) {
                pageIndex--;
                adapter.getLoadMoreModule().loadMoreEnd(true); // 没有更多数据
            } else {
                // Items the adapter already holds are dropped, compared with equals through
                // contains. Example: a page of 20 whose first 5 are already shown appends 15.
                Iterator<B> iterator = data.iterator();
                while (iterator.hasNext()) {
                    B item = iterator.next();
                    if (adapter.getData().contains(item)) {
                        iterator.remove();
                    }
                }
                // Every item was a duplicate. loadingMore is already false, so loadMore passes its
                // guard and requests the next page at once; this repeats until a page brings a new
                // item, comes back empty, or fails.
                if (data.isEmpty()) {
                    LogUtils.logDebug("RefreshManager", "继续加载更多");
                    loadMore();
                    return;
                }
                adapter.getLoadMoreModule().loadMoreComplete(); // 加载完成
            }
            adapter.addData(data);
        }
    };

    /**
     * Order matters. The placeholders are inflated and sized before setupRecyclerView, which may
     * show the loading view, and before setupRefreshLayout, which may send the first request.
     */
    private RefreshManager(Builder<T, B> builder) {
        pageLoader = builder.pageLoader;
        stateListener = builder.stateListener;
        adapter = builder.adapter;
        refreshLayout = builder.refreshLayout;
        recyclerView = builder.recyclerView;
        layoutManager = builder.layoutManager;
        refreshEnabled = builder.refreshEnabled;
        loadMoreEnabled = builder.loadMoreEnabled;
        autoRefresh = builder.autoRefresh;
        animationEnabled = builder.animationEnabled;
        animationFirstOnly = builder.animationFirstOnly;
        svgaView = builder.svgaView;
        lottieView = builder.lottieView;
        loadingView = builder.loadingView;
        emptyView = builder.emptyView;
        errorView = builder.errorView;
        // Inflated from the application context, so both placeholders take the application theme
        // rather than an activity's.
        netErrorBinding = LayoutContainerNetErrorBinding.inflate(LayoutInflater.from(BaseApplication.getInstance()), null, false);
        netErrorView = netErrorBinding.getRoot();
        errorBinding = LayoutContainerErrorBinding.inflate(LayoutInflater.from(BaseApplication.getInstance()), null, false);
        errorView = errorBinding.getRoot();
        adjustLayoutParams = builder.adjustLayoutParams;
        adjustViewLayoutParams(emptyView);
        adjustViewLayoutParams(errorView);
        adjustViewLayoutParams(netErrorView);
        skipInitialLoad = builder.skipInitialLoad;
        showLoadingOnRefresh = builder.showLoadingOnRefresh;
        // The adapter must be non-null by this point.
        adapter.setHeaderWithEmptyEnable(builder.headerWithEmpty);
        svgaParser = new SVGAParser(BaseApplication.getInstance());

        setupRecyclerView();
        setupRefreshLayout();

        // Both reload buttons go through handleRefresh(true): the loading view is shown if
        // enabled, then refresh(false) restarts from CODE_P2.
        netErrorBinding.btnReload.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onSafeClick(View v) {
                handleRefresh(true);
            }
        });
        errorBinding.btnReload.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onSafeClick(View v) {
                handleRefresh(true);
            }
        });
    }


    /**
     * Only refreshCallback calls this listener. onLoading is true for any delivered response and
     * false on an error; onHasMore follows the first page only.
     */
    public interface StateListener {

        void onLoading(boolean success);

        void onHasMore(boolean hasMore);
    }

    /**
     * Defaults: loading on refresh, pull-to-refresh, load-more, item animations and
     * adjustLayoutParams are on; autoRefresh, skipInitialLoad and headerWithEmpty are off.
     */
    public static class Builder<T extends BaseRequestBody<PageBean<B>>, B> {
        PagedLoader<T, B> pageLoader;
        StateListener stateListener;
        BaseQuickAdapter<B, BaseViewHolder> adapter;

        CustomSmartRefreshLayout refreshLayout;
        RecyclerView recyclerView;
        RecyclerView.LayoutManager layoutManager;
        boolean skipInitialLoad = false;
        boolean showLoadingOnRefresh = true;
        boolean refreshEnabled = true;
        boolean loadMoreEnabled = true;
        boolean animationEnabled = true;
        boolean animationFirstOnly = true;
        boolean autoRefresh = false;
        SVGAImageView svgaView = null;
        LottieAnimationView lottieView = null;
        View loadingView = null;
        View emptyView = null;
        View errorView = null;
        boolean adjustLayoutParams = true;
        boolean headerWithEmpty = false;


        /**
         * Only the RecyclerView is taken here. An adapter must still be set before build(),
         * because the constructor uses it without a check.
         */
        public Builder(RecyclerView recyclerView) {
            // Required fields
            this.recyclerView = recyclerView;
        }

        public RefreshManager<T, B> build() {
            // Runs all setup at once, which may show the loading view and send the first request
            // immediately.
            return new RefreshManager<>(this);
        }

        public Builder<T, B> setAdapter(BaseQuickAdapter<B, BaseViewHolder> adapter) {
            this.adapter = adapter;
            return this;
        }

        /**
         * 默认显示loading
         *
         * @param showLoading 是否显示加载动画
         */
        public Builder<T, B> setShowLoadingOnRefresh(boolean showLoading) {
            this.showLoadingOnRefresh = showLoading;
            return this;
        }

        /**
         * 调用方自行决定是否调整视图宽度，例如嵌套在 NestedScrollView/ConstraintLayout 时
         */
        /** Whether the adapter's header stays visible while the empty view shows. */
        public Builder<T, B> setHeaderWithEmpty(boolean headerWithEmpty) {
            this.headerWithEmpty = headerWithEmpty;
            return this;
        }

        public Builder<T, B> setAdjustLayoutParams(boolean adjustLayoutParams) {
            this.adjustLayoutParams = adjustLayoutParams;
            return this;
        }

        public Builder<T, B> setPageLoader(PagedLoader<T, B> pageLoader, StateListener stateListener) {
            // Without a loader, refresh and loadMore send nothing; without a listener, the
            // callbacks skip the state reports.
            this.pageLoader = pageLoader;
            this.stateListener = stateListener;
            return this;
        }

        /**
         * @param emptyView 空视图
         */
        public Builder<T, B> setEmptyView(View emptyView) {
            this.emptyView = emptyView;
            return this;
        }

        /**
         * @param loadMoreEnabled 设置是否可以加载更多
         */
        public Builder<T, B> setLoadMoreEnabled(boolean loadMoreEnabled) {
            this.loadMoreEnabled = loadMoreEnabled;
            return this;
        }

        /**
         * @param refreshEnabled 设置是否可以下拉刷新
         */
        public Builder<T, B> setRefreshEnabled(boolean refreshEnabled) {
            this.refreshEnabled = refreshEnabled;
            return this;
        }

        /**
         * @param errorView 错误视图
         */
        public Builder<T, B> setErrorView(View errorView) {
            this.errorView = errorView;
            return this;
        }

        /**
         * @param animationEnabled 是否开启动画
         */
        public Builder<T, B> setAnimationEnabled(boolean animationEnabled) {
            this.animationEnabled = animationEnabled;
            return this;
        }

        /**
         * @param layoutManager 布局管理器
         */
        public Builder<T, B> setLayoutManager(RecyclerView.LayoutManager layoutManager) {
            this.layoutManager = layoutManager;
            return this;
        }

        /**
         * 是否不触发初始刷新
         */
        public Builder<T, B> setSkipInitialLoad(boolean skip) {
            this.skipInitialLoad = skip;
            return this;
        }

        /**
         * @param lottieView 加载动画
         */
        public Builder<T, B> setLottieView(LottieAnimationView lottieView) {
            this.lottieView = lottieView;
            return this;
        }

        /**
         * @param loadingView 加载视图
         */
        public Builder<T, B> setLoadingView(View loadingView) {
            this.loadingView = loadingView;
            return this;
        }

        /**
         * @param refreshLayout 刷新布局
         */
        public Builder<T, B> setRefreshLayout(CustomSmartRefreshLayout refreshLayout) {
            this.refreshLayout = refreshLayout;
            return this;
        }
    }
}

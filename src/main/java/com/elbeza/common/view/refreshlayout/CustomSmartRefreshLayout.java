/*
 * Wraps SmartRefreshLayout behind simple no-argument callbacks. When a custom listener is set, the
 * layout registers itself as its own refresh or load-more listener and forwards each event to the
 * stored RefreshListener or LoadMoreListener. Each setCustom method and each setFinish method
 * passes straight through to the matching SmartRefreshLayout call.
 */
package com.elbeza.common.view.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class CustomSmartRefreshLayout extends SmartRefreshLayout implements OnRefreshListener, com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {

    private RefreshListener refreshListener;
    private LoadMoreListener loadMoreListener;

    public CustomSmartRefreshLayout(Context context) {
        super(context);
    }

    public CustomSmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
        // With no listener stored, the event is dropped, and the layout stays in its refreshing
        // state until finishRefresh is called.
        if (null != refreshListener)
            refreshListener.onRefresh();
    }

    @Override
    public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        if (null != loadMoreListener)
            loadMoreListener.onLoadMore();
    }

    /************************** 自定义内容 **************************/
    public interface RefreshListener {
        void onRefresh();
    }

    public interface LoadMoreListener {
        void onLoadMore();
    }

    /**
     * 设置是否可以下拉刷新
     */
    public void setCustomEnableRefresh(boolean enabled) {
        this.setEnableRefresh(enabled);
    }

    /**
     * 如果内容不满一页,是否可以上拉加载更多
     */
    public void setCustomEnableLoadMoreWhenContentNotFull(boolean enabled) {
        this.setEnableLoadMoreWhenContentNotFull(enabled);
    }

    /**
     * 是否在加载完成时滚动列表显示新的内容
     */
    public void setCustomEnableScrollContentWhenLoaded(boolean enabled) {
        this.setEnableScrollContentWhenLoaded(enabled);
    }

    /**
     * 设置 Header 起始偏移量，一般用于固定 Header 不想被拉走时
     */
    public void setCustomHeaderInsetStart(float dp) {
        this.setHeaderInsetStart(dp);
    }

    /**
     * 加载更多是否没有更多数据
     */
    public void setCustomNoMoreData(boolean noMoreData) {
        this.setNoMoreData(noMoreData);
    }


    /**
     * 下拉刷新
     */
    public void setCustomRefreshListener(RefreshListener listener) {
        // The listener is stored before this layout registers itself; a second call replaces it,
        // and null keeps the registration but drops events.
        this.refreshListener = listener;
        this.setOnRefreshListener(this);
    }

    /**
     * 上拉加载更多
     */
    public void setCustomLoadMoreListener(LoadMoreListener listener) {
        this.loadMoreListener = listener;
        this.setOnLoadMoreListener(this);
    }

    /**
     * 设置是否可以上拉加载更多
     */
    public void setCustomEnableLoadMore(boolean enabled) {
        this.setEnableLoadMore(enabled);
    }


    /**
     * The success flag reaches the header's onFinish, so with CustomRefreshHeader only true plays
     * the finishing animation.
     */
    public void setFinishRefresh(boolean success) {
        this.finishRefresh(success);
    }

    /**
     * Ends the load-more state, passing on the success flag.
     */
    public void setFinishLoadMore(boolean success) {
        this.finishLoadMore(success);
    }
}

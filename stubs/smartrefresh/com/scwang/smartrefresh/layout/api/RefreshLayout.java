// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves:
// RefreshLayout, with the calls the app makes on it.
package com.scwang.smartrefresh.layout.api;

import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshLayout {

    ViewGroup getLayout();

    RefreshState getState();

    /** finishLoadMore(boolean success) */
    RefreshLayout E(boolean success);

    /** finishLoadMoreWithNoMoreData() */
    RefreshLayout F();

    /** finishRefresh() */
    RefreshLayout G();

    /** finishRefresh(boolean success) */
    RefreshLayout I(boolean success);

    /** setHeaderMaxDragRate(float rate) */
    RefreshLayout Q(float rate);

    /** setEnableLoadMore(boolean) */
    RefreshLayout R(boolean enabled);

    /** setEnableLoadMoreWhenContentNotFull(boolean) */
    RefreshLayout S(boolean enabled);

    /** setEnableScrollContentWhenLoaded(boolean) */
    RefreshLayout T(boolean enabled);

    /** setHeaderHeight(float dp) */
    RefreshLayout U(float dp);

    /** setHeaderInsetStart(float dp) */
    RefreshLayout V(float dp);

    /** setNoMoreData(boolean) */
    RefreshLayout W(boolean noMoreData);

    /** setOnLoadMoreListener */
    RefreshLayout X(com.scwang.smartrefresh.layout.listener.OnLoadMoreListener listener);

    /** setOnMultiPurposeListener */
    RefreshLayout Y(OnMultiPurposeListener listener);

    /** setOnRefreshListener */
    RefreshLayout Z(OnRefreshListener listener);

    /** setOnRefreshLoadMoreListener */
    RefreshLayout a0(OnRefreshLoadMoreListener listener);

    /** setEnableRefresh(boolean) */
    RefreshLayout k(boolean enabled);

    /** autoRefresh() */
    boolean z();
}

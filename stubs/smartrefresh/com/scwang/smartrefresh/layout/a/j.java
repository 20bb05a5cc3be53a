// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves:
// RefreshLayout under its obfuscated name, with the calls the app makes on it.
package com.scwang.smartrefresh.layout.a;

import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.b.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.b.d_2;
import com.scwang.smartrefresh.layout.b.e_2;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface j {

    ViewGroup getLayout();

    RefreshState getState();

    /** finishLoadMore(boolean success) */
    j E(boolean success);

    /** finishLoadMoreWithNoMoreData() */
    j F();

    /** finishRefresh() */
    j G();

    /** finishRefresh(boolean success) */
    j I(boolean success);

    /** setHeaderMaxDragRate(float rate) */
    j Q(float rate);

    /** setEnableLoadMore(boolean) */
    j R(boolean enabled);

    /** setEnableLoadMoreWhenContentNotFull(boolean) */
    j S(boolean enabled);

    /** setEnableScrollContentWhenLoaded(boolean) */
    j T(boolean enabled);

    /** setHeaderHeight(float dp) */
    j U(float dp);

    /** setHeaderInsetStart(float dp) */
    j V(float dp);

    /** setNoMoreData(boolean) */
    j W(boolean noMoreData);

    /** setOnLoadMoreListener */
    j X(com.scwang.smartrefresh.layout.b.b listener);

    /** setOnMultiPurposeListener */
    j Y(OnMultiPurposeListener listener);

    /** setOnRefreshListener */
    j Z(d_2 listener);

    /** setOnRefreshLoadMoreListener */
    j a0(e_2 listener);

    /** setEnableRefresh(boolean) */
    j k(boolean enabled);

    /** autoRefresh() */
    boolean z();
}

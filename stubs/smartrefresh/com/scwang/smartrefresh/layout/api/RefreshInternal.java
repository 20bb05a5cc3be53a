// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves:
// the callbacks every header receives from the layout (RefreshInternal; the app never names it).
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.listener.OnStateChangedListener;

public interface RefreshInternal extends OnStateChangedListener {

    View getView();

    com.scwang.smartrefresh.layout.constant.SpinnerStyle getSpinnerStyle();

    void setPrimaryColors(int... colors);

    /** onInitialized */
    void g(RefreshKernel kernel, int height, int maxDragHeight);

    /** onMoving */
    void o(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    /** onReleased */
    void l(RefreshLayout refreshLayout, int height, int maxDragHeight);

    /** onStartAnimator */
    void a(RefreshLayout refreshLayout, int height, int maxDragHeight);

    /** onFinish: returns how long (ms) the finish shows before the header goes away */
    int d(RefreshLayout refreshLayout, boolean success);

    /** onHorizontalDrag */
    void i(float percentX, int offsetX, int offsetMax);

    /** isSupportHorizontalDrag */
    boolean k();
}

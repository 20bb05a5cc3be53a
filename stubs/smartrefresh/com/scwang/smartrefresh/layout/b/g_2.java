// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves:
// SimpleMultiPurposeListener under its obfuscated name: every callback does nothing until
// overridden.
package com.scwang.smartrefresh.layout.b;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public class g_2 implements OnMultiPurposeListener {

    @Override
    public void n(com.scwang.smartrefresh.layout.a.g_2 header, boolean isDragging, float percent,
                  int offset, int headerHeight, int maxDragHeight) {
    }

    @Override
    public void s(j refreshLayout) {
    }

    @Override
    public void q(j refreshLayout) {
    }

    @Override
    public void h(j refreshLayout, RefreshState oldState, RefreshState newState) {
    }
}

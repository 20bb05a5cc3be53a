// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves:
// OnTwoLevelListener: asked whether the second floor opens (true) when the pull is released there.
package com.scwang.smartrefresh.layout.api;

public interface OnTwoLevelListener {

    boolean onTwoLevel(RefreshLayout refreshLayout);
}

// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves:
// RefreshKernel: what a header may ask of the layout that holds it.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshKernel {

    RefreshLayout getRefreshLayout();

    /** Moves the layout to a state, telling the header and the listeners. */
    RefreshKernel setState(RefreshState state);

    /** Opens the second floor (true) or gives up on it (false). */
    RefreshKernel startTwoLevel(boolean open);

    /** Closes the second floor and returns to rest. */
    RefreshKernel finishTwoLevel();
}

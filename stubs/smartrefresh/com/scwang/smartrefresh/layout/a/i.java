// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves:
// RefreshKernel under its obfuscated name: what a header may ask of the layout that holds it.
package com.scwang.smartrefresh.layout.a;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface i {

    j getRefreshLayout();

    /** Moves the layout to a state, telling the header and the listeners. */
    i setState(RefreshState state);

    /** Opens the second floor (true) or gives up on it (false). */
    i startTwoLevel(boolean open);

    /** Closes the second floor and returns to rest. */
    i finishTwoLevel();
}

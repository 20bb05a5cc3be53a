// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves:
// DefaultRefreshHeaderCreator, which builds the header of a layout written without one.
package com.scwang.smartrefresh.layout.a;

import android.content.Context;

public interface DefaultRefreshHeaderCreator {

    g_2 createRefreshHeader(Context context, j layout);
}

// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves:
// the density helper under its obfuscated name (d = dp2px).
package com.scwang.smartrefresh.layout.c;

import android.content.res.Resources;

public class b {

    /** dp to pixels on the system density, rounded. */
    public static int d(float dp) {
        return (int) (0.5f + dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** pixels to dp on the system density. */
    public static float e(int px) {
        return px / Resources.getSystem().getDisplayMetrics().density;
    }
}

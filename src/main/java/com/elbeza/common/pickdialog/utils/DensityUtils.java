package com.elbeza.common.pickdialog.utils;

import android.content.Context;

/**
 * dp to pixels.
 */
public final class DensityUtils {
    private DensityUtils() {
    }

    /** Rounded to the nearest pixel: 10 dp at density 2.75 gives 28. */
    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}

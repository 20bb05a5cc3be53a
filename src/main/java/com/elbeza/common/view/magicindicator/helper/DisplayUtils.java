/*
 * Converts dp values to pixels with a context's density, and reads the screen width and height in
 * pixels from the application instance's display metrics.
 */
package com.elbeza.common.view.magicindicator.helper;

import android.content.Context;

import com.elbeza.common.BaseApplication;

/**
 * 屏幕尺寸计算
 */
public final class DisplayUtils {

	public static int dpToPx(Context context, double dp) {
		float density = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the int cast rounds a positive value to the nearest pixel: 10 dp at
		// density 2.75 gives 27.5 + 0.5 = 28.
		return (int) (dp * density + 0.5);
	}

	public static int getScreenWidth(Context mContext) {
		//获取屏幕宽度
		return BaseApplication.getInstance().getResources().getDisplayMetrics().widthPixels;
	}

	public static int getScreenHeight(Context mContext) {
		//获取屏幕高度
		return BaseApplication.getInstance().getResources().getDisplayMetrics().heightPixels;
	}
}

/*
 * Keeps one WeChatApi per app ID in static fields. A call with a different ID replaces the
 * instance, while checkSignature only matters when a new instance is built.
 */
package com.elbeza.common.wechat;

import android.content.Context;

public class WxApiManager {
	private static WeChatApi instance;
	private static String appId;

	public static WeChatApi getInstance(Context context) {
		return getOrCreate(context, "YOUR_WECHAT_APP_ID", true);
	}

	public static WeChatApi getOrCreate(Context context, String appId, boolean checkSignature) {
		if (WxApiManager.appId == null || !WxApiManager.appId.equals(appId)) {
			instance = null;
		}
		if (instance == null) {
			WxApiManager.appId = appId;
			instance = new WeChatApi(context, appId, checkSignature);
		}
		return instance;
	}
}

/*
 * Wraps the WeChat SDK's IWXAPI to share images and web pages, open a mini program, pay and log
 * in. Each public action first checks that WeChat is installed; if it is not, it shows a toast and
 * stops, and otherwise it fills an SDK request and sends it. Media shares go through
 * sendMediaMessage, which adds a 60 by 60 PNG thumbnail when a bitmap is given. Login stores a
 * random state in a static field, which isLoginState checks once when the response arrives.
 */
package com.elbeza.common.wechat;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.elbeza.common.R;
import com.elbeza.common.config.AppConfig;
import com.elbeza.common.net.HttpsConfig;
import com.elbeza.common.utils.DateFormatUtils;
import com.elbeza.common.view.ToastHelper;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.util.UUID;

/**
 * 微信api封装
 */
public class WeChatApi {
	/**
	 * SDK handle created for one app ID; every request in this class is sent through it.
	 */
	private final IWXAPI api;
	/** State of the last login request, until its response comes back. */
	private static volatile String loginState;

	public WeChatApi(Context context, String appId, boolean checkSignature) {
		api = WXAPIFactory.createWXAPI(context,
				appId,
				checkSignature);
		// The handle is registered under appId here, before any request is sent, so callers need
		// not register it themselves.
		unregisterApp();
		registerApp(appId);
	}

	private byte[] toPngBytes(Bitmap bitmap, boolean recycle) {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		// PNG is lossless, so the quality value 100 has no effect on the output.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
		if (recycle) {
			bitmap.recycle();
		}

		byte[] result = output.toByteArray();
		try {
			output.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	private String buildTransaction(String type) {
		// Appends the current milliseconds to type: "img" and 123 give "img123", and an empty or
		// null type gives just "123".
		return TextUtils.isEmpty(type) ? "" + DateFormatUtils.currentTimeMillis() : type + DateFormatUtils.currentTimeMillis();
	}

	private void shareMedia(WXMediaMessage.IMediaObject iMediaObject, Bitmap bitmap, int scene) {
		sendMediaMessage(iMediaObject, null, bitmap, null, scene, null, 60, 60);
	}

	private void sendMediaMessage(WXMediaMessage.IMediaObject mediaObject, String title, Bitmap bitmap, String description,
								  int scene, String transaction, int width, int height) {
		WXMediaMessage mediaMessage = new WXMediaMessage(mediaObject);
		if (title != null) {
			mediaMessage.title = title;
		}
		if (description != null) {
			mediaMessage.description = description;
		}
		if (bitmap != null) {
			Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
			// createScaledBitmap can return the input itself when it already has the requested
			// size. Recycling is skipped in that case so the caller's bitmap stays usable.
			mediaMessage.thumbData = toPngBytes(scaled, scaled != bitmap);
		}

		SendMessageToWX.Req req = new SendMessageToWX.Req();
		// Both callers pass a null transaction, so the ID here is just the time value.
		req.transaction = buildTransaction(transaction);
		req.message = mediaMessage;
		req.scene = scene;
		api.sendReq(req);
	}

	public boolean isInstalled() {
		return api.isWXAppInstalled();
	}

	public void launchMiniProgram(WxRequestParams params) {
		if (!isInstalled()) {
			ToastHelper.show(R.string.p_install_wx);
			return;
		}
		WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
		req.userName = params.getAppId();
		req.path = params.getPath();
		if (!TextUtils.isEmpty(params.getExtData())) {
			req.extData = params.getExtData();
		}
		int miniProgramType = HttpsConfig.MINI_PROGRAM_TYPE;
		// -1 is the unset value from WxRequestParams. It, and any value other than 0, 1 or 2,
		// leaves the HttpsConfig default in place.
		if (params.getMiniProgramType() != -1) {
			switch (params.getMiniProgramType()) {
				case 0:
					miniProgramType = 0;// 正式版
					break;
				case 1:
					miniProgramType = 1;// 开发版
					break;
				case 2:
					miniProgramType = 2;// 体验版
					break;
			}
		}
		req.miniprogramType = miniProgramType;
		api.sendReq(req);
	}

	public boolean registerApp(String appId) {
		return api.registerApp(appId);
	}

	public void shareImage(Bitmap bitmap, int scene) {
		if (!isInstalled()) {
			ToastHelper.show(R.string.p_install_wx);
			return;
		}
		WXImageObject iMediaObject = new WXImageObject(bitmap);
		// No bitmap is passed, so the image share carries no separate thumbnail.
		shareMedia(iMediaObject, null, scene);
	}

	/**
	 * 分享网页到微信
	 *
	 * @param webpageUrl  网页url
	 * @param title       网页标题
	 * @param bitmap      网页缩略图
	 * @param description 网页描述
	 * @param scene       分享的场景
	 */
	public void shareWebpage(String webpageUrl, String title, Bitmap bitmap, String description, int scene) {
		if (!isInstalled()) {
			ToastHelper.show(R.string.p_install_wx);
			return;
		}
		WXWebpageObject webpageObject = new WXWebpageObject();
		webpageObject.webpageUrl = webpageUrl;

		sendMediaMessage(webpageObject, title, bitmap, description, scene, null,
				60, 60);
	}

	public boolean pay(WxRequestParams params) {
		if (!isInstalled()) {
			ToastHelper.show(R.string.p_install_wx);
			return false;
		}
		PayReq req = new PayReq();
		req.appId = params.getAppId();
		req.partnerId = params.getPartnerId();
		req.prepayId = params.getPrepayId();
		req.nonceStr = params.getNonceStr();
		req.timeStamp = params.getTimeStamp();
		req.packageValue = params.getPackageValue();
		req.sign = params.getSign();
		// Returns whether the SDK accepted the request for sending, not whether the payment
		// succeeded.
		return api.sendReq(req);
	}

	public void unregisterApp() {
		api.unregisterApp();
	}

	public boolean login() {
		if (!isInstalled()) {
			ToastHelper.show(R.string.p_install_wx);
			return false;
		}
		SendAuth.Req req = new SendAuth.Req();
		// A fresh random state is echoed back in the auth response, where isLoginState compares it.
		req.scope = AppConfig.WECHAT_SCOPE;
		req.state = loginState = UUID.randomUUID().toString();
		return api.sendReq(req);
	}

	/**
	 * Whether an auth response's state is the one the last login request sent; each state is good
	 * for one response.
	 */
	public static boolean isLoginState(String state) {
		// A null stored state never matches. Because the field is cleared on every call, a
		// repeated response with the same state returns false.
		boolean sent = loginState != null && loginState.equals(state);
		loginState = null;
		return sent;
	}
}

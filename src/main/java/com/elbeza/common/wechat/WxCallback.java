/*
 * Callbacks for WeChat outcomes: success, error, cancel, auth code and result code.
 */
package com.elbeza.common.wechat;

import androidx.annotation.Nullable;

public interface WxCallback {
	void onSuccess();

	void onError(String errorMessage);

	void onCancel();

	void onCode(@Nullable String code);

	void onResult(boolean success, int errorCode);
}

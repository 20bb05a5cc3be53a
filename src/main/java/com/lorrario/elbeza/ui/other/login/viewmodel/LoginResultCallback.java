/*
 * Callback for a login response that reaches back into the LoginViewModel: success passes the
 * stored user info and login type to onLoginInfoReceived, and failure posts false to the dismiss
 * event.
 */
package com.lorrario.elbeza.ui.other.login.viewmodel;

import com.elbeza.common.bean.BaseRequestBody;
import com.elbeza.common.bean.UserInfo;
import com.elbeza.common.net.ResponseCallback;

class LoginResultCallback implements ResponseCallback<BaseRequestBody<Object>> {
    final LoginViewModel model;
    final boolean showLoading;
    final UserInfo userInfo;
    final int loginType;

    LoginResultCallback(LoginViewModel model, boolean showLoading, UserInfo userInfo, int loginType) {
        this.model = model;
        this.showLoading = showLoading;
        this.userInfo = userInfo;
        this.loginType = loginType;
    }

    @Override
    public void onFailure(int code, String msg) {
        // Both outcomes act only when showLoading is true; otherwise the response is dropped
        // without any effect.
        if (showLoading) {
            model.getDismissEvent().postValue(false);
        }
    }

    @Override
    public void onSuccess(BaseRequestBody<Object> data) {
        if (showLoading) {
            model.onLoginInfoReceived(userInfo, loginType);
        }
    }
}

/*
 * Adds one action to the inherited login view model: it sends a non-empty label to the
 * account-destroy endpoint and, once the server accepts it, logs the user out through
 * logoutAndNavigate.
 */
package com.lorrario.elbeza.ui.mine.viewModel;

import android.text.TextUtils;

import com.elbeza.common.bean.BaseRequestBody;
import com.elbeza.common.net.ApiClient;
import com.elbeza.common.net.ResponseCallback;
import com.lorrario.elbeza.api.ElbezaApi;
import com.lorrario.elbeza.ui.other.login.viewmodel.LoginViewModel;

import java.util.HashMap;
import java.util.Map;

public class AccountSecurityViewModel extends LoginViewModel {

    /**
     * A null or empty label returns before any request is built, so nothing is sent.
     */
    public void addLabel(String label) {
        if (TextUtils.isEmpty(label)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("label", label);
        requestAndCheckLimit(this, ApiClient.create(ElbezaApi.class).destroyAccount(params), new ResponseCallback<BaseRequestBody<Object>>() {
            @Override
            public void onSuccess(BaseRequestBody<Object> response) {
                // Only a successful response logs the user out.
                logoutAndNavigate();
            }

            // Failure is left empty, so the user stays signed in and no result is reported.
            @Override
            public void onFailure(int errCode, String errorMsg) {

            }
        });
    }
}

/*
 * Sends an account appeal to the server, with the user id and reason as a map. On success it emits
 * an empty string on submitResult, which the appeal activity treats as its signal to leave.
 */
package com.lorrario.elbeza.ui.other.appeal.viewmodel;

import com.elbeza.common.base.BaseViewModel;
import com.elbeza.common.bean.BaseRequestBody;
import com.elbeza.common.livedatabus.SingleLiveData;
import com.elbeza.common.net.ApiClient;
import com.elbeza.common.net.ResponseCallback;
import com.lorrario.elbeza.api.ElbezaApi;

import java.util.HashMap;
import java.util.Map;

public class AppealAccountViewModel extends BaseViewModel {

    /**
     * SingleLiveData carries the success event. The payload is always the empty string, so
     * observers should react to the emission, not the value.
     */
    public SingleLiveData<String> submitResult = new SingleLiveData<>();

    public void submitAppeal(String userId, String reason) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("content", reason);

        ElbezaApi elbezaApi = ApiClient.create(ElbezaApi.class);
        requestAndCheckLimit(this, elbezaApi.appealAccount(params), new ResponseCallback<BaseRequestBody<Object>>() {
            @Override
            public void onSuccess(BaseRequestBody<Object> body) {
                // setValue is used, so this callback is expected on the main thread.
                submitResult.setValue("");
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }
}

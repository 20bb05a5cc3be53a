/*
 * Home-screen view model with two independent actions. loadGreeting fetches greeting content
 * without showing errors: it turns a successful payload into a JSON string and posts it on the
 * event bus under the home greeting key, and it only logs failures. uploadAvatar uploads a local
 * image and then saves the first returned URI as the user's avatar through the inherited user-info
 * update.
 */
package com.lorrario.elbeza.ui.home.viewModel;

import com.elbeza.common.UserInfoViewModel;
import com.elbeza.common.bean.BaseRequestBody;
import com.elbeza.common.config.EventKeys;
import com.elbeza.common.livedatabus.BusLiveDataRegistry;
import com.elbeza.common.manager.UploadManager;
import com.elbeza.common.net.ApiClient;
import com.elbeza.common.net.ResponseCallback;
import com.elbeza.common.utils.GsonUtils;
import com.elbeza.common.utils.LogUtils;
import com.lorrario.elbeza.api.ElbezaApi;
import com.lorrario.elbeza.bean.HomeGreetingsBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirstViewModel extends UserInfoViewModel {
    private static final String TAG = "FirstViewModel";

    /**
     * 获取首页打招呼内容
     */
    public void loadGreeting() {
        requestSilently(this, ApiClient.create(ElbezaApi.class).getHomeGreeting(),
                new ResponseCallback<BaseRequestBody<HomeGreetingsBean>>() {
                    @Override
                    public void onFailure(int errCode, String errorMsg) {
                        LogUtils.logDebug(TAG, "getHomeGreeting errCode:" + errCode + ",errorMsg:" + errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseRequestBody<HomeGreetingsBean> result) {
                        // Posts only when the server reports success and data is present; any
                        // other response is dropped without a log.
                        if (result.isSuccess() && result.data != null) {
                            String data = GsonUtils.toJson(result.data);
                            // Subscribers receive JSON text, not the bean. postValue lets this run
                            // off the main thread and delivers the value on the main thread.
                            BusLiveDataRegistry.getInstance().getLiveData(EventKeys.HOME_GREETING_KEY).postValue(data);
                        }
                    }
                });
    }

    public void uploadAvatar(String path) {
        UploadManager.getInstance().uploadAvatar(path, new UploadManager.ResultListener() {
            @Override
            public void onUploaded(List<String> uriList, String backupPath) {
                // An empty upload result ends the flow without changing the profile.
                if (uriList.isEmpty()) {
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                // Only the first URI is used, even when the upload returns several.
                map.put("avatar", uriList.get(0));
                updateUserInfoInternal(map, true);
            }

            @Override
            public void onError(String errMsg) {

            }
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }
}

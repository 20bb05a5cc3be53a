/*
 * Backs the main screen: it starts the instant-messaging connection, loads the active list,
 * decides whether to show a video-card tips dialog, and sends the user's status. The screen
 * observes the LiveData fields declared here. Requests go through requestSilently or
 * requestWithDialog from ChatAppViewModel, and their callbacks publish results with postValue.
 * checkVideoCardGuide and showTipsDialog run in a chain. A notice-config request comes first, and
 * only a videoCardGuide value below 1 triggers a second, tips-config request whose title and
 * message fill the dialog. Clearing this view model overwrites the application-wide token.
 */
package com.lorrario.elbeza.ui;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.normebex.netty.config.IMSOptions;
import com.elbeza.common.BaseApplication;
import com.elbeza.common.bean.ActiveBean;
import com.elbeza.common.bean.BaseRequestBody;
import com.elbeza.common.config.AppConfig;
import com.elbeza.common.livedatabus.SingleLiveData;
import com.elbeza.common.manager.UserInfoManager;
import com.elbeza.common.net.ApiClient;
import com.elbeza.common.net.ResponseCallback;
import com.elbeza.common.utils.GsonUtils;
import com.elbeza.common.utils.LogUtils;
import com.elbeza.common.utils.StringUtils;
import com.fenvanor.chat.viewmodel.ChatAppViewModel;
import com.lorrario.elbeza.api.ElbezaApi;
import com.lorrario.elbeza.ims.ImsKit;
import com.lorrario.elbeza.utils.DialogHelper;

import java.util.HashMap;
import java.util.List;

public class MainViewModel extends ChatAppViewModel {

    /**
     * Log tag shared by every debug message in this class.
     */
    private String TAG = "MainViewModelClass";

    public MainViewModel() {
        new SingleLiveData<>();
    }

    public void connectWebSocket() {
        // The builder's settings are left unchanged, so the options carry whatever defaults it
        // holds.
        IMSOptions.Builder builder = new IMSOptions.Builder();
        IMSOptions options = builder.build();
        // init reports whether initialization succeeded, and start runs only when it returns true;
        // a false result just logs and skips start.
        boolean initSucceed = ImsKit.getInstance().init(options);
        // Online mode follows whether logging is enabled and is set whether or not init succeeded.
        ImsKit.getInstance().setOnlineMode(LogUtils.isEnabled());
        if (initSucceed) {
            ImsKit.getInstance().start();
        } else {
            LogUtils.logDebug(TAG, "connectWebSocket already initSucceed == >");
        }
    }

    /**
     * Passed through showTipsDialog to DialogHelper.showVideoCardDialog; what it emits is decided
     * there.
     */
    public SingleLiveData<Boolean> tipsLiveData = new SingleLiveData<>();

    /**
     * Receives true when the updateStatus request reaches onSuccess and false when it reaches
     * onFailure.
     */
    public SingleLiveData<Boolean> statusResult = new SingleLiveData<>();

    /** True opens the pairing (speed-dating) page from the main screen. */
    public SingleLiveData<Boolean> pairingLiveData = new SingleLiveData<>();

    /**
     * Holds the last active-list response; null means the request was skipped or failed, so
     * observers must handle null.
     */
    public MutableLiveData<BaseRequestBody<List<ActiveBean>>> activeListData = new MutableLiveData<>();


    public void loadActiveList() {
        // When this config flag is set, no request is made, but observers still receive null so
        // they can proceed as they would after a failure.
        if (AppConfig.skipActiveList) {
            activeListData.postValue(null);
            return;
        }
        requestSilently(this, ApiClient.create(ElbezaApi.class).getActiveList(), new ResponseCallback<BaseRequestBody<List<ActiveBean>>>() {

            @Override
            public void onFailure(int errCode, String errorMsg) {
                activeListData.postValue(null);
            }

            @Override
            public void onSuccess(BaseRequestBody<List<ActiveBean>> activeBeans) {
                activeListData.postValue(activeBeans);
            }
        });
    }

    //检查是否引导打开视频卡
    public void checkVideoCardGuide(Context context) {
        // Without a token, neither request is sent and no dialog is shown.
        if (!UserInfoManager.getInstance().hasToken()) {
            return;
        }
        requestSilently(this, ApiClient.create(ElbezaApi.class).getNoticeConfig(), new ResponseCallback<BaseRequestBody>() {

            @Override
            public void onFailure(int errCode, String errorMsg) {
                LogUtils.logDebug(TAG, "getNoticeConfig errCode:" + errCode + ",errorMsg:" + errorMsg);
            }

            @Override
            public void onSuccess(BaseRequestBody response) {
                if (response.isSuccess()) {
                    String json = GsonUtils.toJson(response.data);
                    // Only data that serializes to a JSON object is parsed; empty output or arrays
                    // are skipped silently.
                    if (!StringUtils.isEmpty(json) && json.startsWith("{") && json.endsWith("}")) {
                        JSONObject jsonObject1 = JSON.parseObject(json);
                        int preText = jsonObject1.getInteger("videoCardGuide");
                        LogUtils.logDebug(TAG, "getNoticeConfig_videoCardGuide:" + preText);
                        // For example, {"videoCardGuide":0} passes the check and starts the tips
                        // request, while a value of 1 or more shows nothing.
                        if (preText < 1) {
                            showTipsDialog(context, tipsLiveData);
                        }
                    }
                }
            }
        });
    }

    public void showTipsDialog(Context context, SingleLiveData<Boolean> tipsLiveData) {

        // Unlike the other requests in this class, this one goes through requestWithDialog rather
        // than requestSilently.
        requestWithDialog(this, ApiClient.create(ElbezaApi.class).getTipsConfig(), new ResponseCallback<BaseRequestBody>() {

            @Override
            public void onFailure(int errCode, String errorMsg) {
                LogUtils.logDebug(TAG, "getNoticeConfig errCode:" + errCode + ",errorMsg:" + errorMsg);
            }

            @Override
            public void onSuccess(BaseRequestBody response) {
                if (response.isSuccess()) {
                    String json = GsonUtils.toJson(response.data);
                    if (!StringUtils.isEmpty(json) && json.startsWith("{") && json.endsWith("}")) {
                        JSONObject jsonObject = JSON.parseObject(json);
                        String tipsTitle = jsonObject.getString("tipsTitle");
                        String tipsMsg = jsonObject.getString("tipsMsg");
                        // Both the title and the message must be non-empty, or no dialog appears.
                        if (!StringUtils.isEmpty(tipsTitle)
                                && !StringUtils.isEmpty(tipsMsg)) {
                            DialogHelper.showVideoCardDialog(context, tipsTitle, tipsMsg, tipsLiveData);
                        }
                    }
                }
            }
        });
    }

    //更新我的状态
    public void updateStatus(int status) {
        // The request body is {"status": status}, with the argument passed through as given.
        HashMap<String, Object> body = new HashMap<>();
        body.put("status", status);
        requestSilently(this, ApiClient.create(ElbezaApi.class).updateStatus(body), new ResponseCallback<BaseRequestBody<Object>>() {

            @Override
            public void onFailure(int errCode, String errorMsg) {
                statusResult.postValue(false);
            }

            @Override
            public void onSuccess(BaseRequestBody<Object> response) {
                // Posts true for any response delivered to onSuccess; this callback does not read
                // the response's isSuccess flag.
                statusResult.postValue(true);
            }
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Runs after the base class cleanup and replaces the stored token with an empty string.
        BaseApplication.getInstance().setToken("");
    }
}

/*
 * Drives speed matching against the server: starting and cancelling a match, querying match
 * status, avatar lists and the video card, and keeping per-type waiting and price text in user
 * settings. Every network call goes through request, which subscribes it on the shared API client
 * and hands results to a ResponseCallback. Results reach callers through the SingleLiveData they
 * pass in, or through the global event bus for a notified cancel. The static isSpeedDating flag is
 * the shared local record of whether a match is running.
 */
package com.elbeza.common.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elbeza.common.BaseApplication;
import com.elbeza.common.R;
import com.elbeza.common.bean.BaseRequestBody;
import com.elbeza.common.bean.VideoCardBean;
import com.elbeza.common.config.AppConfig;
import com.elbeza.common.config.EventKeys;
import com.elbeza.common.config.GlobalConfigManager;
import com.elbeza.common.livedatabus.BusLiveDataRegistry;
import com.elbeza.common.livedatabus.SingleLiveData;
import com.elbeza.common.net.ApiClient;
import com.elbeza.common.net.ApiService;
import com.elbeza.common.net.CallbackObserver;
import com.elbeza.common.net.ResponseCallback;
import com.elbeza.common.view.ToastHelper.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class SpeedDatingUtils {

    /**
     * Set true only after a start the server accepts. It is cleared when a cancel succeeds or its
     * request errors, and when a startSpeedDating request errors; a reply with isSuccess false
     * leaves it unchanged.
     */
    public static boolean isSpeedDating;

    /**
     * 取消速配
     */
    public static void cancelSpeedDating(int params) {
        Map<String, Object> args = new HashMap<>();
        // The type goes to the server as speedDatingType, the same key both start methods use.
        args.put("speedDatingType", params);

        request(ApiClient.create(ApiService.class).cancelSpeedDating(args), new ResponseCallback<BaseRequestBody>() {

            @Override
            public void onError(int errCode, String msg) {
                LogUtils.logDebug("cancleSpeedDating", "cancleSpeedDating errCode=" + errCode + ",errorMsg=" + msg);
                // A failed request still clears the flag, so the app stops treating a match as
                // running even though the server did not confirm the cancel.
                isSpeedDating = false;
            }

            @Override
            public void onSuccess(BaseRequestBody requestBody) {
                LogUtils.logDebug("cancleSpeedDating", "requestBody:" + requestBody);
                if (requestBody.isSuccess()) {
                    isSpeedDating = false;
                    LogUtils.logDebug("cancleSpeedDating", "cancleSpeedDating is success");
                }
            }
        });
    }

    /**
     * 取消速配并发通知
     */
    public static void cancelSpeedDatingAndNotify(SingleLiveData<Boolean> cannelLiveData, int params) {
        Map<String, Object> args = new HashMap<>();
        args.put("speedDatingType", params);

        request(ApiClient.create(ApiService.class).cancelSpeedDating(args), new ResponseCallback<BaseRequestBody>() {

            @Override
            public void onError(int errCode, String msg) {
                isSpeedDating = false;
                LogUtils.logDebug("cancleSpeedDating", "cancleSpeedDating errCode=" + errCode + ",errorMsg=" + msg);
            }

            @Override
            public void onSuccess(BaseRequestBody requestBody) {
                LogUtils.logDebug("cancleSpeedDating", "requestBody:" + requestBody);
                if (requestBody.isSuccess()) {
                    isSpeedDating = false;
                    // Only a confirmed cancel notifies: the type goes to every SYNC_PAIRING_EVENT
                    // observer and true goes to the caller's LiveData, while errors post nothing.
                    BusLiveDataRegistry.getInstance().getLiveData(EventKeys.SYNC_PAIRING_EVENT).postValue(params);
                    cannelLiveData.postValue(true);

                }
            }
        });
    }

    /**
     * Posts the response data re-serialized to a JSON string, but only when the server reports
     * success and that string is non-empty; errors post nothing.
     */
    public static void getAvatarList(SingleLiveData<String> waitLiveData) {
        request(ApiClient.create(ApiService.class).getAvatarList(), new ResponseCallback<BaseRequestBody>() {

            @Override
            public void onError(int errCode, String msg) {
                LogUtils.logDebug("getAvatarList", "getAvatarList errCode=" + errCode + ",errorMsg=" + msg);
            }

            @Override
            public void onSuccess(BaseRequestBody requestBody) {
                LogUtils.logDebug("getAvatarList", "requestBody:" + requestBody);
                if (requestBody.isSuccess()) {
                    String resultData = GsonUtils.toJson(requestBody.data);
                    if (!StringUtils.isEmpty(resultData)) {
                        waitLiveData.postValue(resultData);
                    }
                }
                LogUtils.logDebug("getAvatarList", "getAvatarList.requestBody.data is fail");
            }
        });
    }

    /**
     * Reads the text stored by saveWaitPairing under wait_pairing plus the type number, e.g.
     * wait_pairing2 for type 2.
     */
    public static String getWaitPairing(int params) {
        return UserSettingsUtil.getString2("wait_pairing" + params);
    }

    /**
     * 获取速配状态
     */
    public static void getSpeedDatingStatus(SingleLiveData<String> statusLiveData) {
        request(ApiClient.create(ApiService.class).getSpeedDatingStatus(), new ResponseCallback<BaseRequestBody>() {

            @Override
            public void onError(int errCode, String msg) {
                LogUtils.logDebug("getSpeedDatingStatus", "getTvWallDatas errCode=" + errCode + ",errorMsg=" + msg);
            }

            @Override
            public void onSuccess(BaseRequestBody requestBody) {
                LogUtils.logDebug("getSpeedDatingStatus", "requestBody:" + requestBody);
                if (requestBody.isSuccess()) {
                    String resultData = GsonUtils.toJson(requestBody.data);
                    // The data is parsed only when its JSON form is an object; any other shape
                    // posts nothing.
                    if (!StringUtils.isEmpty(resultData) && resultData.startsWith("{") && resultData.endsWith("}")) {
                        JSONObject jsonObject = JSON.parseObject(resultData);
                        int audioStatus = jsonObject.getInteger("audioStatus");
                        int videoStatus = jsonObject.getInteger("videoStatus");
                        // The posted code is 1 for video only, 2 for audio only, 3 for both and 0
                        // for neither, and a field counts as active only when it equals 1; e.g.
                        // audio 1 and video 0 gives 2.
                        if (audioStatus == 1 && videoStatus != 1) {
                            statusLiveData.postValue("2");
                        } else if (audioStatus != 1 && videoStatus == 1) {
                            statusLiveData.postValue("1");
                        } else if (audioStatus == 1 && videoStatus == 1) {
                            statusLiveData.postValue("3");
                        } else {
                            statusLiveData.postValue("0");
                        }
                    }
                }
                LogUtils.logDebug("getSpeedDatingStatus", "getTvWallDatas.requestBody.data is fail");
            }
        });
    }

    /**
     * 获取视频速配卡
     */
    public static void getVideoCard(SingleLiveData<VideoCardBean> statusLiveData) {
        request(ApiClient.create(ApiService.class).getVideoCard(), new ResponseCallback<BaseRequestBody<VideoCardBean>>() {

            @Override
            public void onError(int errCode, String msg) {
                LogUtils.logDebug("getVideoCard", "getVideoCard errCode=" + errCode + ",errorMsg=" + msg);
            }

            @Override
            public void onSuccess(BaseRequestBody<VideoCardBean> requestBody) {
                LogUtils.logDebug("getVideoCard", "requestBody:" + requestBody);
                // A missing card posts nothing, and any non-null card is posted without checking
                // isSuccess.
                if (requestBody.data == null) return;
                statusLiveData.postValue(requestBody.data);
                LogUtils.logDebug("getVideoCard", "getVideoCard.requestBody.data is fail");
            }
        });
    }

    /**
     * Empties the waiting text for both the video and the voice type, under the keys
     * getWaitPairing reads.
     */
    public static void clearWaitPairing() {
        UserSettingsUtil.putValue("wait_pairing" + EventKeys.TYPE_VIDEO, "");
        UserSettingsUtil.putValue("wait_pairing" + EventKeys.TYPE_VOICE, "");
    }

    public static <T> void request(io.reactivex.Flowable<T> observable, ResponseCallback<T> callback) {
        BaseApplication base = BaseApplication.getInstance();
        // Every request in this class is subscribed here on the client built from the application
        // instance, with the caller's callback wrapped in a CallbackObserver.
        ApiClient.getClient(base).subscribe(observable, new CallbackObserver<>(callback, false));
    }

    /**
     * Remembers the type (voice or video) and the entry source of the latest speed match.
     */
    public static void saveMatchType(int type, String source) {
        UserSettingsUtil.putInt("match_type", type);
        UserSettingsUtil.putString("match_source", source);
    }

    public static void saveWaitPairing(int type, String waiting) {
        UserSettingsUtil.putString("wait_pairing" + type, waiting);
    }

    /**
     * 上报速配
     */
    private static void reportSpeedDating(int type, String source, boolean isSuccess, String fail) {
        // Sends one analytics event with entry_type, is_success and fail_reason; the event is
        // VideoSpeed for TYPE_VIDEO and VoiceSpeed for any other type.
        KeyAndValue keyAndValue = new KeyAndValue();
        keyAndValue.setKey("entry_type");
        keyAndValue.setValue(source);
        KeyAndValue outKeyAndValue = new KeyAndValue();
        outKeyAndValue.setKey("is_success");
        outKeyAndValue.setValue(isSuccess);
        KeyAndValue audioKeyAndValue = new KeyAndValue();
        audioKeyAndValue.setKey("fail_reason");
        audioKeyAndValue.setValue(fail);
        String key = type == EventKeys.TYPE_VIDEO ? "VideoSpeed" : "VoiceSpeed";
        AnalyticsUtils.trackEventWithParams(key, keyAndValue, outKeyAndValue, audioKeyAndValue);
    }

    /**
     * 开始速配
     */
    public static void startSpeedDating(int numType) {
        // When matching is blocked, nothing is sent and isSpeedDating is left unchanged.
        if (AppConfig.SPEED_DATING_BLOCKED) return;
        Map<String, Object> args = new HashMap<>();
        args.put("speedDatingType", numType);
        // This global is set before the request is sent, whatever its result.
        EventKeys.FLAG_SIX = "2";

        request(ApiClient.create(ApiService.class).startSpeedDating(args), new ResponseCallback<BaseRequestBody>() {

            @Override
            public void onError(int errCode, String msg) {
                isSpeedDating = false;
                LogUtils.logDebug("startSpeedDating", "startSpeedDating errCode=" + errCode + ",errorMsg=" + msg);
            }

            @Override
            public void onSuccess(BaseRequestBody requestBody) {
                LogUtils.logDebug("startSpeedDating", "requestBody:" + requestBody);
                if (requestBody.isSuccess()) {
                    isSpeedDating = true;
                    LogUtils.logDebug("startSpeedDating", "startSpeedDating is success");
                }
            }
        });
    }

    /**
     * 开始速配
     */
    public static void startSpeedDatingWithPrompt(SingleLiveData<Boolean> startLiveData, int numType, String srcType) {
        // Passing false skips the toast and the saved waiting text that a successful start would
        // otherwise add.
        startSpeedDatingInternal(false, startLiveData, numType, srcType);
    }

    public static void startSpeedDatingInternal(boolean flag, SingleLiveData<Boolean> dataLiveData, int numType, String srcType) {
        // 1.正在通话 返回
        if (GlobalConfigManager.getInstance().isEnabled()) {
            ToastUtils.show(R.string.calling_state);
            return;
        }
        if (AppConfig.SPEED_DATING_BLOCKED) return;
        Map<String, Object> args = new HashMap<>();
        args.put("speedDatingType", numType);
        // A numType of 2 also stores isVideo as true, and nothing here sets it back.
        if (numType == 2) {
            UserSettingsUtil.putBoolean("isVideo", true);
        }
        EventKeys.FLAG_SIX = "2";

        request(ApiClient.create(ApiService.class).startSpeedDating(args), new ResponseCallback<BaseRequestBody>() {

            @Override
            public void onError(int errCode, String msg) {
                LogUtils.logDebug("startSpeedDating", "startSpeedDating errCode=" + errCode + ",errorMsg=" + msg);
                // Request errors are reported with a reason built from the code and message;
                // unlike startSpeedDating, they leave isSpeedDating unchanged.
                reportSpeedDating(numType, srcType, false, AnalyticsUtils.buildCallString(errCode, msg));
            }

            @Override
            public void onSuccess(BaseRequestBody requestBody) {
                LogUtils.logDebug("startSpeedDating", "requestBody:" + requestBody);
                if (requestBody.isSuccess()) {
                    // 上报埋点
                    reportSpeedDating(numType, srcType, true, "");
                    // The waiting text is saved under TYPE_VIDEO, whatever numType was started.
                    if (flag) {
                        ToastUtils.show(R.string.pairing_add);
                        saveWaitPairing(EventKeys.TYPE_VIDEO, EventKeys.WAIT_PAIRING_VALUE);
                    }
                    isSpeedDating = true;
                    dataLiveData.postValue(true);
                    String resultData = GsonUtils.toJson(requestBody.data);
                    // The tipsMsg of a JSON-object reply is stored as this type's price text; any
                    // other reply clears it to an empty string, so text from an earlier start does
                    // not remain.
                    if (StringUtils.isEmpty(resultData) || !resultData.startsWith("{") || !resultData.endsWith("}")) {
                        UserSettingsUtil.putString("pairing_price" + numType, "");
                    } else {
                        JSONObject jsonObject = JSON.parseObject(resultData);
                        String tipsMsg = jsonObject.getString("tipsMsg");
                        UserSettingsUtil.putString("pairing_price" + numType, tipsMsg);
                    }
                } else {
                    // A reply without success is reported with a fixed failure label combined with
                    // the server's message.
                    reportSpeedDating(numType, srcType, false, AnalyticsUtils.buildCallString("速配失败", requestBody.msg));
                }
            }
        });
    }
}

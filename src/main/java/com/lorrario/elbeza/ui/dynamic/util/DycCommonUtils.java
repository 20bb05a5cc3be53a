/*
 * Static helpers that send feed-related network requests (greeting a user, liking and unliking a
 * post, a throttled donate request, ad event reports, the unread notice count) and open related
 * screens. Each request builds a parameter map and goes through subscribeWithModel or
 * subscribeRequest, which wrap the ResponseCallback in a CallbackObserver and hand it to
 * ApiClient. Results reach callers through the SingleLiveData they pass in, or through the bus
 * LiveData keyed "unRead_number". Every request handler except fetchUnReadNumber closes the
 * current activity on error code -20000 when that activity is DycInfoActivity. The static
 * clickTimes array and EventKeys.FLAG_SIX are shared state written here before requests.
 */
package com.lorrario.elbeza.ui.dynamic.util;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.elbeza.common.BaseApplication;
import com.elbeza.common.base.BaseViewModel;
import com.elbeza.common.bean.BaseRequestBody;
import com.elbeza.common.config.EventKeys;
import com.elbeza.common.livedatabus.BusLiveDataRegistry;
import com.elbeza.common.livedatabus.SingleLiveData;
import com.elbeza.common.manager.UserInfoManager;
import com.elbeza.common.net.ApiClient;
import com.elbeza.common.net.CallbackObserver;
import com.elbeza.common.net.ResponseCallback;
import com.elbeza.common.utils.AnalyticsUtils;
import com.elbeza.common.utils.GsonUtils;
import com.elbeza.common.utils.KeyAndValue;
import com.elbeza.common.utils.LogUtils;
import com.elbeza.common.view.ToastHelper;
import com.fenvanor.nim.util.ChatUtil;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.lorrario.elbeza.api.ElbezaApi;
import com.lorrario.elbeza.bean.ChatPriceBean;
import com.lorrario.elbeza.ims.JsonUtils;
import com.lorrario.elbeza.ui.dynamic.activity.DycInfoActivity;
import com.lorrario.elbeza.ui.dynamic.activity.PicPreviewActivity;
import com.lorrario.elbeza.ui.dynamic.bean.DynamicInfo;
import com.lorrario.elbeza.ui.dynamic.bean.UnReadInfo;
import com.lorrario.elbeza.ui.dynamic.viewModel.NewDycViewModel;
import com.lorrario.elbeza.ui.mine.activity.EditInfoActivity;
import com.lorrario.elbeza.ui.other.common.PersonInfoActivity;
import com.lorrario.elbeza.widget.dialog.fragment.app.GreetRiskTipDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class DycCommonUtils {

    /**
     * Sends a greeting to the user id as "toUserId". On a successful body it records the analytics
     * event, posts the position to singleLiveData, may show a price tip dialog, and then shows a
     * gender-dependent toast. Nothing is posted on failure.
     */
    public static void accostPerson(BaseViewModel baseViewModel, Context context, String id, SingleLiveData<Integer> singleLiveData, int position, String entryType) {
        Map<String, Object> map = new HashMap<>();
        map.put("toUserId", id);
        // Written before the request is sent; digDyc also writes "0", and likeDynamicThrottled
        // writes "6".
        EventKeys.FLAG_SIX = "0";
        subscribeWithModel(baseViewModel, ApiClient.createService(ElbezaApi.class).sendChatGreet(map), new ResponseCallback<BaseRequestBody>() {
            @Override
            public void onFailure(int errorCode, String errorMessage) {
                // On -20000 the detail screen is finished, but only if it is the activity
                // currently in front.
                if (-20000 == errorCode) {
                    if (BaseApplication.getInstance().getCurrentActivity() instanceof DycInfoActivity) {
                        BaseApplication.getInstance().getCurrentActivity().finish();
                    }
                }
                LogUtils.logDebug("DycCommonUtils", "cancleDigDyc errCode=" + errorCode + ",errorMsg=" + errorMessage);
            }

            @Override
            public void onSuccess(BaseRequestBody requestBody) {
                if (requestBody.isSuccess()) {
                    KeyAndValue keyAndValue = new KeyAndValue();
                    keyAndValue.setKey("opposite_launch_user_id");
                    keyAndValue.setValue(id);
                    KeyAndValue keyAndValue1 = new KeyAndValue();
                    keyAndValue1.setKey("entry_type");
                    keyAndValue1.setValue(entryType);
                    AnalyticsUtils.trackEventWithParams("ClickRoChatUp", keyAndValue, keyAndValue1);
                    // Posted before the extra JSON is parsed, so observers learn of the success
                    // even when the price data is malformed.
                    singleLiveData.postValue(position);

                    String priceJson = requestBody.extra;
                    LogUtils.logDebug("accostPerson", "priceJson=" + priceJson);
                    // A non-object or an object of at most two characters, such as "{}", counts as
                    // no price information and skips the dialog.
                    if (!JsonUtils.isJsonObject(priceJson) || priceJson.length() <= 2) {
                        priceJson = null;
                    }
                    if (null != priceJson) {
                        // Parse errors are caught and printed here, so the success toast below
                        // still shows.
                        try {
                            JSONObject jsonObject = new JSONObject(priceJson);
                            JSONObject chatPriceObj = jsonObject.optJSONObject("chatPrice");
                            if (null != chatPriceObj) {
                                ChatPriceBean chatPriceBean = JsonUtils.fromJson(chatPriceObj.toString(), ChatPriceBean.class);
                                // The dialog appears only when "chatPrice" parses to a bean with a
                                // non-empty greet price and a current activity exists to supply
                                // the fragment manager.
                                if (chatPriceBean != null && !TextUtils.isEmpty(chatPriceBean.getGreetPrice())) {
                                    FragmentActivity currentActivity = BaseApplication.getInstance().getCurrentActivity();
                                    if (currentActivity != null) {
                                        GreetRiskTipDialog instanceDialog = new GreetRiskTipDialog(chatPriceBean);
                                        instanceDialog.show(currentActivity.getSupportFragmentManager(), GreetRiskTipDialog.class.getSimpleName());
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    int gender2 = UserInfoManager.getInstance().getGender2();
                    // Shows R.string.chat_success when the stored gender2 equals
                    // EventKeys.GENDER_FLAG, and R.string.chat_success2 otherwise.
                    ToastHelper.ToastUtils.showToast(gender2 == EventKeys.GENDER_FLAG ? R.string.chat_success : R.string.chat_success2);
                }
            }
        });
    }

    /**
     * Two-slot timestamp window used by likeDynamicThrottled. Slot 0 holds the uptime of the last
     * accepted click and slot 1 the latest click. It is static, so every caller and every post
     * share one window.
     */
    private static long[] clickTimes = new long[2];

    /**
     * Reports an ad event with the given advertId and event code. A successful response triggers
     * no further action, and failures follow the same -20000 rule as the other requests.
     */
    public static void reportAdvertEvent(int advertId, int event, NewDycViewModel viewModel) {
        Map<String, Object> map = new HashMap<>();
        map.put("advertId", advertId);
        map.put("event", event);
        subscribeWithModel(viewModel, ApiClient.createService(ElbezaApi.class).reportMomentAdEvent(map), new ResponseCallback<BaseRequestBody>() {
            @Override
            public void onFailure(int errorCode, String errorMessage) {
                if (-20000 == errorCode) {
                    if (BaseApplication.getInstance().getCurrentActivity() instanceof DycInfoActivity) {
                        BaseApplication.getInstance().getCurrentActivity().finish();
                    }
                }
                LogUtils.logDebug("DycCommonUtils", "cancleDigDyc errCode=" + errorCode + ",errorMsg=" + errorMessage);
            }

            @Override
            public void onSuccess(BaseRequestBody requestBody) {
                if (requestBody.isSuccess()) {

                }
            }
        });

    }


    /**
     * Unlikes the post by its id. On success it takes the item returned by the server, not the one
     * passed in, marks it not dug and posts "position&json". For example, position 3 gives
     * "3&{...}". Observers have to split off the position prefix themselves.
     */
    public static void cancelDigDyc(BaseViewModel baseViewModel, DynamicInfo item, int position, SingleLiveData<String> singleLiveData,String tag) {
        Map<String, Object> map = new HashMap<>();
        map.put("momentId", item.getId());
        subscribeWithModel(baseViewModel, ApiClient.createService(ElbezaApi.class).cancelMomentDig(map), new ResponseCallback<BaseRequestBody<DynamicInfo>>() {
            @Override
            public void onFailure(int errorCode, String errorMessage) {
                if (-20000 == errorCode) {
                    if (BaseApplication.getInstance().getCurrentActivity() instanceof DycInfoActivity) {
                        BaseApplication.getInstance().getCurrentActivity().finish();
                    }
                }
                LogUtils.logDebug(tag, "cancleDigDyc errCode=" + errorCode + ",errorMsg=" + errorMessage);
            }

            @Override
            public void onSuccess(BaseRequestBody<DynamicInfo> requestBody) {
                if (requestBody.isSuccess()) {
                    DynamicInfo data = requestBody.data;
                    if (null != data) {
                        // Set locally whatever the server sent, so the posted item always shows
                        // the unliked state.
                        data.setDug(false);
                        String newItemStr = position + "&" + GsonUtils.toJson(data);
                        singleLiveData.postValue(newItemStr);
                    } else {
                        LogUtils.logDebug(tag, "requestBody.data is null");
                    }
                }
            }
        });
    }


    /**
     * Mirror of cancelDigDyc that calls digMoment and marks the returned item as dug before
     * posting the same "position&json" string.
     */
    public static void digDyc(BaseViewModel baseViewModel, DynamicInfo item, int position, SingleLiveData<String> singleLiveData,String tag) {
        Map<String, Object> map = new HashMap<>();
        map.put("momentId", item.getId());
        EventKeys.FLAG_SIX = "0";
        subscribeWithModel(baseViewModel, ApiClient.createService(ElbezaApi.class).digMoment(map), new ResponseCallback<BaseRequestBody<DynamicInfo>>() {
            @Override
            public void onFailure(int errorCode, String errorMessage) {
                if (-20000 == errorCode) {
                    if (BaseApplication.getInstance().getCurrentActivity() instanceof DycInfoActivity) {
                        BaseApplication.getInstance().getCurrentActivity().finish();
                    }
                }
                LogUtils.logDebug(tag, "digDyc errCode=" + errorCode + ",errorMsg=" + errorMessage);
            }

            @Override
            public void onSuccess(BaseRequestBody<DynamicInfo> requestBody) {
                if (requestBody.isSuccess()) {
                    DynamicInfo data = requestBody.data;
                    if (null != data) {
                        data.setDug(true);
                        String newItemStr = position + "&" + GsonUtils.toJson(data);
                        singleLiveData.postValue(newItemStr);
                    } else {
                        LogUtils.logDebug(tag, "requestBody.data is null");
                    }
                }
            }
        });
    }

    /**
     * Logs the target id and delegates to accostPerson with unchanged arguments.
     */
    public static void doAccost(BaseViewModel baseViewModel, Context context, String id,
                                SingleLiveData<Integer> singleLiveData, int position, String entryType) {
        LogUtils.logDebug("DycCommonUtils", "doAccoast userId=" + id);
        accostPerson(baseViewModel, context, id, singleLiveData, position, entryType);
    }

    /**
     * Requests the unread notice count without a view model. On success it posts the count to the
     * bus LiveData "unRead_number", or 0 when the body carries no data. On failure it only logs,
     * so observers keep their previous value.
     */
    public static void fetchUnReadNumber() {
        subscribeRequest(ApiClient.createService(ElbezaApi.class).getUnreadPushNotice(), new ResponseCallback<BaseRequestBody<UnReadInfo>>() {
            @Override
            public void onFailure(int errorCode, String errorMessage) {
                LogUtils.logDebug("DycCommonUtils", "getUnReadNumber errCode=" + errorCode + ",errorMsg=" + errorMessage);
            }

            @Override
            public void onSuccess(BaseRequestBody<UnReadInfo> requestBody) {
                if (requestBody.isSuccess()) {
                    int unReadNumber = 0;
                    UnReadInfo info = requestBody.data;
                    if (null != info) {
                        unReadNumber = info.getUnread();
                    }
                    BusLiveDataRegistry.getInstance().getLiveData("unRead_number").postValue(unReadNumber);
                }
            }
        });
    }

    /**
     * Empty ids are ignored. Otherwise ChatUtil opens the chat session with the id and fateKey.
     */
    public static void goChatPrivate(String id, String fateKey) {
        LogUtils.logDebug("DycCommonUtils", "goChatPrivate userId=" + id);
        if (!StringUtil.isEmpty(id)) {
            ChatUtil.INSTANCE.openChatSession(id, fateKey);
        }
    }

    public static void goEditInfo() {
        EditInfoActivity.launch(BaseApplication.getInstance().getCurrentActivity());
    }

    /**
     * Opens the profile screen. For the signed-in user's own id it uses mode 0 with fromType -1;
     * for anyone else it uses mode 1 with the caller's fromType. Empty ids open nothing.
     */
    public static void goOtherPersonInfo(Context context, String id, int fromType) {
        LogUtils.logDebug("DycCommonUtils", "goOtherPersonInfo userId=" + id);
        if (!StringUtil.isEmpty(id)) {
            if (id.equals(UserInfoManager.getInstance().getCachedUserInfo().getId())) {
                PersonInfoActivity.launch(context, 0, id, -1);
            } else {
                PersonInfoActivity.launch(context, 1, id, fromType);
            }
        }
    }

    /**
     * Opens the preview on the current activity with a one-element list starting at index 0.
     */
    public static void previewPicture(String photoUrl) {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(photoUrl);
        PicPreviewActivity.startPicPreview(BaseApplication.getInstance().getCurrentActivity(), arrayList, 0);
    }

    /**
     * Passes the view model along to ApiClient.request, unlike subscribeRequest.
     */
    public static <T> void subscribeWithModel(BaseViewModel baseViewModel, io.reactivex.Flowable<T> observable, ResponseCallback<T> callback) {
        ApiClient.getInstance(BaseApplication.getInstance()).request(baseViewModel, observable, new CallbackObserver<>(callback, true));
    }

    public static <T> void subscribeRequest(io.reactivex.Flowable<T> observable, ResponseCallback<T> callback) {
        ApiClient.getInstance(BaseApplication.getInstance()).request(observable, new CallbackObserver<>(callback, true));
    }

    /**
     * Sends a donate request for the post, throttled by clickTimes. Every call first or only posts
     * "" to livaData, and "1" follows only after a successful response. A rejected click or a
     * failed request posts nothing further.
     */
    public static void likeDynamicThrottled(BaseViewModel baseViewModel, DynamicInfo dynamicInfo,int position,SingleLiveData<String> livaData,String tag) {
        long time2 = SystemClock.uptimeMillis();
        clickTimes[clickTimes.length - 1] = time2;
        // The gap is measured from the last accepted click. Starting from {0, 0}, a click at
        // uptime 10000 passes (gap 10000) and becomes the new slot 0. A click at 10300 gives a gap
        // of 300 and is dropped with slot 0 unchanged. A click at 10600 gives 600 and passes.
        long dInTime = clickTimes[clickTimes.length - 1] - clickTimes[0];
        // ignore clicks that follow the previous accepted one within 500 ms
        if (dInTime < 500) {
            livaData.postValue("");
            return;
        }
        // Shifts the latest time into slot 0 only on acceptance, so rejected clicks do not extend
        // the window.
        System.arraycopy(clickTimes, 1, clickTimes, 0, clickTimes.length - 1);

        livaData.postValue("");
        Map<String, Object> map = new HashMap<>();
        map.put("momentId", dynamicInfo.getId());
        // Written before the request, as digDyc and accostPerson do with "0".
        EventKeys.FLAG_SIX = "6";
        subscribeWithModel(baseViewModel, ApiClient.createService(ElbezaApi.class).donateMoment(map), new ResponseCallback<BaseRequestBody<Object>>() {
            @Override
            public void onSuccess(BaseRequestBody<Object> requestBody) {
                if (requestBody.isSuccess()) {
                    livaData.postValue("1");
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                if (-20000 == errorCode) {
                    if (BaseApplication.getInstance().getCurrentActivity() instanceof DycInfoActivity) {
                        BaseApplication.getInstance().getCurrentActivity().finish();
                    }
                }
                LogUtils.logDebug(tag, "cancleDigDyc errCode=" + errorCode + ",errorMsg=" + errorMessage);
            }
        });
    }
}

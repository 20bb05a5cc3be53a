/*
 * Reports users and content to the server and loads complaint categories. sendComplaint assembles
 * a request map from its arguments, picks the target id key from type, and posts the outcome to
 * the caller's SingleLiveData; loadComplaintList posts the fetched category list the same way.
 * Both route their Flowable through execute, which subscribes it on the shared ApiClient with a
 * CallbackObserver wrapping the callback. reportPerson only opens ReportPersonDialog for a
 * moment's user and id.
 */
package com.lorrario.elbeza.utils;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.elbeza.common.BaseApplication;
import com.elbeza.common.bean.BaseRequestBody;
import com.elbeza.common.livedatabus.SingleLiveData;
import com.elbeza.common.net.ResponseCallback;
import com.elbeza.common.net.CallbackObserver;
import com.elbeza.common.net.ApiClient;
import com.elbeza.common.utils.LogUtils;
import com.elbeza.common.utils.StringUtils;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.api.ElbezaApi;
import com.lorrario.elbeza.bean.ComplainBean;
import com.lorrario.elbeza.ui.dynamic.bean.DynamicInfo;
import com.lorrario.elbeza.widget.dialog.ReportPersonDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ComplainUtils {

    public static void reportPerson(AppCompatActivity activity, DynamicInfo moment) {
        ReportPersonDialog.newInstance(1, moment.getUserId(), moment.getId()).show(activity.getSupportFragmentManager(), "ReportPersonDialog");
    }

    /**
     * @param type  1：动态；2：通话；3：短视频
     * @param typeId 举报原因
     */
    public static void sendComplaint(final Context context, final int type,
                                     final int typeId, String toUserId, String images, String content, Long targetId,
                                     final SingleLiveData<Boolean> liveData, boolean isMomentAd, String videos){
        // type, typeId, toUserId and isMomentAd are always sent; images, content and videos are
        // added only when non-empty, so a null or empty string omits the key instead of sending an
        // empty value.
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("typeId", typeId);
        map.put("toUserId", toUserId);
        map.put("isMomentAd", isMomentAd);
        if(!StringUtils.isEmpty(images)) {
            map.put("images",images);
        }
        if(!StringUtils.isEmpty(content)){
            map.put("content",content);
        }
        if(!StringUtils.isEmpty(videos)){
            map.put("videos",videos);
        }
        // targetId goes under a key chosen by type: type 3 with targetId 42 sends videoId=42, type
        // 1 sends momentId and type 2 sends callId. A type other than 1, 2 or 3 sends no target id
        // at all.
        if(1==type) {
            map.put("momentId",targetId);
        } else if(3==type){
            map.put("videoId",targetId);
        } else if(2==type){
            map.put("callId",targetId);
        }
        execute(context, ApiClient.create(ElbezaApi.class).addComplain(map), new ResponseCallback<BaseRequestBody>() {

            @Override
            public void onSuccess(BaseRequestBody data) {
                // A response that arrives but is not marked successful posts nothing, so observers
                // get no value in that case.
                if (data.isSuccess()) {
                    liveData.postValue(true);
                }
            }

            @Override
            public void onError(int errCode, @Nullable String errorMsg) {
                LogUtils.logDebug("ComplainUtils", "doComplainPerson errCode=" + errCode + ",errorMsg=" + errorMsg);
                // An error whose message contains the text of R.string.info_report_double is
                // posted as true, the same as a success; any other error, including a null or
                // empty message, posts false.
                if(!StringUtils.isEmpty(errorMsg)&& errorMsg.contains(context.getResources().getString(R.string.info_report_double))){
                    liveData.postValue(true);
                } else {
                    liveData.postValue(false);
                }
            }

        });
    }

    /**
     * @param type 1：动态；2：通话；3：短视频
     */
    public static void loadComplaintList(final Context context, int type, SingleLiveData<List<ComplainBean>> liveData) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        execute(context, ApiClient.create(ElbezaApi.class).getComplainCategories(map), new ResponseCallback<BaseRequestBody<List<ComplainBean>>>() {
            @Override
            public void onFailure(int errCode, @Nullable String errorMsg) {
                LogUtils.logDebug("ComplainUtils", "getComplainList errCode=" + errCode + ",errorMsg=" + errorMsg);
            }

            @Override
            public void onSuccess(BaseRequestBody<List<ComplainBean>> data) {
                if (data.isSuccess()) {
                    List<ComplainBean> complainBeans = data.data;
                    // Only a successful, non-empty list is posted; a null or empty list, an
                    // unsuccessful body or a failure leaves liveData untouched, and failures are
                    // only logged.
                    if (complainBeans != null && complainBeans.size() > 0) {
                        liveData.postValue(complainBeans);
                    }
                }
            }
        });
    }

    /**
     * The ApiClient instance is obtained from BaseApplication, and results reach callback through
     * the CallbackObserver that wraps it.
     */
    public static <T> void execute(Context context, final io.reactivex.Flowable<T> observable, final ResponseCallback<T> callback) {
        ApiClient.getInstance(BaseApplication.getInstance()).subscribe(observable, new CallbackObserver<T>(callback, true));
    }
}

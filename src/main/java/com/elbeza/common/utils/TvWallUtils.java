/*
 * Fetches TV wall data from the API and posts it as a JSON string into a SingleLiveData.
 * loadTvWallData builds the request Flowable and passes it to sendRequest, which wraps the
 * callback in a CallbackObserver and submits both through the API client.
 */
package com.elbeza.common.utils;

import com.elbeza.common.BaseApplication;
import com.elbeza.common.bean.BaseRequestBody;
import com.elbeza.common.livedatabus.SingleLiveData;
import com.elbeza.common.net.ApiService;
import com.elbeza.common.net.ResponseCallback;
import com.elbeza.common.net.CallbackObserver;
import com.elbeza.common.net.ApiClient;

public class TvWallUtils {

    public static void loadTvWallData(SingleLiveData<String> sb){

        io.reactivex.Flowable<BaseRequestBody<Object>> tvWallDatas = ApiClient.create(ApiService.class).getTvWallDatas();
        sendRequest(tvWallDatas, new ResponseCallback<BaseRequestBody<Object>>() {
            @Override
            public void onSuccess(BaseRequestBody<Object> requestBody) {
                // A value is posted only when the body reports success and carries data. On a
                // failed body or in onError, sb is not updated.
                if(requestBody.isSuccess() && requestBody.data!=null){
                    // The data is re-serialized with the shared Gson from GsonUtils, so HTML
                    // characters stay unescaped in the posted string.
                    String result = GsonUtils.toJson(requestBody.data);
                    sb.postValue(result);
                }
                LogUtils.logDebug("TvWallUtils","getTvWallDatas.requestBody.data is fail");

            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.logDebug("TvWallUtils","getTvWallDatas errCode="+code+",errorMsg="+msg);
            }
        });
    }

    /**
     * Generic, so any Flowable and ResponseCallback with the same element type can use this one
     * submission path.
     */
    public static <T> void sendRequest(io.reactivex.Flowable<T> observable, ResponseCallback<T> callback){
        CallbackObserver<T> observer = new CallbackObserver<T>(callback, false);
        ApiClient.getApi(BaseApplication.getInstance()).request(observable,observer);
    }
}

/*
 * Fetches and submits heart-related data for a chat partner: intimacy details, rings granted from
 * heart points, rings exchanged between users, gift sending, and converting balance into heart
 * points. Each method builds a request from ApiService through ApiClient, runs it with
 * requestAndNotifyLimit, and publishes the result on one of the public LiveData fields for
 * observers. Load and gift callbacks publish only non-null data and leave their field unchanged on
 * failure; the exchange callback publishes null on failure. The load and gift callbacks use
 * setValue, which LiveData allows only on the main thread, while the exchange callback uses
 * postValue, which works from any thread.
 */
package com.fenvanor.chat.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.elbeza.common.bean.BaseRequestBody;
import com.elbeza.common.net.ApiClient;
import com.elbeza.common.net.ResponseCallback;
import com.elbeza.common.utils.LogUtils;
import com.elbeza.common.viewmodel.AppViewModel;
import com.fenvanor.call.bean.ChatIntimacy;
import com.fenvanor.chat.bean.GiveRingBean;
import com.fenvanor.chat.bean.HeartGiveRingBean;
import com.fenvanor.chat.bean.HeartStartPagerBean;
import chat.remote.api.ApiService;

import java.util.HashMap;
import java.util.Map;

/**
 * 心动页面管理viewModel
 */
public class HeartThrobViewModel extends AppViewModel {

    /**
     * The fields are declared raw, so observers receive Object and must cast to the type given in
     * each constructor.
     */
    public MutableLiveData chatIntimacy = new MutableLiveData<ChatIntimacy>();
    public MutableLiveData heartStartPager = new MutableLiveData<HeartStartPagerBean>();
    public MutableLiveData heartGiveRing = new MutableLiveData<HeartGiveRingBean>();
    public MutableLiveData giveRing = new MutableLiveData<GiveRingBean>();
    /**
     * Holds the whole response body on success and null on failure, so observers can tell the two
     * outcomes apart.
     */
    public MutableLiveData exchangeResult = new MutableLiveData<BaseRequestBody<Object>>();

    /**
     * 兑换余额为心动值
     *
     * @param exchangeNumber 兑换数额
     */
    public void exchangeForLove(int exchangeNumber, int type) {
        // type is sent as exchangeConfigId and the same amount goes into both coin and integral,
        // so exchangeNumber 100 sends coin=100 and integral=100; isLove is always true.
        Map<String, Object> map = new HashMap<>();
        map.put("exchangeConfigId", type);
        map.put("coin", exchangeNumber);

        map.put("integral", exchangeNumber);
        map.put("isLove", true);

        requestAndNotifyLimit(this, ApiClient.create(ApiService.class).exchange(map), new ResponseCallback<BaseRequestBody<Object>>() {
            @Override
            public void onSuccess(BaseRequestBody<Object> resBody) {
                // Runs the inherited postType(0) before the response body is published.
                postType(0);
                exchangeResult.postValue(resBody);
            }

            @Override
            public void onFailure(int code, String msg) {
                exchangeResult.postValue(null);
            }
        });
    }

    /**
     * 赠送礼物, 赠送戒指
     */
    public void giveGift(String toUserId, String giftId, int integralExchange, int quickRecharge) {
        // giftId, integralExchange and quickRecharge are passed through as given, and the returned
        // GiveRingBean is published on giveRing.
        Map<String, Object> map = new HashMap<>();
        map.put("toUserId", toUserId);
        map.put("giftId", giftId);//礼物id
        map.put("integralExchange", integralExchange);
        map.put("quickRecharge", quickRecharge);

        requestAndNotifyLimit(this, ApiClient.create(ApiService.class).giveGift(map), new ResponseCallback<BaseRequestBody<GiveRingBean>>() {
            @Override
            public void onSuccess(BaseRequestBody<GiveRingBean> resBody) {
                GiveRingBean data = resBody.data;
                // A success with no data publishes nothing, so observers see no change.
                if (data == null) return;
                giveRing.setValue(data);
            }

            // A failure publishes nothing, and giveRing keeps its last value.
            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * 加载心动值互赠的戒指
     */
    public void loadHeartGiveRing(String userId) {
        // Publishes the rings exchanged with userId on heartGiveRing; empty data and failures
        // leave the field unchanged.
        requestAndNotifyLimit(this, ApiClient.create(ApiService.class).heartGiveRing(userId), new ResponseCallback<BaseRequestBody<HeartGiveRingBean>>() {
            @Override
            public void onSuccess(BaseRequestBody<HeartGiveRingBean> resBody) {
                HeartGiveRingBean data = resBody.data;
                if (data == null) return;
                heartGiveRing.setValue(data);
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * 加载亲密度, 爱情详情
     */
    public void loadChatIntimacy(String userId) {
        // Publishes intimacy details for userId on chatIntimacy; empty data and failures leave the
        // field unchanged.
        requestAndNotifyLimit(this, ApiClient.create(ApiService.class).chatIntimacy(userId), new ResponseCallback<BaseRequestBody<ChatIntimacy>>() {
            @Override
            public void onSuccess(BaseRequestBody<ChatIntimacy> resBody) {
                ChatIntimacy data = resBody.data;
                if (data == null) return;
                chatIntimacy.setValue(data);
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * 加载心动值发放的戒指
     */
    public void loadHeartStartPager(String userId) {
        // Publishes the rings granted from heart points for userId on heartStartPager; empty data
        // leaves the field unchanged.
        requestAndNotifyLimit(this, ApiClient.create(ApiService.class).heartStartPager(userId), new ResponseCallback<BaseRequestBody<HeartStartPagerBean>>() {
            @Override
            public void onSuccess(BaseRequestBody<HeartStartPagerBean> resBody) {
                HeartStartPagerBean data = resBody.data;
                if (data == null) return;
                heartStartPager.setValue(data);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Among the load methods, only this one logs the failure message; the others
                // discard it.
                LogUtils.logDebug(msg);
            }
        });
    }
}

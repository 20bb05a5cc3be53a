/*
 * Serves the "mine" screens: daily sign-in, bank card apply, confirm, unbind and pay, pay-risk
 * checks and answers, the home greeting and pay-risk video upload. Each public method builds a
 * request, often a HashMap body, and hands it to an inherited helper (requestSilently,
 * requestAndNotifyLimit or requestAndCheckLimit) with a ResponseCallback. Results go either into
 * signInfoData or onto a named BusLiveDataRegistry channel. Several methods post null or false on
 * failure so observers can tell the outcomes apart. Some methods take a boolean that picks between
 * two channel keys, so that two screens can listen to the same call separately.
 */
package com.lorrario.elbeza.ui.mine.viewModel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.elbeza.common.UserInfoViewModel;
import com.elbeza.common.bean.BaseRequestBody;
import com.elbeza.common.bean.PageBean;
import com.elbeza.common.config.EventKeys;
import com.elbeza.common.config.PageMap;
import com.elbeza.common.livedatabus.BusLiveDataRegistry;
import com.elbeza.common.manager.UploadManager;
import com.elbeza.common.manager.UserInfoManager;
import com.elbeza.common.net.ApiClient;
import com.elbeza.common.net.ResponseCallback;
import com.elbeza.common.utils.AnalyticsUtils;
import com.elbeza.common.utils.GsonUtils;
import com.elbeza.common.utils.LogUtils;
import com.elbeza.common.utils.LuBanUtilKt;
import com.elbeza.common.view.ToastHelper;
import com.elbeza.common.net.ApiService;
import com.lorrario.elbeza.bean.CardApplyBean;
import com.lorrario.elbeza.bean.CardListBean;
import com.lorrario.elbeza.bean.CardStatusBean;
import com.lorrario.elbeza.bean.CheckCardBean;
import com.lorrario.elbeza.bean.HomeGreetingsBean;
import com.lorrario.elbeza.bean.PayRiskCheckBean;
import com.lorrario.elbeza.bean.SignBean;
import com.lorrario.elbeza.bean.SignInfo;
import com.lorrario.elbeza.widget.dialog.fragment.app.VideoRecordingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MineViewModel extends UserInfoViewModel {

    /**
     * Written with setValue from loadSignInfo and checkIn, not postValue like the bus channels, so
     * those callbacks must run on the main thread, where LiveData requires setValue to be called.
     */
    public MutableLiveData<SignInfo> signInfoData = new MutableLiveData<>();
    /**
     * Log tag for every debug line in this class; it holds the fully qualified class name.
     */
    String tag6 = MineViewModel.class.getName();

    /**
     * Fires the request through requestSilently and ignores both outcomes, so the caller gets no
     * result and no error.
     */
    public void submitBareRequest() {
        requestSilently(this, ApiClient.create(ApiService.class).bareRequest(),
                new ResponseCallback<BaseRequestBody<Object>>() {
                    @Override
                    public void onFailure(int errCode, String errorMsg) {

                    }

                    @Override
                    public void onSuccess(BaseRequestBody<Object> data) {

                    }
                });
    }
    /**
     * The boolean returned by delete is ignored, and any exception is caught and printed, so the
     * caller never learns whether the file went away. A null filePath makes the File constructor
     * throw NullPointerException, which is swallowed the same way.
     */
    public void deleteFile(String filePath) {
        try {
            File file = new File(filePath);
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Fetches the current sign-in state without signing in. A success with null data leaves
     * signInfoData unchanged, and failures are ignored, so observers keep the last value they had.
     */
    public void loadSignInfo() {
        requestAndNotifyLimit(this, ApiClient.create(ApiService.class).getSignInfo(),
                new ResponseCallback<BaseRequestBody<SignInfo>>() {
                    @Override
                    public void onSuccess(BaseRequestBody<SignInfo> data) {
                        SignInfo info = data.data;
                        if (info == null) return;

                        signInfoData.setValue(info);
                    }

                    @Override
                    public void onFailure(int errCode, String errorMsg) {

                    }
                });
    }

    /**
     * 触发签到动作，成功后刷新签到状态
     */
    public void checkIn() {
        // Uses requestAndCheckLimit, while loadSignInfo uses requestAndNotifyLimit, so the two
        // sign-in calls go through different inherited helpers.
        requestAndCheckLimit(this, ApiClient.create(ApiService.class).signIn(), new ResponseCallback<BaseRequestBody<SignInfo>>() {
            @Override
            public void onSuccess(BaseRequestBody<SignInfo> data) {
                // The analytics event is sent before the null check, so it is recorded even when
                // the response carries no SignInfo.
                AnalyticsUtils.trackEvent("CheckInSucceeded");
                SignInfo info = data.data;
                if (info == null) return;

                signInfoData.setValue(info);
                // The streak count is used as a 1-based position in the entries list. For example,
                // continuityDays 3 reads entries.get(2), the third entry.
                int continuityDays=info.getContinuityDays();
                // Stops when the streak is longer than the entry list. For example, continuityDays
                // 8 with 7 entries gives 7 >= 7, so nothing is read past the end.
                if(continuityDays-1>=info.getEntries().size()){
                    return;
                }
                SignBean currentSign = info.getEntries().get(continuityDays - 1);
                // Comparing the constant with equals tolerates a null reward type. Only a "COIN"
                // reward triggers the refresh of the active amount, with this view model passed as
                // its owner.
                if ("COIN".equals(currentSign.getRewardType())) {
                    UserInfoManager.getInstance().fetchActiveAmount(MineViewModel.this);
                }
            }

            @Override
            public void onFailure(int errCode, String errorMsg) {

            }
        });
    }

    /**
     * A single body object shared by every confirmCard call. Each response overwrites its code and
     * msg, and then the same reference is posted again, so an observer that keeps an earlier value
     * sees it change when the next response arrives.
     */
    BaseRequestBody<Object> cardConfirmBody = new BaseRequestBody<>();
    /**
     * The orderNo argument is sent under the "cardId" key. Success and failure both post to
     * CARD_CONFIRM_DATA, so observers tell the outcomes apart only by the code and msg they read.
     */
    public void confirmCard(String orderNo,String smsCode){
        HashMap<String,Object> hashMap = new HashMap<>();
        hashMap.put("cardId",orderNo);
        hashMap.put("smsCode",smsCode);
        requestAndNotifyLimit(this,ApiClient.create(ApiService.class).confirmCard(hashMap),new ResponseCallback<BaseRequestBody<Object>>() {
            @Override
            public void onSuccess(BaseRequestBody<Object> data) {
                LogUtils.logDebug(tag6,"cardConfirmData:"+data);
                cardConfirmBody.code=data.code;
                cardConfirmBody.msg=data.msg;
                // postValue can be called from any thread. If several posts land before the main
                // thread runs, LiveData delivers only the last one.
                BusLiveDataRegistry.getInstance().getLiveData("CARD_CONFIRM_DATA").postValue(cardConfirmBody);
            }

            @Override
            public void onFailure(int errCode, String errorMsg) {
                LogUtils.logDebug(tag6,"cardConfirmData"+errorMsg);
                cardConfirmBody.code=errCode;
                cardConfirmBody.msg=errorMsg;
                BusLiveDataRegistry.getInstance().getLiveData("CARD_CONFIRM_DATA").postValue(cardConfirmBody);
            }
        });
    }
    /**
     * Shared body for confirmCardPay, reused in the same way as cardConfirmBody but posted on
     * CARD_PAY_CONFIRM_DATA.
     */
    BaseRequestBody<Object> payConfirmBody = new BaseRequestBody<>();
    public void confirmCardPay(String orderNo,String smsCode){
        // Unlike confirmCard, the order number here goes under the "orderNo" key.
        HashMap<String,Object> hashMap = new HashMap<>();
        hashMap.put("orderNo",orderNo);
        hashMap.put("smsCode",smsCode);
        requestAndNotifyLimit(this,ApiClient.create(ApiService.class).confirmCardPay(hashMap),new ResponseCallback<BaseRequestBody<Object>>() {
            @Override
            public void onSuccess(BaseRequestBody<Object> data) {
                LogUtils.logDebug(tag6,"unBindCardData:"+data);
                payConfirmBody.code=data.code;
                payConfirmBody.msg=data.msg;
                BusLiveDataRegistry.getInstance().getLiveData("CARD_PAY_CONFIRM_DATA").postValue(payConfirmBody);
            }

            @Override
            public void onFailure(int errCode, String errorMsg) {
                payConfirmBody.code=errCode;
                payConfirmBody.msg=errorMsg;
                BusLiveDataRegistry.getInstance().getLiveData("CARD_PAY_CONFIRM_DATA").postValue(payConfirmBody);
                LogUtils.logDebug(tag6,"unBindCardData"+errorMsg);
            }
        });
    }

    /**
     * 按卡号校验银行卡
     */
    public void checkCard(String cardNo){
        // On success, data.data is posted as it is, so a success with no payload and a failure
        // both reach CHECK_CARD_DATA as null.
        HashMap<String,Object> hashMap = new HashMap<>();
        hashMap.put("cardNo",cardNo);
        requestAndNotifyLimit(this,ApiClient.create(ApiService.class).checkCard(hashMap),new ResponseCallback<BaseRequestBody<CheckCardBean>>() {
            @Override
            public void onSuccess(BaseRequestBody<CheckCardBean> data) {
                LogUtils.logDebug(tag6,"checkCardData:"+data);
                CheckCardBean checkCardBean = data.data;
                BusLiveDataRegistry.getInstance().getLiveData("CHECK_CARD_DATA").postValue(checkCardBean);
            }

            @Override
            public void onFailure(int errCode, String errorMsg) {
                LogUtils.logDebug(tag6,"checkCardData"+errorMsg);
                BusLiveDataRegistry.getInstance().getLiveData("CHECK_CARD_DATA").postValue(null);
            }
        });
    }


    /**
     * 获取解绑短信验证码
     */
    public void sendUnbindCardSmsCode(String orderNo,boolean shouldSend){
        // The orderNo argument is sent as "cardId". A true shouldSend routes the result to
        // UN_BIND_CARD_SMS_CODE_DATA2 and false routes it to UN_BIND_CARD_SMS_CODE_DATA. Success
        // posts the whole response body and failure posts null.
        HashMap<String,Object> hashMap = new HashMap<>();
        hashMap.put("cardId",orderNo);
        requestAndNotifyLimit(this,ApiClient.create(ApiService.class).sendUnbindCardSmsCode(hashMap),new ResponseCallback<BaseRequestBody<Object>>() {
            @Override
            public void onSuccess(BaseRequestBody<Object> data) {
                LogUtils.logDebug(tag6,"unBindCardSmsCodeData:"+data);
                if(shouldSend){
                    BusLiveDataRegistry.getInstance().getLiveData("UN_BIND_CARD_SMS_CODE_DATA2").postValue(data);
                } else {
                    BusLiveDataRegistry.getInstance().getLiveData("UN_BIND_CARD_SMS_CODE_DATA").postValue(data);
                }
            }

            @Override
            public void onFailure(int errCode, String errorMsg) {
                LogUtils.logDebug(tag6,"unBindCardSmsCodeData"+errorMsg);
                if(shouldSend){
                    BusLiveDataRegistry.getInstance().getLiveData("UN_BIND_CARD_SMS_CODE_DATA2").postValue(null);
                } else {
                    BusLiveDataRegistry.getInstance().getLiveData("UN_BIND_CARD_SMS_CODE_DATA").postValue(null);
                }
            }
        });
    }

    /**
     * 解绑银行卡
     */
    public void unbindCard(String cardNo,String smsCode){
        // The cardNo argument is sent under the "cardId" key, together with the SMS code obtained
        // from sendUnbindCardSmsCode.
        HashMap<String,Object> hashMap = new HashMap<>();
        hashMap.put("cardId",cardNo);
        hashMap.put("smsCode",smsCode);
        requestAndNotifyLimit(this,ApiClient.create(ApiService.class).unbindCard(hashMap),new ResponseCallback<BaseRequestBody<Object>>() {
            @Override
            public void onSuccess(BaseRequestBody<Object> data) {
                LogUtils.logDebug(tag6,"unBindCardData:"+data);
                // The whole response body is posted, not data.data, so observers read code and msg
                // themselves. A null value on UN_BIND_CARD_DATA means the request failed.
                BusLiveDataRegistry.getInstance().getLiveData("UN_BIND_CARD_DATA").postValue(data);
            }

            @Override
            public void onFailure(int errCode, String errorMsg) {
                BusLiveDataRegistry.getInstance().getLiveData("UN_BIND_CARD_DATA").postValue(null);
                LogUtils.logDebug(tag6,"unBindCardData"+errorMsg);
            }
        });
    }

    /**
     * 设置银行卡
     */
    public void setCard(String orderNo){
        // Sends the card id under "cardId". SET_CARD_DATA receives the full response on success
        // and null on failure.
        HashMap<String,Object> hashMap = new HashMap<>();
        hashMap.put("cardId",orderNo);
        requestAndNotifyLimit(this,ApiClient.create(ApiService.class).setCard(hashMap),new ResponseCallback<BaseRequestBody<Object>>() {
            @Override
            public void onSuccess(BaseRequestBody<Object> data) {
                LogUtils.logDebug(tag6,"settCardData:"+data);
                BusLiveDataRegistry.getInstance().getLiveData("SET_CARD_DATA").postValue(data);
            }

            @Override
            public void onFailure(int errCode, String errorMsg) {
                BusLiveDataRegistry.getInstance().getLiveData("SET_CARD_DATA").postValue(null);
                LogUtils.logDebug(tag6,"settCardData"+errorMsg);
            }
        });
    }

    /**
     * 请求支付风险接口，失败时只记录日志
     */
    public void refreshPayRisk(){
        // The success callback is empty and failures are only logged, so no channel or field
        // changes as a result of this call.
        requestAndNotifyLimit(this,ApiClient.create(ApiService.class).refreshPayRisk(),new ResponseCallback<BaseRequestBody<Object>>() {
            @Override
            public void onSuccess(BaseRequestBody<Object> data) {
            }

            @Override
            public void onFailure(int errCode, String errorMsg) {
                LogUtils.logDebug(tag6,"payRiskCheck"+errorMsg);
            }
        });
    }

    /**
     * 获取手机验证码
     */
    public void sendPaySmsCode(String orderNo){
        // PAY_SMS_CODE_DATA receives the full response on success and null on failure. The order
        // number is sent under "orderNo".
        HashMap<String,Object> hashMap = new HashMap<>();
        hashMap.put("orderNo",orderNo);
        requestAndNotifyLimit(this,ApiClient.create(ApiService.class).sendPaySmsCode(hashMap),new ResponseCallback<BaseRequestBody<Object>>() {
            @Override
            public void onSuccess(BaseRequestBody<Object> data) {
                LogUtils.logDebug(tag6,"paySmsCodeData:"+data);
                BusLiveDataRegistry.getInstance().getLiveData("PAY_SMS_CODE_DATA").postValue(data);
            }

            @Override
            public void onFailure(int errCode, String errorMsg) {
                BusLiveDataRegistry.getInstance().getLiveData("PAY_SMS_CODE_DATA").postValue(null);
                LogUtils.logDebug(tag6,"paySmsCodeData"+errorMsg);
            }
        });
    }

    /**
     * 上传支付风险视频记录
     */
    public void updatePayRiskVideo(String url){
        // Sends the uploaded video URL under "videoUrl". payRiskUpdate gets true or false, and a
        // toast shows the server message on success or the error message on failure.
        HashMap<String,Object> hashMap = new HashMap<>();
        hashMap.put("videoUrl",url);
        requestAndCheckLimit(this,ApiClient.create(ApiService.class).updatePayRiskVideo(hashMap),new ResponseCallback<BaseRequestBody<Object>>() {
            @Override
            public void onSuccess(BaseRequestBody<Object> data) {
                BusLiveDataRegistry.getInstance().getLiveData("payRiskUpdate").postValue(true);
                ToastHelper.ToastUtils.show(data.msg);
            }

            @Override
            public void onFailure(int errCode, String errorMsg) {
                BusLiveDataRegistry.getInstance().getLiveData("payRiskUpdate").postValue(false);
                ToastHelper.ToastUtils.show(errorMsg);
            }
        });
    }

    /**
     * 检查高风险
     */
    public void checkPayRisk(){
        // Nothing is posted on failure or when the payload is null, so observers of
        // payRiskCheckKey receive no event in those cases rather than a null.
        requestAndNotifyLimit(this,ApiClient.create(ApiService.class).checkPayRisk(),
                new ResponseCallback<BaseRequestBody<PayRiskCheckBean>>() {
            @Override
            public void onSuccess(BaseRequestBody<PayRiskCheckBean> data) {
                LogUtils.logDebug(tag6,"payRiskCheck1:"+data);
                PayRiskCheckBean result = data.data;
                if (result == null) return;
                LogUtils.logDebug(tag6,"payRiskCheck2:"+result.getReason());
                BusLiveDataRegistry.getInstance().getLiveData("payRiskCheckKey").postValue(result);
            }

            @Override
            public void onFailure(int errCode, String errorMsg) {
                LogUtils.logDebug(tag6,"payRiskCheck"+errorMsg);
            }
        });
    }


    /**
     * 检查高风险 vip处理
     */
    public void checkPayRiskVip(){
        // Calls the same endpoint as checkPayRisk but posts to payRiskCheckVipKey, so the VIP flow
        // reacts separately from the regular one. It has the same silence on failure and on a null
        // payload.
        requestAndNotifyLimit(this,ApiClient.create(ApiService.class).checkPayRisk(),
                new ResponseCallback<BaseRequestBody<PayRiskCheckBean>>() {
                    @Override
                    public void onSuccess(BaseRequestBody<PayRiskCheckBean> data) {
                        LogUtils.logDebug(tag6,"payRiskCheck1:"+data);
                        PayRiskCheckBean result = data.data;
                        if (result == null) return;
                        BusLiveDataRegistry.getInstance().getLiveData("payRiskCheckVipKey").postValue(result);
                    }

                    @Override
                    public void onFailure(int errCode, String errorMsg) {
                        LogUtils.logDebug(tag6,"payRiskCheck"+errorMsg);
                    }
                });
    }

    /**
     * 提交高风险问题结果
     */
    public void submitPayRiskAnswer(String result,String bizType){
        // The answer string is sent as it is under the "json" key.
        HashMap<String,Object> hashMap = new HashMap<>();
        hashMap.put("json",result);
        // Maps the bizType argument. For example, "forceAQ" is sent as "force", while any other
        // value is sent as "commo", including null, which TextUtils.equals handles without
        // throwing.
        if(TextUtils.equals(bizType, "forceAQ")){
            hashMap.put("bizType","force");
        } else {
            hashMap.put("bizType","commo");
        }

        // Like updatePayRiskVideo, this posts true or false to its own channel, payRiskAnswer, and
        // shows the server message or the error message as a toast.
        requestAndCheckLimit(this,ApiClient.create(ApiService.class).submitPayRiskAnswer(hashMap),new ResponseCallback<BaseRequestBody<Object>>() {
            @Override
            public void onSuccess(BaseRequestBody<Object> data) {
                BusLiveDataRegistry.getInstance().getLiveData("payRiskAnswer").postValue(true);
                ToastHelper.ToastUtils.show(data.msg);
            }

            @Override
            public void onFailure(int errCode, String errorMsg) {
                BusLiveDataRegistry.getInstance().getLiveData("payRiskAnswer").postValue(false);
                ToastHelper.ToastUtils.show(errorMsg);
            }
        });
    }

    /**
     * 检查支付状态
     */
    public void loadPayStatus(String cardId){
        // The cardId argument is sent under "orderNo". Only the CardStatusBean payload is posted,
        // so a null on CARD_PAY_STATUS_DATA can mean either a failure or an empty success.
        HashMap<String,Object> hashMap = new HashMap<>();
        hashMap.put("orderNo",cardId);
        requestAndNotifyLimit(this,ApiClient.create(ApiService.class).getCardPayStatus(hashMap),new ResponseCallback<BaseRequestBody<CardStatusBean>>() {
            @Override
            public void onSuccess(BaseRequestBody<CardStatusBean> data) {
                LogUtils.logDebug(tag6,"cardConfirmData:"+data);
                BusLiveDataRegistry.getInstance().getLiveData("CARD_PAY_STATUS_DATA").postValue(data.data);
            }

            @Override
            public void onFailure(int errCode, String errorMsg) {
                LogUtils.logDebug(tag6,"cardConfirmData"+errorMsg);
                BusLiveDataRegistry.getInstance().getLiveData("CARD_PAY_STATUS_DATA").postValue(null);
            }
        });
    }

    /**
     * 按卡ID查卡
     */
    public void loadCardStatus(String cardId){
        // Same response type and the same null semantics as loadPayStatus, but the id is sent as
        // "cardId" and results go to CARD_STATUS_DATA.
        HashMap<String,Object> hashMap = new HashMap<>();
        hashMap.put("cardId",cardId);
        requestAndNotifyLimit(this,ApiClient.create(ApiService.class).getCardStatus(hashMap),new ResponseCallback<BaseRequestBody<CardStatusBean>>() {
            @Override
            public void onSuccess(BaseRequestBody<CardStatusBean> data) {
                LogUtils.logDebug(tag6,"cardConfirmData:"+data);
                BusLiveDataRegistry.getInstance().getLiveData("CARD_STATUS_DATA").postValue(data.data);
            }

            @Override
            public void onFailure(int errCode, String errorMsg) {
                LogUtils.logDebug(tag6,"cardConfirmData"+errorMsg);
                BusLiveDataRegistry.getInstance().getLiveData("CARD_STATUS_DATA").postValue(null);
            }
        });
    }
    /**
     * 获取绑卡列表
     */
    public void loadCardList(int pageNum,boolean shouldSend){
        // PageMap builds the paging body from pageNum.
        PageMap pageMap = new PageMap(pageNum);
        requestAndNotifyLimit(this,ApiClient.create(ApiService.class).getCardList(pageMap), new ResponseCallback<BaseRequestBody<PageBean<CardListBean>>>() {

            @Override
            public void onSuccess(BaseRequestBody<PageBean<CardListBean>> data) {
                LogUtils.logDebug(tag6,"getCardListData:"+data);
                // Only the list is posted; the rest of the PageBean is dropped, so observers
                // cannot read paging details from this channel.
                List<CardListBean> sessionList = data.data.getList();
                // The mapping runs the opposite way from sendUnbindCardSmsCode: true goes to
                // GTE_CARD_LIST_DATA and false to GTE_CARD_LIST_DATA2. Failure posts null on the
                // same key.
                if(shouldSend){
                    BusLiveDataRegistry.getInstance().getLiveData("GTE_CARD_LIST_DATA").postValue(sessionList);
                } else {
                    BusLiveDataRegistry.getInstance().getLiveData("GTE_CARD_LIST_DATA2").postValue(sessionList);
                }
            }

            @Override
            public void onFailure(int errCode, String errorMsg) {
                LogUtils.logDebug(tag6,"getCardListData"+errorMsg);
                if(shouldSend){
                    BusLiveDataRegistry.getInstance().getLiveData("GTE_CARD_LIST_DATA").postValue(null);
                } else {
                    BusLiveDataRegistry.getInstance().getLiveData("GTE_CARD_LIST_DATA2").postValue(null);
                }
            }

        });
    }
    /**
     *
     * @param cardNo 卡号或卡ID
     * @param phone 手机号
     * @param shouldSend 为 true 时按卡ID申请，否则按卡号申请
     */
    public void applyCard(String cardNo,String phone,boolean shouldSend){
        HashMap<String,Object> hashMap = new HashMap<>();
        // The flag decides how the first argument is interpreted. For example, with true, "123" is
        // sent as cardId=123, and with false as cardNo=123. The phone number is sent in both
        // cases.
        if(shouldSend) {
            hashMap.put("cardId", cardNo);
        } else {
            hashMap.put("cardNo", cardNo);
        }
        hashMap.put("phone",phone);
        requestAndNotifyLimit(this,ApiClient.create(ApiService.class).applyCard(hashMap),new ResponseCallback<BaseRequestBody<CardApplyBean>>() {

            @Override
            public void onSuccess(BaseRequestBody<CardApplyBean> data) {
                LogUtils.logDebug(tag6,"cardApplyData:"+data);
                CardApplyBean cardApplyBean =  data.data;

                // The two channels carry different types. CARD_APPLY_DATA2 gets a Boolean (true
                // here, false on failure) and the CardApplyBean is discarded. CARD_APPLY_DATA gets
                // the bean, or null on failure.
                if(shouldSend){
                    BusLiveDataRegistry.getInstance().getLiveData("CARD_APPLY_DATA2").postValue(true);
                } else {
                    BusLiveDataRegistry.getInstance().getLiveData("CARD_APPLY_DATA").postValue(cardApplyBean);
                }
            }

            @Override
            public void onFailure(int errCode, String errorMsg) {
                if(shouldSend) {
                    BusLiveDataRegistry.getInstance().getLiveData("CARD_APPLY_DATA2").postValue(false);
                } else {
                    BusLiveDataRegistry.getInstance().getLiveData("CARD_APPLY_DATA").postValue(null);
                }
                LogUtils.logDebug(tag6,"cardApplyData"+errorMsg);
            }

        });
    }

    /**
     * 获取招呼语
     */
    public void loadHomeGreeting() {
        // Sent through requestSilently. Failures are only logged, and nothing is posted for them.
        requestSilently(this, ApiClient.create(ApiService.class).getHomeGreetings(), new ResponseCallback<BaseRequestBody<HomeGreetingsBean>>() {
            @Override
            public void onSuccess(BaseRequestBody<HomeGreetingsBean> data) {
                // Posts only when the body reports success and has data. The bean is serialized to
                // a JSON string with Gson, so observers of HOME_GREETING_KEY receive a String that
                // they must parse back.
                if (data.isSuccess() && data.data != null) {
                    String greetingJson = GsonUtils.toJson(data.data);
                    BusLiveDataRegistry.getInstance().getLiveData(EventKeys.HOME_GREETING_KEY).postValue(greetingJson);
                }
            }

            @Override
            public void onFailure(int errCode, String errorMsg) {
                LogUtils.logDebug(tag6, "getHomeGreeting errCode:" + errCode + ",errorMsg:" + errorMsg);
            }
        });
    }

    public void uploadVideos(String videos,VideoRecordingDialog videoRecordingDialog){
        LogUtils.logDebug(tag6,"videos:"+videos);
        // A null or empty path returns before the loading state is shown, so nothing starts and
        // the dialog is left untouched.
        if(TextUtils.isEmpty(videos))return;
        videoRecordingDialog.showLoading();
        List<String> paths = new ArrayList<>();
        // The path is compressed before upload. The lambda receives the output path and a ratio,
        // and it returns null because a Java lambda that implements a Kotlin function returning
        // Unit must return a value.
        LuBanUtilKt.compressVideoFromPath(videos, 0, 0, (path, ratio) -> {
            LogUtils.logDebug(tag6 ,"videos:"+videos);
            LogUtils.logDebug(tag6,"outPath:"+path);
            // Falls back to the original file when compression reports an empty output path.
            paths.add(TextUtils.isEmpty(path) ? videos : path);
            // The paths list is created outside the callback, so each time the callback runs, the
            // list grows and the whole list is passed to uploadPayRiskItems. The callback object
            // receives this view model, the dialog and the original path.
            UploadManager.getInstance().uploadPayRiskItems(paths, new PublishUploadCallback(this, videoRecordingDialog, videos));
            return null;
        });
    }
}

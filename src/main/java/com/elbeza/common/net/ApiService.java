package com.elbeza.common.net;

import com.elbeza.common.bean.AppVersionBean;
import com.elbeza.common.bean.BaseRequestBody;
import com.elbeza.common.bean.RiskControlBean;
import com.elbeza.common.bean.CoinBean;
import com.elbeza.common.bean.CreateOrderBean;
import com.elbeza.common.bean.PayMethodBean;
import com.elbeza.common.bean.GlobalConfigBean;
import com.elbeza.common.bean.HomeBannerBean;
import com.elbeza.common.bean.OssBean;
import com.elbeza.common.bean.PageBean;
import com.elbeza.common.bean.PayProduct;
import com.elbeza.common.bean.PhotoBean;
import com.elbeza.common.bean.PullWiresStatusBean;
import com.elbeza.common.bean.SpeedIsOpenBean;
import com.elbeza.common.bean.SystemUserBean;
import com.elbeza.common.bean.UserInfo;
import com.elbeza.common.bean.VideoCardBean;
import com.elbeza.common.bean.VisitorInfoBean;
import com.elbeza.common.bean.VipReceiveResultBean;
import com.lorrario.elbeza.bean.CardApplyBean;
import com.lorrario.elbeza.bean.CardListBean;
import com.lorrario.elbeza.bean.CardStatusBean;
import com.lorrario.elbeza.bean.CheckCardBean;
import com.lorrario.elbeza.bean.HomeGreetingsBean;
import com.lorrario.elbeza.bean.PayRiskCheckBean;
import com.lorrario.elbeza.bean.SignInfo;
import com.lorrario.elbeza.bean.SignVipBean;
import com.lorrario.elbeza.bean.VipSignBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * REST endpoints of the common module (user, banners, products, sign-in, speed dating, bank
 * cards, pay risk, uploads, content checks, reports). Every answer is wrapped in BaseRequestBody.
 */
public interface ApiService {

    // ---------------------------------------------------------------- app, config, banners

    @GET("app/global-config")
    Flowable<BaseRequestBody<GlobalConfigBean>> getGlobalConfig();

    @GET("app/version")
    Flowable<BaseRequestBody<AppVersionBean>> appVersion();

    /** Plain request whose answer is not read (keeps the session warm). */
    @GET("app/ping")
    Flowable<BaseRequestBody<Object>> bareRequest();

    @GET("app/banners")
    Flowable<BaseRequestBody<List<HomeBannerBean>>> banners(@QueryMap Map<String, Object> params);

    @GET("app/home/banners")
    Flowable<BaseRequestBody<List<HomeBannerBean>>> getHomeBanners(@QueryMap Map<String, Object> params);

    @GET("app/home/greetings")
    Flowable<BaseRequestBody<HomeGreetingsBean>> getHomeGreetings();

    @GET("app/tv-wall")
    Flowable<BaseRequestBody<Object>> getTvWallDatas();

    @GET("app/system-user")
    Flowable<BaseRequestBody<SystemUserBean>> systemUserInfo();

    @FormUrlEncoded
    @POST("app/ad/launch")
    Flowable<BaseRequestBody<Object>> reportAdLaunch(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("app/ad/device")
    Flowable<BaseRequestBody<Object>> reportAdDeviceInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("app/event/report")
    Flowable<BaseRequestBody<Object>> reportEvent(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("app/post-type")
    Flowable<BaseRequestBody<Object>> postType(@FieldMap Map<String, Object> params);

    // ---------------------------------------------------------------- user

    @FormUrlEncoded
    @POST("user/update")
    Flowable<BaseRequestBody<UserInfo>> updateUserInfo(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("user/status")
    Flowable<BaseRequestBody<Object>> updateUserStatus(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("user/follow")
    Flowable<BaseRequestBody<Object>> followUser(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("user/action")
    Flowable<BaseRequestBody<Object>> userAction(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("user/visit")
    Flowable<BaseRequestBody<UserInfo>> visitList(@FieldMap Map<String, Object> params);

    @GET("user/visitor-info")
    Flowable<BaseRequestBody<VisitorInfoBean>> visitorInfo();

    @GET("user/photos")
    Flowable<BaseRequestBody<PageBean<PhotoBean>>> getPhotoList(@QueryMap Map<String, Object> params);

    @GET("user/avatars")
    Flowable<BaseRequestBody> getAvatarList();

    @GET("user/video-card")
    Flowable<BaseRequestBody<VideoCardBean>> getVideoCard();

    @FormUrlEncoded
    @POST("user/custom-greet/default")
    Flowable<BaseRequestBody<Object>> setDefaultAddress(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("user/floating-screen/anonymous")
    Flowable<BaseRequestBody<Object>> setFloatingScreenAnonymous(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("user/ice-breaker/switch")
    Flowable<BaseRequestBody<Object>> setIceBreakerSwitch(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("user/pull-wires/status")
    Flowable<BaseRequestBody<PullWiresStatusBean>> pullWiresStatus(@FieldMap Map<String, Object> params);

    // ---------------------------------------------------------------- coins, products, sign-in

    @GET("coin/balance")
    Flowable<BaseRequestBody<CoinBean>> getCoinBalance();

    @GET("pay/products")
    Flowable<BaseRequestBody<List<PayProduct>>> getProducts(@QueryMap Map<String, Object> params);

    @GET("pay/methods")
    Flowable<BaseRequestBody<PayMethodBean>> getPayMethods();

    /** Order of a product: productId, price, payMethod, firstPackageInfo, cardId, cardPhone, reportType. */
    @FormUrlEncoded
    @POST("pay/order")
    Flowable<BaseRequestBody<CreateOrderBean>> createOrder(@FieldMap Map<String, Object> params);

    @GET("sign/info")
    Flowable<BaseRequestBody<SignInfo>> getSignInfo();

    @POST("sign/in")
    Flowable<BaseRequestBody<SignInfo>> signIn();

    /** Kotlin callers read it as the property signInVip. */
    @POST("sign/vip")
    Flowable<BaseRequestBody<SignVipBean>> getSignInVip();

    /** Kotlin callers read it as the property rewardCoinNum. */
    @GET("sign/vip/reward")
    Flowable<BaseRequestBody<VipSignBean>> getRewardCoinNum();

    /** Whether the VIP reward was claimed and the seconds until the next claim. */
    @GET("vip/award/state")
    Flowable<BaseRequestBody<VipReceiveResultBean>> getVipAwardState();

    /** Claims the VIP reward; data is the number of coins received. */
    @POST("vip/award/receive")
    Flowable<BaseRequestBody<String>> receiveVipAward();

    // ---------------------------------------------------------------- speed dating

    @GET("speed-dating/open")
    Flowable<BaseRequestBody<SpeedIsOpenBean>> speedIsOpen();

    @GET("speed-dating/status")
    Flowable<BaseRequestBody> getSpeedDatingStatus();

    @FormUrlEncoded
    @POST("speed-dating/start")
    Flowable<BaseRequestBody> startSpeedDating(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("speed-dating/cancel")
    Flowable<BaseRequestBody> cancelSpeedDating(@FieldMap Map<String, Object> params);

    // ---------------------------------------------------------------- bank cards, pay risk

    @GET("card/list")
    Flowable<BaseRequestBody<PageBean<CardListBean>>> getCardList(@QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("card/check")
    Flowable<BaseRequestBody<CheckCardBean>> checkCard(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("card/apply")
    Flowable<BaseRequestBody<CardApplyBean>> applyCard(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("card/confirm")
    Flowable<BaseRequestBody<Object>> confirmCard(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("card/set")
    Flowable<BaseRequestBody<Object>> setCard(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("card/unbind")
    Flowable<BaseRequestBody<Object>> unbindCard(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("card/unbind/sms")
    Flowable<BaseRequestBody<Object>> sendUnbindCardSmsCode(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("card/status")
    Flowable<BaseRequestBody<CardStatusBean>> getCardStatus(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("card/pay/sms")
    Flowable<BaseRequestBody<Object>> sendPaySmsCode(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("card/pay/confirm")
    Flowable<BaseRequestBody<Object>> confirmCardPay(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("card/pay/status")
    Flowable<BaseRequestBody<CardStatusBean>> getCardPayStatus(@FieldMap Map<String, Object> params);

    @GET("pay/risk/check")
    Flowable<BaseRequestBody<PayRiskCheckBean>> checkPayRisk();

    @POST("pay/risk/refresh")
    Flowable<BaseRequestBody<Object>> refreshPayRisk();

    @FormUrlEncoded
    @POST("pay/risk/video")
    Flowable<BaseRequestBody<Object>> updatePayRiskVideo(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("pay/risk/answer")
    Flowable<BaseRequestBody<Object>> submitPayRiskAnswer(@FieldMap Map<String, Object> params);

    // ---------------------------------------------------------------- uploads, gifs

    @GET("oss/token")
    Flowable<BaseRequestBody<OssBean>> getOssToken(@QueryMap Map<String, Object> params);

    @GET("gif/search")
    Flowable<BaseRequestBody<Object>> getGifList(@QueryMap Map<String, Object> params);

    @GET("gif/hot")
    Flowable<BaseRequestBody<Object>> getHotGifs(@QueryMap Map<String, Object> params);

    // ---------------------------------------------------------------- content checks

    @POST("check/text")
    Flowable<BaseRequestBody<String>> shuMeiTextCheck(@Body RequestBody body);

    @POST("check/image")
    Flowable<BaseRequestBody<String>> shuMeiImageCheck(@Body RequestBody body);

    @POST("check/audio")
    Flowable<BaseRequestBody<String>> shuMeiAudioCheck(@Body RequestBody body);

    @POST("check/audio/result")
    Flowable<BaseRequestBody<String>> shuMeiAudioResult(@Body RequestBody body);

    /** Signed risk check: appId, sha1(secret + uuid + timestamp), uuid, timestamp. */
    @FormUrlEncoded
    @POST("risk/check")
    Flowable<BaseRequestBody<RiskControlBean>> riskControlCheck(@Header("appId") String appId, @Header("signature") String signature,
                                                       @Header("nonce") String uuid, @Header("timestamp") long timestamp,
                                                       @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("risk/violation")
    Flowable<BaseRequestBody<Object>> uploadViolation(@Header("appId") String appId, @Header("signature") String signature,
                                                      @Header("nonce") String uuid, @Header("timestamp") long timestamp,
                                                      @FieldMap Map<String, Object> params);

    /** The file at a full URL, streamed (DownloadManger writes it to disk). */
    @retrofit2.http.Streaming
    @GET
    retrofit2.Call<okhttp3.ResponseBody> downloadFile(@retrofit2.http.Url String fileUrl);
}

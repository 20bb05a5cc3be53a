package com.lorrario.elbeza.api;

import com.elbeza.common.bean.ActiveBean;
import com.elbeza.common.bean.BaseRequestBody;
import com.elbeza.common.bean.PageBean;
import com.elbeza.common.bean.UserInfo;
import com.lorrario.elbeza.bean.BigBagBean;
import com.lorrario.elbeza.bean.DiscountBagBean;
import com.lorrario.elbeza.bean.HomeGreetingsBean;
import com.lorrario.elbeza.bean.MatchBean;
import com.lorrario.elbeza.ui.home.bean.HomeListBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * The app's REST API under the name its screens use. It is AppApi: every endpoint AppApi declares
 * is reached through here. The methods below are the calls the screens make under a name AppApi
 * does not have; where AppApi has the same endpoint under another name, the path is the same.
 */
public interface ElbezaApi extends AppApi {

    /**
     * 新人礼包弹窗 (AppApi#getFirstBagsPopup)
     */
    @GET("trade/user-coin/firstBagsPopup")
    Flowable<BaseRequestBody<BigBagBean>> getBigBags();

    /**
     * 特惠商城礼包列表 (AppApi#getGiftBagList)
     */
    @GET("trade/discount-store/giftBagList")
    Flowable<BaseRequestBody<List<DiscountBagBean>>> discountBagList();

    /**
     * 活动弹窗 (AppApi#getActivityPopups)
     */
    @GET("user/activity/popups/v2")
    Flowable<BaseRequestBody<List<ActiveBean>>> getActiveList();

    /**
     * 首页招呼语 (AppApi#getHomeGreetings)
     */
    @GET("user/user/homeGreetings")
    Flowable<BaseRequestBody<HomeGreetingsBean>> getHomeGreeting();

    /**
     * 首页主播列表 (AppApi#getAnchorList)
     */
    @GET("user/anchor/list")
    Flowable<BaseRequestBody<PageBean<HomeListBean>>> getHomeList(@QueryMap Map<String, Object> map);

    /**
     * 视频卡引导提示：data 为 {tipsTitle, tipsMsg} (AppApi#getVideoCardGuide)
     */
    @GET("user/user/videoCardGuide")
    Flowable<BaseRequestBody> getTipsConfig();

    /**
     * 同城匹配：匹配信息 (AppApi#getSameCityMatchInfo)
     */
    @GET("user/same-city-match/info")
    Flowable<BaseRequestBody<MatchBean>> sameCityMatchInfo();

    /**
     * 用户资料
     */
    @GET("user/user/info")
    Flowable<BaseRequestBody<UserInfo>> getUserInfo(@QueryMap Map<String, Object> map);

    /**
     * 编辑资料
     */
    @POST("user/user/edit")
    @FormUrlEncoded
    Flowable<BaseRequestBody<UserInfo>> editUserInfo(@FieldMap Map<String, Object> map);

    /**
     * 拉黑 / 取消拉黑：toUserId, status
     */
    @POST("user/follow/block")
    @FormUrlEncoded
    Flowable<BaseRequestBody<Object>> setBlackStatus(@FieldMap Map<String, Object> map);

    /**
     * 更新我的状态：status
     */
    @POST("user/user/updateStatus")
    @FormUrlEncoded
    Flowable<BaseRequestBody<Object>> updateStatus(@FieldMap Map<String, Object> map);
}

/*
 * Declares the app's remote HTTP calls as a Retrofit service interface, with one abstract method
 * per endpoint and each path relative to the base URL of the Retrofit instance that implements it.
 * Every method returns an RxJava Flowable of BaseRequestBody, and the type argument tells the
 * converter which payload to decode, such as a PageBean page of list items, a List, or a single
 * bean. GET methods send their map as query parameters through @QueryMap. POST methods that take a
 * map send it as a form body through @FormUrlEncoded and @FieldMap. Retrofit generates the
 * implementation, and a Flowable-returning call adapter turns each call into a stream that callers
 * subscribe to.
 */
package com.lorrario.elbeza.api;

import com.elbeza.common.bean.ActiveBean;
import com.elbeza.common.bean.BaseRequestBody;
import com.elbeza.common.bean.LuckBean;
import com.elbeza.common.bean.MetasBean;
import com.elbeza.common.bean.PageBean;
import com.elbeza.common.bean.PhotoBean;
import com.elbeza.common.bean.PriceBean;
import com.elbeza.common.bean.UserInfo;
import com.elbeza.common.net.ApiService;
import com.lorrario.elbeza.bean.AudioSignBean;
import com.lorrario.elbeza.bean.BigBagBean;
import com.lorrario.elbeza.bean.BlackListBean;
import com.lorrario.elbeza.bean.CardApplyBean;
import com.lorrario.elbeza.bean.CardListBean;
import com.lorrario.elbeza.bean.CardStatusBean;
import com.lorrario.elbeza.bean.CheckCardBean;
import com.lorrario.elbeza.bean.ComplainBean;
import com.lorrario.elbeza.bean.DiscountBagBean;
import com.lorrario.elbeza.bean.GreetingBean;
import com.lorrario.elbeza.bean.HomeGreetingsBean;
import com.lorrario.elbeza.bean.HomeVipBean;
import com.lorrario.elbeza.bean.IncomeBean;
import com.lorrario.elbeza.bean.LookListBean;
import com.lorrario.elbeza.bean.MatchBean;
import com.lorrario.elbeza.bean.PayRiskCheckBean;
import com.lorrario.elbeza.bean.ProfitBean;
import com.lorrario.elbeza.bean.RealNameBean;
import com.lorrario.elbeza.bean.ScoreBean;
import com.lorrario.elbeza.bean.SignInfo;
import com.lorrario.elbeza.bean.SignVipBean;
import com.lorrario.elbeza.bean.UseFulExpressionsBean;
import com.lorrario.elbeza.bean.UserPriceBean;
import com.lorrario.elbeza.bean.VideoChatBean;
import com.lorrario.elbeza.bean.VideoStatusBean;
import com.lorrario.elbeza.bean.VipSignBean;
import com.lorrario.elbeza.bean.VisibleListBean;
import com.lorrario.elbeza.ui.dynamic.bean.DynamicInfo;
import com.lorrario.elbeza.ui.dynamic.bean.NoticeInfo;
import com.lorrario.elbeza.ui.dynamic.bean.UnReadInfo;
import com.lorrario.elbeza.ui.home.bean.HomeListBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface AppApi extends ApiService {


    /**
     * 同城匹配：开始匹配
     */
    @POST("user/same-city-match/start")
    @FormUrlEncoded
    Flowable<BaseRequestBody<Object>> startSameCityMatch(@FieldMap Map<String, Object> map);

    /**
     * 风控提示上报
     */
    @POST("trade/pay-risk/riskTipsReport")
    @FormUrlEncoded
    Flowable<BaseRequestBody<Object>> reportRiskTips(@FieldMap Map<String, Object> map);

    /**
     * 贵族专区用户列表
     */
    @GET("user/vip-area/userList")
    Flowable<BaseRequestBody<PageBean<HomeListBean>>> getVipAreaUsers(@QueryMap Map<String, Object> map);

    /**
     * 隐私设置：飘屏匿名
     */
    @POST("user/privacy-setting/floatingScreenAnonymous")
    @FormUrlEncoded
    Flowable<BaseRequestBody<Object>> setFloatingScreenAnonymous(@FieldMap Map<String, Object> map);

    /**
     * 充值：发送解绑银行卡短信验证码
     */
    @POST("trade/pay-order/unBindCardSmsCode")
    @FormUrlEncoded
    Flowable<BaseRequestBody<Object>> sendUnbindCardSmsCode(@FieldMap Map<String, Object> map);

    /**
     * 提现
     */
    @POST("trade/account/cash")
    @FormUrlEncoded
    Flowable<BaseRequestBody<Object>> withdrawCash(@FieldMap Map<String, Object> map);

    /**
     * 用户签到：签到详情
     */
    @GET("user/user-sign/info")
    Flowable<BaseRequestBody<SignInfo>> getSignInfo();


    /**
     * 标签：标签列表
     */
    @GET("user/tag/list")
    Flowable<BaseRequestBody> getTagList();

    /**
     * 实名认证结果
     */
    @POST("user/user/realNameAuthResult")
    @FormUrlEncoded
    Flowable<BaseRequestBody<Object>> getRealNameAuthResult(@FieldMap Map<String, Object> map);

    /**
     * 风控安全校验上报
     */
    @POST("trade/pay-risk/aqReport")
    @FormUrlEncoded
    Flowable<BaseRequestBody<Object>> reportSecurityCheck(@FieldMap Map<String, Object> map);

    /**
     * 充值：绑卡验证
     */
    @POST("trade/pay-order/checkCard")
    @FormUrlEncoded
    Flowable<BaseRequestBody<CheckCardBean>> checkCard(@FieldMap Map<String, Object> map);

    /**
     * 用户：补齐用户信息
     */
    @POST("user/user/supply")
    @FormUrlEncoded
    Flowable<BaseRequestBody<UserInfo>> supplyUserInfo(@FieldMap Map<String, Object> map);

    /**
     * 提现列表
     */
    @GET("trade/account/cashList")
    Flowable<BaseRequestBody<PageBean<ProfitBean>>> getCashList(@QueryMap Map<String, Object> map);

    /**
     * 上报动态广告事件
     */
    @POST("user/moment/adEvent")
    @FormUrlEncoded
    Flowable<BaseRequestBody> reportMomentAdEvent(@FieldMap Map<String, Object> map);

    /**
     * 充值：发送支付短信验证码
     */
    @POST("trade/pay-order/paySmsCode")
    @FormUrlEncoded
    Flowable<BaseRequestBody<Object>> sendPaySmsCode(@FieldMap Map<String, Object> map);

    /**
     * 投诉：投诉类目
     */
    @GET("user/complain/category")
    Flowable<BaseRequestBody<List<ComplainBean>>> getComplainCategories(@QueryMap Map<String, Object> map);

    /**
     * 公共元数据信息接口
     */
    @GET("user/common/metas")
    Flowable<BaseRequestBody<MetasBean>> getMetas(@QueryMap Map<String, Object> map);

    /**
     * 实名认证
     */
    @POST("user/user/realNameAuth")
    @FormUrlEncoded
    Flowable<BaseRequestBody<RealNameBean>> realNameAuth(@FieldMap Map<String, Object> map);

    /**
     * 用户：自定义打招呼语列表
     */
    @GET("user/custom-greet/list")
    Flowable<BaseRequestBody<PageBean<GreetingBean>>> getCustomGreetList(@QueryMap Map<String, Object> map);

    /**
     * 真人认证结果
     */
    @POST("user/user/realPeopleAuthResult")
    @FormUrlEncoded
    Flowable<BaseRequestBody<Object>> getRealPeopleAuthResult(@FieldMap Map<String, Object> map);

    /**
     * 发布动态
     */
    @POST("user/moment/add")
    @FormUrlEncoded
    Flowable<BaseRequestBody<DynamicInfo>> addMoment(@FieldMap Map<String, Object> map);

    /**
     * 动态新增评论
     */
    @POST("user/moment/addComment")
    @FormUrlEncoded
    Flowable<BaseRequestBody<DynamicInfo>> addMomentComment(@FieldMap Map<String, Object> map);

    /**
     * 首页：推荐视频
     */
    @GET("user/anchor/recommendVideo")
    Flowable<BaseRequestBody<PageBean<VideoChatBean>>> getRecommendVideos(@QueryMap Map<String, Object> map);

    /**
     * 用户取消点赞动态
     */
    @POST("user/moment/cancelDig")
    @FormUrlEncoded
    Flowable<BaseRequestBody<DynamicInfo>> cancelMomentDig(@FieldMap Map<String, Object> map);

    /**
     * 用户签到：签到
     */
    @POST("user/user-sign/sign")
    Flowable<BaseRequestBody<SignInfo>> signIn();

    /**
     * 用户：删除封面视频
     */
    @POST("user/user/deleteCoverVideo")
    Flowable<BaseRequestBody> deleteCoverVideo();

    /**
     * 通用：昵称列表
     */
    @GET("user/common/nicknameList")
    Flowable<BaseRequestBody<List<String>>> getNicknameList();

    /**
     * 动态提醒列表
     */
    @GET("user/moment/notice")
    Flowable<BaseRequestBody<PageBean<NoticeInfo>>> getMomentNotices(@QueryMap Map<String, Object> map);

    /**
     * 发送招呼语
     */
    @POST("im/im/chatGreet")
    @FormUrlEncoded
    Flowable<BaseRequestBody> sendChatGreet(@FieldMap Map<String, Object> map);


    /**
     * 动态打赏
     */
    @POST("user/moment/donate")
    @FormUrlEncoded
    Flowable<BaseRequestBody<Object>> donateMoment(@FieldMap Map<String, Object> map);

    /**
     * 用户点赞动态
     */
    @POST("user/moment/dig")
    @FormUrlEncoded
    Flowable<BaseRequestBody<DynamicInfo>> digMoment(@FieldMap Map<String, Object> map);

    /**
     * 充值：支付确认
     */
    @POST("trade/pay-order/payConfirm")
    @FormUrlEncoded
    Flowable<BaseRequestBody<Object>> confirmPay(@FieldMap Map<String, Object> map);

    /**
     * 用户：添加常用语
     */
    @POST("user/custom-greet/addOftenWord")
    @FormUrlEncoded
    Flowable<BaseRequestBody<UseFulExpressionsBean>> addOftenWord(@FieldMap Map<String, Object> map);

    /**
     * 通用接口：发送验证短信接口
     */
    @GET("user/user/sendCaptcha")
    Flowable<BaseRequestBody<Object>> sendCaptcha(@QueryMap Map<String, Object> map);

    /**
     * vip签到
     */
    @POST("user/vip-equity/signIn")
    Flowable<BaseRequestBody<SignVipBean>> signInVip();

    /**
     * 用户动态删除评论
     */
    @POST("user/moment/deleteComment")
    @FormUrlEncoded
    Flowable<BaseRequestBody<DynamicInfo>> deleteMomentComment(@FieldMap Map<String, Object> map);


    /**
     * 用户：通知配置
     */
    @GET("user/user/noticeConfig")
    Flowable<BaseRequestBody> getNoticeConfig();


    /**
     * 用户：删除自定义打招呼语
     */
    @POST("user/custom-greet/del")
    @FormUrlEncoded
    Flowable<BaseRequestBody> deleteCustomGreet(@FieldMap Map<String, Object> map);

    /**
     * Posts the map as form fields to trade/pay-order/settCard, under the same pay-order path as
     * the other card calls. The payload is typed Object, so callers get no typed result bean and
     * should read only the BaseRequestBody envelope.
     */
    @POST("trade/pay-order/settCard")
    @FormUrlEncoded
    Flowable<BaseRequestBody<Object>> settleCard(@FieldMap Map<String, Object> map);
    /**
     * 风控实名认证上报
     */
    @POST("trade/pay-risk/realNameReport")
    Flowable<BaseRequestBody<Object>> reportRealName();

    /**
     * 动态删除
     */
    @POST("user/moment/delete")
    @FormUrlEncoded
    Flowable<BaseRequestBody> deleteMoment(@FieldMap Map<String, Object> map);


    /**
     * 行为验证
     */
    @GET("user/user/behaviorVerify")
    Flowable<BaseRequestBody<Object>> verifyBehavior(@QueryMap Map<String, Object> map);

    /**
     * 用户：添加反馈
     */
    @POST("user/feedback/add")
    @FormUrlEncoded
    Flowable<BaseRequestBody<Object>> addFeedback(@FieldMap Map<String, Object> map);

    /**
     * 打招呼弹窗处理
     */
    @POST("im/user-greet-popup/handle")
    @FormUrlEncoded
    Flowable<BaseRequestBody<Object>> handleGreetPopup(@FieldMap Map<String, Object> map);

    /**
     * 用户：删除常用语
     */
    @POST("user/custom-greet/delOftenWord")
    @FormUrlEncoded
    Flowable<BaseRequestBody<UseFulExpressionsBean>> deleteOftenWord(@FieldMap Map<String, Object> map);

    /**
     * 语音模板列表
     */
    @GET("user/user/voiceTemplateList")
    Flowable<BaseRequestBody<AudioSignBean>> getVoiceTemplates();

    /**
     * 积分兑换
     */
    @POST("trade/user-integral/exchange")
    @FormUrlEncoded
    Flowable<BaseRequestBody<Object>> exchangeIntegral(@FieldMap Map<String, Object> map);

    /**
     * 用户设置访客可见
     */
    @POST("user/user-visit/toggle")
    @FormUrlEncoded
    Flowable<BaseRequestBody<VisibleListBean>> toggleVisible(@FieldMap Map<String, Object> map);

    /**
     * 首页：新人大礼包
     */
    @GET("trade/pay-order/noviceGift")
    Flowable<BaseRequestBody<BigBagBean>> getNoviceGift();

    /**
     * 用户设置破冰展示开关
     */
    @POST("user/privacy-setting/iceBreakerSwitch")
    @FormUrlEncoded
    Flowable<BaseRequestBody<Object>> setIceBreakerSwitch(@FieldMap Map<String, Object> map);

    /**
     * 支付风控检查接口
     */
    @GET("trade/pay-risk/check")
    Flowable<BaseRequestBody<PayRiskCheckBean>> checkPayRisk();

    /**
     * 用户：关闭补充资料提示
     */
    @POST("user/user/closeSupplyInfoTips")
    Flowable<BaseRequestBody<Object>> closeSupplyInfoTips();

    /**
     * 充值：绑卡确认
     */
    @POST("trade/pay-order/cardConfirm")
    @FormUrlEncoded
    Flowable<BaseRequestBody<Object>> confirmCard(@FieldMap Map<String, Object> map);

    /**
     * 用户：注销
     */
    @POST("user/user/destroy")
    @FormUrlEncoded
    Flowable<BaseRequestBody<Object>> destroyAccount(@FieldMap Map<String, Object> map);

    /**
     * 用户：添加投诉
     */
    @POST("user/complain/add")
    @FormUrlEncoded
    Flowable<BaseRequestBody> addComplain(@FieldMap Map<String, Object> map);

    /**
     * 已屏蔽列表
     */
    @GET("user/follow/blockList")
    Flowable<BaseRequestBody<PageBean<BlackListBean>>> getBlockList(@QueryMap Map<String, Object> map);

    /**
     * 用户：绑定邀请人
     */
    @GET("user/user/bindInviter")
    Flowable<BaseRequestBody<Object>> bindInviter(@QueryMap Map<String, Object> map);

    /**
     * 视频卡引导
     */
    @GET("user/user/videoCardGuide")
    Flowable<BaseRequestBody> getVideoCardGuide();

    /**
     * 充值：绑卡列表
     */
    @GET("trade/pay-order/cardList")
    Flowable<BaseRequestBody<PageBean<CardListBean>>> getCardList(@QueryMap Map<String, Object> map);

    /**
     * 同城匹配信息查询
     */
    @GET("user/same-city-match/info")
    Flowable<BaseRequestBody<MatchBean>> getSameCityMatchInfo();

    /**
     * 获取首页打招呼语
     */
    @GET("user/user/homeGreetings")
    Flowable<BaseRequestBody<HomeGreetingsBean>> getHomeGreetings();

    /**
     * 用户：自定义价格数据
     */
    @GET("im/user-custom-price/data")
    Flowable<BaseRequestBody<UserPriceBean>> getCustomPriceData();

    /**
     * 绑定账户
     */
    @POST("trade/account/bind")
    @FormUrlEncoded
    Flowable<BaseRequestBody<Object>> bindAccount(@FieldMap Map<String, Object> map);

    /**
     * 用户：添加语音签名
     */
    @POST("user/user/addVoiceSignature")
    @FormUrlEncoded
    Flowable<BaseRequestBody<Object>> addVoiceSignature(@FieldMap Map<String, Object> map);

    /**
     * 用户：常用语列表
     */
    @GET("user/custom-greet/oftenWord")
    Flowable<BaseRequestBody<PageBean<UseFulExpressionsBean>>> getOftenWords(@QueryMap Map<String, Object> map);

    /**
     * 动态列表
     */
    @GET("user/moment/list")
    Flowable<BaseRequestBody<PageBean<DynamicInfo>>> getMomentList(@QueryMap Map<String, Object> map);

    /**
     * vip待领取的奖励金币数
     */
    @GET("user/vip-equity/getRewardCoinNum")
    Flowable<BaseRequestBody<VipSignBean>> getRewardCoinNum();

    /**
     * 视频风控上报
     */
    @POST("trade/pay-risk/videoReport")
    @FormUrlEncoded
    Flowable<BaseRequestBody<Object>> reportVideo(@FieldMap Map<String, Object> map);

    /**
     * 用户动态拿评论列表
     */
    @GET("user/moment/getComments")
    Flowable<BaseRequestBody<PageBean<NoticeInfo>>> getMomentComments(@QueryMap Map<String, Object> map);

    /**
     * 用户：封面视频状态
     */
    @GET("user/user/getCoverVideoStatus")
    Flowable<BaseRequestBody<VideoStatusBean>> getCoverVideoStatus();

    /**
     * 用户：修改自定义价格
     */
    @POST("im/user-custom-price/edit")
    @FormUrlEncoded
    Flowable<BaseRequestBody<String>> editCustomPrice(@FieldMap Map<String, Object> map);

    /**
     * 用户：获取邀请人信息
     */
    @GET("user/user/getInviter")
    Flowable<BaseRequestBody<UserInfo>> getInviter(@QueryMap Map<String, Object> map);

    /**
     * 积分兑换列表
     */
    @GET("trade/user-integral/configList")
    Flowable<BaseRequestBody<List<ScoreBean>>> getIntegralConfigs();

    /**
     * 可提现金额配置
     */
    @GET("trade/account/cashAmountConfig")
    Flowable<BaseRequestBody<List<ScoreBean>>> getCashAmountConfig();


    /**
     * 用户：第三方登录授权
     */
    @POST("user/oauth/auth")
    @FormUrlEncoded
    Flowable<BaseRequestBody<UserInfo>> authOauth(@FieldMap Map<String, Object> map);

    /**
     * 真人认证
     */
    @POST("user/user/realPeopleAuth")
    @FormUrlEncoded
    Flowable<BaseRequestBody<RealNameBean>> realPeopleAuth(@FieldMap Map<String, Object> map);

    /**
     * 退出登录
     */
    @GET("user/user/logout")
    Flowable<BaseRequestBody<Object>> logout();

    /**
     * 用户：删除语音签名
     */
    @POST("user/user/deleteVoiceSignature")
    Flowable<BaseRequestBody<Object>> deleteVoiceSignature();

    /**
     * 抽奖
     */
    @POST("trade/discount-store/draw")
    Flowable<BaseRequestBody<LuckBean>> drawDiscount();

    /**
     * 首页：主播列表
     */
    @GET("user/anchor/list")
    Flowable<BaseRequestBody<PageBean<HomeListBean>>> getAnchorList(@QueryMap Map<String, Object> map);

    /**
     * 试探登录
     */
    @POST("user/user/tryLogin")
    @FormUrlEncoded
    Flowable<BaseRequestBody<UserInfo>> tryLogin(@FieldMap Map<String, Object> map);

    /**
     * 礼包列表
     */
    @GET("trade/discount-store/giftBagList")
    Flowable<BaseRequestBody<List<DiscountBagBean>>> getGiftBagList();

    /**
     * 贵族专区列表
     */
    @GET("user/vip-area/list")
    Flowable<BaseRequestBody<PageBean<HomeVipBean>>> getVipAreaList(@QueryMap Map<String, Object> map);

    /**
     * 动态未读数
     */
    @GET("user/moment/unreadPushNotice")
    Flowable<BaseRequestBody<UnReadInfo>> getUnreadPushNotice();

    /**
     * 金币流水
     */
    @GET("trade/user-coin/logList")
    Flowable<BaseRequestBody<PageBean<ProfitBean>>> getCoinLogs(@QueryMap Map<String, Object> map);

    /**
     * 用户：新增自定义打招呼语
     */
    @POST("user/custom-greet/add")
    @FormUrlEncoded
    Flowable<BaseRequestBody> addCustomGreet(@FieldMap Map<String, Object> map);

    /**
     * 积分流水
     */
    @GET("trade/user-integral/logList")
    Flowable<BaseRequestBody<PageBean<ProfitBean>>> getIntegralLogs(@QueryMap Map<String, Object> map);

    /**
     * 用户：账号申诉
     */
    @POST("user/user/accountAppeal")
    @FormUrlEncoded
    Flowable<BaseRequestBody<Object>> appealAccount(@FieldMap Map<String, Object> map);

    /**
     * 清除所有的动态提醒
     */
    @POST("user/moment/clearNotice")
    Flowable<BaseRequestBody> clearMomentNotice();

    /**
     * 删除照片
     */
    @POST("user/photo/delete")
    @FormUrlEncoded
    Flowable<BaseRequestBody<Object>> deletePhoto(@FieldMap Map<String, Object> map);

    /**
     * 用户：查看访客列表
     */
    @GET("user/user-visit/visitor")
    Flowable<BaseRequestBody<PageBean<LookListBean>>> getVisitors(@QueryMap Map<String, Object> map);

    /**
     * 充值：绑卡申请
     */
    @POST("trade/pay-order/cardApply")
    @FormUrlEncoded
    Flowable<BaseRequestBody<CardApplyBean>> applyCard(@FieldMap Map<String, Object> map);

    /**
     * 风控记录上报
     */
    @POST("trade/pay-risk/recordReport")
    @FormUrlEncoded
    Flowable<BaseRequestBody<Object>> reportRecord(@FieldMap Map<String, Object> map);

    /**
     * 用户：添加封面视频
     */
    @POST("user/user/addCoverVideo")
    @FormUrlEncoded
    Flowable<BaseRequestBody> addCoverVideo(@FieldMap Map<String, Object> map);

    /**
     * 充值：绑卡状态
     */
    @GET("trade/pay-order/cardStatus")
    Flowable<BaseRequestBody<CardStatusBean>> getCardStatus(@QueryMap Map<String, Object> map);

    /**
     * 用户：查看谁看过我列表
     */
    @GET("user/user-visit/list")
    Flowable<BaseRequestBody<PageBean<LookListBean>>> getVisitList(@QueryMap Map<String, Object> map);

    /**
     * 根据动态id返回动态信息
     */
    @GET("user/moment/data")
    Flowable<BaseRequestBody<DynamicInfo>> getMomentData(@QueryMap Map<String, Object> map);

    /**
     * 充值：支付手机号验证
     */
    @POST("user/user/payPhoneVerify")
    @FormUrlEncoded
    Flowable<BaseRequestBody<Object>> verifyPayPhone(@FieldMap Map<String, Object> map);

    /**
     * 活动弹窗
     */
    @GET("user/activity/popups/v2")
    Flowable<BaseRequestBody<List<ActiveBean>>> getActivityPopups();

    /**
     * 首充礼包弹窗
     */
    @GET("trade/user-coin/firstBagsPopup")
    Flowable<BaseRequestBody<BigBagBean>> getFirstBagsPopup();

    /**
     * 积分金额
     */
    @GET("trade/user-integral/info")
    Flowable<BaseRequestBody<IncomeBean>> getIntegralInfo();

    /**
     * 用户：自定义价格配置列表
     */
    @GET("im/user-custom-price-config/list")
    Flowable<BaseRequestBody<PriceBean>> getCustomPriceConfigs(@QueryMap Map<String, Object> map);

    /**
     * 充值：解绑银行卡
     */
    @POST("trade/pay-order/unBindCard")
    @FormUrlEncoded
    Flowable<BaseRequestBody<Object>> unbindCard(@FieldMap Map<String, Object> map);

    /**
     * 用户：添加相册
     */
    @POST("user/photo/add")
    @FormUrlEncoded
    Flowable<BaseRequestBody<List<PhotoBean>>> addPhotos(@FieldMap Map<String, Object> map);

    /**
     * 同城匹配取消匹配
     */
    @POST("user/same-city-match/stop")
    Flowable<BaseRequestBody<Object>> stopSameCityMatch();

    /**
     * 查询支付状态
     */
    @GET("trade/pay-order/status")
    Flowable<BaseRequestBody<CardStatusBean>> getPayStatus(@QueryMap Map<String, Object> map);
}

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

import io.reactivex.h;

import java.util.List;
import java.util.Map;

import retrofit2.x.d_2;
import retrofit2.x.e_2;
import retrofit2.x.f_2;
import retrofit2.x.m;
import retrofit2.x.s;

public interface AppApi extends ApiService {


    /**
     * 同城匹配：开始匹配
     */
    @m("user/same-city-match/start")
    @e_2
    h<BaseRequestBody<Object>> startSameCityMatch(@d_2 Map<String, Object> map);

    /**
     * 风控提示上报
     */
    @m("trade/pay-risk/riskTipsReport")
    @e_2
    h<BaseRequestBody<Object>> reportRiskTips(@d_2 Map<String, Object> map);

    /**
     * 贵族专区用户列表
     */
    @f_2("user/vip-area/userList")
    h<BaseRequestBody<PageBean<HomeListBean>>> getVipAreaUsers(@s Map<String, Object> map);

    /**
     * 隐私设置：飘屏匿名
     */
    @m("user/privacy-setting/floatingScreenAnonymous")
    @e_2
    h<BaseRequestBody<Object>> setFloatingScreenAnonymous(@d_2 Map<String, Object> map);

    /**
     * 充值：发送解绑银行卡短信验证码
     */
    @m("trade/pay-order/unBindCardSmsCode")
    @e_2
    h<BaseRequestBody<Object>> sendUnbindCardSmsCode(@d_2 Map<String, Object> map);

    /**
     * 提现
     */
    @m("trade/account/cash")
    @e_2
    h<BaseRequestBody<Object>> withdrawCash(@d_2 Map<String, Object> map);

    /**
     * 用户签到：签到详情
     */
    @f_2("user/user-sign/info")
    h<BaseRequestBody<SignInfo>> getSignInfo();


    /**
     * 标签：标签列表
     */
    @f_2("user/tag/list")
    h<BaseRequestBody> getTagList();

    /**
     * 实名认证结果
     */
    @m("user/user/realNameAuthResult")
    @e_2
    h<BaseRequestBody<Object>> getRealNameAuthResult(@d_2 Map<String, Object> map);

    /**
     * 风控安全校验上报
     */
    @m("trade/pay-risk/aqReport")
    @e_2
    h<BaseRequestBody<Object>> reportSecurityCheck(@d_2 Map<String, Object> map);

    /**
     * 充值：绑卡验证
     */
    @m("trade/pay-order/checkCard")
    @e_2
    h<BaseRequestBody<CheckCardBean>> checkCard(@d_2 Map<String, Object> map);

    /**
     * 用户：补齐用户信息
     */
    @m("user/user/supply")
    @e_2
    h<BaseRequestBody<UserInfo>> supplyUserInfo(@d_2 Map<String, Object> map);

    /**
     * 提现列表
     */
    @f_2("trade/account/cashList")
    h<BaseRequestBody<PageBean<ProfitBean>>> getCashList(@s Map<String, Object> map);

    /**
     * 上报动态广告事件
     */
    @m("user/moment/adEvent")
    @e_2
    h<BaseRequestBody> reportMomentAdEvent(@d_2 Map<String, Object> map);

    /**
     * 充值：发送支付短信验证码
     */
    @m("trade/pay-order/paySmsCode")
    @e_2
    h<BaseRequestBody<Object>> sendPaySmsCode(@d_2 Map<String, Object> map);

    /**
     * 投诉：投诉类目
     */
    @f_2("user/complain/category")
    h<BaseRequestBody<List<ComplainBean>>> getComplainCategories(@s Map<String, Object> map);

    /**
     * 公共元数据信息接口
     */
    @f_2("user/common/metas")
    h<BaseRequestBody<MetasBean>> getMetas(@s Map<String, Object> map);

    /**
     * 实名认证
     */
    @m("user/user/realNameAuth")
    @e_2
    h<BaseRequestBody<RealNameBean>> realNameAuth(@d_2 Map<String, Object> map);

    /**
     * 用户：自定义打招呼语列表
     */
    @f_2("user/custom-greet/list")
    h<BaseRequestBody<PageBean<GreetingBean>>> getCustomGreetList(@s Map<String, Object> map);

    /**
     * 真人认证结果
     */
    @m("user/user/realPeopleAuthResult")
    @e_2
    h<BaseRequestBody<Object>> getRealPeopleAuthResult(@d_2 Map<String, Object> map);

    /**
     * 发布动态
     */
    @m("user/moment/add")
    @e_2
    h<BaseRequestBody<DynamicInfo>> addMoment(@d_2 Map<String, Object> map);

    /**
     * 动态新增评论
     */
    @m("user/moment/addComment")
    @e_2
    h<BaseRequestBody<DynamicInfo>> addMomentComment(@d_2 Map<String, Object> map);

    /**
     * 首页：推荐视频
     */
    @f_2("user/anchor/recommendVideo")
    h<BaseRequestBody<PageBean<VideoChatBean>>> getRecommendVideos(@s Map<String, Object> map);

    /**
     * 用户取消点赞动态
     */
    @m("user/moment/cancelDig")
    @e_2
    h<BaseRequestBody<DynamicInfo>> cancelMomentDig(@d_2 Map<String, Object> map);

    /**
     * 用户签到：签到
     */
    @m("user/user-sign/sign")
    h<BaseRequestBody<SignInfo>> signIn();

    /**
     * 用户：删除封面视频
     */
    @m("user/user/deleteCoverVideo")
    h<BaseRequestBody> deleteCoverVideo();

    /**
     * 通用：昵称列表
     */
    @f_2("user/common/nicknameList")
    h<BaseRequestBody<List<String>>> getNicknameList();

    /**
     * 动态提醒列表
     */
    @f_2("user/moment/notice")
    h<BaseRequestBody<PageBean<NoticeInfo>>> getMomentNotices(@s Map<String, Object> map);

    /**
     * 发送招呼语
     */
    @m("im/im/chatGreet")
    @e_2
    h<BaseRequestBody> sendChatGreet(@d_2 Map<String, Object> map);


    /**
     * 动态打赏
     */
    @m("user/moment/donate")
    @e_2
    h<BaseRequestBody<Object>> donateMoment(@d_2 Map<String, Object> map);

    /**
     * 用户点赞动态
     */
    @m("user/moment/dig")
    @e_2
    h<BaseRequestBody<DynamicInfo>> digMoment(@d_2 Map<String, Object> map);

    /**
     * 充值：支付确认
     */
    @m("trade/pay-order/payConfirm")
    @e_2
    h<BaseRequestBody<Object>> confirmPay(@d_2 Map<String, Object> map);

    /**
     * 用户：添加常用语
     */
    @m("user/custom-greet/addOftenWord")
    @e_2
    h<BaseRequestBody<UseFulExpressionsBean>> addOftenWord(@d_2 Map<String, Object> map);

    /**
     * 通用接口：发送验证短信接口
     */
    @f_2("user/user/sendCaptcha")
    h<BaseRequestBody<Object>> sendCaptcha(@s Map<String, Object> map);

    /**
     * vip签到
     */
    @m("user/vip-equity/signIn")
    h<BaseRequestBody<SignVipBean>> signInVip();

    /**
     * 用户动态删除评论
     */
    @m("user/moment/deleteComment")
    @e_2
    h<BaseRequestBody<DynamicInfo>> deleteMomentComment(@d_2 Map<String, Object> map);


    /**
     * 用户：通知配置
     */
    @f_2("user/user/noticeConfig")
    h<BaseRequestBody> getNoticeConfig();


    /**
     * 用户：删除自定义打招呼语
     */
    @m("user/custom-greet/del")
    @e_2
    h<BaseRequestBody> deleteCustomGreet(@d_2 Map<String, Object> map);

    /**
     * Sends a form map to trade/pay-order/settCard, next to the other pay-order card calls such as
     * checkCard, applyCard, confirmCard and unbindCard. Only the path string written here is sent.
     * The method name settleCard plays no part in the request, so renaming the method leaves the
     * call unchanged, while any edit to the path changes which endpoint is hit. Its payload is
     * typed as Object, so callers get no structured result from this call.
     */
    @m("trade/pay-order/settCard")
    @e_2
    h<BaseRequestBody<Object>> settleCard(@d_2 Map<String, Object> map);
    /**
     * 风控实名认证上报
     */
    @m("trade/pay-risk/realNameReport")
    h<BaseRequestBody<Object>> reportRealName();

    /**
     * 动态删除
     */
    @m("user/moment/delete")
    @e_2
    h<BaseRequestBody> deleteMoment(@d_2 Map<String, Object> map);


    /**
     * 行为验证
     */
    @f_2("user/user/behaviorVerify")
    h<BaseRequestBody<Object>> verifyBehavior(@s Map<String, Object> map);

    /**
     * 用户：添加反馈
     */
    @m("user/feedback/add")
    @e_2
    h<BaseRequestBody<Object>> addFeedback(@d_2 Map<String, Object> map);

    /**
     * 打招呼弹窗处理
     */
    @m("im/user-greet-popup/handle")
    @e_2
    h<BaseRequestBody<Object>> handleGreetPopup(@d_2 Map<String, Object> map);

    /**
     * 用户：删除常用语
     */
    @m("user/custom-greet/delOftenWord")
    @e_2
    h<BaseRequestBody<UseFulExpressionsBean>> deleteOftenWord(@d_2 Map<String, Object> map);

    /**
     * 语音模板列表
     */
    @f_2("user/user/voiceTemplateList")
    h<BaseRequestBody<AudioSignBean>> getVoiceTemplates();

    /**
     * 积分兑换
     */
    @m("trade/user-integral/exchange")
    @e_2
    h<BaseRequestBody<Object>> exchangeIntegral(@d_2 Map<String, Object> map);

    /**
     * 用户设置访客可见
     */
    @m("user/user-visit/toggle")
    @e_2
    h<BaseRequestBody<VisibleListBean>> toggleVisible(@d_2 Map<String, Object> map);

    /**
     * 首页：新人大礼包
     */
    @f_2("trade/pay-order/noviceGift")
    h<BaseRequestBody<BigBagBean>> getNoviceGift();

    /**
     * 用户设置破冰展示开关
     */
    @m("user/privacy-setting/iceBreakerSwitch")
    @e_2
    h<BaseRequestBody<Object>> setIceBreakerSwitch(@d_2 Map<String, Object> map);

    /**
     * 支付风控检查接口
     */
    @f_2("trade/pay-risk/check")
    h<BaseRequestBody<PayRiskCheckBean>> checkPayRisk();

    /**
     * 用户：关闭补充资料提示
     */
    @m("user/user/closeSupplyInfoTips")
    h<BaseRequestBody<Object>> closeSupplyInfoTips();

    /**
     * 充值：绑卡确认
     */
    @m("trade/pay-order/cardConfirm")
    @e_2
    h<BaseRequestBody<Object>> confirmCard(@d_2 Map<String, Object> map);

    /**
     * 用户：注销
     */
    @m("user/user/destroy")
    @e_2
    h<BaseRequestBody<Object>> destroyAccount(@d_2 Map<String, Object> map);

    /**
     * 用户：添加投诉
     */
    @m("user/complain/add")
    @e_2
    h<BaseRequestBody> addComplain(@d_2 Map<String, Object> map);

    /**
     * 已屏蔽列表
     */
    @f_2("user/follow/blockList")
    h<BaseRequestBody<PageBean<BlackListBean>>> getBlockList(@s Map<String, Object> map);

    /**
     * 用户：绑定邀请人
     */
    @f_2("user/user/bindInviter")
    h<BaseRequestBody<Object>> bindInviter(@s Map<String, Object> map);

    /**
     * 视频卡引导
     */
    @f_2("user/user/videoCardGuide")
    h<BaseRequestBody> getVideoCardGuide();

    /**
     * 充值：绑卡列表
     */
    @f_2("trade/pay-order/cardList")
    h<BaseRequestBody<PageBean<CardListBean>>> getCardList(@s Map<String, Object> map);

    /**
     * 同城匹配信息查询
     */
    @f_2("user/same-city-match/info")
    h<BaseRequestBody<MatchBean>> getSameCityMatchInfo();

    /**
     * 获取首页打招呼语
     */
    @f_2("user/user/homeGreetings")
    h<BaseRequestBody<HomeGreetingsBean>> getHomeGreetings();

    /**
     * 用户：自定义价格数据
     */
    @f_2("im/user-custom-price/data")
    h<BaseRequestBody<UserPriceBean>> getCustomPriceData();

    /**
     * 绑定账户
     */
    @m("trade/account/bind")
    @e_2
    h<BaseRequestBody<Object>> bindAccount(@d_2 Map<String, Object> map);

    /**
     * 用户：添加语音签名
     */
    @m("user/user/addVoiceSignature")
    @e_2
    h<BaseRequestBody<Object>> addVoiceSignature(@d_2 Map<String, Object> map);

    /**
     * 用户：常用语列表
     */
    @f_2("user/custom-greet/oftenWord")
    h<BaseRequestBody<PageBean<UseFulExpressionsBean>>> getOftenWords(@s Map<String, Object> map);

    /**
     * 动态列表
     */
    @f_2("user/moment/list")
    h<BaseRequestBody<PageBean<DynamicInfo>>> getMomentList(@s Map<String, Object> map);

    /**
     * vip待领取的奖励金币数
     */
    @f_2("user/vip-equity/getRewardCoinNum")
    h<BaseRequestBody<VipSignBean>> getRewardCoinNum();

    /**
     * 视频风控上报
     */
    @m("trade/pay-risk/videoReport")
    @e_2
    h<BaseRequestBody<Object>> reportVideo(@d_2 Map<String, Object> map);

    /**
     * 用户动态拿评论列表
     */
    @f_2("user/moment/getComments")
    h<BaseRequestBody<PageBean<NoticeInfo>>> getMomentComments(@s Map<String, Object> map);

    /**
     * 用户：封面视频状态
     */
    @f_2("user/user/getCoverVideoStatus")
    h<BaseRequestBody<VideoStatusBean>> getCoverVideoStatus();

    /**
     * 用户：修改自定义价格
     */
    @m("im/user-custom-price/edit")
    @e_2
    h<BaseRequestBody<String>> editCustomPrice(@d_2 Map<String, Object> map);

    /**
     * 用户：获取邀请人信息
     */
    @f_2("user/user/getInviter")
    h<BaseRequestBody<UserInfo>> getInviter(@s Map<String, Object> map);

    /**
     * 积分兑换列表
     */
    @f_2("trade/user-integral/configList")
    h<BaseRequestBody<List<ScoreBean>>> getIntegralConfigs();

    /**
     * 可提现金额配置
     */
    @f_2("trade/account/cashAmountConfig")
    h<BaseRequestBody<List<ScoreBean>>> getCashAmountConfig();


    /**
     * 用户：第三方登录授权
     */
    @m("user/oauth/auth")
    @e_2
    h<BaseRequestBody<UserInfo>> authOauth(@d_2 Map<String, Object> map);

    /**
     * 真人认证
     */
    @m("user/user/realPeopleAuth")
    @e_2
    h<BaseRequestBody<RealNameBean>> realPeopleAuth(@d_2 Map<String, Object> map);

    /**
     * 退出登录
     */
    @f_2("user/user/logout")
    h<BaseRequestBody<Object>> logout();

    /**
     * 用户：删除语音签名
     */
    @m("user/user/deleteVoiceSignature")
    h<BaseRequestBody<Object>> deleteVoiceSignature();

    /**
     * 抽奖
     */
    @m("trade/discount-store/draw")
    h<BaseRequestBody<LuckBean>> drawDiscount();

    /**
     * 首页：主播列表
     */
    @f_2("user/anchor/list")
    h<BaseRequestBody<PageBean<HomeListBean>>> getAnchorList(@s Map<String, Object> map);

    /**
     * 试探登录
     */
    @m("user/user/tryLogin")
    @e_2
    h<BaseRequestBody<UserInfo>> tryLogin(@d_2 Map<String, Object> map);

    /**
     * 礼包列表
     */
    @f_2("trade/discount-store/giftBagList")
    h<BaseRequestBody<List<DiscountBagBean>>> getGiftBagList();

    /**
     * 贵族专区列表
     */
    @f_2("user/vip-area/list")
    h<BaseRequestBody<PageBean<HomeVipBean>>> getVipAreaList(@s Map<String, Object> map);

    /**
     * 动态未读数
     */
    @f_2("user/moment/unreadPushNotice")
    h<BaseRequestBody<UnReadInfo>> getUnreadPushNotice();

    /**
     * 金币流水
     */
    @f_2("trade/user-coin/logList")
    h<BaseRequestBody<PageBean<ProfitBean>>> getCoinLogs(@s Map<String, Object> map);

    /**
     * 用户：新增自定义打招呼语
     */
    @m("user/custom-greet/add")
    @e_2
    h<BaseRequestBody> addCustomGreet(@d_2 Map<String, Object> map);

    /**
     * 积分流水
     */
    @f_2("trade/user-integral/logList")
    h<BaseRequestBody<PageBean<ProfitBean>>> getIntegralLogs(@s Map<String, Object> map);

    /**
     * 用户：账号申诉
     */
    @m("user/user/accountAppeal")
    @e_2
    h<BaseRequestBody<Object>> appealAccount(@d_2 Map<String, Object> map);

    /**
     * 清除所有的动态提醒
     */
    @m("user/moment/clearNotice")
    h<BaseRequestBody> clearMomentNotice();

    /**
     * 删除照片
     */
    @m("user/photo/delete")
    @e_2
    h<BaseRequestBody<Object>> deletePhoto(@d_2 Map<String, Object> map);

    /**
     * 用户：查看访客列表
     */
    @f_2("user/user-visit/visitor")
    h<BaseRequestBody<PageBean<LookListBean>>> getVisitors(@s Map<String, Object> map);

    /**
     * 充值：绑卡申请
     */
    @m("trade/pay-order/cardApply")
    @e_2
    h<BaseRequestBody<CardApplyBean>> applyCard(@d_2 Map<String, Object> map);

    /**
     * 风控记录上报
     */
    @m("trade/pay-risk/recordReport")
    @e_2
    h<BaseRequestBody<Object>> reportRecord(@d_2 Map<String, Object> map);

    /**
     * 用户：添加封面视频
     */
    @m("user/user/addCoverVideo")
    @e_2
    h<BaseRequestBody> addCoverVideo(@d_2 Map<String, Object> map);

    /**
     * 充值：绑卡状态
     */
    @f_2("trade/pay-order/cardStatus")
    h<BaseRequestBody<CardStatusBean>> getCardStatus(@s Map<String, Object> map);

    /**
     * 用户：查看谁看过我列表
     */
    @f_2("user/user-visit/list")
    h<BaseRequestBody<PageBean<LookListBean>>> getVisitList(@s Map<String, Object> map);

    /**
     * 根据动态id返回动态信息
     */
    @f_2("user/moment/data")
    h<BaseRequestBody<DynamicInfo>> getMomentData(@s Map<String, Object> map);

    /**
     * 充值：支付手机号验证
     */
    @m("user/user/payPhoneVerify")
    @e_2
    h<BaseRequestBody<Object>> verifyPayPhone(@d_2 Map<String, Object> map);

    /**
     * 活动弹窗
     */
    @f_2("user/activity/popups/v2")
    h<BaseRequestBody<List<ActiveBean>>> getActivityPopups();

    /**
     * 首充礼包弹窗
     */
    @f_2("trade/user-coin/firstBagsPopup")
    h<BaseRequestBody<BigBagBean>> getFirstBagsPopup();

    /**
     * 积分金额
     */
    @f_2("trade/user-integral/info")
    h<BaseRequestBody<IncomeBean>> getIntegralInfo();

    /**
     * 用户：自定义价格配置列表
     */
    @f_2("im/user-custom-price-config/list")
    h<BaseRequestBody<PriceBean>> getCustomPriceConfigs(@s Map<String, Object> map);

    /**
     * 充值：解绑银行卡
     */
    @m("trade/pay-order/unBindCard")
    @e_2
    h<BaseRequestBody<Object>> unbindCard(@d_2 Map<String, Object> map);

    /**
     * 用户：添加相册
     */
    @m("user/photo/add")
    @e_2
    h<BaseRequestBody<List<PhotoBean>>> addPhotos(@d_2 Map<String, Object> map);

    /**
     * 同城匹配取消匹配
     */
    @m("user/same-city-match/stop")
    h<BaseRequestBody<Object>> stopSameCityMatch();

    /**
     * 查询支付状态
     */
    @f_2("trade/pay-order/status")
    h<BaseRequestBody<CardStatusBean>> getPayStatus(@s Map<String, Object> map);
}

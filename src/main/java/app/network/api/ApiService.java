package app.network.api;

import com.elbeza.common.bean.BaseRequestBody;
import com.elbeza.common.bean.CoinBean;
import com.elbeza.common.bean.DiscountPopBean;
import com.elbeza.common.bean.LikeListBean;
import com.elbeza.common.bean.PageBean;
import com.elbeza.common.bean.SelectCellBean;
import com.elbeza.common.bean.SeriesEventBean;
import com.elbeza.common.bean.UserOnLine;
import com.fenvanor.call.bean.CanCallStatus;
import com.fenvanor.call.bean.ChatIntimacy;
import com.fenvanor.call.bean.ChatPriceBean;
import com.fenvanor.call.bean.CreateCall;
import com.fenvanor.call.bean.GiftType;
import com.fenvanor.call.bean.IntimacyList;
import com.fenvanor.call.bean.OtherBean;
import com.fenvanor.call.bean.RankingCallBean;
import com.fenvanor.call.bean.RefreshTokenBean;
import com.fenvanor.chat.bean.CallRecordsBean;
import com.fenvanor.chat.bean.FromHeartQuestionBean;
import com.fenvanor.chat.bean.GiftListBean;
import com.fenvanor.chat.bean.GiveRingBean;
import com.fenvanor.chat.bean.HeartGiveRingBean;
import com.fenvanor.chat.bean.HeartStartPagerBean;
import com.fenvanor.chat.bean.TacitBean;
import com.fenvanor.chat.session.viewmodel.OnlyOneMsgViewModel;
import com.fenvanor.dialog.bean.IntimacyBean;
import com.fenvanor.dialog.bean.UpDataNikeNameBean;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * REST endpoints of the chat, call and dialog screens. The same interface is imported under
 * several package names (chat.network.api, chat.remote.api, data.net.api, app.net.api,
 * data.remote.api, app.call.api, remote.dialog.api); those extend this one and add nothing.
 * Some methods keep the short names their callers use (Y0, Q2, ...).
 */
public interface ApiService {

    // ---------------------------------------------------------------- chat: price, settings

    /**
     * 私聊设置：对方的聊天/通话价格
     */
    @GET("im/user-custom-price/chatPrice")
    Flowable<BaseRequestBody<ChatPriceBean>> getChatPrice(@Query("toUserId") String userId);

    /**
     * 备注名：修改
     */
    @POST("user/follow/updateAlias")
    @FormUrlEncoded
    Flowable<BaseRequestBody<UpDataNikeNameBean>> updateAlias(@FieldMap Map<String, Object> map);

    // ---------------------------------------------------------------- series events

    /**
     * 动态事件：删除
     */
    @POST("user/series-event/delete")
    @FormUrlEncoded
    Flowable<BaseRequestBody<Object>> deleteEvent(@FieldMap Map<String, Object> map);

    /**
     * 动态事件：按类型列表
     */
    @GET("user/series-event/list")
    Flowable<BaseRequestBody<ArrayList<SeriesEventBean>>> getSeriesEvents(@Query("type") String type);

    // ---------------------------------------------------------------- friends, intimacy, likes

    /**
     * 亲密好友：第一类
     */
    @GET("im/intimacy/firstList")
    Flowable<BaseRequestBody<PageBean<IntimacyList>>> getIntimacyFirst(@QueryMap Map<String, Object> map);

    /**
     * 亲密好友：第二类
     */
    @GET("im/intimacy/secondList")
    Flowable<BaseRequestBody<PageBean<IntimacyList>>> getIntimacySecond(@QueryMap Map<String, Object> map);

    /**
     * 亲密好友：默认
     */
    @GET("im/intimacy/defaultList")
    Flowable<BaseRequestBody<PageBean<IntimacyList>>> getIntimacyDefault(@QueryMap Map<String, Object> map);

    /**
     * 亲密度列表（通讯录）
     */
    @GET("im/intimacy/list")
    Flowable<BaseRequestBody<PageBean<IntimacyList>>> getIntimacyList(@QueryMap Map<String, Object> map);

    /**
     * 与某人的亲密度详情
     */
    @GET("im/intimacy/info")
    Flowable<BaseRequestBody<IntimacyBean>> getIntimacy(@QueryMap Map<String, Object> map);

    /**
     * 搜索用户：按关键字
     */
    @GET("user/user/searchByKeyword")
    Flowable<BaseRequestBody<PageBean<IntimacyList>>> searchUsersByKeyword(@QueryMap Map<String, Object> map);

    /**
     * 搜索用户
     */
    @GET("user/user/search")
    Flowable<BaseRequestBody<PageBean<IntimacyList>>> searchUsers(@QueryMap Map<String, Object> map);

    /**
     * 喜欢列表
     */
    @GET("user/follow/likeList")
    Flowable<BaseRequestBody<PageBean<LikeListBean>>> getLikeList(@QueryMap Map<String, Object> map);

    /**
     * 通话记录
     */
    @GET("im/call/records")
    Flowable<BaseRequestBody<PageBean<CallRecordsBean>>> getCallRecords(@QueryMap Map<String, Object> map);

    /**
     * 用户信息（批量，uids 逗号分隔）
     */
    @GET("user/user/infos")
    Flowable<BaseRequestBody<List<UserOnLine>>> getUserInfoS(@Query("uids") String uids);

    /**
     * 消息页引导等其他信息
     */
    @GET("user/user/otherInfo")
    Flowable<BaseRequestBody<OtherBean>> getOtherInfo();

    /**
     * 折扣商城弹窗
     */
    @GET("trade/discount-store/pop")
    Flowable<BaseRequestBody<DiscountPopBean>> getDiscountPop();

    // ---------------------------------------------------------------- speed dating, same city

    @POST("user/speed-dating/start")
    @FormUrlEncoded
    Flowable<BaseRequestBody<Object>> startSpeedDating(@FieldMap Map<String, Object> map);

    @POST("user/speed-dating/cancel")
    @FormUrlEncoded
    Flowable<BaseRequestBody<Object>> cancelSpeedDating(@FieldMap Map<String, Object> map);

    /**
     * 同城用户列表
     */
    @GET("user/same-city/userList")
    Flowable<BaseRequestBody<PageBean<UserOnLine>>> getSameCityUsers(@QueryMap Map<String, Object> map);

    /**
     * 同城标记（进入同城页时上报）
     */
    @GET("user/same-city/flag")
    Flowable<BaseRequestBody<Object>> getSameCityFlag();

    // ---------------------------------------------------------------- heart throb (ring, exchange)

    /**
     * 积分/金币兑换
     */
    @POST("trade/user-integral/exchange")
    @FormUrlEncoded
    Flowable<BaseRequestBody<Object>> exchange(@FieldMap Map<String, Object> map);

    /**
     * 送戒指
     */
    @POST("im/heart-throb/giveGift")
    @FormUrlEncoded
    Flowable<BaseRequestBody<GiveRingBean>> giveGift(@FieldMap Map<String, Object> map);

    @GET("im/heart-throb/giveRing")
    Flowable<BaseRequestBody<HeartGiveRingBean>> heartGiveRing(@Query("userId") String userId);

    @GET("im/intimacy/chatIntimacy")
    Flowable<BaseRequestBody<ChatIntimacy>> chatIntimacy(@Query("userId") String userId);

    /**
     * 私聊付费关系：对方与自己谁付费
     */
    @GET("im/chat/feeRelation")
    Flowable<BaseRequestBody<OnlyOneMsgViewModel.FeeRelation>> feeRelation(@Query("userId") String userId);

    @GET("im/heart-throb/startPager")
    Flowable<BaseRequestBody<HeartStartPagerBean>> heartStartPager(@Query("userId") String userId);

    // ---------------------------------------------------------------- gifts

    /**
     * 礼物详情（某一分类下的礼物）
     */
    @GET("im/gift/detail")
    Flowable<BaseRequestBody<List<GiftListBean>>> getGiftDetail(@Query("id") String id);

    /**
     * 礼物分类
     */
    @GET("im/gift/typeList")
    Flowable<BaseRequestBody<List<GiftType>>> getGiftTypes();

    /**
     * 礼物列表
     */
    @GET("im/gift/list")
    Flowable<BaseRequestBody<List<GiftListBean>>> getGiftList();

    /**
     * 送礼物
     */
    @POST("im/gift/send")
    @FormUrlEncoded
    Flowable<BaseRequestBody<Object>> sendGift(@FieldMap Map<String, Object> map);

    /**
     * 送背包礼物
     */
    @POST("im/gift/sendPack")
    @FormUrlEncoded
    Flowable<BaseRequestBody<Object>> sendBackpackGift(@FieldMap Map<String, Object> map);

    /**
     * 金币余额
     */
    @GET("trade/user-coin/info")
    Flowable<BaseRequestBody<CoinBean>> getCoinBalance();

    // ---------------------------------------------------------------- messages, questions, tacit

    /**
     * 发送私信（可附短信提醒）
     */
    @POST("im/message/send")
    @FormUrlEncoded
    Flowable<BaseRequestBody<Object>> sendMessage(@FieldMap Map<String, Object> map);

    /**
     * 常用语列表
     */
    @GET("im/message/phrases")
    Flowable<BaseRequestBody<ArrayList<String>>> getPhrases();

    /**
     * 真心话问题
     */
    @GET("im/question/fromHeart")
    Flowable<BaseRequestBody<FromHeartQuestionBean>> getFromHeartQuestion();

    /**
     * 真心话：回答/状态
     */
    @POST("im/question/answer")
    @FormUrlEncoded
    Flowable<BaseRequestBody<Object>> sendFromHeartQuestion(@FieldMap Map<String, Object> map);

    /**
     * 默契问答：回复
     */
    @POST("im/tacit/reply")
    @FormUrlEncoded
    Flowable<BaseRequestBody<Object>> replyTacit(@FieldMap Map<String, Object> map);

    /**
     * 默契问答：分页题目
     */
    @GET("im/tacit/page")
    Flowable<BaseRequestBody<PageBean<TacitBean>>> getTacitPage(@QueryMap Map<String, Object> map);

    /**
     * 默契问答：信息
     */
    @GET("im/tacit/info")
    Flowable<BaseRequestBody<TacitBean>> getTacitInfo();

    /**
     * 默契问答：提交答案
     */
    @POST("im/tacit/submit")
    @FormUrlEncoded
    Flowable<BaseRequestBody<Object>> submitTacitAnswer(@FieldMap Map<String, Object> map);

    // ---------------------------------------------------------------- calls

    /**
     * 能否发起通话
     */
    @GET("im/call/canCall")
    Flowable<BaseRequestBody<List<CanCallStatus>>> canCall(@Query("toUserId") String toUserId,
                                                      @Query("isSpeedDating") boolean isSpeedDating,
                                                      @Query("scene") String scene);

    /**
     * 发起通话
     */
    @POST("im/call/create")
    @FormUrlEncoded
    Flowable<BaseRequestBody<CreateCall>> createCall(@FieldMap Map<String, Object> map);

    /**
     * 挂断通知
     */
    @POST("im/call/notify")
    @FormUrlEncoded
    Flowable<BaseRequestBody<Object>> notifyCall(@FieldMap Map<String, Object> map);

    /**
     * 强推接听
     */
    @POST("im/call/forcePut")
    @FormUrlEncoded
    Flowable<BaseRequestBody<CreateCall>> forcePutCall(@FieldMap Map<String, Object> map);

    @POST("im/call/hangUp")
    @FormUrlEncoded
    Flowable<BaseRequestBody<Object>> hangUpCall(@FieldMap Map<String, Object> map);

    @POST("im/call/ignore")
    @FormUrlEncoded
    Flowable<BaseRequestBody<Object>> ignoreCall(@FieldMap Map<String, Object> map);

    /**
     * 速配接听
     */
    @POST("im/call/matchingAnswer")
    @FormUrlEncoded
    Flowable<BaseRequestBody<CreateCall>> matchingAnswer(@FieldMap Map<String, Object> map);

    /**
     * 通话评价
     */
    @POST("im/call/submitResult")
    @FormUrlEncoded
    Flowable<BaseRequestBody<RankingCallBean>> submitCallResult(@FieldMap Map<String, Object> map);

    /**
     * 通话中标记用户
     */
    @POST("im/call/markUser")
    @FormUrlEncoded
    Flowable<BaseRequestBody<SelectCellBean>> markCallUser(@FieldMap Map<String, Object> map);

    /**
     * 接听
     */
    @POST("im/call/connect")
    @FormUrlEncoded
    Flowable<BaseRequestBody<Object>> connectCall(@FieldMap Map<String, Object> map);

    /**
     * RTC token
     */
    @POST("im/call/rtcToken")
    @FormUrlEncoded
    Flowable<BaseRequestBody<RefreshTokenBean>> getRtcToken(@FieldMap Map<String, Object> map);
}

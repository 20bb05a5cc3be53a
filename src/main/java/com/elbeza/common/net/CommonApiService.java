package com.elbeza.common.net;

import com.elbeza.common.bean.BaseRequestBody;

import java.util.Map;

import io.reactivex.Flowable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Endpoints shared by the chat screens: follow a user, search stickers.
 */
public interface CommonApiService {

    @FormUrlEncoded
    @POST("user/follow")
    Flowable<BaseRequestBody<Object>> follow(@FieldMap Map<String, Object> params);

    /** Sticker search: openid, timestamp, sign = md5(openid#secret#timestamp), offset, limit, keyword. */
    @FormUrlEncoded
    @POST("sticker/search")
    Flowable<BaseRequestBody<Object>> searchStickers(@FieldMap Map<String, Object> params);
}

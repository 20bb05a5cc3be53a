package com.fenvanor.chat.session.viewmodel;

import com.elbeza.common.bean.BaseRequestBody;

import java.util.Map;

import io.reactivex.Flowable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The like-list endpoint the "my likes" screen deletes through (next to user/follow/likeList).
 */
public interface LikeListApi {

    /** userIds: the ids to remove, comma-separated. */
    @FormUrlEncoded
    @POST("user/follow/likeList/delete")
    Flowable<BaseRequestBody<Object>> deleteLikes(@FieldMap Map<String, Object> map);
}

package risk.control.api;

import com.elbeza.common.bean.BaseRequestBody;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Risk-control endpoint called after sign-in.
 */
public interface ApiService {

    /**
     * 上报风控 SDK 取得的设备 token
     */
    @POST("user/user/riskToken")
    @FormUrlEncoded
    Flowable<BaseRequestBody<Object>> submitRiskToken(@Field("token") String token);
}

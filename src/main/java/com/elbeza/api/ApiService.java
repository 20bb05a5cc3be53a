package com.elbeza.api;

import com.elbeza.common.bean.BaseRequestBody;
import com.elbeza.common.bean.RechargeRebateIconBean;

import io.reactivex.Flowable;

import retrofit2.http.GET;

/**
 * Recharge endpoints of the coin page.
 */
public interface ApiService {

    /**
     * 充值返利角标
     */
    @GET("trade/user-coin/rechargeRebateIcon")
    Flowable<BaseRequestBody<RechargeRebateIconBean>> rechargeRebateIcon();
}

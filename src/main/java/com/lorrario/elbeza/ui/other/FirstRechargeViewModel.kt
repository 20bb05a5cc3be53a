/*
 * Fetches the novice gift package when onRetry runs and publishes it through bigBagLiveData for
 * the first-recharge dialog to observe.
 */
package com.lorrario.elbeza.ui.other

import androidx.lifecycle.MutableLiveData
import com.elbeza.common.base.BaseViewModel
import com.elbeza.common.bean.BaseRequestBody
import com.elbeza.common.net.ApiClient
import com.elbeza.common.net.ResponseCallback
import com.lorrario.elbeza.api.ElbezaApi
import com.lorrario.elbeza.bean.BigBagBean

class FirstRechargeViewModel : BaseViewModel() {

    /**
     * Lazy, so the LiveData is created on first access, by an observer or by the callback.
     */
    val bigBagLiveData by lazy { MutableLiveData<BigBagBean>() }

    override fun onRetry() {
        super.onRetry()
        requestWithLoadingState(
            this,
            ApiClient.create(ElbezaApi::class.java).getNoviceGift(),
            object : ResponseCallback<BaseRequestBody<BigBagBean>> {
                override fun onSuccess(body: BaseRequestBody<BigBagBean>?) {
                    val bigBag = body?.data
                    // A response without data, or any failure, leaves the LiveData untouched, so
                    // observers keep their last value or never fire.
                    if (bigBag == null) {
                        return
                    }
                    bigBagLiveData.value = bigBag
                }

                override fun onFailure(code: Int, message: String?) {}
            })
    }

}

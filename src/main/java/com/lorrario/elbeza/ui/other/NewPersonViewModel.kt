/*
 * Requests the big-bag package through requestAndNotifyLimit when onRetry runs and posts the
 * result to bigBagLiveData, which the new-user recharge dialog observes.
 */
package com.lorrario.elbeza.ui.other

import androidx.lifecycle.MutableLiveData
import com.elbeza.common.base.BaseViewModel
import com.elbeza.common.bean.BaseRequestBody
import com.elbeza.common.net.ApiClient
import com.elbeza.common.net.ResponseCallback
import com.lorrario.elbeza.api.ElbezaApi
import com.lorrario.elbeza.bean.BigBagBean

class NewPersonViewModel:BaseViewModel() {
    val bigBagLiveData = MutableLiveData<BigBagBean>()

    override fun onRetry() {
        super.onRetry()
        requestAndNotifyLimit(
            this,
            ApiClient.create(ElbezaApi::class.java).bigBags,
            object : ResponseCallback<BaseRequestBody<BigBagBean>> {
                override fun onSuccess(body: BaseRequestBody<BigBagBean>?) {
                    val bigBag = body?.data
                    // Null data or a failure leaves bigBagLiveData unchanged. Setting value
                    // directly requires the callback to run on the main thread.
                    if (bigBag == null) {
                        return
                    }
                    bigBagLiveData.value = bigBag
                }

                override fun onFailure(code: Int, message: String?) {}
            })
    }
}

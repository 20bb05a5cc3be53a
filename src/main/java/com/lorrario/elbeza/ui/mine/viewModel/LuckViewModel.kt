/*
 * Requests a discount draw from the server and publishes the resulting LuckBean through luckData,
 * a read-only view of a lazily created SingleLiveData.
 */
package com.lorrario.elbeza.ui.mine.viewModel

import com.elbeza.common.base.BaseViewModel
import com.elbeza.common.bean.BaseRequestBody
import com.elbeza.common.bean.LuckBean
import com.elbeza.common.livedatabus.SingleLiveData
import com.elbeza.common.net.ApiClient
import com.elbeza.common.net.ResponseCallback
import com.lorrario.elbeza.api.ElbezaApi

class LuckViewModel : BaseViewModel() {
    private val luckObserver by lazy { SingleLiveData<LuckBean>() }

    fun loadLuck() {
        requestAndNotifyLimit(
            this,
            ApiClient.create(ElbezaApi::class.java).drawDiscount(),
            object : ResponseCallback<BaseRequestBody<LuckBean>> {
                override fun onSuccess(bean: BaseRequestBody<LuckBean>?) {
                    // A null body or null data is dropped without emitting, and failures emit
                    // nothing, so observers hear only successful draws.
                    luckData.value = bean?.data ?: return
                }

                override fun onFailure(code: Int, msg: String) {
                }
            })
    }

    val luckData: SingleLiveData<LuckBean>
        get() = luckObserver
}

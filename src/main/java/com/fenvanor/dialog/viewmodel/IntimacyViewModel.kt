/*
 * Loads the intimacy data for one other user and publishes it through a single-event live data.
 * setUserId must be called before onRetry, which sends the stored id with the request.
 */
package com.fenvanor.dialog.viewmodel

import com.elbeza.common.base.BaseViewModel
import com.elbeza.common.bean.BaseRequestBody
import com.elbeza.common.livedatabus.SingleLiveData
import com.elbeza.common.net.ApiClient
import com.elbeza.common.net.ResponseCallback
import com.fenvanor.dialog.bean.IntimacyBean
import data.remote.api.ApiService

/**
 * 亲密度 数据处理
 */
class IntimacyViewModel : BaseViewModel() {
    private val intimacyObserver: SingleLiveData<IntimacyBean> by lazy {
        SingleLiveData()
    }
    val intimacyLiveData: SingleLiveData<IntimacyBean>
        get() = intimacyObserver

    /**
     * Holds the user id from setUserId, sent as toUserId; it stays empty until setUserId is
     * called.
     */
    private var locale = ""
    override fun onRetry() {
        super.onRetry()
        val params = mutableMapOf<String, Any>()
        params["toUserId"] = locale
        requestWithLoadingState(this,
            ApiClient.create(ApiService::class.java).getIntimacy(params),
            object : ResponseCallback<BaseRequestBody<IntimacyBean>> {
                override fun onSuccess(data: BaseRequestBody<IntimacyBean>?) {
                    // A missing body or data leaves the live data untouched, and so does any
                    // failure.
                    val bean = data?.data ?: return
                    intimacyLiveData.value = bean
                }

                override fun onFailure(code: Int, msg: String?) {}
            })
    }

    fun setUserId(uid: String) {
        this.locale = uid
    }
}

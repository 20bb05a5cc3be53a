package com.lorrario.elbeza.ui.mine.viewModel

import androidx.lifecycle.MutableLiveData
import com.elbeza.api.ApiService
import com.elbeza.common.bean.BaseRequestBody
import com.elbeza.common.bean.RechargeRebateIconBean
import com.elbeza.common.net.ApiClient
import com.elbeza.common.net.ResponseCallback
import com.elbeza.common.viewmodel.PayViewModel

class MineCoinViewModel : PayViewModel() {
    val rebateIconData = MutableLiveData<RechargeRebateIconBean>()
    fun loadRebateIcon(){
        requestAndNotifyLimit(this, ApiClient.create(ApiService::class.java).rechargeRebateIcon(), object : ResponseCallback<BaseRequestBody<RechargeRebateIconBean>>{
            override fun onError(code: Int, msg: String?) {
                // Posting null on error lets observers clear or hide a previously shown rebate
                // icon.
                rebateIconData.postValue(null)
            }

            override fun onSuccess(t: BaseRequestBody<RechargeRebateIconBean>) {
                rebateIconData.postValue(t.data)
            }

        })
    }
}

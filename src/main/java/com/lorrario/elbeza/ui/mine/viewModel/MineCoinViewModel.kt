package com.lorrario.elbeza.ui.mine.viewModel

import androidx.lifecycle.MutableLiveData
import com.elbeza.api.ApiService
import com.elbeza.common.bean.BaseRequestBody
import com.elbeza.common.bean.RechargeRebateIconBean
import com.elbeza.common.net.ApiClient
import com.elbeza.common.net.ResponseCallback
import com.elbeza.common.viewmodel.PayViewModel
import com.alibaba.fastjson.JSON
import com.lorrario.elbeza.api.ElbezaApi
import com.lorrario.elbeza.bean.DiscountBagBean

class MineCoinViewModel : PayViewModel() {
    val rebateIconData = MutableLiveData<RechargeRebateIconBean>()

    /**
     * Badge of the discount-store tab: true while a discount draw is still open to the user. The
     * store page sets it to false once its own data has arrived.
     */
    @JvmField
    val showTabBadge = MutableLiveData<Boolean>()

    /**
     * Reads the discount store's extra data for the tab badge. Failures and a missing extra leave
     * the badge as it is.
     */
    fun loadPageData() {
        requestSilently(this, ApiClient.create(ElbezaApi::class.java).discountBagList(), object : ResponseCallback<BaseRequestBody<List<DiscountBagBean>>> {
            override fun onFailure(code: Int, msg: String?) {
            }

            override fun onSuccess(t: BaseRequestBody<List<DiscountBagBean>>?) {
                val extra = t?.extra ?: return
                val extraBean = JSON.parseObject(extra, DiscountBagBean.ExtraBean::class.java) ?: return
                showTabBadge.postValue(!extraBean.isDrawed)
            }
        })
    }
    fun loadRebateIcon(){
        requestAndNotifyLimit(this, ApiClient.create(ApiService::class.java).rechargeRebateIcon(), object : ResponseCallback<BaseRequestBody<RechargeRebateIconBean>>{
            override fun onFailure(code: Int, msg: String?) {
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

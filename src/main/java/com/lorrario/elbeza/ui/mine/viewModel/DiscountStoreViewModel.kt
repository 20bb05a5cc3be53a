/*
 * Supplies the discount store's paged list loader and its side data. Each page fetch forwards the
 * list response to the pager's callback, then parses the response's extra JSON into an ExtraBean
 * and posts it to extraData. refreshData is a separate event stream fired by resetRefresh.
 */
package com.lorrario.elbeza.ui.mine.viewModel

import com.alibaba.fastjson.JSON
import com.elbeza.common.base.BaseViewModel
import com.elbeza.common.bean.BaseRequestBody
import com.elbeza.common.livedatabus.SingleLiveData
import com.elbeza.common.net.ApiClient
import com.elbeza.common.net.ResponseCallback
import com.elbeza.common.view.CommonRefreshLayout
import com.lorrario.elbeza.api.ElbezaApi
import com.lorrario.elbeza.bean.DiscountBagBean

class DiscountStoreViewModel : BaseViewModel() {
    private val extraDataObserver by lazy { SingleLiveData<DiscountBagBean.ExtraBean>() }
    val extraData: SingleLiveData<DiscountBagBean.ExtraBean> get() = extraDataObserver

    private fun fetchDiscountBags(callback: ResponseCallback<BaseRequestBody<List<DiscountBagBean>>>) {
        requestAndNotifyLimit(this, ApiClient.create(ElbezaApi::class.java).discountBagList(), object : ResponseCallback<BaseRequestBody<List<DiscountBagBean>>> {
            override fun onFailure(code: Int, msg: String) {
                callback.onFailure(code,msg)
            }

            override fun onSuccess(f: BaseRequestBody<List<DiscountBagBean>>?) {
                // The pager callback runs first; extra is parsed only on success and skipped when
                // absent, and failures reach only the callback.
                callback.onSuccess(f)
                val extra = f?.extra ?: return
                val extraBean = JSON.parseObject(extra, DiscountBagBean.ExtraBean::class.java)
                extraData.postValue(extraBean)
            }
        })
    }

    fun createRefreshLoader(): CommonRefreshLayout.PageSource<BaseRequestBody<List<DiscountBagBean>>, DiscountBagBean> {
        // Each load the pager makes through this source issues a fresh discountBagList request.
        return CommonRefreshLayout.PageSource { callback ->
            fetchDiscountBags(callback)
        }
    }

    val refreshData by lazy { SingleLiveData<String>() }
    fun resetRefresh(){
        refreshData.value = ""
    }

}

/*
 * Serves the VIP page: the no-argument loadProducts fires two requests, the product list for
 * productObserver and the reward claim state for receiveResultLiveData, while receiveAward claims
 * the reward and posts the coin amount. The overloaded loadProducts builds the query map and sends
 * it through either requestWithLoadingState or doRequest, and both paths end in
 * ProductListCallback, which writes back into the owning model. paySuccessLiveData follows the
 * app-wide pay state but passes on only true values.
 */
package com.elbeza.common.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.elbeza.common.BaseApplication
import com.elbeza.common.bean.BaseRequestBody
import com.elbeza.common.bean.VipReceiveResultBean
import com.elbeza.common.bean.PayProduct
import com.elbeza.common.config.EventKeys
import com.elbeza.common.net.ApiClient
import com.elbeza.common.net.ApiService
import com.elbeza.common.net.ResponseCallback

class VipViewModel : PayViewModel() {
    /**
     * Holds the product response body after a success and null after an error, so observers must
     * treat null as a failed load.
     */
    val productObserver: MutableLiveData<BaseRequestBody<List<PayProduct>?>> by lazy { MutableLiveData() }

    /** Passes on each successful payment of BaseApplication.payStateLiveData; failures are dropped. */
    @JvmField
    val paySuccessLiveData = MediatorLiveData<Boolean>().apply {
        addSource(BaseApplication.getInstance().payStateLiveData) { success ->
            if (success == true) value = success
        }
    }

    /** Coins received by the last claim of the VIP reward. */
    @JvmField
    val receiveCoinLiveData = MutableLiveData<String>()

    /** Claim state of the VIP reward: claimed, and seconds until the next claim. */
    @JvmField
    val receiveResultLiveData = MutableLiveData<VipReceiveResultBean>()

    /**
     * Loads the VIP products and the claim state of the VIP reward.
     */
    fun loadProducts() {
        // hasClassify is false here, so the query has no classify key, no loading dialog is shown
        // and no result callback is passed.
        loadProducts(false)
        requestSilently(
            this,
            ApiClient.getService(ApiService::class.java).getVipAwardState(),
            object : ResponseCallback<BaseRequestBody<VipReceiveResultBean>> {
                override fun onSuccess(response: BaseRequestBody<VipReceiveResultBean>?) {
                    // A null body or null data leaves the previous claim state in place; only
                    // onSuccess is handled here.
                    response?.data?.let { receiveResultLiveData.value = it }
                }
            })
    }

    /**
     * Claims the VIP reward; the received coins go to receiveCoinLiveData.
     */
    fun receiveAward() {
        requestWithDialog(
            this,
            ApiClient.getService(ApiService::class.java).receiveVipAward(),
            object : ResponseCallback<BaseRequestBody<String>> {
                override fun onSuccess(response: BaseRequestBody<String>?) {
                    // Missing data is posted as "0", so observers get a value after every
                    // successful claim.
                    receiveCoinLiveData.value = response?.data ?: "0"
                }
            })
    }

    /**
     * Requests the product list. withLoadingState takes precedence over showLoading, and onResult
     * is only ever called with true, after a non-null body arrives.
     */
    fun loadProducts(
        hasClassify: Boolean,
        showLoading: Boolean = false,
        onResult: ((success: Boolean) -> Unit)? = null,
        withLoadingState: Boolean = false
    ) {
        val params: MutableMap<String, Any> = HashMap()
        // Prices are always requested in RMB, and type is always sent, whatever hasClassify is.
        params["currency"] = "RMB"
        params["type"] = EventKeys.PRODUCT_TYPE
        if (hasClassify) {
            params["classify"] = EventKeys.PRODUCT_CLASSIFY
        }
        if (withLoadingState) {
            requestWithLoadingState(
                this,
                ApiClient.getService(ApiService::class.java).getProducts(params),
                ProductListCallback(onResult, this),
            )

        } else {
            doRequest(
                this,
                showLoading,
                true,
                ApiClient.getService(ApiService::class.java).getProducts(params),
                ProductListCallback(onResult, this),
            )
        }
    }

    /**
     * Nested rather than inner, so it reaches the view model only through the model passed in.
     */
    private class ProductListCallback(
        private val onResult: ((success: Boolean) -> Unit)? = null,
        private val model: VipViewModel,
    ) : ResponseCallback<BaseRequestBody<List<PayProduct>?>> {
        override fun onError(code: Int, msg: String?) {
            // onResult is not called on error, so callers learn of the failure only from the null
            // value.
            model.productObserver.value = null
        }

        override fun onSuccess(body: BaseRequestBody<List<PayProduct>?>?) {
            // A null body changes nothing: neither onResult nor productObserver fires.
            if (body == null) return
            // onResult runs before the LiveData update, so observers see the new list after the
            // callback has returned.
            onResult?.invoke(true)
            model.productObserver.value = body
        }

    }
}

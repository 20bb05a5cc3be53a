/*
 * Fetches consecutive sign-in info and performs a VIP sign-in, publishing each response's data to
 * its own LiveData. The info fetch goes through requestAndNotifyLimit, while the sign-in goes
 * through requestAndCheckLimit. Neither failure handler does anything, so observers keep their
 * last value.
 */
package com.lorrario.elbeza.ui.mine.viewModel

import androidx.lifecycle.MutableLiveData
import com.elbeza.common.base.BaseViewModel
import com.elbeza.common.bean.BaseRequestBody
import com.elbeza.common.net.ApiClient
import com.elbeza.common.net.ResponseCallback
import com.elbeza.common.net.ApiService
import com.lorrario.elbeza.bean.SignVipBean
import com.lorrario.elbeza.bean.VipSignBean

class SignViewModel : BaseViewModel() {

    private val vipSignInfo: MutableLiveData<VipSignBean> by lazy {
        MutableLiveData<VipSignBean>()
    }

    private val signVip: MutableLiveData<SignVipBean> by lazy {
        MutableLiveData<SignVipBean>()
    }

    /**
     * Returns the private backing instance itself, typed as mutable so outside callers can also
     * set it.
     */
    val signVipLiveData: MutableLiveData<SignVipBean>
        get() = signVip

    val vipSignInfoLiveData: MutableLiveData<VipSignBean>
        get() = vipSignInfo

    /**
     * 获取连续签到信息
     */
    fun loadVipSignInfo() {
        requestAndNotifyLimit(
            this,
            ApiClient.createService(ApiService::class.java).rewardCoinNum,
            object : ResponseCallback<BaseRequestBody<VipSignBean>> {
                override fun onSuccess(body: BaseRequestBody<VipSignBean>?) {
                    // If body or data is null, the elvis return skips the assignment, so observers
                    // never receive null; setValue must run on the main thread.
                    vipSignInfoLiveData.value = body?.data ?: return
                }

                override fun onFailure(code: Int, msg: String?) {

                }
            })
    }

    /**
     * 签到 并返回签到信息
     */
    fun loadSignVipInfo() {
        requestAndCheckLimit(
            this,
            ApiClient.createService(ApiService::class.java).signInVip,
            object : ResponseCallback<BaseRequestBody<SignVipBean>> {
                override fun onSuccess(body: BaseRequestBody<SignVipBean>?) {
                    // Null data is dropped in the same way, so a sign-in with no data leaves
                    // signVipLiveData unchanged.
                    signVipLiveData.value = body?.data ?: return

                }

                override fun onFailure(code: Int, msg: String?) {

                }
            })
    }
}

/*
 * Serves the tacit-question feature: it loads one tacit record, paged tacit lists filtered by
 * type, and the gift type configuration, and it submits answers. The single record and the gift
 * types are published to public live data via postValue, while paged results go straight to the
 * caller's callback. Answer submission is guarded by the sending flag, and each outcome is
 * reported as a SendTacit tracking event.
 */
package com.fenvanor.dialog.viewmodel

import androidx.lifecycle.MutableLiveData
import com.elbeza.common.PagedLoader
import com.elbeza.common.bean.BaseRequestBody
import com.elbeza.common.bean.PageBean
import com.elbeza.common.config.PageMap
import com.elbeza.common.net.ApiClient
import com.elbeza.common.net.ResponseCallback
import com.elbeza.common.utils.buildCallString
import com.elbeza.common.utils.trackEventWithParams
import com.elbeza.common.utils.KeyAndValue
import com.elbeza.common.viewmodel.AppViewModel
import com.fenvanor.call.bean.GiftType
import com.fenvanor.chat.bean.TacitBean
import data.remote.api.ApiService

open class TacitViewModel : AppViewModel() {
    val giftTypes = MutableLiveData<ArrayList<GiftType>>()
    val tacitData = MutableLiveData<TacitBean>()


    /**
     * Returns a loader bound to one type id, which it captures, so every page the loader requests
     * queries that same type.
     */
    fun callbackFor(id: String): PagedLoader<BaseRequestBody<PageBean<TacitBean>>, TacitBean> {
        return PagedLoader { i1, bean, h1 -> retryPage(id, i1, bean, h1) }
    }

    private fun retryPage(
        id: String,
        i1: Int,
        bean: TacitBean?,
        h1: ResponseCallback<BaseRequestBody<PageBean<TacitBean>>>
    ) {
        requestPage(i1, id, h1)
    }

    private fun requestPage(
        i1: Int,
        type: String,
        h1: ResponseCallback<BaseRequestBody<PageBean<TacitBean>>>
    ) {
        // PageMap carries the page number and the type key is added to it, so each page of a list
        // is filtered by the same type string.
        val map = PageMap(i1).apply { this.put("type", type) }
        requestAndNotifyLimit(this,
            ApiClient.create(ApiService::class.java).getTacitPage(map),
            h1)
    }

    fun loadTacit() {
        requestAndNotifyLimit(this,
            ApiClient.create(ApiService::class.java).getTacitInfo(),
            object : ResponseCallback<BaseRequestBody<TacitBean>> {
                override fun onSuccess(data: BaseRequestBody<TacitBean>?) {
                    val tacitBean = data?.data ?: return
                    tacitData.postValue(tacitBean)
                }

                override fun onFailure(code: Int, msg: String?) {
                }
            })
    }

    /**
     * 获取礼物配置
     */
    fun loadGiftTypes() {
        requestAndNotifyLimit(this,
            ApiClient.create(ApiService::class.java).getGiftTypes(),
            object : ResponseCallback<BaseRequestBody<List<GiftType>>> {
                override fun onSuccess(data: BaseRequestBody<List<GiftType>>?) {
                    val giftTypeDTOs = data?.data ?: return
                    // An empty or missing list posts nothing, so observers keep the previous
                    // configuration; otherwise the data is copied into a new ArrayList to match
                    // the live data's type.
                    if (giftTypeDTOs.isNotEmpty()) {
                        val cacheData = ArrayList<GiftType>()
                        cacheData.addAll(giftTypeDTOs)
                        giftTypes.postValue(cacheData)
                    }
                }

                override fun onFailure(code: Int, msg: String?) {
                }
            })
    }

    /**
     * True while an answer request is in flight; both callbacks reset it, so a second submit made
     * before the response arrives is dropped.
     */
    var sending = false

    fun submitAnswer(
        sessionId: String,
        questionId: String,
        answer: String,
        block: () -> Unit
    ) {
        if (sending) return
        sending = true
        val submitRequest = HashMap<String, Any?>()
        submitRequest["questionId"] = questionId
        submitRequest["toUserId"] = sessionId
        submitRequest["answer"] = answer

        requestAndNotifyLimit(this,
            ApiClient.create(ApiService::class.java).submitTacitAnswer(submitRequest),
            object : ResponseCallback<BaseRequestBody<Any>> {
                override fun onSuccess(data: BaseRequestBody<Any>?) {
                    sending = false
                    sendTacitEvent(sessionId, true, "")
                    // block runs only on success, after the tracking event is sent.
                    block()
                }

                override fun onFailure(code: Int, msg: String?) {
                    sending = false
                    // The failure reason in the event is built from the error code and message.
                    sendTacitEvent(sessionId, false, buildCallString(code, msg))
                }
            })
    }

    private fun sendTacitEvent(
        sessionId: String,
        success: Boolean,
        reason: String
    ) {
        // Each outcome is tracked with the other user's id, a success flag and the failure reason,
        // which is empty on success.
        trackEventWithParams(
            "SendTacit",
            KeyAndValue().apply { key = "opposite_launch_user_id";value = sessionId },
            KeyAndValue().apply { key = "is_success";value = success },
            KeyAndValue().apply { key = "fail_reason";value = reason }
        )
    }
}

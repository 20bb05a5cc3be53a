/*
 * Fetches the chat price for a user and hands it back through a SingleLiveData that receives the
 * bean when the request succeeds.
 */
package com.fenvanor.chat.viewmodel

import app.network.api.ApiService
import com.elbeza.common.bean.BaseRequestBody
import com.elbeza.common.livedatabus.SingleLiveData
import com.elbeza.common.net.ApiClient
import com.elbeza.common.net.ResponseCallback
import com.elbeza.common.viewmodel.AppViewModel
import com.fenvanor.call.bean.ChatPriceBean

class ChatSetViewModel : AppViewModel() {

    /**
     * 获取聊天价格
     */
    fun loadChatPrice(userId: String) : SingleLiveData<ChatPriceBean> {
        val data = SingleLiveData<ChatPriceBean>()
        requestAndNotifyLimit(this,
            ApiClient.create(ApiService::class.java).getChatPrice(userId), object:ResponseCallback<BaseRequestBody<ChatPriceBean>>{
                override fun onSuccess(body: BaseRequestBody<ChatPriceBean>?) {
                    // A null body or null data returns without posting, so observers receive
                    // nothing.
                    val bean = body?.data ?: return
                    data.postValue(bean)
                }
                override fun onError(code: Int, error: String?) {}

            })
        // Returned at once, empty; the value arrives later through postValue.
        return data
    }

}

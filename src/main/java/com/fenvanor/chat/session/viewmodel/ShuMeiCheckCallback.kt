/*
 * Stores the ShuMeiBean from a successful response with setShuMeiBean. A null response or null
 * data, and any failure, leave the stored value as it was.
 */
package com.fenvanor.chat.session.viewmodel

import com.elbeza.common.bean.BaseRequestBody
import com.elbeza.common.net.ResponseCallback
import com.fenvanor.chat.bean.ShuMeiBean
import com.fenvanor.nim.util.setShuMeiBean

class ShuMeiCheckCallback : ResponseCallback<BaseRequestBody<ShuMeiBean>> {
    override fun onSuccess(response: BaseRequestBody<ShuMeiBean>?) {
        response?.data?.let { setShuMeiBean(it) }
    }

    override fun onFailure(errorCode: Int, message: String?) {
        // no-op
    }
}

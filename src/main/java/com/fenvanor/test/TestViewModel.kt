/*
 * Fetches pages of GIFs and keeps their origin entries in memory. loadGifs builds a signed query
 * map from the global config and sends it through requestAndNotifyLimit. In the onFailure branch
 * of the callback, the returned string is parsed into GitBean. offset then moves forward by the
 * page size, and each entry with a non-empty gif URL is added to gifOrigins.
 */
package com.fenvanor.test

import android.text.TextUtils
import com.elbeza.common.bean.BaseRequestBody
import com.elbeza.common.bean.GitBean
import com.elbeza.common.net.ApiClient
import com.elbeza.common.net.ApiService
import com.elbeza.common.net.ResponseCallback
import com.elbeza.common.utils.DateFormatUtils
import com.elbeza.common.utils.getGlobalConfig
import com.elbeza.common.utils.fromJson
import com.elbeza.common.utils.md5
import com.fenvanor.call.viewmodel.ChatViewModel

class TestViewModel : ChatViewModel() {

    /**
     * This list grows across calls, and nothing here clears it, so each load adds its page after
     * the pages before it.
     */
    private val gifOrigins: ArrayList<GitBean.GifOrigin> = arrayListOf()
    /**
     * This is the paging cursor sent with each request. For example, it is 0 on the first call and
     * 20 after a page of 20 items.
     */
    private var offset = 0

    fun loadGifs() {
        val grayModel = getGlobalConfig()
        val timeStamp = DateFormatUtils.currentTimeMillis()
        val map = HashMap<String, Any>()
        map["openid"] = grayModel.shangMenOpenId
        map["timestamp"] = timeStamp
        // The sign is the MD5 of openid, secret and timestamp joined by '#'. It uses the same
        // timestamp value that the request sends.
        map["sign"] =
            (grayModel.shangMenOpenId + "#" + grayModel.shangMenSecret + "#" + timeStamp).md5()
        map["showfilesize"] = "1"
        map["offset"] = offset
        map["limit"] = "20"
        map["gender"] = "0"
        requestAndNotifyLimit(
                this,
                ApiClient.getService(ApiService::class.java).getGifList(map),
                object : ResponseCallback<BaseRequestBody<Any>> {
                    override fun onFailure(code: Int, s: String?) {
                        val beans = fromJson(s, GitBean::class.java)
                        if (beans.data.size > 0) {
                            offset += beans.data.size
                        }
                        for (data in beans.data) {
                            val gif: String? = data.origin?.gif
                            if (gif != null && !TextUtils.isEmpty(gif)) {
                                val gifOrigin = GitBean.GifOrigin()
                                gifOrigin.gif = gif
                                // A missing width or height is stored as an empty string rather
                                // than null.
                                gifOrigin.h = data.origin?.h ?: ""
                                gifOrigin.w = data.origin?.w ?: ""
                                gifOrigins.add(gifOrigin)
                            }
                        }
                    }

                    override fun onSuccess(t: BaseRequestBody<Any>?) {
                    }
                }
        )
    }
}

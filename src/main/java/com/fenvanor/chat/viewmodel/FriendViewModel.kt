/*
 * Builds PagedLoader instances that fetch pages of intimacy lists, with type choosing the
 * endpoint. PagedLoader calls the lambda with page, list and callback. loadIntimacyPage then
 * builds a PageMap from the page number and sends it to one of three endpoints, with results
 * delivered to the given callback.
 */
package com.fenvanor.chat.viewmodel

import app.network.api.ApiService
import com.elbeza.common.PagedLoader
import com.elbeza.common.bean.BaseRequestBody
import com.elbeza.common.bean.PageBean
import com.elbeza.common.config.PageMap
import com.elbeza.common.net.ApiClient
import com.elbeza.common.net.ResponseCallback
import com.elbeza.common.viewmodel.AppViewModel
import com.fenvanor.call.bean.IntimacyList

class FriendViewModel :AppViewModel(){

    private fun loadIntimacyPage(type :Int,page :Int, list : IntimacyList?, callback : ResponseCallback<BaseRequestBody<PageBean<IntimacyList>>>){
        val params = PageMap(page)
        val service = ApiClient.create(ApiService::class.java)
        requestAndNotifyLimit(this,
            when (type) {
                1 -> {
                    service.getIntimacyFirst(params)
                }
                2 -> {
                    service.getIntimacySecond(params)
                }
                else -> {
                    service.getIntimacyDefault(params)
                }
            }, callback)
    }

    fun createIntimacyPager(type :Int) : PagedLoader<BaseRequestBody<PageBean<IntimacyList>>, IntimacyList>{
        // type is captured here, so every page of one pager comes from the same endpoint.
        return  PagedLoader{ page, list, callback ->
            loadIntimacyPage(type, page, list, callback)
        }
    }
}

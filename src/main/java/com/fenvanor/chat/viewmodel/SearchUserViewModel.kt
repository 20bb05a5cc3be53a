/*
 * Builds PagedLoader instances that search for users, page by page. Each page request sends the
 * page number and the current keyword. The byKeyword flag passed when the pager is created chooses
 * between two endpoints, and results go to the callback that PagedLoader supplies.
 */
package com.fenvanor.chat.viewmodel

import app.network.api.ApiService
import com.elbeza.common.PagedLoader
import com.elbeza.common.base.BaseViewModel
import com.elbeza.common.bean.BaseRequestBody
import com.elbeza.common.bean.PageBean
import com.elbeza.common.config.PageMap
import com.elbeza.common.net.ApiClient
import com.elbeza.common.net.ResponseCallback
import com.fenvanor.call.bean.IntimacyList

class SearchUserViewModel :BaseViewModel(){

    /**
     * Read on every page request, so set it before loading; a change affects the next page
     * fetched.
     */
    var keyword = ""

    private fun searchUsers(byKeyword: Boolean, page :Int, list : IntimacyList?, callback : ResponseCallback<BaseRequestBody<PageBean<IntimacyList>>>){
        val params = PageMap(page)
        // The keyword is sent to both endpoints, even when byKeyword is false.
        params["keyword"] = keyword
        val service = ApiClient.create(ApiService::class.java)
        requestAndNotifyLimit(this,
            if (byKeyword) {
                    service.searchUsersByKeyword(params)
             }else {
                    service.searchUsers(params)
                }, callback)
    }

    fun createUserPager(byKeyword: Boolean) : PagedLoader<BaseRequestBody<PageBean<IntimacyList>>, IntimacyList>{
        // byKeyword is captured here, so every page of one pager uses the same endpoint.
        return  PagedLoader{ page, list, callback ->
            searchUsers(byKeyword, page, list, callback)
        }
    }
}

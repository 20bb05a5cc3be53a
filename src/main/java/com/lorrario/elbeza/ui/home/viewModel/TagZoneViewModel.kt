/*
 * Builds a paged loader for the users of one tag area, adding the area id to every page request
 * before it is fetched.
 */
package com.lorrario.elbeza.ui.home.viewModel

import com.elbeza.common.PagedLoader
import com.elbeza.common.base.BaseViewModel
import com.elbeza.common.bean.BaseRequestBody
import com.elbeza.common.bean.PageBean
import com.elbeza.common.config.PageMap
import com.elbeza.common.net.ApiClient
import com.lorrario.elbeza.api.ElbezaApi
import com.lorrario.elbeza.ui.home.bean.HomeListBean

class TagZoneViewModel : BaseViewModel() {

    fun buildTagZoneRequest(areaId: Int): PagedLoader<BaseRequestBody<PageBean<HomeListBean>>, HomeListBean> {
        return PagedLoader{ page, lastItem, callback ->
            val params: MutableMap<String, Any> = PageMap(page)
            // The id is put into the map that PageMap builds, so every page of this loader carries
            // the same areaId.
            params["areaId"] = areaId
            requestAndNotifyLimit(this, ApiClient.getService(ElbezaApi::class.java).getVipAreaUsers(params), callback)
        }
    }
}

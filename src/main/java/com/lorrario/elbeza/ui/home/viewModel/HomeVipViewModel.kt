/*
 * Supplies a paged loader for the VIP area list, where each page number becomes a page map sent
 * through the shared API service.
 */
package com.lorrario.elbeza.ui.home.viewModel

import com.elbeza.common.PagedLoader
import com.elbeza.common.base.BaseViewModel
import com.elbeza.common.bean.BaseRequestBody
import com.elbeza.common.bean.PageBean
import com.elbeza.common.config.PageMap
import com.elbeza.common.net.ApiClient
import com.lorrario.elbeza.api.ElbezaApi
import com.lorrario.elbeza.bean.HomeVipBean

class HomeVipViewModel : BaseViewModel() {

    fun buildVipRequest(): PagedLoader<BaseRequestBody<PageBean<HomeVipBean>>, HomeVipBean> {
        // Only the page number shapes the request; lastItem is unused, and the callback is handed
        // straight to requestAndNotifyLimit.
        return PagedLoader { page, lastItem, callback ->
            requestAndNotifyLimit(this,
                ApiClient.getService(ElbezaApi::class.java).getVipAreaList(PageMap(page)), callback
            )
        }
    }
}

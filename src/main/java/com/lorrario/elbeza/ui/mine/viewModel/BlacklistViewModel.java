/*
 * Provides a paging loader for the block list. Each page request builds a PageMap from the page
 * number, then hands the getBlockList call and the pager's own callback to requestAndNotifyLimit,
 * so paged results and errors flow straight back to the pager.
 */
package com.lorrario.elbeza.ui.mine.viewModel;

import com.elbeza.common.PagedLoader;
import com.elbeza.common.bean.BaseRequestBody;
import com.elbeza.common.bean.PageBean;
import com.elbeza.common.config.PageMap;
import com.elbeza.common.net.ApiClient;
import com.elbeza.common.viewmodel.AppViewModel;
import com.lorrario.elbeza.api.ElbezaApi;
import com.lorrario.elbeza.bean.BlackListBean;

public class BlacklistViewModel extends AppViewModel {
    public PagedLoader<BaseRequestBody<PageBean<BlackListBean>>, BlackListBean> createLoader() {
        return (page, lastItem, callback) -> {
            PageMap params = new PageMap(page);
            requestAndNotifyLimit(this, ApiClient.create(ElbezaApi.class)
                            .getBlockList(params), callback);
        };
    }
}

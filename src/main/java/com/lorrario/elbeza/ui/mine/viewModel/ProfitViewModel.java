/*
 * Supplies a paged loader for the coin log list: for each requested page it builds page
 * parameters, fetches that page of entries, and passes the response straight to the pager's
 * callback.
 */
package com.lorrario.elbeza.ui.mine.viewModel;

import com.elbeza.common.PagedLoader;
import com.elbeza.common.base.BaseViewModel;
import com.elbeza.common.bean.BaseRequestBody;
import com.elbeza.common.bean.PageBean;
import com.elbeza.common.config.PageMap;
import com.elbeza.common.net.ApiClient;
import com.lorrario.elbeza.api.ElbezaApi;
import com.lorrario.elbeza.bean.ProfitBean;

public class ProfitViewModel extends BaseViewModel {
    public PagedLoader<BaseRequestBody<PageBean<ProfitBean>>, ProfitBean> profitLoader(){
        return (page, data, callback) -> {
            PageMap params = new PageMap(page);

            requestAndNotifyLimit(this, ApiClient.create(ElbezaApi.class).getCoinLogs(params), callback);
        };
    }
}

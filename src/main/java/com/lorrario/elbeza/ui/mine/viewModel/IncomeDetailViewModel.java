/*
 * Supplies paged income history for two kinds of record, choosing the endpoint from type.
 */
package com.lorrario.elbeza.ui.mine.viewModel;

import com.elbeza.common.PagedLoader;
import com.elbeza.common.base.BaseViewModel;
import com.elbeza.common.bean.BaseRequestBody;
import com.elbeza.common.bean.PageBean;
import com.elbeza.common.config.EventKeys;
import com.elbeza.common.config.PageMap;
import com.elbeza.common.net.ApiClient;
import com.elbeza.common.net.ResponseCallback;
import com.lorrario.elbeza.api.ElbezaApi;
import com.lorrario.elbeza.bean.ProfitBean;

import java.util.HashMap;

public class IncomeDetailViewModel extends BaseViewModel {


    public PagedLoader<BaseRequestBody<PageBean<ProfitBean>>, ProfitBean> incomePager(int type) {
        return new PagedLoader<BaseRequestBody<PageBean<ProfitBean>>, ProfitBean>() {
            @Override
            public void loadPage(int page, ProfitBean item, ResponseCallback<BaseRequestBody<PageBean<ProfitBean>>> callback) {
                HashMap<String, Object> map = new PageMap(page);
                // Type 0 loads integral logs with the flow flag added to the page map; any other
                // type loads the cash list with only the paging parameters.
                if (type == 0) {
                    map.put("flow",EventKeys.FLAG_ONE);
                }
                requestAndNotifyLimit(
                        IncomeDetailViewModel.this,
                        type == 0 ? ApiClient.create(ElbezaApi.class).getIntegralLogs(map) : ApiClient.create(ElbezaApi.class).getCashList(map),
                        callback
                );
            }
        };
    }
}

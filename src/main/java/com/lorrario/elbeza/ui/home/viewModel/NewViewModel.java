/*
 * Adds a paged loader for the "new" home list on top of HomeViewModel, inheriting accost handling
 * and the first-chat lookup. Each page request always sends type "2", and NewBannerCallback places
 * banners on the fifth entry.
 */
package com.lorrario.elbeza.ui.home.viewModel;

import com.elbeza.common.PagedLoader;
import com.elbeza.common.bean.BaseRequestBody;
import com.elbeza.common.bean.PageBean;
import com.elbeza.common.config.PageMap;
import com.elbeza.common.livedatabus.SingleLiveData;
import com.elbeza.common.net.ApiClient;
import com.lorrario.elbeza.api.ElbezaApi;
import com.lorrario.elbeza.ui.home.bean.HomeListBean;

/**
 * 首页
 */
public class NewViewModel extends HomeViewModel {
    public NewViewModel() {
        new SingleLiveData<>();
    }



    public PagedLoader<BaseRequestBody<PageBean<HomeListBean>>, HomeListBean> newPageLoader() {
        return (page, itemCount, callback) -> {
            PageMap pageMap = new PageMap(page);
            // The type is sent as the text "2", while homePageLoader puts an int.
            pageMap.put("type","2");
            // Every page request builds a new API client call and wraps the paging callback in a
            // new NewBannerCallback.
            requestAndNotifyLimit(NewViewModel.this,
                    ApiClient.create(ElbezaApi.class).getHomeList(pageMap),
                    new NewBannerCallback(NewViewModel.this, callback));
        };

    }



    @Override
    protected void onCleared() {
        super.onCleared();
    }
}

/*
 * List-screen view model. Greeting clicks go to DycCommonUtils.doAccost, which receives
 * statusLiveData. homePageLoader builds a paged loader that requests the home list for a page and
 * type, with HomeBannerCallback placing banners into the results. findRandomFirstChatIndex picks a
 * random entry flagged for first chat inside a visible position range.
 */
package com.lorrario.elbeza.ui.home.viewModel;

import android.content.Context;

import com.elbeza.common.PagedLoader;
import com.elbeza.common.bean.BaseRequestBody;
import com.elbeza.common.bean.PageBean;
import com.elbeza.common.config.PageMap;
import com.elbeza.common.livedatabus.SingleLiveData;
import com.elbeza.common.net.ApiClient;
import com.elbeza.common.viewmodel.AppViewModel;
import com.lorrario.elbeza.api.ElbezaApi;
import com.lorrario.elbeza.ui.dynamic.util.DycCommonUtils;
import com.lorrario.elbeza.ui.home.adapter.HomeAdapter;
import com.lorrario.elbeza.ui.home.bean.HomeListBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class HomeViewModel extends AppViewModel {
    /**
     * Passed to doAccost on every accost call, so observers of this field follow the outcome of
     * greeting actions.
     */
    public SingleLiveData<Integer> statusLiveData = new SingleLiveData<Integer>();

    public HomeViewModel() {
        new SingleLiveData<>();
    }



    public void accost(Context context,String userId,int frpm,String greetings) {
        DycCommonUtils.doAccost(this, context, userId, statusLiveData,frpm,greetings);
    }



    /**
     * casuallyType is captured once, and every page request sends it as the "type" parameter next
     * to the page number.
     */
    public PagedLoader<BaseRequestBody<PageBean<HomeListBean>>, HomeListBean> homePageLoader(int casuallyType) {
        return (page, item, callback) -> {
            PageMap pageMap = new PageMap(page);
            pageMap.put("type",casuallyType);
            requestAndNotifyLimit(HomeViewModel.this,
                    ApiClient.create(ElbezaApi.class).getHomeList(pageMap),
                    new HomeBannerCallback(HomeViewModel.this, callback));
        };
    }



    /**
     * first and last are inclusive adapter positions. For example, with first 2, last 10 and 6
     * items, last becomes 5 and positions 2 to 5 are scanned; if 3 and 5 are flagged, one of them
     * is picked at random and its position is returned.
     */
    public int findRandomFirstChatIndex(int first, int last, HomeAdapter adapter) {
        try {
            if (adapter != null) {
                List<HomeListBean> dataList = adapter.getData();
                List<HomeListBean> dataFindRadoom = new ArrayList<HomeListBean>();
                if (dataList != null && dataList.size() > 0) {
                    // Clamps last so that a range running past the end of the data stays inside
                    // the list.
                    if (last >= dataList.size()) {
                        last = dataList.size() - 1;
                    }
                    for (int i = first; i < last+1; i++) {
                        if (dataList.get(i).isFirstChat()) {
                            dataFindRadoom.add(dataList.get(i));
                        }
                    }
                }
                if (dataFindRadoom.size() > 0) {
                    int findRadoomUseIndex = new Random().nextInt(dataFindRadoom.size());
                    //查找
                    for (int i = first; i < (last+1); i++) {
                        if (dataFindRadoom.get(findRadoomUseIndex).getId().equals(dataList.get(i).getId())) {
                            return i;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returned for a null adapter, empty data, no flagged entry in range, or any exception.
        return -1;
    }


    @Override
    protected void onCleared() {
        super.onCleared();
    }
}

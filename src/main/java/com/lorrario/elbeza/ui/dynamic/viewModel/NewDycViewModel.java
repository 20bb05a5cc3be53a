/*
 * Serves the newest-moments list with the same shape as FocusDycViewModel, but pages getMomentList
 * with queryType "2". updateFollowState forwards advertUid and position to
 * DycCommonUtils.reportAdvertEvent. The like, unlike, reply and user-card actions delegate to
 * DycCommonUtils, each handed the matching public SingleLiveData field.
 */
package com.lorrario.elbeza.ui.dynamic.viewModel;

import android.content.Context;

import com.elbeza.common.PagedLoader;
import com.elbeza.common.base.BaseViewModel;
import com.elbeza.common.bean.BaseRequestBody;
import com.elbeza.common.bean.PageBean;
import com.elbeza.common.config.PageMap;
import com.elbeza.common.livedatabus.SingleLiveData;
import com.elbeza.common.net.ApiClient;
import com.lorrario.elbeza.api.ElbezaApi;
import com.lorrario.elbeza.ui.dynamic.util.DycCommonUtils;
import com.lorrario.elbeza.ui.dynamic.bean.DynamicInfo;

import java.util.HashMap;

public class NewDycViewModel extends BaseViewModel {

    public SingleLiveData<String> messageLiveData = new SingleLiveData<>();
    public SingleLiveData<Integer> countLiveData= new SingleLiveData<>();
    public SingleLiveData<String> replyLiveData = new SingleLiveData<>();
    private static final String TAG = NewDycViewModel.class.getSimpleName();




    public NewDycViewModel() {

    }


    /**
     * Passes advertUid and position in that order, with this view model last; no LiveData is
     * handed over, so this view model exposes no result from this call.
     */
    public void updateFollowState(int advertUid, int position) {
        DycCommonUtils.reportAdvertEvent(advertUid,position,this);
    }


    /**
     * 动態點贊
     */

    public void likeDynamic(final DynamicInfo dynamicInfo, final int position) {
        // messageLiveData is handed to both likeDynamic and cancelLikeDynamic, so observers cannot
        // tell the two apart by channel.
        DycCommonUtils.digDyc(this,dynamicInfo,position,messageLiveData,TAG);

    }

    public void cancelLikeDynamic(final DynamicInfo dynamicInfo, final int position) {
        DycCommonUtils.cancelDigDyc(this,dynamicInfo,position,messageLiveData,TAG);

    }

    public void showUserCard(Context activityContext, String uid,int position) {
        // countLiveData and the "动态页" label go to doAccost, matching FocusDycViewModel.
        DycCommonUtils.doAccost(this,activityContext,uid,countLiveData,position,"动态页");
    }


    @Override
    protected void onCleared() {
        super.onCleared();
    }


    /**
     * 获得新动态的页面列表元素
     */
    public PagedLoader<BaseRequestBody<PageBean<DynamicInfo>>, DynamicInfo> getNewDynamicPageLoader() {
        // Each page is a PageMap for the page number plus queryType "2". lastEntity is ignored,
        // and the pager's callback receives the raw response.
        return (page, lastEntity, callback) -> {
            HashMap<String, Object> map = new PageMap(page);
            map.put("queryType", "2");
            requestAndNotifyLimit(this, ApiClient.create(ElbezaApi.class).getMomentList(map), callback);
        };

    }

    /**
     * 動態回复
     */

    public void replyDynamic(DynamicInfo dynamicInfo, int position) {
        // replyLiveData is the result channel handed to likeDynamicThrottled.
        DycCommonUtils.likeDynamicThrottled(this,dynamicInfo,position,replyLiveData,TAG);

    }
}

/*
 * Serves the followed-moments list. getFollowPageLoader fetches each page of DynamicInfo from
 * getMomentList with queryType "1". The like, unlike, reply and user-card actions delegate to
 * DycCommonUtils with this view model, each handed the matching public SingleLiveData field.
 * NewDycViewModel has the same shape but requests queryType "2".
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

public class FocusDycViewModel extends BaseViewModel {
    private static final String TAG = FocusDycViewModel.class.getSimpleName();

    /**
     * Shared by likeDynamic and cancelLikeDynamic, so both outcomes arrive on one channel.
     */
    public SingleLiveData<String> messageLiveData = new SingleLiveData<>();
    public SingleLiveData<Integer> countLiveData = new SingleLiveData<>();
    public SingleLiveData<String> replyLiveData = new SingleLiveData<>();



    public FocusDycViewModel() {
    }




    /**
     * 动態點贊
     */

    public void likeDynamic(final DynamicInfo dynamicInfo, final int position) {
        // Delegates to DycCommonUtils.digDyc, reporting through messageLiveData, as the
        // other moment view models do.
        DycCommonUtils.digDyc(this, dynamicInfo, position, messageLiveData, TAG);
    }

    /**
     * 动态取消点赞
     */
    public void cancelLikeDynamic(final DynamicInfo dynamicInfo, final int position) {
        // Delegates to DycCommonUtils.cancelDigDyc with the same messageLiveData.
        DycCommonUtils.cancelDigDyc(this, dynamicInfo, position, messageLiveData, TAG);
    }

    /**
     * 显示 用户卡片
     */
    public void showUserCard(Context activityContext, String uid, int position) {
        // Passes countLiveData and the list-page label "动态页" to doAccost together with the uid and
        // position.
        DycCommonUtils.doAccost(this, activityContext, uid, countLiveData, position, "动态页");
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    /**
     * 关注页面列表元素
     */
    public PagedLoader<BaseRequestBody<PageBean<DynamicInfo>>, DynamicInfo> getFollowPageLoader() {
        // Each page is a PageMap for the page number with queryType "1", the only value that
        // separates this list from NewDycViewModel's; lastEntity is unused.
        return (page, lastEntity, callback) -> {
            HashMap<String, Object> map = new PageMap(page);
            map.put("queryType", "1");
            requestAndNotifyLimit(this, ApiClient.create(ElbezaApi.class).getMomentList(map), callback);
        };
    }
    /**
     * 动态回复
     */
    public void replyDynamic(DynamicInfo dynamicInfo, int position) {
        // replyLiveData is the channel handed to DycCommonUtils.likeDynamicThrottled.
        DycCommonUtils.likeDynamicThrottled(this, dynamicInfo, position, replyLiveData, TAG);
    }
}

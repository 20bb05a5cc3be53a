/*
 * Backs the interactive-notice screen. clearUnRead sends clearMomentNotice, and on a successful
 * body posts true to the shared "clear_unRead" bus LiveData so that any observer of that key
 * receives it. getNoticePageLoader gives a pager a lambda that fetches each page of NoticeInfo
 * through getMomentNotices. Both requests go through requestAndNotifyLimit with this view model.
 */
package com.lorrario.elbeza.ui.dynamic.viewModel;

import com.elbeza.common.PagedLoader;
import com.elbeza.common.base.BaseViewModel;
import com.elbeza.common.bean.BaseRequestBody;
import com.elbeza.common.bean.PageBean;
import com.elbeza.common.config.PageMap;
import com.elbeza.common.livedatabus.BusLiveDataRegistry;
import com.elbeza.common.livedatabus.SingleLiveData;
import com.elbeza.common.net.ApiClient;
import com.elbeza.common.net.ResponseCallback;
import com.elbeza.common.utils.LogUtils;
import com.lorrario.elbeza.api.ElbezaApi;
import com.lorrario.elbeza.ui.dynamic.bean.NoticeInfo;

public class DycInteractiveViewModel extends BaseViewModel {

    public DycInteractiveViewModel() {
        new SingleLiveData<>();
    }

    /**
     * Failures are only logged and nothing is posted to the bus, so observers keep their current
     * unread state.
     */
    public void clearUnRead() {
        requestAndNotifyLimit(this, ApiClient.create(ElbezaApi.class).clearMomentNotice(), new ResponseCallback<BaseRequestBody>() {

            @Override
            public void onFailure(int errCode, String errorMsg) {
                LogUtils.logDebug("DycInteractiveViewModel", "clearUnReadNumber errCode=" + errCode + ",errorMsg=" + errorMsg);
            }

            @Override
            public void onSuccess(BaseRequestBody response) {
                // A delivered response whose isSuccess() is false is ignored without a log or a
                // bus post.
                if (response.isSuccess()) {
                    BusLiveDataRegistry.getInstance().getLiveData("clear_unRead").postValue(true);
                    LogUtils.logDebug("DycInteractiveViewModel", "clearUnReadNumber is success");

                }
            }
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    public PagedLoader<BaseRequestBody<PageBean<NoticeInfo>>, NoticeInfo> getNoticePageLoader() {
        // Each call builds a fresh PageMap from the requested page number and passes the pager's
        // own callback straight through, so the pager receives the raw
        // BaseRequestBody<PageBean<NoticeInfo>>; lastEntity is not used.
        return (page, lastEntity, callback) -> {
            PageMap map = new PageMap(page);
            requestAndNotifyLimit(this, ApiClient.create(ElbezaApi.class).getMomentNotices(map), callback);
        };
    }
}

/*
 * Holds the visitor-page state. visitorLoader builds a pager for either list and routes every page
 * through VisitorListCallback, which updates hiddenState and vipState from the response.
 * toggleVisibility records an analytics event, sends the new switch value, and publishes the
 * returned bean through visibleList.
 */
package com.lorrario.elbeza.ui.mine.viewModel;

import com.elbeza.common.PagedLoader;
import com.elbeza.common.bean.BaseRequestBody;
import com.elbeza.common.bean.PageBean;
import com.elbeza.common.config.PageMap;
import com.elbeza.common.livedatabus.SingleLiveData;
import com.elbeza.common.net.ApiClient;
import com.elbeza.common.net.ResponseCallback;
import com.elbeza.common.utils.AnalyticsUtils;
import com.elbeza.common.utils.KeyAndValue;
import com.elbeza.common.viewmodel.AppViewModel;
import com.lorrario.elbeza.api.ElbezaApi;
import com.lorrario.elbeza.bean.LookListBean;
import com.lorrario.elbeza.bean.VisibleListBean;

import java.util.HashMap;
import java.util.Map;

public class VisitorViewModel extends AppViewModel {
    /**
     *个人信息隐藏状态值更新监听者
     */
    public SingleLiveData<Boolean> hiddenState =new SingleLiveData<>();

    /**
     *VIP状态值更新监听者
     */
    public SingleLiveData<Boolean> vipState =new SingleLiveData<>();

    /**
     *可见列表更新监听者
     */
    public SingleLiveData<VisibleListBean> visibleList =new SingleLiveData<>();

    public PagedLoader<BaseRequestBody<PageBean<LookListBean>>, LookListBean> visitorLoader(int type){
        return (page, data, callback) -> {
            PageMap params = new PageMap(page);

            ElbezaApi elbezaApi= ApiClient.create(ElbezaApi.class);
           // Type 0 fetches getVisitors and any other value fetches getVisitList; each page gets a
           // new VisitorListCallback wrapping the pager's callback.
           requestAndNotifyLimit(this, (type==0)?(elbezaApi.getVisitors(params)):(elbezaApi.getVisitList(params)), new VisitorListCallback(this, type, callback));
        };
    }

    /**
     * 切换访客开关
     * @param isPrivate 1 表示开启
     *
     */
    public void toggleVisibility(int isPrivate){
        // The analytics event carries a fixed entry label and is_open true only when isPrivate is
        // 1, e.g. 0 or 2 both give false.
        KeyAndValue keyAndValue = new KeyAndValue();
        keyAndValue.setKey("entry_type");
        keyAndValue.setValue("我的页");

        KeyAndValue keyAndValue1 = new KeyAndValue();
        keyAndValue1.setKey("is_open");
        keyAndValue1.setValue(isPrivate == 1);

        AnalyticsUtils.trackEventWithParams("VisitorBtn", keyAndValue, keyAndValue1);

        Map<String,Object> params=new HashMap<>();
        // isPrivate is sent unchanged under "toggle".
        params.put("toggle",isPrivate);


        // Failures change no state, and a response marked unsuccessful posts nothing to
        // visibleList.
        requestAndCheckLimit(this, ApiClient.create(ElbezaApi.class).toggleVisible(params), new ResponseCallback<BaseRequestBody<VisibleListBean>>() {
            @Override
            public void onFailure(int errCode, String errorMsg) {

            }

            @Override
            public void onSuccess(BaseRequestBody<VisibleListBean> visibleListBeanBaseRequestBody) {
                if(visibleListBeanBaseRequestBody.isSuccess()){
                    visibleList.postValue(visibleListBeanBaseRequestBody.data);
                }
            }
        });
    }
}

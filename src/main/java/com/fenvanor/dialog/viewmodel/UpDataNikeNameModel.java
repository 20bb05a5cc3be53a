package com.fenvanor.dialog.viewmodel;

import com.elbeza.common.base.BaseViewModel;
import com.elbeza.common.bean.BaseRequestBody;
import com.elbeza.common.bean.UserInfo;
import com.elbeza.common.livedatabus.SingleLiveData;
import com.elbeza.common.net.ApiClient;
import com.elbeza.common.net.ResponseCallback;
import com.elbeza.common.utils.LogUtils;
import com.fenvanor.dialog.bean.UpDataNikeNameBean;

import remote.dialog.api.ApiService;

import java.util.HashMap;
import java.util.Map;

public class UpDataNikeNameModel extends BaseViewModel {

    private static final String TAG=UpDataNikeNameModel.class.getSimpleName();

    public SingleLiveData<UpDataNikeNameBean> nikeNameLiveData = new SingleLiveData<>();

    public void updateNikeName(String nikeName, UserInfo userInfo) {
        Map<String, Object> map = new HashMap<>();
        map.put("aliasUserId", userInfo.getId());
        map.put("alias", nikeName);
        requestAndNotifyLimit(this,
                ApiClient.create(ApiService.class).updateAlias(map),
                new ResponseCallback<BaseRequestBody<UpDataNikeNameBean>>() {

                    @Override
                    public void onFailure(final int errCode, final String errorMsg) {
                        LogUtils.logError(TAG,"getNikeNameErrCode="+errCode+",errorMsg="+errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseRequestBody<UpDataNikeNameBean> data) {
                        nikeNameLiveData.postValue(data.data);
                    }
                });
    }

}

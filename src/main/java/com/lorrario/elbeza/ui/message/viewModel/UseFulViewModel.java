/*
 * Backs the saved-phrase screens by adding and deleting phrases on the server and by building the
 * page loader the list uses. All three requests go through requestAndNotifyLimit with a service
 * that ApiClient creates for ElbezaApi. Add and delete both report success by setting submitResult
 * to an empty string, so observers must treat any emission as success and not read its value.
 * Failures post nothing.
 */
package com.lorrario.elbeza.ui.message.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.elbeza.common.PagedLoader;
import com.elbeza.common.UserInfoViewModel;
import com.elbeza.common.bean.BaseRequestBody;
import com.elbeza.common.bean.PageBean;
import com.elbeza.common.config.PageMap;
import com.elbeza.common.net.ApiClient;
import com.elbeza.common.net.ResponseCallback;
import com.lorrario.elbeza.api.ElbezaApi;
import com.lorrario.elbeza.bean.UseFulExpressionsBean;

import java.util.HashMap;

public class UseFulViewModel extends UserInfoViewModel {

    /**
     * Shared by add and delete, so an observer cannot tell which of the two requests finished.
     */
    public MutableLiveData<String> submitResult = new MutableLiveData<>();


    public void addExpression(String content) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("content", content);
        requestAndNotifyLimit(this, ApiClient.createService(ElbezaApi.class).addOftenWord(map), new ResponseCallback<BaseRequestBody<UseFulExpressionsBean>>() {
            @Override
            public void onSuccess(BaseRequestBody<UseFulExpressionsBean> result) {
                submitResult.setValue("");
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
    }

    public void deleteExpression(int id) {
        HashMap<String, Object> map = new HashMap<>();
        // The id is sent as a string under the key id, so 42 is sent as "42".
        map.put("id", String.valueOf(id));
        requestAndNotifyLimit(this, ApiClient.createService(ElbezaApi.class).deleteOftenWord(map), new ResponseCallback<BaseRequestBody<UseFulExpressionsBean>>() {
            @Override
            public void onSuccess(BaseRequestBody<UseFulExpressionsBean> result) {
                submitResult.setValue("");
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
    }


    public PagedLoader<BaseRequestBody<PageBean<UseFulExpressionsBean>>, UseFulExpressionsBean> createPageLoader() {
        // Each call builds a PageMap from the page index alone and hands the response straight to
        // the loader's callback.
        return (pageIndex, bean, callback) -> {
            PageMap map = new PageMap(pageIndex);
            requestAndNotifyLimit(this, ApiClient.createService(ElbezaApi.class).getOftenWords(map), callback);
        };
    }
}

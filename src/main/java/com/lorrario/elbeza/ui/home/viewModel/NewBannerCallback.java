/*
 * Works like HomeBannerCallback but for NewViewModel pages. It parses the "banner" array from the
 * extra JSON text and attaches it to the fifth list entry, then forwards the result. Malformed
 * JSON is rethrown as a RuntimeException, so in that case the wrapped callback receives neither
 * onSuccess nor onError.
 */
package com.lorrario.elbeza.ui.home.viewModel;

import android.text.TextUtils;

import com.elbeza.common.bean.BaseRequestBody;
import com.elbeza.common.bean.HomeBannerBean;
import com.elbeza.common.bean.PageBean;
import com.elbeza.common.net.ResponseCallback;
import com.google.gson.Gson;
import com.lorrario.elbeza.ui.home.bean.HomeListBean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class NewBannerCallback implements ResponseCallback<BaseRequestBody<PageBean<HomeListBean>>> {
    final ResponseCallback callback;

    NewBannerCallback(NewViewModel viewModel, ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(int errCode, String errorMsg) {
        // Translates the network failure into the wrapped callback's onError.
        callback.onError(errCode, errorMsg);
    }

    @Override
    public void onSuccess(BaseRequestBody<PageBean<HomeListBean>> result) {
        String result2 = result.extra;
        if (!TextUtils.isEmpty(result2)) {
            JSONObject json;
            try {
                json = new JSONObject(result2);
                JSONArray jsonArray = json.getJSONArray("banner");
                ArrayList<HomeBannerBean> bannerList = new ArrayList<HomeBannerBean>();
                for (int i1 = 0; i1 < jsonArray.length(); i1++) {
                    // banner entries are JSON objects, not beans
                    bannerList.add(new Gson().fromJson(jsonArray.getJSONObject(i1).toString(), HomeBannerBean.class));
                }
                // Index 4 needs at least five entries. For example, with 5 entries the last one
                // gets the banners; with 4 entries they are dropped.
                if (result.data.getList().size() > 4) {
                    result.data.getList().get(4).setPostData(bannerList);
                }
            } catch (JSONException e) {
                // The exception escapes onSuccess, so the forwarding call below is not reached for
                // this page.
                throw new RuntimeException(e);
            }

        }
        callback.onSuccess(result);
    }
}

/*
 * Adapts home-list responses for a paging callback. On success it reads the optional extra JSON
 * text, turns each object in its "banner" array into a HomeBannerBean with Gson, and attaches that
 * list to the fourth list entry. It always forwards the result afterwards. Failures are passed on
 * to the wrapped callback as onError.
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

//主页
class HomeBannerCallback implements ResponseCallback<BaseRequestBody<PageBean<HomeListBean>>> {
    /**
     * Raw type; only the onError and onSuccess calls below are made on it.
     */
    final ResponseCallback callback;

    HomeBannerCallback(HomeViewModel viewModel, ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(int errCode, String errorMsg) {
        callback.onError(errCode, errorMsg);
    }

    @Override
    public void onSuccess(BaseRequestBody<PageBean<HomeListBean>> result) {
        String result2 = result.extra;
        if (!TextUtils.isEmpty(result2)) {
            JSONObject json = null;
            try {
                json = new JSONObject(result2);
                // A missing "banner" key throws here and goes to the outer catch, so no entry
                // receives banners, but the page is still delivered.
                JSONArray jsonArray = json.getJSONArray("banner");
                ArrayList<HomeBannerBean> bannerList = new ArrayList<HomeBannerBean>();
                for (int i1 = 0; i1 < jsonArray.length(); i1++) {
                    JSONObject json2;
                    try {
                        json2 = jsonArray.getJSONObject(i1);
                        Gson gson = new Gson();
                        HomeBannerBean bannerBean = gson.fromJson(json2.toString(), HomeBannerBean.class);
                        bannerList.add(bannerBean);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Index 3 needs at least four entries. For example, with 4 entries the fourth one
                // gets the banners; with 3 entries the banners are dropped.
                if (result.data.getList().size() > 3) {
                    result.data.getList().get(3).setPostData(bannerList);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Reached whether extra was empty, parsed, or failed to parse.
        callback.onSuccess(result);
    }
}

/*
 * Wraps a pager callback for the two visitor lists and reads flags from the response's JSON extra
 * string before forwarding the response. Type 0 clears hiddenState and posts visitorVip to
 * vipState. Type 1 posts visitorHide to hiddenState. An empty extra skips the flag but still
 * forwards the response, and failures are forwarded as onError.
 */
package com.lorrario.elbeza.ui.mine.viewModel;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elbeza.common.bean.BaseRequestBody;
import com.elbeza.common.bean.PageBean;
import com.elbeza.common.net.ResponseCallback;
import com.lorrario.elbeza.bean.LookListBean;

/**
 * 访问列表返回
 */
class VisitorListCallback implements ResponseCallback<BaseRequestBody<PageBean<LookListBean>>> {
    final VisitorViewModel viewModel;

    final ResponseCallback callback;
    final int type;

    VisitorListCallback(VisitorViewModel viewModel, int type, ResponseCallback callback) {
        this.viewModel = viewModel;

        this.type = type;
        this.callback = callback;
    }

    @Override
    public void onFailure(int errCode, String errorMsg) {
        callback.onError(errCode, errorMsg);
    }

    @Override
    public void onSuccess(BaseRequestBody<PageBean<LookListBean>> baseRequestBody) {
        if (type == 0) {
            // Posted before the extra check, so hiddenState is cleared for type 0 even when extra
            // is empty.
            viewModel.hiddenState.postValue(null);
            String extra=baseRequestBody.extra;
            if (TextUtils.isEmpty(extra)) {
                callback.onSuccess(baseRequestBody);
                return;
            }

            JSONObject extraJsonObject= JSON.parseObject(extra);
            // fastjson's getBooleanValue gives false when the key is absent, so a missing flag
            // reads as not VIP.
            viewModel.vipState.postValue(extraJsonObject.getBooleanValue("visitorVip"));
        }
        // Any type other than 0 or 1 skips both branches and the response is forwarded untouched.
        if (type == 1) {
            String extra=baseRequestBody.extra;
            if (TextUtils.isEmpty(extra)) {
                callback.onSuccess(baseRequestBody);
                return;
            }
            JSONObject extraJsonObject= JSON.parseObject(extra);
            viewModel.hiddenState.postValue(extraJsonObject.getBooleanValue("visitorHide"));
        }

        // Each path reaches callback.onSuccess exactly once.
        callback.onSuccess(baseRequestBody);
    }
}

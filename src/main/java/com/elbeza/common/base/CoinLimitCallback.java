/*
 * Wraps a ResponseCallback for requestWithCoinLimit: successes pass straight through, and error
 * code -10000 is intercepted instead of forwarded. For that code the error message is parsed as
 * JSON into a RationalConsumptionBean, whose texts fill a two-button dialog shown on the current
 * activity. The dialog's listeners hold this object and read its saved request arguments to record
 * the ignore choice or to repeat the request.
 */
package com.elbeza.common.base;

import android.view.LayoutInflater;

import com.elbeza.common.BaseApplication;
import com.elbeza.common.R;
import com.elbeza.common.base.dialogfragment.x.CommonDialog;
import com.elbeza.common.bean.BaseRequestBody;
import com.elbeza.common.bean.RationalConsumptionBean;
import com.elbeza.common.databinding.DialogCoinThresholdBinding;
import com.elbeza.common.net.ResponseCallback;
import com.elbeza.common.utils.CommonUtilsKt;

import java.util.Map;

import io.reactivex.Flowable;

/**
 * 回调代理类，请求返回-10000时拦截并弹出金币限额提示框
 */
class CoinLimitCallback implements ResponseCallback {
    /**
     * All fields keep the original arguments so CoinLimitDialogListener can repeat the call and
     * IgnoreCheckDismissListener can store startTime under key.
     */
    final String key;
    final long startTime;
    final BaseViewModel owner;
    final BaseViewModel model;
    final Flowable upstream;
    final ResponseCallback callback;
    final Map params;
    final boolean checkLimit;

    CoinLimitCallback(BaseViewModel owner,ResponseCallback callback,String key,long startTime,Map params,BaseViewModel model,boolean checkLimit,Flowable upstream) {
        this.owner = owner;
        this.callback = callback;
        this.key = key;
        this.startTime = startTime;
        this.params = params;
        this.model = model;
        this.checkLimit= checkLimit;
        this.upstream = upstream;
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        // Other codes reach the wrapped callback unchanged; for -10000 the wrapped callback
        // receives no failure for this attempt, whichever button is pressed.
        if (errorCode == -10000) {
            RationalConsumptionBean bean = CommonUtilsKt.fromJson(errorMsg, RationalConsumptionBean.class);
            DialogCoinThresholdBinding dataBinding = DialogCoinThresholdBinding.inflate(LayoutInflater.from(BaseApplication.getInstance().getCurrentActivity()));
            dataBinding.tvContent.setText(bean.getContentTips());
            CommonDialog.Builder dialogBuilder = new CommonDialog.Builder();
            dialogBuilder.setCustomView(dataBinding.getRoot());
            dialogBuilder.setLeftText(bean.getPauseTips());
            dialogBuilder.setRightText(bean.getContinueTips());
            dialogBuilder.setTopMargin(0);
            dialogBuilder.setCornerRadius(BaseApplication.getInstance().getResources().getDimensionPixelOffset(R.dimen.dp_100));

            CommonDialog dialog = dialogBuilder.build();
            dialog.setDismissListener(new IgnoreCheckDismissListener(this, dataBinding));
            dialog.setClickListener(new CoinLimitDialogListener(this, dialog));
            dialog.show(BaseApplication.getInstance().getCurrentActivity().getSupportFragmentManager(), "CoinThreshold");
            return;
        }
        callback.onFailure(errorCode, errorMsg);
    }

    public void onSuccess(BaseRequestBody data) {
        if (callback != null) {
            callback.onSuccess(data);
        }
    }

    /**
     * Raw ResponseCallback entry point; the cast holds because requestWithCoinLimit only accepts
     * types extending BaseRequestBody.
     */
    @Override
    public void onSuccess(Object data) {
        onSuccess((BaseRequestBody) data);
    }
}

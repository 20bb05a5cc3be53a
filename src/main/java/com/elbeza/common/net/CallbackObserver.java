/*
 * Subscriber that turns each reply into ResponseCallback calls: a BaseRequestBody reply is split
 * by isSuccess() and by its status string into onSuccess or onFailure with a code, and some
 * statuses also trigger app-wide actions through BaseApplication. Transport errors arriving in
 * onError are mapped to fixed codes and messages. Only the Context constructor creates a
 * LoadingDialog; it is shown at construction and again in onStart, dismissed on completion or
 * error, and dismissing it disposes the subscription. Both onComplete and onError dispose the
 * subscriber.
 */
package com.elbeza.common.net;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elbeza.common.BaseApplication;
import com.elbeza.common.bean.BaseRequestBody;
import com.elbeza.common.config.EventKeys;
import com.elbeza.common.utils.AnalyticsUtils;
import com.elbeza.common.utils.GsonUtils;
import com.elbeza.common.utils.LogUtils;
import com.elbeza.common.utils.UserSettingsUtil;
import com.elbeza.common.view.LoadingDialog;
import com.elbeza.common.view.toast.ToastUtils;

import io.reactivex.subscribers.DisposableSubscriber;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;

import javax.net.ssl.SSLHandshakeException;

import retrofit2.HttpException;

public class CallbackObserver<T> extends DisposableSubscriber<T> {
    private LoadingDialog loadingDialog;
    private ResponseCallback<T> callback;
    /**
     * Gates showLoading and dismissLoading; the dialog itself exists only when the Context
     * constructor was used.
     */
    private boolean loadingEnabled = true;
    /**
     * When true, onNext toasts the server's msg after a successful BaseRequestBody reply; it has
     * no effect on failures.
     */
    private boolean showErrorToast = false;
    /**
     * Gates the failure toasts in both onNext and onError; the first two constructors always set
     * it true.
     */
    private boolean toastOnError = true;

    public CallbackObserver(ResponseCallback<T> callback, Context content, boolean showErrorToast) {
        this.callback = callback;
        loadingDialog = new LoadingDialog(content);
        loadingDialog.show();
        // Dismissing the dialog, by the user or by dismissLoading, disposes this subscriber, which
        // cancels the upstream request if it is still running.
        loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                disposeIfInactive();
            }
        });
        this.showErrorToast = showErrorToast;
        this.toastOnError = true;
    }

    public CallbackObserver(ResponseCallback<T> callback, boolean showErrorToast) {
        this.callback = callback;
        this.showErrorToast = showErrorToast;
        this.toastOnError = true;
    }

    public CallbackObserver(ResponseCallback<T> callback, boolean showErrorToast, boolean toastOnError) {
        this.callback = callback;
        this.showErrorToast = showErrorToast;
        this.toastOnError = toastOnError;
    }

    @Override
    public void onComplete() {
        // The dialog is dropped after dismissal so a later showLoading or dismissLoading call does
        // nothing.
        dismissLoading();
        loadingDialog = null;
        disposeIfInactive();
    }

    private void disposeIfInactive() {
        if (!isDisposed()) {
            dispose();
        }
    }

    @Override
    public void onNext(T t) {
        // Stays empty unless the reply carries a msg, so the toast in the catch block can be
        // empty.
        String msg = "";
        try {
            if (t instanceof BaseRequestBody) {
                BaseRequestBody bean = (BaseRequestBody) t;
                msg = bean.msg;
                // On success, msg is toasted only when showErrorToast is set, and "isVideo" is
                // stored as false.
                if (((BaseRequestBody) t).isSuccess()) {
                    callback.onSuccess(t);
                    if (showErrorToast)
                        ToastUtils.show(msg);
                    UserSettingsUtil.putValue("isVideo", false);
                    return;
                }

                // A null status makes these checks throw, which lands in the catch block and
                // reports code -1. Branches that return skip the error toast below; no_exist,
                // auth_register, no_moment, repeat_msg_gift and the final else fall through to it.
                if (bean.status.contains("login") || bean.code == 1001) {
                    BaseApplication.getInstance().onTokenExpired();
                    callback.onFailure(bean.code, msg);
                    return;
                } else if (bean.status.contains("no_exist")) {
                    callback.onFailure(bean.code, bean.status);
                } else if ("frozen".equals(bean.status)) {
                    long freeTime = 0;
                    String userId = "";
                    // extra is parsed only when wrapped in braces, e.g.
                    // {"freezeTime":3600,"id":"7","forever":true} gives userId "7" and freeTime 0,
                    // because forever overrides the time.
                    if (bean.extra.startsWith("{") && bean.extra.endsWith("}")) {
                        JSONObject o = JSON.parseObject(bean.extra);
                        freeTime = o.getLongValue("freezeTime");
                        userId = o.getString("id");
                        boolean forever = o.getBooleanValue("forever");
                        if (forever) {
                            freeTime = 0;
                        }
                    }
                    msg = bean.msg;
                    BaseApplication.getInstance().onRequestSuccess(freeTime, userId, msg, bean);
                    callback.onFailure(bean.code, msg);
                    return;
                } else if ("less_coin".equals(bean.status) || "no_coin".equals(bean.status)) {
                    AnalyticsUtils.trackEvent("InsufficientBalancePopUp");
                    BaseApplication.getInstance().onShareRequested(EventKeys.FLAG_SIX, "no_coin".equals(bean.status));
                    callback.onFailure(-10011, msg);
                    return;
                } else if ("NotRealName".equals(bean.status)) {
                    BaseApplication.getInstance().onTaskCompleted();
                    callback.onFailure(bean.code, msg);
                    return;
                } else if ("no_immortal_auth".equals(bean.status)) {
                    BaseApplication.getInstance().onPaymentCancelled();
                    callback.onFailure(bean.code, msg);
                    return;
                } else if (bean.status.contains("auth_register")) {
                    callback.onFailure(-1002, msg);
                } else if (bean.status.contains("no_moment")) {
                    callback.onFailure(-20000, msg);
                } else if(bean.status.equals("risk_popup_confirm")){
                    callback.onFailure(-10000, bean.extra);
                    return;
                } else if (bean.status.equals("need_vip")){
                    BaseApplication.getInstance().showVipOpenDialog();
                    callback.onFailure(bean.code, bean.msg);
                    return;
                } else if (bean.status.equals("repeat_msg_gift")) {
                    callback.onFailure(-30033, bean.msg);
                } else {
                    // An empty msg becomes the fixed network text plus the status in brackets,
                    // e.g. status "X" appends "[X]".
                    if (TextUtils.isEmpty(msg)) {
                        msg = "网络异常,请稍后再试";
                        msg += "[" + bean.status + "]";
                    }

                    if ("ERROR".equals(bean.status)) {
                        // Overwrites the code on the reply object itself, so the caller sees
                        // -10010 for status "ERROR".
                        bean.code = -10010;
                    }
                    callback.onFailure(bean.code, msg);
                }
                if (toastOnError)
                    ToastUtils.show(msg);
            } else {
                // Replies that are not BaseRequestBody always count as success and are never
                // toasted.
                callback.onSuccess(t);
            }
        } catch (Exception e) {
            LogUtils.exceptionStackTrace("OnSuccessAndFaultSubClass", e);
            if (t == null) {
                callback.onFailure(-1, e.toString());
            } else {
                callback.onFailure(-1, GsonUtils.toJson(t));
            }
            if (toastOnError)
                ToastUtils.show(msg);
        }
    }

    @Override
    public void onStart() {
        showLoading();
        // Asks the upstream for its items, as DisposableSubscriber's own onStart does; without it
        // no reply is ever delivered.
        super.onStart();
    }

    /**
     * Timeouts, connection failures, TLS handshake failures and unknown host or service all report
     * -10086 with a fixed text; HttpException reports -10010 with the exception's own message;
     * anything else reports -10086 with "error:" prepended.
     */
    @Override
    public void onError(Throwable e) {
        String msg = "网络异常，请检查您的网络状态";
        e.printStackTrace();

        String message = e.getMessage();
        boolean isSuccess = true;
        try {
            if (e instanceof SocketTimeoutException) {
                msg = "请求超时,请稍后再试";
                callback.onFailure(-10086, msg);

            } else if (e instanceof ConnectException) {
                msg = "网络连接超时,请检查网络状态";
                callback.onFailure(-10086, msg);

            } else if (e instanceof SSLHandshakeException) {
                callback.onFailure(-10086, "网络异常，请检查您的网络状态");

            } else if (e instanceof HttpException) {
                msg = message;
                callback.onFailure(-10010, message);
            } else if (e instanceof UnknownHostException || e instanceof UnknownServiceException) {
                callback.onFailure(-10086, "网络异常，请检查您的网络状态");
            } else {
                msg = "error:" + e.getMessage();
                callback.onFailure(-10086, msg);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
            msg = "e2:" + e1.toString();
            callback.onFailure(-10086, msg);
        } finally {
            dismissLoading();
            loadingDialog = null;
            // A callback that is an AbstractResultHandler decides through isSuccess() whether the
            // toast appears; any other callback keeps the default of true.
            if (callback instanceof AbstractResultHandler) {
                isSuccess = ((AbstractResultHandler) callback).isSuccess();
            }
            if (isSuccess) {
                if (toastOnError)
                    ToastUtils.show(msg);
            }
            disposeIfInactive();
        }
    }

    private void dismissLoading() {
        if (loadingEnabled && loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private void showLoading() {
        if (loadingEnabled && loadingDialog != null) {
            loadingDialog.show();
        }
    }

}

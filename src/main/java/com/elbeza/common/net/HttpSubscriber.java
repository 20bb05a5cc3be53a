package com.elbeza.common.net;

import com.elbeza.common.bean.BaseRequestBody;

import io.reactivex.subscribers.DisposableSubscriber;

/**
 * Hands a request's result to an HttpCallback: a BaseRequestBody that is not a success goes to
 * onError with its code and message, a transport failure to onError with code -1. With showToast
 * the error message is shown to the user.
 */
public class HttpSubscriber<T> extends DisposableSubscriber<T> {
    private final HttpCallback<T> callback;
    private final boolean showToast;

    public HttpSubscriber(HttpCallback<T> callback, boolean showToast) {
        this.callback = callback;
        this.showToast = showToast;
    }

    @Override
    public void onNext(T t) {
        if (t instanceof BaseRequestBody && !((BaseRequestBody<?>) t).isSuccess()) {
            BaseRequestBody<?> body = (BaseRequestBody<?>) t;
            String msg = body.msg != null ? body.msg : body.message;
            fail(body.code, msg);
            return;
        }
        callback.onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        fail(-1, e.getMessage());
        dispose();
    }

    @Override
    public void onComplete() {
        dispose();
    }

    private void fail(int code, String msg) {
        callback.onError(code, msg);
        if (showToast && msg != null && !msg.isEmpty()) {
            android.content.Context ctx = com.elbeza.common.BaseApplication.getInstance();
            if (ctx != null) {
                android.widget.Toast.makeText(ctx, msg, android.widget.Toast.LENGTH_SHORT).show();
            }
        }
    }
}

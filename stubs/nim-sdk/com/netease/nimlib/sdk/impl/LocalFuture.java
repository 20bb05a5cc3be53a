// Stand-in for the NetEase NIM IM SDK, which no registry serves: the future of a call done in memory; its callback runs on the main looper.
package com.netease.nimlib.sdk.impl;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.ResponseCode;

public class LocalFuture<T> implements AbortableFuture<T> {
    private boolean done;
    private boolean aborted;
    private int code;
    private T result;
    private Throwable exception;
    private RequestCallback<T> callback;

    public static <T> LocalFuture<T> success(T result) {
        LocalFuture<T> f = new LocalFuture<>();
        f.complete(ResponseCode.RES_SUCCESS, result, null);
        return f;
    }

    public static <T> LocalFuture<T> failed(int code) {
        LocalFuture<T> f = new LocalFuture<>();
        f.complete(code, null, null);
        return f;
    }

    public void complete(int code, T result, Throwable exception) {
        RequestCallback<T> cb;
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            this.code = code;
            this.result = result;
            this.exception = exception;
            cb = callback;
        }
        if (cb != null) {
            deliver(cb);
        }
    }

    @Override
    public void setCallback(RequestCallback<T> callback) {
        boolean ready;
        synchronized (this) {
            this.callback = callback;
            ready = done;
        }
        if (ready && callback != null) {
            deliver(callback);
        }
    }

    @Override
    public synchronized boolean abort() {
        if (done) {
            return false;
        }
        aborted = true;
        return true;
    }

    private void deliver(RequestCallback<T> cb) {
        MainThread.post(() -> {
            synchronized (LocalFuture.this) {
                if (aborted) {
                    return;
                }
            }
            if (exception != null) {
                cb.onException(exception);
            } else if (code == ResponseCode.RES_SUCCESS) {
                cb.onSuccess(result);
            } else {
                cb.onFailed(code);
            }
        });
    }
}

package com.elbeza.common.net;

/**
 * Result of a request made through HttpClient and HttpSubscriber.
 */
public interface HttpCallback<T> {

    void onSuccess(T body);

    void onError(int code, String msg);
}

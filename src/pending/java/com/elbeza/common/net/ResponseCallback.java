package com.elbeza.common.net;

/**
 * Failure codes are either server codes or negative local codes set by CallbackObserver, such as
 * -1, -10010 and -10086.
 */
public interface ResponseCallback<T> {

    void onSuccess(T response);

    void onFailure(int code, String message);

}

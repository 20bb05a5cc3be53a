package com.elbeza.common.net;

/**
 * Failure codes are either server codes or negative local codes set by CallbackObserver, such as
 * -1, -10010 and -10086.
 */
public interface ResponseCallback<T> {

    void onSuccess(T response);

    /** Calls onError, the name some callers override instead. */
    default void onFailure(int code, String message) {
        onError(code, message);
    }

    /** The failure under the name some callers override; does nothing unless overridden. */
    default void onError(int code, String message) {
    }

}

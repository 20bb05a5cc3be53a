package com.elbeza.common.utils;

import com.elbeza.common.BaseApplication;
import com.elbeza.common.net.ApiClient;
import com.elbeza.common.net.CallbackObserver;
import com.elbeza.common.net.ResponseCallback;

import io.reactivex.Flowable;

/**
 * Fire-and-forget requests with no loading dialog and no error toast.
 */
public final class RequestUtils {
    private RequestUtils() {
    }

    @SuppressWarnings("unchecked")
    public static <T> void request(Flowable<? extends T> flowable, ResponseCallback<T> callback) {
        ApiClient.getInstance(BaseApplication.getInstance())
                .subscribe((Flowable<T>) flowable, new CallbackObserver<>(callback, false, false));
    }
}

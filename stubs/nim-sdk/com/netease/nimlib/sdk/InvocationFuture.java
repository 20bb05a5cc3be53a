// Stand-in for the NetEase NIM IM SDK, which no registry serves: the handle of an asynchronous call; the callback gets its result.
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}

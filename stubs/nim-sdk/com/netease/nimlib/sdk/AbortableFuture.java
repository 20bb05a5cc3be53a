// Stand-in for the NetEase NIM IM SDK, which no registry serves: an asynchronous call that can be aborted before it completes.
package com.netease.nimlib.sdk;

public interface AbortableFuture<T> extends InvocationFuture<T> {
    boolean abort();
}

// Stand-in for the NetEase NIM IM SDK, which no registry serves: an event listener that the services call back.
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {
    void onEvent(T t);
}

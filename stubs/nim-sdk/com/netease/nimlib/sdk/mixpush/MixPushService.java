// Stand-in for the NetEase NIM IM SDK, which no registry serves: vendor push switch.
package com.netease.nimlib.sdk.mixpush;

import com.netease.nimlib.sdk.InvocationFuture;

public interface MixPushService {
    InvocationFuture<Void> enable(boolean enable);

    boolean isEnable();

    void setPushShowNoDetail(boolean showNoDetail);
}

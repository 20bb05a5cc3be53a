// Stand-in for the NetEase NIM IM SDK, which no registry serves: the push part of the SDK.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.mixpush.MixPushService;

public class NIMPushSDK {
    private NIMPushSDK() {
    }

    public static MixPushService getMixPushService() {
        return NIMClient.getService(MixPushService.class);
    }
}

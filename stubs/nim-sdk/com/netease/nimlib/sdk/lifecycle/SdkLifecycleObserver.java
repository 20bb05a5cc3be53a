// Stand-in for the NetEase NIM IM SDK, which no registry serves: the SDK lifecycle observer service (the code only fetches it).
package com.netease.nimlib.sdk.lifecycle;

public interface SdkLifecycleObserver {
}

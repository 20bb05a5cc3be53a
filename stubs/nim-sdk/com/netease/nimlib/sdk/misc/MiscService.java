// Stand-in for the NetEase NIM IM SDK, which no registry serves: miscellaneous calls (server time).
package com.netease.nimlib.sdk.misc;

import com.netease.nimlib.sdk.InvocationFuture;

public interface MiscService {
    InvocationFuture<Long> getServerTime();
}

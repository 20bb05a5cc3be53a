// Stand-in for the NetEase NIM UI kit, which no registry serves: decides which revoked messages the kit leaves alone.
package com.netease.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface MsgRevokeFilter {
    boolean shouldIgnore(IMMessage message);
}

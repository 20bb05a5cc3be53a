// Stand-in for the NetEase NIM IM SDK, which no registry serves: the kinds of message revoke.
package com.netease.nimlib.sdk.msg.constant;

public enum RevokeType {
    UNDEFINED(-1), P2P_DELETE_MSG(7), TEAM_DELETE_MSG(8), SUPER_TEAM_DELETE_MSG(12),
    P2P_ONE_WAY_DELETE_MSG(13), TEAM_ONE_WAY_DELETE_MSG(14);

    private final int value;

    RevokeType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}

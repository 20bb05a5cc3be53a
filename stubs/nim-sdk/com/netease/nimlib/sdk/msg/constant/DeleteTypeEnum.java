// Stand-in for the NetEase NIM IM SDK, which no registry serves: where a recent contact is deleted.
package com.netease.nimlib.sdk.msg.constant;

public enum DeleteTypeEnum {
    LOCAL, REMOTE, LOCAL_AND_REMOTE
}

// Stand-in for the NetEase NIM IM SDK, which no registry serves: the read side of a message that IMMessage extends.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.util.Map;

public interface NIMMessage {
    String getContent();

    MsgAttachment getAttachment();

    Map<String, Object> getRemoteExtension();
}

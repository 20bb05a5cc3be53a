// Stand-in for the NetEase NIM IM SDK, which no registry serves: turns a custom attachment's JSON string back into an attachment.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachmentParser extends Serializable {
    MsgAttachment parse(String attach);
}

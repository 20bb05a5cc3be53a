// Stand-in for the NetEase NIM IM SDK, which no registry serves: a message attachment, carried as its JSON string.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {
    /** @param send true when the JSON is built for sending (local paths left out). */
    String toJson(boolean send);
}

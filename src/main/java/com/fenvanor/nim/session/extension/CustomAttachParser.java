/*
 * Attachment parser for the messaging SDK; parse returns null for any JSON string, so no custom
 * attachment object is ever built.
 */
package com.fenvanor.nim.session.extension;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

/**
 * 自定义附件解析
 */

public class CustomAttachParser implements MsgAttachmentParser {

    @Override
    public MsgAttachment parse(String json) {
        return null;
    }
}

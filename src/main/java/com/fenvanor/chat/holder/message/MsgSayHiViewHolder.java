/*
 * Shows a chat message as plain text: the display text is whatever MsgTextViewHolder returns,
 * whether or not the holder currently has a message.
 */
package com.fenvanor.chat.holder.message;

import androidx.annotation.NonNull;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.model.NIMMessage;

public class MsgSayHiViewHolder extends MsgTextViewHolder {

    public MsgSayHiViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @NonNull
    @Override
    protected String getDisplayText() {
        final NIMMessage message = getMsg();
        if (message != null) {
            message.getAttachment();
        }

        return super.getDisplayText();
    }


}

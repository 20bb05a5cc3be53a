/*
 * Chooses which view holder class renders a chat message. Text and tip messages map straight to
 * fixed classes. Any other message is looked up by the runtime class of its attachment in a static
 * registry, climbing to MsgAttachment supertypes until a match is found, with MsgUnknownViewHolder
 * as the fallback. getAllViewHolders returns the registered holders plus the five built-in
 * classes.
 */
package com.fenvanor.chat.holder.message;

import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MsgViewHolderFactory {

    /**
     * Keyed by exact attachment class; registering the same attachment class again replaces the
     * earlier holder, because put overwrites.
     */
    private static final HashMap<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> viewHolders;

    static {
        viewHolders = new HashMap<>();
        register(ImageAttachment.class, MsgPicViewHolder.class);
        register(VideoAttachment.class, MsgVideoViewHolder.class);
    }

    public static void register(Class<? extends MsgAttachment> attach, Class<? extends MsgViewHolderBase> viewHolder) {
        viewHolders.put(attach, viewHolder);
    }

    public static List<Class<? extends MsgViewHolderBase>> getAllViewHolders() {
        // Registered holders come out in HashMap order, with no fixed order among themselves; the
        // five built-in classes follow them, and the ArrayList keeps duplicates if a registered
        // holder equals one of them.
        List<Class<? extends MsgViewHolderBase>> result = new ArrayList<>(viewHolders.values());

        result.add(MsgTipsViewHolder.class);
        result.add(MsgUnknownViewHolder.class);
        result.add(MsgTextViewHolder.class);
        result.add(MsgCallViewHolder.class);
        result.add(MsgGiftsViewHolder.class);

        return result;
    }

    /**
     * Returns the next MsgAttachment type above attach: its superclass if that is a MsgAttachment,
     * otherwise the first direct interface that extends MsgAttachment, otherwise null, which ends
     * the lookup loop. Only that first matching interface is followed.
     */
    private static Class<? extends MsgAttachment> getSuperClass(Class<? extends MsgAttachment> attach) {
        Class<?> superCls = attach.getSuperclass();
        if (superCls != null && MsgAttachment.class.isAssignableFrom(superCls)) {
            return (Class<? extends MsgAttachment>) superCls;
        }
        for (Class<?> anInterface : attach.getInterfaces()) {
            if (MsgAttachment.class.isAssignableFrom(anInterface)) {
                return (Class<? extends MsgAttachment>) anInterface;
            }
        }

        return null;
    }

    public static Class<? extends MsgViewHolderBase> getViewHolderByType(IMMessage message) {
        // Text and tip are checked before any attachment lookup, so registering an attachment
        // cannot change how these two message types render.
        if (message.getMsgType() == MsgTypeEnum.text) {
            return MsgTextViewHolder.class;
        } else if (message.getMsgType() == MsgTypeEnum.tip) {
            return MsgTipsViewHolder.class;
        } else {
            Class<? extends MsgAttachment> attach = null;
            if (message.getAttachment() != null) {
                attach = message.getAttachment().getClass();
            }
            Class<? extends MsgViewHolderBase> holder = null;
            // Example: for an attachment of class B extends A with only A registered, B misses,
            // attach becomes A, and A's holder is returned; a message with no attachment, or with
            // no registered ancestor, ends at null and gets MsgUnknownViewHolder.
            while (holder == null && attach != null) {
                holder = viewHolders.get(attach);
                if (holder == null) {
                    attach = getSuperClass(attach);
                }
            }
            return holder == null ? MsgUnknownViewHolder.class : holder;
        }

    }
}

/*
 * Binds the chat_item_msg_tips layout, whose root view is itself a ShapeTextView. Unlike layouts
 * with children, bind does no id lookup: it casts the root and stores the same object as both the
 * root and the text view field.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvanor.chat.R;
import com.hjq.shape.view.ShapeTextView;

/**
 * 聊天界面提示
 */
public final class ChatItemMsgTipsBinding implements ViewBinding {
    @NonNull
    private final ShapeTextView rootView;

    @NonNull
    public final ShapeTextView chatItemMsgTipsTv;

    private ChatItemMsgTipsBinding(@NonNull ShapeTextView rootView,
            @NonNull ShapeTextView chatItemMsgTipsTv) {
        this.rootView = rootView;
        this.chatItemMsgTipsTv = chatItemMsgTipsTv;
    }

    @Override
    @NonNull
    public ShapeTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatItemMsgTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatItemMsgTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.chat_item_msg_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatItemMsgTipsBinding bind(@NonNull View rootView) {
        // With no lookup to fail, this check is the only guard on input; a null root throws here
        // with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a ShapeTextView throws ClassCastException.
        ShapeTextView chatItemMsgTipsTv = (ShapeTextView) rootView;

        return new ChatItemMsgTipsBinding(chatItemMsgTipsTv, chatItemMsgTipsTv);
    }
}

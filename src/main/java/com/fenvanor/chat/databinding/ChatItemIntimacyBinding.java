/*
 * Binds the chat_item_intimacy layout: a ConstraintLayout root with an icon ImageView and two
 * BoldTextViews for description and title. inflate creates the tree and delegates to bind. bind
 * checks the three ids in order and fails on the first one that is absent, so a holder is returned
 * only when all three views exist.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.fenvanor.chat.R;
import com.fenvanor.chat.R;

/**
 * 私聊亲密度
 */
public final class ChatItemIntimacyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final BoldTextView tvDes;

    @NonNull
    public final BoldTextView tvTitle;

    private ChatItemIntimacyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
            @NonNull BoldTextView tvDes, @NonNull BoldTextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvDes = tvDes;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatItemIntimacyBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached inflation with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatItemIntimacyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_item_intimacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatItemIntimacyBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run icon, description, title, and a break stops at the first missing one. With
        // ivIcon and tvDes present but tvTitle absent, id is R.id.tvTitle, and only that name is
        // reported even if other views were also missing.
        missingId: {
            id = R.id.ivIcon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tvDes;
            BoldTextView tvDes = rootView.findViewById(id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            BoldTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Fields are final and public, so callers read the views directly; the root cast
            // expects a ConstraintLayout.
            return new ChatItemIntimacyBinding((ConstraintLayout) rootView, ivIcon, tvDes, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

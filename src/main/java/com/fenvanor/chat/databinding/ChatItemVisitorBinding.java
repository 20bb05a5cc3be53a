/*
 * Binds the chat_item_visitor layout: a ConstraintLayout root with an avatar CircleImageView, a
 * name BoldTextView and two TextViews. inflate creates the tree and passes it to bind. bind
 * resolves the four views in a fixed order and throws on the first missing one; the returned
 * holder keeps them in final fields.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.faceunity.nama.ui.CircleImageView;
import com.fenvanor.chat.R;
import com.fenvanor.chat.R;

/**
 * Holds the views for one visitor item. Each bind call builds a new instance, because the fields
 * cannot be reassigned.
 */
public final class ChatItemVisitorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView chatItemVisitorAvatarIv;

    @NonNull
    public final BoldTextView chatItemVisitorNameTv;

    @NonNull
    public final TextView chatItemVisitorNumTime;

    @NonNull
    public final TextView chatItemVisitorNumTv;

    private ChatItemVisitorBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleImageView chatItemVisitorAvatarIv,
            @NonNull BoldTextView chatItemVisitorNameTv,
            @NonNull TextView chatItemVisitorNumTime, @NonNull TextView chatItemVisitorNumTv) {
        this.rootView = rootView;
        this.chatItemVisitorAvatarIv = chatItemVisitorAvatarIv;
        this.chatItemVisitorNameTv = chatItemVisitorNameTv;
        this.chatItemVisitorNumTime = chatItemVisitorNumTime;
        this.chatItemVisitorNumTv = chatItemVisitorNumTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatItemVisitorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatItemVisitorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given to the inflater with attach turned off, then the root is added by hand.
        // This way the returned root is the layout's ConstraintLayout rather than parent. An
        // attachToParent of true needs a non-null parent.
        View root = inflater.inflate(R.layout.chat_item_visitor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatItemVisitorBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The order is avatar, name, time, count. For example, if avatar and name are found but
        // chat_item_visitor_num_time is not, the break leaves id set to that resource. The count
        // view is then never searched, and the message names only the time view.
        missingId: {
            id = R.id.chat_item_visitor_avatar_iv;
            CircleImageView chatItemVisitorAvatarIv = rootView.findViewById(id);
            if (chatItemVisitorAvatarIv == null) {
                break missingId;
            }

            id = R.id.chat_item_visitor_name_tv;
            BoldTextView chatItemVisitorNameTv = rootView.findViewById(id);
            if (chatItemVisitorNameTv == null) {
                break missingId;
            }

            id = R.id.chat_item_visitor_num_time;
            TextView chatItemVisitorNumTime = rootView.findViewById(id);
            if (chatItemVisitorNumTime == null) {
                break missingId;
            }

            id = R.id.chat_item_visitor_num_tv;
            TextView chatItemVisitorNumTv = rootView.findViewById(id);
            if (chatItemVisitorNumTv == null) {
                break missingId;
            }

            return new ChatItemVisitorBinding((ConstraintLayout) rootView, chatItemVisitorAvatarIv,
                    chatItemVisitorNameTv, chatItemVisitorNumTime, chatItemVisitorNumTv);
        }
        // Reached only through a break; getResourceName gives the package, type and entry name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the chat_item_me_like layout, whose root is a FrameLayout with a CircleImageView for an
 * avatar and an ImageView for a chat icon. inflate builds the tree and calls bind. bind resolves
 * the avatar first and then the icon, and throws with the missing id's name when either lookup
 * returns null.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.faceunity.nama.ui.CircleImageView;
import com.fenvanor.chat.R;
import com.fenvanor.chat.R;

/**
 * Holds the root and two child views found once at bind time. The fields are final, so a new view
 * tree needs a new holder.
 */
public final class ChatItemMeLikeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CircleImageView chatMeLikeItemAvatarIv;

    @NonNull
    public final ImageView chatMeLikeItemChatIv;

    private ChatItemMeLikeBinding(@NonNull FrameLayout rootView,
            @NonNull CircleImageView chatMeLikeItemAvatarIv,
            @NonNull ImageView chatMeLikeItemChatIv) {
        this.rootView = rootView;
        this.chatMeLikeItemAvatarIv = chatMeLikeItemAvatarIv;
        this.chatMeLikeItemChatIv = chatMeLikeItemChatIv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatItemMeLikeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatItemMeLikeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is added to parent only after inflation, so bind gets the FrameLayout root in
        // both modes. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.chat_item_me_like, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatItemMeLikeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.chat_me_like_item_avatar_iv;
            CircleImageView chatMeLikeItemAvatarIv = rootView.findViewById(id);
            if (chatMeLikeItemAvatarIv == null) {
                break missingId;
            }

            id = R.id.chat_me_like_item_chat_iv;
            ImageView chatMeLikeItemChatIv = rootView.findViewById(id);
            if (chatMeLikeItemChatIv == null) {
                break missingId;
            }

            // The root cast assumes a FrameLayout; any other root type fails with
            // ClassCastException after both lookups succeed.
            return new ChatItemMeLikeBinding((FrameLayout) rootView, chatMeLikeItemAvatarIv,
                    chatMeLikeItemChatIv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the chat_item_intimacy_new layout, a ConstraintLayout root holding a single IntimacyView.
 * Both inflate overloads end in bind, which looks the view up by id. It throws a
 * NullPointerException naming the id when the view is absent, and otherwise returns a holder of
 * the root and that view.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvanor.chat.R;
import com.fenvanor.chat.R;
import com.fenvanor.view.IntimacyView;

/**
 * 私聊亲密度
 */
public final class ChatItemIntimacyNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IntimacyView layoutIntimacy;

    private ChatItemIntimacyNewBinding(@NonNull ConstraintLayout rootView,
            @NonNull IntimacyView layoutIntimacy) {
        this.rootView = rootView;
        this.layoutIntimacy = layoutIntimacy;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatItemIntimacyNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatItemIntimacyNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build the root's layout params
        // from the parent, while still returning the root itself for bind.
        View root = inflater.inflate(R.layout.chat_item_intimacy_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatItemIntimacyNewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.layoutIntimacy;
            IntimacyView layoutIntimacy = rootView.findViewById(id);
            if (layoutIntimacy == null) {
                break missingId;
            }

            return new ChatItemIntimacyNewBinding((ConstraintLayout) rootView, layoutIntimacy);
        }
        // id still holds R.id.layoutIntimacy here, the only lookup, so the message always names
        // that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

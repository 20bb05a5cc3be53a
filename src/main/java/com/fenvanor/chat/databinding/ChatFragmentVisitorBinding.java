/*
 * Binds the views of the chat_fragment_visitor layout, whose root is a ConstraintLayout holding
 * one RecyclerView. Either inflate overload creates the layout and hands its root to bind. bind
 * looks up the required child by id and builds a holder whose fields never change; it can also be
 * called on a view tree inflated elsewhere.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenvanor.chat.R;
import com.fenvanor.chat.R;

/**
 * 谁喜欢我、访客列表
 */
public final class ChatFragmentVisitorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView chatLikeMeVisitorRv;

    private ChatFragmentVisitorBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView chatLikeMeVisitorRv) {
        this.rootView = rootView;
        this.chatLikeMeVisitorRv = chatLikeMeVisitorRv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatFragmentVisitorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatFragmentVisitorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is done separately, so bind always receives the layout root rather than the
        // parent. When attachToParent is true, parent must be non-null because addView is called
        // on it.
        View root = inflater.inflate(R.layout.chat_fragment_visitor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatFragmentVisitorBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.chat_like_me_visitor_rv;
            RecyclerView chatLikeMeVisitorRv = rootView.findViewById(id);
            if (chatLikeMeVisitorRv == null) {
                break missingId;
            }

            // The root is cast without a check, so a root of another type fails here with
            // ClassCastException.
            return new ChatFragmentVisitorBinding((ConstraintLayout) rootView, chatLikeMeVisitorRv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds typed references to the three UserRelationshipView children of the
 * layout_mine_relationship layout, whose root is a LinearLayout. Callers either inflate the layout
 * through one of the two inflate methods, which both end in bind, or pass an already inflated view
 * straight to bind. bind looks up each child by id and builds the binding only when all three are
 * found, so every public field is non-null once an instance exists.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrario.elbeza.R;
import com.lorrario.elbeza.ui.mine.widget.UserRelationshipView;

public final class LayoutMineRelationshipBinding implements ViewBinding {
    @NonNull
    public final UserRelationshipView layoutFan;
    @NonNull
    public final UserRelationshipView layoutFollow;
    @NonNull
    public final UserRelationshipView layoutFriend;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private so that instances come only from bind, which has already checked that every argument
     * is non-null.
     */
    private LayoutMineRelationshipBinding(@NonNull LinearLayout linearLayout, @NonNull UserRelationshipView userRelationshipView, @NonNull UserRelationshipView userRelationshipView2, @NonNull UserRelationshipView userRelationshipView3) {
        this.rootView = linearLayout;
        this.layoutFan = userRelationshipView;
        this.layoutFollow = userRelationshipView2;
        this.layoutFriend = userRelationshipView3;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutMineRelationshipBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutMineRelationshipBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with the parent so the root gets its layout params, but never lets the inflater
        // attach it; attaching is done by addView afterwards, so viewGroup must be non-null
        // whenever attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.layout_mine_relationship, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static LayoutMineRelationshipBinding bind(@NonNull View view) {
        int id;
        UserRelationshipView userRelationshipView = (UserRelationshipView) view.findViewById(R.id.layoutFan);
        if (userRelationshipView != null) {
            UserRelationshipView userRelationshipView2 = (UserRelationshipView) view.findViewById(R.id.layoutFollow);
            if (userRelationshipView2 != null) {
                UserRelationshipView userRelationshipView3 = (UserRelationshipView) view.findViewById(R.id.layoutFriend);
                if (userRelationshipView3 != null) {
                    return new LayoutMineRelationshipBinding((LinearLayout) view, userRelationshipView, userRelationshipView2, userRelationshipView3);
                }
                id = R.id.layoutFriend;
            } else {
                id = R.id.layoutFollow;
            }
        } else {
            id = R.id.layoutFan;
        }
        // Reports only the first missing id, checked in the order fan, follow, friend; if
        // layoutFan is present but layoutFollow is absent, the message ends with the full resource
        // name of layoutFollow.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

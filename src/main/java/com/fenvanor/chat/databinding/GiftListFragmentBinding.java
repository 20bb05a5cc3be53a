/*
 * Gives typed access to the gift list layout, whose RelativeLayout root holds a single required
 * RecyclerView. The inflate overloads build the layout and defer to bind, which looks up that list
 * and returns the holder or throws naming the missing ID.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenvanor.chat.R;

public final class GiftListFragmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView giftListFragment;

    private GiftListFragmentBinding(
            @NonNull RelativeLayout rootView,
            @NonNull RecyclerView giftListFragment) {
        this.rootView = rootView;
        this.giftListFragment = giftListFragment;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GiftListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GiftListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the inflater only reads layout params from parent; the
        // addView below does the attaching when asked.
        View root = inflater.inflate(R.layout.gift_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GiftListFragmentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.giftListFragment;
            // findViewById searches the root and its descendants, and a view with this ID but
            // another class fails the assignment with ClassCastException instead of the missing-ID
            // error.
            RecyclerView giftListFragment = rootView.findViewById(id);
            if (giftListFragment == null) {
                break missingId;
            }

            return new GiftListFragmentBinding((RelativeLayout) rootView, giftListFragment);
        }
        // id still holds the failed lookup, so getResourceName gives a readable name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

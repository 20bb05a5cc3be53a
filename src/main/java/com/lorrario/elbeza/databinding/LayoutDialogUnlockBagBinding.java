/*
 * Binds the layout_dialog_unlock_bag layout, a ConstraintLayout root holding a RecyclerView and a
 * BoldTextView, to typed fields. inflate creates the tree and delegates to bind, which either
 * fills both fields or throws, naming the first id it could not find.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.lorrario.elbeza.R;

public final class LayoutDialogUnlockBagBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvBag;

    @NonNull
    public final BoldTextView tvTitle;

    private LayoutDialogUnlockBagBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull RecyclerView rvBag, @NonNull BoldTextView tvTitle) {
        this.rootView = rootView;
        this.rvBag = rvBag;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogUnlockBagBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: the root is neither given container layout params nor
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogUnlockBagBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so addView below is the only attach step, and it
        // requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_dialog_unlock_bag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogUnlockBagBinding bind(@NonNull View rootView) {
        int id;
        // rvBag is looked up before tvTitle, so if both are missing only rvBag is reported.
        missingId:
        {
            id = R.id.rvBag;
            RecyclerView rvBag = rootView.findViewById(id);
            if (rvBag == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            BoldTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast assumes the inflated root is a ConstraintLayout; any other root type fails
            // here with ClassCastException.
            return new LayoutDialogUnlockBagBinding((ConstraintLayout) rootView, rvBag, tvTitle);
        }
        // The name is resolved only on the failure path, so a successful bind does no resource
        // lookup beyond the view ids.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

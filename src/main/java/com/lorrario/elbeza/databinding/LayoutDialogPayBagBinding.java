/*
 * Binds the layout_dialog_pay_bag layout to five typed view fields, so callers reach its views
 * without lookups of their own. Either inflate overload builds the view tree and passes its root
 * to bind. bind resolves every required id under that root in a fixed order and stops at the first
 * one it cannot find, throwing with that id's resource name. Otherwise it returns an instance
 * whose fields are all non-null and never reassigned, and getRoot hands back the same root, typed
 * as ConstraintLayout.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.lorrario.elbeza.R;
import com.lorrario.elbeza.ui.mine.widget.DiscountTextView;

public final class LayoutDialogPayBagBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and exposed only through getRoot as the ViewBinding
     * interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final DiscountTextView layoutDiscount;

    @NonNull
    public final RecyclerView rvBag;

    @NonNull
    public final TextView tvDiscount;

    @NonNull
    public final BoldTextView tvOriginalPrice;

    @NonNull
    public final BoldTextView tvTitle;

    private LayoutDialogPayBagBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull DiscountTextView layoutDiscount, @NonNull RecyclerView rvBag,
                                      @NonNull TextView tvDiscount, @NonNull BoldTextView tvOriginalPrice,
                                      @NonNull BoldTextView tvTitle) {
        this.rootView = rootView;
        this.layoutDiscount = layoutDiscount;
        this.rvBag = rvBag;
        this.tvDiscount = tvDiscount;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogPayBagBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is
        // attached to nothing until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogPayBagBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the inflater use parent only to build matching layout params, while
        // attaching happens separately below. When attachToParent is true, parent must be non-null
        // or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_dialog_pay_bag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogPayBagBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it holds exactly the first missing id.
        // For example, if layoutDiscount is found but rvBag is not, the message names rvBag.
        int id;
        missingId:
        {
            id = R.id.layoutDiscount;
            DiscountTextView layoutDiscount = rootView.findViewById(id);
            if (layoutDiscount == null) {
                break missingId;
            }

            id = R.id.rvBag;
            RecyclerView rvBag = rootView.findViewById(id);
            if (rvBag == null) {
                break missingId;
            }

            id = R.id.tvDiscount;
            TextView tvDiscount = rootView.findViewById(id);
            if (tvDiscount == null) {
                break missingId;
            }

            id = R.id.tvOriginalPrice;
            BoldTextView tvOriginalPrice = rootView.findViewById(id);
            if (tvOriginalPrice == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            BoldTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; the cast throws ClassCastException if
            // rootView is not a ConstraintLayout.
            return new LayoutDialogPayBagBinding((ConstraintLayout) rootView, layoutDiscount, rvBag,
                    tvDiscount, tvOriginalPrice, tvTitle);
        }
        // Turns the numeric id into its full resource name so the exception says which view the
        // layout lacks rather than printing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

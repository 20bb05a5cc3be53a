/*
 * Binds the layout_sign_view layout, a ConstraintLayout holding a single RecyclerView, to a typed
 * field. inflate creates the view and passes it to bind, which returns a binding only when rvSign
 * is found.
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
import com.lorrario.elbeza.R;

public final class LayoutSignViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView rvSign;

    private LayoutSignViewBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.rvSign = recyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutSignViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutSignViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout params only; attaching is left to the addView below, which
        // needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.layout_sign_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static LayoutSignViewBinding bind(@NonNull View view) {
        // With just one child there is no id variable: rvSign is the only view that can be
        // missing, so the exception names it directly.
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rvSign);
        if (recyclerView != null) {
            // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
            return new LayoutSignViewBinding((ConstraintLayout) view, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rvSign)));
    }
}

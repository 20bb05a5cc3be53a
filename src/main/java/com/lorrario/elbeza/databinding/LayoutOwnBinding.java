/*
 * Wraps the layout_own layout, rooted at a ConstraintLayout, and exposes an icon, a
 * RelativeLayout, two BoldTextViews and a ShapeTextView as final fields. Both inflate overloads
 * funnel into bind, which searches the tree under the given root by id in a fixed order and stops
 * at the first miss. A binding object exists only if all five lookups succeed, so callers never
 * need to null-check the fields.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.hjq.shape.view.ShapeTextView;
import com.netease.nim.uikit.R;

public final class LayoutOwnBinding implements ViewBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final RelativeLayout linel;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final BoldTextView tvNum;
    @NonNull
    public final BoldTextView tvTitle;
    @NonNull
    public final ShapeTextView tvUnread;

    /**
     * The argument order matches bind's constructor call; the two BoldTextView parameters are
     * adjacent, so swapping them would still compile while mixing up tvNum and tvTitle.
     */
    private LayoutOwnBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull RelativeLayout relativeLayout, @NonNull BoldTextView boldTextView, @NonNull BoldTextView boldTextView2, @NonNull ShapeTextView shapeTextView) {
        this.rootView = constraintLayout;
        this.ivIcon = imageView;
        this.linel = relativeLayout;
        this.tvNum = boldTextView;
        this.tvTitle = boldTextView2;
        this.tvUnread = shapeTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutOwnBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Shorthand for inflating with no parent, so the root gets no parent layout params until
        // it is added to a container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutOwnBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.layout_own, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static LayoutOwnBinding bind(@NonNull View view) {
        int id;
        // Lookups run ivIcon, linel, tvNum, tvTitle, tvUnread, and each later lookup happens only
        // if the one before it returned non-null.
        ImageView imageView = (ImageView) view.findViewById(R.id.ivIcon);
        if (imageView != null) {
            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.linel);
            if (relativeLayout != null) {
                BoldTextView boldTextView = (BoldTextView) view.findViewById(R.id.tvNum);
                if (boldTextView != null) {
                    BoldTextView boldTextView2 = (BoldTextView) view.findViewById(R.id.tvTitle);
                    if (boldTextView2 != null) {
                        ShapeTextView shapeTextView = (ShapeTextView) view.findViewById(R.id.tvUnread);
                        if (shapeTextView != null) {
                            return new LayoutOwnBinding((ConstraintLayout) view, imageView, relativeLayout, boldTextView, boldTextView2, shapeTextView);
                        }
                        id = R.id.tvUnread;
                    } else {
                        id = R.id.tvTitle;
                    }
                } else {
                    id = R.id.tvNum;
                }
            } else {
                id = R.id.linel;
            }
        } else {
            id = R.id.ivIcon;
        }
        // Example: a view containing every child except tvNum sets id to R.id.tvNum, and the
        // message names that id by its full resource name rather than its number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

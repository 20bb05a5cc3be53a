/*
 * Binds the layout_pubulish_dyc layout, whose root is a ShapeRelativeLayout, to an image view, a
 * TextView and the root itself. Unlike the other children, shapePublish is not looked up: bind
 * reuses the root view for it. Only two ids are therefore checked before the binding is built.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeImageView;
import com.lorrario.elbeza.R;

public final class LayoutPubulishDycBinding implements ViewBinding {
    @NonNull
    public final ShapeImageView imgHeartView;
    @NonNull
    private final ShapeRelativeLayout rootView;
    /**
     * This is the same object as rootView, because bind passes the root for both; a change made
     * through either field affects one view.
     */
    @NonNull
    public final ShapeRelativeLayout shapePublish;
    @NonNull
    public final TextView tvAccost;

    private LayoutPubulishDycBinding(@NonNull ShapeRelativeLayout shapeRelativeLayout, @NonNull ShapeImageView shapeImageView, @NonNull ShapeRelativeLayout shapeRelativeLayout2, @NonNull TextView textView) {
        this.rootView = shapeRelativeLayout;
        this.imgHeartView = shapeImageView;
        this.shapePublish = shapeRelativeLayout2;
        this.tvAccost = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ShapeRelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutPubulishDycBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutPubulishDycBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.layout_pubulish_dyc, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static LayoutPubulishDycBinding bind(@NonNull View view) {
        int id;
        ShapeImageView shapeImageView = (ShapeImageView) view.findViewById(R.id.imgHeartView);
        if (shapeImageView != null) {
            // The root is cast once and used for both rootView and shapePublish. The cast runs
            // before tvAccost is looked up, so a root of another type throws ClassCastException
            // even when tvAccost is missing.
            ShapeRelativeLayout shapeRelativeLayout = (ShapeRelativeLayout) view;
            TextView textView = (TextView) view.findViewById(R.id.tvAccost);
            if (textView != null) {
                return new LayoutPubulishDycBinding(shapeRelativeLayout, shapeImageView, shapeRelativeLayout, textView);
            }
            id = R.id.tvAccost;
        } else {
            id = R.id.imgHeartView;
        }
        // Only imgHeartView or tvAccost can be named here, because the root is never searched for
        // by id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

/*
 * Binds the layout_mine_vip layout, whose root is a ShapeConstraintLayout, to typed fields for two
 * images, two BoldTextViews and a plain View. The layout and every id are taken from the imported
 * R class. inflate builds the view tree and hands it to bind, and bind can also be called directly
 * on a view inflated elsewhere. bind returns a binding only when all five children are found.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.netease.nim.uikit.R;

public final class LayoutMineVipBinding implements ViewBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivTitle;
    @NonNull
    private final ShapeConstraintLayout rootView;
    @NonNull
    public final BoldTextView tvOpen;
    @NonNull
    public final BoldTextView tvVip;
    /**
     * Typed as a plain View, so bind accepts any widget carrying the viewLine id here without a
     * cast.
     */
    @NonNull
    public final View viewLine;

    private LayoutMineVipBinding(@NonNull ShapeConstraintLayout shapeConstraintLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull BoldTextView boldTextView, @NonNull BoldTextView boldTextView2, @NonNull View view) {
        this.rootView = shapeConstraintLayout;
        this.ivIcon = imageView;
        this.ivTitle = imageView2;
        this.tvOpen = boldTextView;
        this.tvVip = boldTextView2;
        this.viewLine = view;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutMineVipBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutMineVipBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passes false to the inflater even when attaching, then adds the view itself; a null
        // viewGroup with attachToParent true therefore throws at addView.
        View inflate = layoutInflater.inflate(R.layout.layout_mine_vip, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static LayoutMineVipBinding bind(@NonNull View view) {
        // Holds the id of the first child found missing and is used only to build the exception
        // message.
        int id;
        ImageView imageView = (ImageView) view.findViewById(R.id.ivIcon);
        if (imageView != null) {
            ImageView imageView2 = (ImageView) view.findViewById(R.id.ivTitle);
            if (imageView2 != null) {
                BoldTextView boldTextView = (BoldTextView) view.findViewById(R.id.tvOpen);
                if (boldTextView != null) {
                    BoldTextView boldTextView2 = (BoldTextView) view.findViewById(R.id.tvVip);
                    if (boldTextView2 != null) {
                        View findViewById = view.findViewById(R.id.viewLine);
                        if (findViewById != null) {
                            // The root cast assumes the layout's top element is a
                            // ShapeConstraintLayout; a view of any other type passed to bind
                            // throws ClassCastException here.
                            return new LayoutMineVipBinding((ShapeConstraintLayout) view, imageView, imageView2, boldTextView, boldTextView2, findViewById);
                        }
                        id = R.id.viewLine;
                    } else {
                        id = R.id.tvVip;
                    }
                } else {
                    id = R.id.tvOpen;
                }
            } else {
                id = R.id.ivTitle;
            }
        } else {
            id = R.id.ivIcon;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

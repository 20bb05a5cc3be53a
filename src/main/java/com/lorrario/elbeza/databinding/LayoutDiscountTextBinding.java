/*
 * Binds the layout_discount_text layout, whose root is a ShapeConstraintLayout, to a ShapeTextView
 * and a LineTextView. inflate hands the new root to bind, which looks up both ids in order and
 * throws naming the first one that is absent. The returned instance's getRoot has the
 * ShapeConstraintLayout type.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.LineTextView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.lorrario.elbeza.R;

public final class LayoutDiscountTextBinding implements ViewBinding {
    @NonNull
    private final ShapeConstraintLayout rootView;

    @NonNull
    public final ShapeTextView tvDiscountPrice;

    @NonNull
    public final LineTextView tvOriginalPrice;

    /**
     * Private so instances come only from bind, which guarantees every argument is non-null.
     */
    private LayoutDiscountTextBinding(@NonNull ShapeConstraintLayout rootView,
                                      @NonNull ShapeTextView tvDiscountPrice,
                                      @NonNull LineTextView tvOriginalPrice) {
        this.rootView = rootView;
        this.tvDiscountPrice = tvDiscountPrice;
        this.tvOriginalPrice = tvOriginalPrice;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDiscountTextBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is returned unattached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDiscountTextBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater only uses parent for layout params here; addView performs the attach, and
        // it requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_discount_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDiscountTextBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // tvDiscountPrice is checked first; if it is missing, tvOriginalPrice is not looked up
            // and the error names tvDiscountPrice.
            id = R.id.tvDiscountPrice;
            ShapeTextView tvDiscountPrice = rootView.findViewById(id);
            if (tvDiscountPrice == null) {
                break missingId;
            }

            id = R.id.tvOriginalPrice;
            LineTextView tvOriginalPrice = rootView.findViewById(id);
            if (tvOriginalPrice == null) {
                break missingId;
            }

            // The root must be a ShapeConstraintLayout, not just any ConstraintLayout, or this
            // cast throws ClassCastException.
            return new LayoutDiscountTextBinding((ShapeConstraintLayout) rootView, tvDiscountPrice,
                    tvOriginalPrice);
        }
        // Reports the missing view by resource name, giving a readable message instead of the raw
        // integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

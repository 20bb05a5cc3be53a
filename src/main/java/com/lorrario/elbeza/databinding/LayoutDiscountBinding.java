/*
 * Binds the layout_discount layout to eight typed views: a nested ConstraintLayout, three
 * ImageViews, three BoldTextViews and a plain TextView. inflate produces the tree and calls bind,
 * which checks each id in a fixed order. The first id that is absent ends the lookups and is
 * reported by resource name. Only a tree containing all eight views yields an instance, so callers
 * can use every field without null checks.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.lorrario.elbeza.R;

public final class LayoutDiscountBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout found by id inside the root, distinct from rootView itself, so views
     * placed in it can be shown or hidden as a group.
     */
    @NonNull
    public final ConstraintLayout clExtra;

    @NonNull
    public final ImageView ivCurrentDiscount;

    @NonNull
    public final ImageView ivDiscount;

    @NonNull
    public final ImageView ivLuckDiscount;

    @NonNull
    public final BoldTextView tvDiscount;

    @NonNull
    public final BoldTextView tvExtracting;

    @NonNull
    public final BoldTextView tvRemainTime;

    /**
     * Typed as a plain TextView, unlike the BoldTextView fields, so the layout must declare a view
     * of a compatible class under this id.
     */
    @NonNull
    public final TextView tvUnit;

    private LayoutDiscountBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull ConstraintLayout clExtra, @NonNull ImageView ivCurrentDiscount,
                                  @NonNull ImageView ivDiscount, @NonNull ImageView ivLuckDiscount,
                                  @NonNull BoldTextView tvDiscount, @NonNull BoldTextView tvExtracting,
                                  @NonNull BoldTextView tvRemainTime, @NonNull TextView tvUnit) {
        this.rootView = rootView;
        this.clExtra = clExtra;
        this.ivCurrentDiscount = ivCurrentDiscount;
        this.ivDiscount = ivDiscount;
        this.ivLuckDiscount = ivLuckDiscount;
        this.tvDiscount = tvDiscount;
        this.tvExtracting = tvExtracting;
        this.tvRemainTime = tvRemainTime;
        this.tvUnit = tvUnit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDiscountBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDiscountBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, letting this method attach explicitly with
        // addView. A true attachToParent with a null parent fails there with NullPointerException.
        View root = inflater.inflate(R.layout.layout_discount, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDiscountBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block acts as a single exit for every missing view: each failed lookup
        // breaks out with id still set to that view, and the code after the block builds the
        // error.
        missingId:
        {
            // Lookups run in field order, so if clExtra and tvUnit are both absent, the message
            // names clExtra and tvUnit is never searched.
            id = R.id.clExtra;
            ConstraintLayout clExtra = rootView.findViewById(id);
            if (clExtra == null) {
                break missingId;
            }

            id = R.id.ivCurrentDiscount;
            ImageView ivCurrentDiscount = rootView.findViewById(id);
            if (ivCurrentDiscount == null) {
                break missingId;
            }

            id = R.id.ivDiscount;
            ImageView ivDiscount = rootView.findViewById(id);
            if (ivDiscount == null) {
                break missingId;
            }

            id = R.id.ivLuckDiscount;
            ImageView ivLuckDiscount = rootView.findViewById(id);
            if (ivLuckDiscount == null) {
                break missingId;
            }

            id = R.id.tvDiscount;
            BoldTextView tvDiscount = rootView.findViewById(id);
            if (tvDiscount == null) {
                break missingId;
            }

            id = R.id.tvExtracting;
            BoldTextView tvExtracting = rootView.findViewById(id);
            if (tvExtracting == null) {
                break missingId;
            }

            id = R.id.tvRemainTime;
            BoldTextView tvRemainTime = rootView.findViewById(id);
            if (tvRemainTime == null) {
                break missingId;
            }

            id = R.id.tvUnit;
            TextView tvUnit = rootView.findViewById(id);
            if (tvUnit == null) {
                break missingId;
            }

            // Reached only when all eight views were found; the cast requires the root to be a
            // ConstraintLayout.
            return new LayoutDiscountBinding((ConstraintLayout) rootView, clExtra, ivCurrentDiscount,
                    ivDiscount, ivLuckDiscount, tvDiscount, tvExtracting, tvRemainTime, tvUnit);
        }
        // Maps the id to its full resource name so the failure points at the exact view the layout
        // is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

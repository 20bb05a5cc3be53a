/*
 * Exposes the icon and the two BoldTextViews of the layout_recharge_dialog layout, which is rooted
 * at a ConstraintLayout; the layout and ids are resolved from the imported R class. Both inflate
 * overloads end in bind, and bind builds the binding only after finding all three children.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.netease.nim.uikit.R;

public final class LayoutRechargeDialogBinding implements ViewBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final BoldTextView tvContent;
    @NonNull
    public final BoldTextView tvTitle;

    /**
     * The parameters come in the order content, then title, and bind passes the views in that same
     * order, so tvContent and tvTitle each receive the matching view.
     */
    private LayoutRechargeDialogBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull BoldTextView boldTextView, @NonNull BoldTextView boldTextView2) {
        this.rootView = constraintLayout;
        this.ivIcon = imageView;
        this.tvContent = boldTextView;
        this.tvTitle = boldTextView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutRechargeDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and does not attach, leaving the caller to place the returned
        // root.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutRechargeDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.layout_recharge_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static LayoutRechargeDialogBinding bind(@NonNull View view) {
        int id;
        // Checks run ivIcon, tvContent, tvTitle; if ivIcon and tvContent are present but tvTitle
        // is not, id becomes R.id.tvTitle and the exception names it.
        ImageView imageView = (ImageView) view.findViewById(R.id.ivIcon);
        if (imageView != null) {
            BoldTextView boldTextView = (BoldTextView) view.findViewById(R.id.tvContent);
            if (boldTextView != null) {
                BoldTextView boldTextView2 = (BoldTextView) view.findViewById(R.id.tvTitle);
                if (boldTextView2 != null) {
                    return new LayoutRechargeDialogBinding((ConstraintLayout) view, imageView, boldTextView, boldTextView2);
                }
                id = R.id.tvTitle;
            } else {
                id = R.id.tvContent;
            }
        } else {
            id = R.id.ivIcon;
        }
        // Thrown as a NullPointerException that carries the resource name of the first missing id
        // rather than its numeric value, so the message shows which child the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

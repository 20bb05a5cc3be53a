/*
 * Binds the layout_edit_avatar_success layout, whose root is a RelativeLayout, to a LinearLayout
 * and two BoldTextViews. inflate creates the tree and passes it to bind, which finds llContent,
 * tvCoin and tvTitle in that order. The first absent id triggers an exception carrying its
 * resource name, and otherwise a binding with all fields non-null is returned.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.lorrario.elbeza.R;

public final class LayoutEditAvatarSuccessBinding implements ViewBinding {
    /**
     * The root is a RelativeLayout, unlike most bindings here, so getRoot and the cast in bind use
     * that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final BoldTextView tvCoin;

    @NonNull
    public final BoldTextView tvTitle;

    private LayoutEditAvatarSuccessBinding(@NonNull RelativeLayout rootView,
                                           @NonNull LinearLayout llContent, @NonNull BoldTextView tvCoin,
                                           @NonNull BoldTextView tvTitle) {
        this.rootView = rootView;
        this.llContent = llContent;
        this.tvCoin = tvCoin;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEditAvatarSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root is returned detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEditAvatarSuccessBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout root itself; addView below
        // attaches it and fails with NullPointerException if attachToParent is true but parent is
        // null.
        View root = inflater.inflate(R.layout.layout_edit_avatar_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEditAvatarSuccessBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Checked first, so a layout missing llContent reports that id even if the later views
            // are also absent.
            id = R.id.llContent;
            LinearLayout llContent = rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.tvCoin;
            BoldTextView tvCoin = rootView.findViewById(id);
            if (tvCoin == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            BoldTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // All three views were found; the cast throws ClassCastException unless the root is a
            // RelativeLayout.
            return new LayoutEditAvatarSuccessBinding((RelativeLayout) rootView, llContent, tvCoin,
                    tvTitle);
        }
        // Produces the full resource name of the first missing id for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the layout_dynamic_advertising_tips_pop layout to a nested ShapeConstraintLayout and two
 * LinearLayouts. Either inflate variant inflates the tree and passes it to bind. bind fetches con,
 * then tipCloseAdvertisingLi, then tipComplaintAdvertisingLi, and aborts on the first absent id
 * with an exception naming it. Success yields fields that are non-null and final for the binding's
 * lifetime.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.lorrario.elbeza.R;

public final class LayoutDynamicAdvertisingTipsPopBinding implements ViewBinding {
    @NonNull
    private final ShapeConstraintLayout rootView;

    /**
     * An inner ShapeConstraintLayout located by id; it is separate from rootView even though both
     * share the same type.
     */
    @NonNull
    public final ShapeConstraintLayout con;

    @NonNull
    public final LinearLayout tipCloseAdvertisingLi;

    @NonNull
    public final LinearLayout tipComplaintAdvertisingLi;

    private LayoutDynamicAdvertisingTipsPopBinding(@NonNull ShapeConstraintLayout rootView,
                                                   @NonNull ShapeConstraintLayout con, @NonNull LinearLayout tipCloseAdvertisingLi,
                                                   @NonNull LinearLayout tipComplaintAdvertisingLi) {
        this.rootView = rootView;
        this.con = con;
        this.tipCloseAdvertisingLi = tipCloseAdvertisingLi;
        this.tipComplaintAdvertisingLi = tipComplaintAdvertisingLi;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDynamicAdvertisingTipsPopBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the returned root has no parent and no
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDynamicAdvertisingTipsPopBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; the explicit addView afterwards does. That step dereferences
        // parent, so attachToParent must only be true with a non-null parent.
        View root = inflater.inflate(R.layout.layout_dynamic_advertising_tips_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDynamicAdvertisingTipsPopBinding bind(@NonNull View rootView) {
        int id;
        // On a break, id still holds the value assigned just before the failed lookup, which is
        // how the error below knows which view is missing.
        missingId:
        {
            id = R.id.con;
            ShapeConstraintLayout con = rootView.findViewById(id);
            if (con == null) {
                break missingId;
            }

            id = R.id.tipCloseAdvertisingLi;
            LinearLayout tipCloseAdvertisingLi = rootView.findViewById(id);
            if (tipCloseAdvertisingLi == null) {
                break missingId;
            }

            id = R.id.tipComplaintAdvertisingLi;
            LinearLayout tipComplaintAdvertisingLi = rootView.findViewById(id);
            if (tipComplaintAdvertisingLi == null) {
                break missingId;
            }

            // Runs only after all three lookups succeed; a root that is not a
            // ShapeConstraintLayout makes the cast throw ClassCastException.
            return new LayoutDynamicAdvertisingTipsPopBinding((ShapeConstraintLayout) rootView, con,
                    tipCloseAdvertisingLi, tipComplaintAdvertisingLi);
        }
        // Resolves the failing id to its resource name so the thrown message identifies the absent
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

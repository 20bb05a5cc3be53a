/*
 * Holds typed references for one gift type row: a bold text view and a shape view under a
 * ConstraintLayout root. Callers inflate through the overloads or call bind on an existing row
 * view. bind looks the two children up in order and throws on the first one that is missing,
 * naming it.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.fenvanor.chat.R;
import com.hjq.shape.view.ShapeView;

public final class GiftTypeAdapterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BoldTextView giftTypeAdapterTv;

    @NonNull
    public final ShapeView giftTypeAdapterView;

    private GiftTypeAdapterBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull BoldTextView giftTypeAdapterTv,
            @NonNull ShapeView giftTypeAdapterView) {
        this.rootView = rootView;
        this.giftTypeAdapterTv = giftTypeAdapterTv;
        this.giftTypeAdapterView = giftTypeAdapterView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GiftTypeAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GiftTypeAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching lets the row take layout params from it, while
        // attaching is left to the caller's flag and needs a non-null parent.
        View root = inflater.inflate(R.layout.gift_type_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GiftTypeAdapterBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.giftTypeAdapterTv;
            BoldTextView giftTypeAdapterTv = rootView.findViewById(id);
            if (giftTypeAdapterTv == null) {
                break missingId;
            }

            // Reached only after the text view was found; id is overwritten here, so a failure
            // below reports this ID and not the text view's.
            id = R.id.giftTypeAdapterView;
            ShapeView giftTypeAdapterView = rootView.findViewById(id);
            if (giftTypeAdapterView == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; any other root class throws
            // ClassCastException here even after both children were found.
            return new GiftTypeAdapterBinding((ConstraintLayout) rootView, giftTypeAdapterTv,
                    giftTypeAdapterView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

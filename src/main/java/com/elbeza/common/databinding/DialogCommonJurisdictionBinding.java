/*
 * Binds the dialog_common_jurisdiction layout: a card view, a content text and a bold title, plus
 * the root itself exposed under a second name. inflate delegates to bind, which checks the
 * looked-up children in order and throws, naming the first one that is absent.
 */
package com.elbeza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.R;
import com.elbeza.common.R;
import com.elbeza.common.view.bold.BoldTextView;

public final class DialogCommonJurisdictionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView contentCommon;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final BoldTextView titleCommon;

    private DialogCommonJurisdictionBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
                                            @NonNull TextView contentCommon, @NonNull ConstraintLayout root,
                                            @NonNull BoldTextView titleCommon) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.contentCommon = contentCommon;
        this.root = root;
        this.titleCommon = titleCommon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommonJurisdictionBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommonJurisdictionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only for layout params. When attachToParent is true, parent
        // must be non-null because addView is called on it directly.
        View root = inflater.inflate(R.layout.dialog_common_jurisdiction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommonJurisdictionBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up, so the throw after the block can report it.
        int id;
        missingId:
        {
            id = R.id.cardView;
            CardView cardView = rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.contentCommon;
            TextView contentCommon = rootView.findViewById(id);
            if (contentCommon == null) {
                break missingId;
            }

            // root is the root view cast, not looked up, so it can never be missing. It is the
            // same object as rootView and getRoot(), and the cast fails with ClassCastException if
            // the root is not a ConstraintLayout.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.titleCommon;
            BoldTextView titleCommon = rootView.findViewById(id);
            if (titleCommon == null) {
                break missingId;
            }

            // Reached only when cardView, contentCommon and titleCommon were all found.
            return new DialogCommonJurisdictionBinding((ConstraintLayout) rootView, cardView, contentCommon,
                    root, titleCommon);
        }
        // Example: if contentCommon is missing, the break leaves id at R.id.contentCommon, and its
        // full resource name goes into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

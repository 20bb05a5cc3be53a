/*
 * Binds the layout_edit_audio layout to six typed views: two custom widgets, an ImageView and
 * three BoldTextViews, under a ConstraintLayout root. Both inflate overloads create the tree and
 * defer to bind. bind checks each id in sequence and throws at the first absent one, naming it by
 * resource name. A returned binding therefore exposes six non-null final fields, and getRoot
 * returns the root it was bound from.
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
import com.lorrario.elbeza.R;
import com.lorrario.elbeza.ui.mine.widget.AudioSignView;
import com.lorrario.elbeza.ui.mine.widget.InfoTagView;

public final class LayoutEditAudioBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The field is typed BoldTextView, so whatever view carries this id must be a BoldTextView or
     * a subclass of it.
     */
    @NonNull
    public final BoldTextView btnEdit;

    @NonNull
    public final ImageView ivArrow;

    /**
     * A custom widget resolved by id; its own behavior lives in its class, and this binding only
     * holds the reference.
     */
    @NonNull
    public final AudioSignView layoutAudioSign;

    @NonNull
    public final InfoTagView layoutAudioTag;

    @NonNull
    public final BoldTextView tvAudioSign;

    @NonNull
    public final BoldTextView tvSignDes;

    private LayoutEditAudioBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull BoldTextView btnEdit, @NonNull ImageView ivArrow,
                                   @NonNull AudioSignView layoutAudioSign,
                                   @NonNull InfoTagView layoutAudioTag, @NonNull BoldTextView tvAudioSign,
                                   @NonNull BoldTextView tvSignDes) {
        this.rootView = rootView;
        this.btnEdit = btnEdit;
        this.ivArrow = ivArrow;
        this.layoutAudioSign = layoutAudioSign;
        this.layoutAudioTag = layoutAudioTag;
        this.tvAudioSign = tvAudioSign;
        this.tvSignDes = tvSignDes;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEditAudioBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the caller gets an unattached root with no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEditAudioBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, and attachment, if requested, happens through
        // addView. Calling with attachToParent true and a null parent throws NullPointerException
        // there.
        View root = inflater.inflate(R.layout.layout_edit_audio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEditAudioBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup follows the same pattern: set id, find, and break out of this block if
        // null, so the code after the block sees the failing id.
        missingId:
        {
            // btnEdit is searched first; if both btnEdit and tvSignDes are missing, only btnEdit
            // appears in the message.
            id = R.id.btnEdit;
            BoldTextView btnEdit = rootView.findViewById(id);
            if (btnEdit == null) {
                break missingId;
            }

            id = R.id.ivArrow;
            ImageView ivArrow = rootView.findViewById(id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.layoutAudioSign;
            AudioSignView layoutAudioSign = rootView.findViewById(id);
            if (layoutAudioSign == null) {
                break missingId;
            }

            id = R.id.layoutAudioTag;
            InfoTagView layoutAudioTag = rootView.findViewById(id);
            if (layoutAudioTag == null) {
                break missingId;
            }

            id = R.id.tvAudioSign;
            BoldTextView tvAudioSign = rootView.findViewById(id);
            if (tvAudioSign == null) {
                break missingId;
            }

            id = R.id.tvSignDes;
            BoldTextView tvSignDes = rootView.findViewById(id);
            if (tvSignDes == null) {
                break missingId;
            }

            // Only reached when all six lookups returned views; the cast throws ClassCastException
            // if the root is not a ConstraintLayout.
            return new LayoutEditAudioBinding((ConstraintLayout) rootView, btnEdit, ivArrow,
                    layoutAudioSign, layoutAudioTag, tvAudioSign, tvSignDes);
        }
        // Converts the failing id to its resource name so a layout mismatch is reported by view
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the layout_edit_album layout to an AddPhotoView, an InfoTagView and a BoldTextView under a
 * ConstraintLayout root. inflate creates the tree and bind looks up the three ids in a fixed
 * order. Any missing one throws with that id's resource name, so a returned binding always has
 * every field set.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.lorrario.elbeza.R;
import com.lorrario.elbeza.ui.mine.widget.InfoTagView;
import com.lorrario.elbeza.widget.addphoto.AddPhotoView;

public final class LayoutEditAlbumBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A custom view bound by id; bind fails if the layout's view under this id is not this type or
     * is absent.
     */
    @NonNull
    public final AddPhotoView layoutAdd;

    @NonNull
    public final InfoTagView layoutPhotoTag;

    @NonNull
    public final BoldTextView tvAlbum;

    private LayoutEditAlbumBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull AddPhotoView layoutAdd, @NonNull InfoTagView layoutPhotoTag,
                                   @NonNull BoldTextView tvAlbum) {
        this.rootView = rootView;
        this.layoutAdd = layoutAdd;
        this.layoutPhotoTag = layoutPhotoTag;
        this.tvAlbum = tvAlbum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEditAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the root detached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEditAlbumBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's own root; the explicit
        // addView below attaches it and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_edit_album, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEditAlbumBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Ids are checked in this order; if layoutAdd is absent, layoutPhotoTag and tv_album
            // are skipped and layoutAdd is reported.
            id = R.id.layoutAdd;
            AddPhotoView layoutAdd = rootView.findViewById(id);
            if (layoutAdd == null) {
                break missingId;
            }

            id = R.id.layoutPhotoTag;
            InfoTagView layoutPhotoTag = rootView.findViewById(id);
            if (layoutPhotoTag == null) {
                break missingId;
            }

            // The resource id uses the name tv_album while the field is tvAlbum, so renaming
            // either one independently breaks this lookup or the code using the field.
            id = R.id.tv_album;
            BoldTextView tvAlbum = rootView.findViewById(id);
            if (tvAlbum == null) {
                break missingId;
            }

            // All three views exist at this point; the cast requires the root to be a
            // ConstraintLayout.
            return new LayoutEditAlbumBinding((ConstraintLayout) rootView, layoutAdd, layoutPhotoTag,
                    tvAlbum);
        }
        // Builds the error text from the resource name of the first id not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

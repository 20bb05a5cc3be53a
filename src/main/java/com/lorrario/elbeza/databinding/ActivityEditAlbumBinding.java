/*
 * Binds the activity_edit_album layout, whose only required child is the layoutAdd AddPhotoView,
 * to a typed holder. inflate creates the view tree and delegates to bind, which finds layoutAdd
 * under the root and builds the binding, or else reports the missing id by its resource name.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrario.elbeza.R;
import com.lorrario.elbeza.widget.addphoto.AddPhotoView;

public final class ActivityEditAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AddPhotoView layoutAdd;

  private ActivityEditAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddPhotoView layoutAdd) {
    this.rootView = rootView;
    this.layoutAdd = layoutAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding to it happens separately below, so bind
    // always receives the inflated layout root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAlbumBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.layoutAdd;
      AddPhotoView layoutAdd = (AddPhotoView) rootView.findViewById(id);
      if (layoutAdd == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ActivityEditAlbumBinding((ConstraintLayout) rootView, layoutAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

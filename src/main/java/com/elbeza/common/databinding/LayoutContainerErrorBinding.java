/*
 * Wraps the inflated layout_container_error tree: a ConstraintLayout root with a reload
 * BoldTextView, an error image and an error BoldTextView. Both inflate overloads go through bind.
 * bind finds the three children by ID in the order reload, image, text. It returns the binding
 * only if all three are present, and otherwise throws for the first ID that is missing.
 */
package com.elbeza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.R;
import com.elbeza.common.view.bold.BoldTextView;

public final class LayoutContainerErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.btnReload, the same ID constant LayoutContainerNetErrorBinding uses for its
   * reload view.
   */
  @NonNull
  public final BoldTextView btnReload;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final BoldTextView tvError;

  private LayoutContainerErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoldTextView btnReload, @NonNull ImageView ivError, @NonNull BoldTextView tvError) {
    this.rootView = rootView;
    this.btnReload = btnReload;
    this.ivError = ivError;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContainerErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContainerErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the root only when attachToParent is true; parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.layout_container_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContainerErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id keeps the ID of the lookup in progress; if ivError is missing, btnReload is dropped and
      // the message names ivError, so tvError is never checked.
      id = R.id.btnReload;
      BoldTextView btnReload = rootView.findViewById(id);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.ivError;
      ImageView ivError = rootView.findViewById(id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.tvError;
      BoldTextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutContainerErrorBinding((ConstraintLayout) rootView, btnReload, ivError,
          tvError);
    }
    // getResourceName gives the readable package:type/name form of the failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

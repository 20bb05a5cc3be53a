/*
 * Wraps the inflated layout_container_net_error tree: a ConstraintLayout root with a reload
 * BoldTextView, a network-error image and a network-error BoldTextView. Both inflate overloads
 * lead to bind. bind finds the children by ID in the order reload, image, text. The first one
 * absent stops the search and triggers a NullPointerException naming its ID; otherwise the root is
 * cast and the binding is built.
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

public final class LayoutContainerNetErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.btnReload, the same ID constant the reload view in LayoutContainerErrorBinding
   * uses.
   */
  @NonNull
  public final BoldTextView btnReload;

  @NonNull
  public final ImageView ivNetError;

  @NonNull
  public final BoldTextView tvNetError;

  private LayoutContainerNetErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoldTextView btnReload, @NonNull ImageView ivNetError,
      @NonNull BoldTextView tvNetError) {
    this.rootView = rootView;
    this.btnReload = btnReload;
    this.ivNetError = ivNetError;
    this.tvNetError = tvNetError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContainerNetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContainerNetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches on request; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_container_net_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContainerNetErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id holds the ID being looked up; if tvNetError is missing, the two views found earlier are
      // discarded and the message names tvNetError.
      id = R.id.btnReload;
      BoldTextView btnReload = rootView.findViewById(id);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.ivNetError;
      ImageView ivNetError = rootView.findViewById(id);
      if (ivNetError == null) {
        break missingId;
      }

      id = R.id.tvNetError;
      BoldTextView tvNetError = rootView.findViewById(id);
      if (tvNetError == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutContainerNetErrorBinding((ConstraintLayout) rootView, btnReload, ivNetError,
          tvNetError);
    }
    // getResourceName turns the failing integer ID into its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds item_cancel_account_reason, a ConstraintLayout root with one required BoldTextView,
 * tvReason. inflate builds the tree, adds it to parent only when asked, and passes it to bind,
 * which wraps the root and tvReason.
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

public final class ItemCancelAccountReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BoldTextView tvReason;

  private ItemCancelAccountReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoldTextView tvReason) {
    this.rootView = rootView;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCancelAccountReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCancelAccountReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_cancel_account_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCancelAccountReasonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, a missing tvReason is the only way to reach the throw below, so that
      // message always names tvReason.
      id = R.id.tvReason;
      BoldTextView tvReason = (BoldTextView) rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ItemCancelAccountReasonBinding((ConstraintLayout) rootView, tvReason);
    }
    // The resource name takes the package:id/tvReason form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the teenager-mode dialog layout, holding its LinearLayout root, a BoldTextView and a
 * ShapeTextView. Either inflate overload inflates the layout without attaching, adds it to the
 * parent when asked and passes the root to bind. bind finds the two children by ID, the
 * BoldTextView first, and throws naming the first absent one.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.hjq.shape.view.ShapeTextView;
import com.lorrario.elbeza.R;

public final class DialogTeenagerModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BoldTextView dialogTeenagerMode;

  @NonNull
  public final ShapeTextView dialogTeenagerOk;

  private DialogTeenagerModeBinding(@NonNull LinearLayout rootView,
      @NonNull BoldTextView dialogTeenagerMode, @NonNull ShapeTextView dialogTeenagerOk) {
    this.rootView = rootView;
    this.dialogTeenagerMode = dialogTeenagerMode;
    this.dialogTeenagerOk = dialogTeenagerOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeenagerModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeenagerModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honored by addView below, not by the inflater, so a null parent is allowed
    // only when it is false.
    View root = inflater.inflate(R.layout.dialog_teenager_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeenagerModeBinding bind(@NonNull View rootView) {
    int id;
    // With two lookups, a missing dialogTeenagerMode is reported even when dialogTeenagerOk is
    // also missing, because the block exits before the second search.
    missingId: {
      id = R.id.dialogTeenagerMode;
      BoldTextView dialogTeenagerMode = (BoldTextView) rootView.findViewById(id);
      if (dialogTeenagerMode == null) {
        break missingId;
      }

      id = R.id.dialogTeenagerOk;
      ShapeTextView dialogTeenagerOk = (ShapeTextView) rootView.findViewById(id);
      if (dialogTeenagerOk == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout throws ClassCastException if the inflated root has
      // another type.
      return new DialogTeenagerModeBinding((LinearLayout) rootView, dialogTeenagerMode,
          dialogTeenagerOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

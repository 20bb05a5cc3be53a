/*
 * Wraps a layout that has no id-bound children, so the binding holds only its LinearLayout root.
 * bind does no lookups, only a null check on the root and a cast.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.lorrario.elbeza.R;

public final class DialogCancleFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stores the root only; there are no child fields to fill.
   */
  private DialogCancleFollowBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancleFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancleFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is unattached; the explicit addView follows when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_cancle_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancleFollowBinding bind(@NonNull View rootView) {
    // Without child lookups, a null root is the only failure bind checks, and it throws before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogCancleFollowBinding((LinearLayout) rootView);
  }
}

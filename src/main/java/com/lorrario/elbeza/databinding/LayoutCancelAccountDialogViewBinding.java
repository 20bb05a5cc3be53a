/*
 * Wraps the cancel-account dialog layout, whose LinearLayout root is the only view it exposes; it
 * binds no child fields. The inflate overloads inflate the layout and pass the result to bind,
 * which only checks and casts the root.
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

public final class LayoutCancelAccountDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutCancelAccountDialogViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCancelAccountDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCancelAccountDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the LinearLayout root that bind casts.
    View root = inflater.inflate(R.layout.layout_cancel_account_dialog_view, parent, false);
    // Attaching requires a non-null parent; the no-parent overload never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCancelAccountDialogViewBinding bind(@NonNull View rootView) {
    // With no child views to look up, a null root is the only failure bind reports itself, using
    // the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout root to be a LinearLayout.
    return new LayoutCancelAccountDialogViewBinding((LinearLayout) rootView);
  }
}

/*
 * Wraps a layout with no bound children and exposes only its LinearLayout root. bind checks the
 * root for null, casts it and returns, with no id lookups.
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

public final class DialogDeleteDycBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogDeleteDycBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteDycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteDycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then attaches by addView only when asked.
    View root = inflater.inflate(R.layout.dialog_delete_dyc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteDycBinding bind(@NonNull View rootView) {
    // Throws with the message rootView on a null root; apart from a failed cast, this is the only
    // failure case.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new DialogDeleteDycBinding((LinearLayout) rootView);
  }
}

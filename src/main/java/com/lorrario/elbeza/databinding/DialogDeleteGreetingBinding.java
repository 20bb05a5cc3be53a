/*
 * Holds only the LinearLayout root of its layout, with no child views bound. inflate feeds its
 * root to bind, which rejects null and casts without any id lookups.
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

public final class DialogDeleteGreetingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * There are no child fields, so the root is the whole state.
   */
  private DialogDeleteGreetingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteGreetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation followed by an optional addView keeps bind the single point where the
    // binding is made.
    View root = inflater.inflate(R.layout.dialog_delete_greeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteGreetingBinding bind(@NonNull View rootView) {
    // A null root is the one checked failure; a root that is not a LinearLayout fails later, at
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogDeleteGreetingBinding((LinearLayout) rootView);
  }
}

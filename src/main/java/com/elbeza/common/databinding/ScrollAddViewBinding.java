/*
 * Wraps the scroll_add_view layout, whose root is a ConstraintLayout with no child exposed, in a
 * ViewBinding. inflate creates the root detached, adds it to parent when asked, and passes it to
 * bind, which null-checks and casts it.
 */
package com.elbeza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.R;

public final class ScrollAddViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ScrollAddViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollAddViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollAddViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; passing true as attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.scroll_add_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollAddViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new ScrollAddViewBinding((ConstraintLayout) rootView);
  }
}

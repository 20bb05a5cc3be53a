/*
 * Wraps a layout whose root is a single FrameLayout and gives typed access to it through both
 * getRoot and bottomContainerFl. inflate builds the view tree and hands it to bind, and callers
 * that already hold the view can call bind directly.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrario.elbeza.R;

public final class ItemUserDetailBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bottomContainerFl;

  private ItemUserDetailBottomLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomContainerFl) {
    this.rootView = rootView;
    this.bottomContainerFl = bottomContainerFl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserDetailBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserDetailBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it, and attaching is
    // done separately below. Passing attachToParent true with a null parent therefore fails at
    // addView.
    View root = inflater.inflate(R.layout.item_user_detail_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserDetailBottomLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the container, so no id lookup is needed. A root that is not a
    // FrameLayout fails here with a ClassCastException.
    FrameLayout bottomContainerFl = (FrameLayout) rootView;

    return new ItemUserDetailBottomLayoutBinding((FrameLayout) rootView, bottomContainerFl);
  }
}

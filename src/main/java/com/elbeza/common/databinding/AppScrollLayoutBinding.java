/*
 * Typed view binding for app_scroll_layout, whose root FrameLayout is itself the addFl view, so
 * binding needs no child lookups.
 */
package com.elbeza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.R;

public final class AppScrollLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root.
   */
  @NonNull
  public final FrameLayout addFl;

  private AppScrollLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout addFl) {
    this.rootView = rootView;
    this.addFl = addFl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppScrollLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppScrollLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.app_scroll_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppScrollLayoutBinding bind(@NonNull View rootView) {
    // A null view throws here, naming rootView; apart from a wrong root type, this is the only
    // failure.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast rather than looked up, so addFl and getRoot return the same view.
    FrameLayout addFl = (FrameLayout) rootView;

    return new AppScrollLayoutBinding((FrameLayout) rootView, addFl);
  }
}

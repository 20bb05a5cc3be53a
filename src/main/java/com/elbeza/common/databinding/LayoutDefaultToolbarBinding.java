/*
 * Binds layout_default_toolbar, whose root is a TitleBarView. No child views are kept, so an
 * instance only hands back that root through getRoot.
 */
package com.elbeza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.R;
import com.elbeza.common.titlebar.TitleBarView;

public final class LayoutDefaultToolbarBinding implements ViewBinding {
  @NonNull
  private final TitleBarView rootView;

  private LayoutDefaultToolbarBinding(@NonNull TitleBarView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TitleBarView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDefaultToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDefaultToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the parent only contributes layout params. Attaching happens
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_default_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDefaultToolbarBinding bind(@NonNull View rootView) {
    // With no child lookups here, this explicit check is what rejects a null view. A root of
    // another type fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutDefaultToolbarBinding((TitleBarView) rootView);
  }
}

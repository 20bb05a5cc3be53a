/*
 * Holds the call screen layout, whose FrameLayout root also serves as the call container. The
 * holder is built either from a fresh inflation or from an existing view passed to bind.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvanor.chat.R;

public final class CallActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout chatCallContainerFl;

  private CallActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout chatCallContainerFl) {
    this.rootView = rootView;
    this.chatCallContainerFl = chatCallContainerFl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.call_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallActivityBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null root is rejected here with a
    // NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is made: the container field and the root are the same object, and the cast
    // fails if the view is not a FrameLayout.
    FrameLayout chatCallContainerFl = (FrameLayout) rootView;

    return new CallActivityBinding((FrameLayout) rootView, chatCallContainerFl);
  }
}

/*
 * Wraps the item_match layout, whose root is itself the single ShapeTextView, so bind does no
 * child lookups and cannot fail for a missing view.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.lorrario.elbeza.R;

public final class ItemMatchBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView tv;

  private ItemMatchBinding(@NonNull ShapeTextView rootView, @NonNull ShapeTextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchBinding bind(@NonNull View rootView) {
    // This binding checks for a null root itself and throws with the message rootView, because no
    // findViewById call comes first that would fail on null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tv and the root are the same view; a root of any other class throws ClassCastException here.
    ShapeTextView tv = (ShapeTextView) rootView;

    return new ItemMatchBinding((ShapeTextView) rootView, tv);
  }
}

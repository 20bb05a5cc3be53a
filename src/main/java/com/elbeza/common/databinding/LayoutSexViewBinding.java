/*
 * Binds the layout that holds a sex icon and an age label inside a ShapeLinearLayout root. inflate
 * loads the layout and passes its root to bind, which finds the icon and the label by ID. The root
 * itself serves as the llSex container, so only two lookups can fail.
 */
package com.elbeza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.R;
import com.elbeza.common.R;
import com.elbeza.common.view.bold.BoldTextView;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class LayoutSexViewBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivSex;

  @NonNull
  public final ShapeLinearLayout llSex;

  @NonNull
  public final BoldTextView tvAge;

  private LayoutSexViewBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull AppCompatImageView ivSex, @NonNull ShapeLinearLayout llSex,
      @NonNull BoldTextView tvAge) {
    this.rootView = rootView;
    this.ivSex = ivSex;
    this.llSex = llSex;
    this.tvAge = tvAge;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSexViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSexViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. addView below attaches the root only when
    // attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.layout_sex_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSexViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivSex;
      AppCompatImageView ivSex = (AppCompatImageView) rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      // llSex is taken from the root rather than found by ID, so llSex and getRoot() return the
      // same object and need no null check.
      ShapeLinearLayout llSex = (ShapeLinearLayout) rootView;

      id = R.id.tvAge;
      BoldTextView tvAge = (BoldTextView) rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      return new LayoutSexViewBinding((ShapeLinearLayout) rootView, ivSex, llSex, tvAge);
    }
    // This is reached only through a break. id holds the ID of whichever lookup came back null,
    // and ivSex is tried before tvAge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

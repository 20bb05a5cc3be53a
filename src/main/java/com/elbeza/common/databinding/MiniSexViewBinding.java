/*
 * Binds a compact sex-and-age layout: an image and an AppCompatTextView inside a ShapeLinearLayout
 * root. bind resolves the image and the text by ID. llSex is the root itself, so getRoot() and
 * llSex return the same view.
 */
package com.elbeza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.R;
import com.elbeza.common.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class MiniSexViewBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivSex;

  @NonNull
  public final ShapeLinearLayout llSex;

  @NonNull
  public final AppCompatTextView tvAge;

  private MiniSexViewBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull AppCompatImageView ivSex, @NonNull ShapeLinearLayout llSex,
      @NonNull AppCompatTextView tvAge) {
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
  public static MiniSexViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiniSexViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only. The root is attached through addView when
    // attachToParent is true, and that path throws if parent is null.
    View root = inflater.inflate(R.layout.mini_sex_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiniSexViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null; id carries that ID to the exception
      // message.
      id = R.id.ivSex;
      AppCompatImageView ivSex = (AppCompatImageView) rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      // The root cast cannot yield null, so llSex needs no check. A root that is not a
      // ShapeLinearLayout fails here with a ClassCastException.
      ShapeLinearLayout llSex = (ShapeLinearLayout) rootView;

      id = R.id.tvAge;
      AppCompatTextView tvAge = (AppCompatTextView) rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      return new MiniSexViewBinding((ShapeLinearLayout) rootView, ivSex, llSex, tvAge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

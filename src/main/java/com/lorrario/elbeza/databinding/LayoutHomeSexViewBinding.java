/*
 * Binds the layout_home_sex_view layout, exposing an ImageView, a BoldTextView, and the root under
 * two names. inflate creates the tree and bind checks it, stopping at the first required child
 * that is missing.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.netease.nim.uikit.R;

/**
 * The root view is exposed both as getRoot and as the public field llSex.
 */
public final class LayoutHomeSexViewBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ShapeRelativeLayout llSex;

  @NonNull
  public final BoldTextView tvAge;

  private LayoutHomeSexViewBinding(@NonNull ShapeRelativeLayout rootView, @NonNull ImageView ivSex,
      @NonNull ShapeRelativeLayout llSex, @NonNull BoldTextView tvAge) {
    this.rootView = rootView;
    this.ivSex = ivSex;
    this.llSex = llSex;
    this.tvAge = tvAge;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeSexViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeSexViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done separately so bind
    // receives the root itself.
    View root = inflater.inflate(R.layout.layout_home_sex_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeSexViewBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps to the throw with id still set to the lookup that failed.
    missingId: {
      id = R.id.ivSex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      // llSex is the root view itself, not a child lookup, so it needs no null check. The cast
      // comes before the tvAge lookup, so a root of the wrong type fails with ClassCastException
      // before a missing tvAge is reported.
      ShapeRelativeLayout llSex = (ShapeRelativeLayout) rootView;

      id = R.id.tvAge;
      BoldTextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      return new LayoutHomeSexViewBinding((ShapeRelativeLayout) rootView, ivSex, llSex, tvAge);
    }
    // Reports the full resource name of the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

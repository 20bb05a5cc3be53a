/*
 * Binds the accost button layout: a heart image and a text label inside a ShapeRelativeLayout
 * root, which is also exposed as shapeAccostLayout. inflate builds the view and calls bind. bind
 * finds the two children by id and throws with the missing view's name if either is absent.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeImageView;
import com.lorrario.elbeza.R;

/**
 * 搭讪
 */
public final class LayoutAccostViewBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ShapeImageView imgHeartView;

  @NonNull
  public final ShapeRelativeLayout shapeAccostLayout;

  @NonNull
  public final TextView tvAccost;

  private LayoutAccostViewBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ShapeImageView imgHeartView, @NonNull ShapeRelativeLayout shapeAccostLayout,
      @NonNull TextView tvAccost) {
    this.rootView = rootView;
    this.imgHeartView = imgHeartView;
    this.shapeAccostLayout = shapeAccostLayout;
    this.tvAccost = tvAccost;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccostViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccostViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate layout params. It must be non-null when attachToParent
    // is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_accost_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccostViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imgHeartView;
      ShapeImageView imgHeartView = rootView.findViewById(R.id.imgHeartView);
      if (imgHeartView == null) {
        break missingId;
      }

      // The root doubles as shapeAccostLayout and is cast between the two lookups. A root of
      // another type throws ClassCastException after imgHeartView has been checked but before
      // tvAccost.
      ShapeRelativeLayout shapeAccostLayout = (ShapeRelativeLayout) rootView;

      id = R.id.tvAccost;
      TextView tvAccost = rootView.findViewById(R.id.tvAccost);
      if (tvAccost == null) {
        break missingId;
      }

      // rootView and shapeAccostLayout are the same object, so styling either one changes the same
      // view.
      return new LayoutAccostViewBinding((ShapeRelativeLayout) rootView, imgHeartView,
          shapeAccostLayout, tvAccost);
    }
    // Only imgHeartView or tvAccost can be named here, since the root is never looked up by id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

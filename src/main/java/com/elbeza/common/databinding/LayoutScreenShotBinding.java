/*
 * Wraps the inflated screen-shot layout so callers reach its rounded image and shape container
 * through typed fields instead of repeated lookups. Either inflate overload loads the layout and
 * hands its root to bind, which resolves each child by ID and builds the instance. bind can also
 * be called directly on a view inflated elsewhere.
 */
package com.elbeza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.R;
import com.elbeza.common.R;
import com.elbeza.common.view.roundedimageview.RoundedImageView;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class LayoutScreenShotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView screenImg;

  @NonNull
  public final ShapeLinearLayout shapeScreen;

  private LayoutScreenShotBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView screenImg, @NonNull ShapeLinearLayout shapeScreen) {
    this.rootView = rootView;
    this.screenImg = screenImg;
    this.shapeScreen = shapeScreen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScreenShotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScreenShotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent's layout params without
    // attaching, so attaching happens below only when asked. A true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.layout_screen_shot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScreenShotBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup leaves this labeled block through break, and id still holds that lookup's ID
    // for the message below.
    missingId: {
      id = R.id.screenImg;
      RoundedImageView screenImg = (RoundedImageView) rootView.findViewById(id);
      if (screenImg == null) {
        break missingId;
      }

      id = R.id.shapeScreen;
      ShapeLinearLayout shapeScreen = (ShapeLinearLayout) rootView.findViewById(id);
      if (shapeScreen == null) {
        break missingId;
      }

      return new LayoutScreenShotBinding((RelativeLayout) rootView, screenImg, shapeScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

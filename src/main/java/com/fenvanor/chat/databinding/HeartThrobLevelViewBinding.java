/*
 * Binds the heart_throb_level_view layout: a ShapeConstraintLayout root with two ShapeImageViews,
 * three ImageViews and a ShapeTextView. inflate builds the tree and passes its root to bind. bind
 * looks up the six ids in field order, stops at the first one not found and throws naming it.
 * Otherwise it casts the root and hands all views to the private constructor, the only place the
 * final fields are set.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvanor.chat.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;

public final class HeartThrobLevelViewBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeImageView HearLevelBg;

  @NonNull
  public final ShapeImageView hearLevelProgressBar;

  @NonNull
  public final ImageView hearThrobLevelImg;

  @NonNull
  public final ImageView liveCurrentImg;

  @NonNull
  public final ShapeTextView liveHomeDifference;

  @NonNull
  public final ImageView liveNextImg;

  /**
   * Three parameters are ImageView and two are ShapeImageView, so the argument order in bind's
   * final call must follow this list; a swap still compiles but wires the wrong image.
   */
  private HeartThrobLevelViewBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeImageView HearLevelBg, @NonNull ShapeImageView hearLevelProgressBar,
      @NonNull ImageView hearThrobLevelImg, @NonNull ImageView liveCurrentImg,
      @NonNull ShapeTextView liveHomeDifference, @NonNull ImageView liveNextImg) {
    this.rootView = rootView;
    this.HearLevelBg = HearLevelBg;
    this.hearLevelProgressBar = hearLevelProgressBar;
    this.hearThrobLevelImg = hearThrobLevelImg;
    this.liveCurrentImg = liveCurrentImg;
    this.liveHomeDifference = liveHomeDifference;
    this.liveNextImg = liveNextImg;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeartThrobLevelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeartThrobLevelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The add below happens only when attachToParent is true,
    // which then needs a non-null parent, and it happens before bind can fail.
    View root = inflater.inflate(R.layout.heart_throb_level_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeartThrobLevelViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is left in `id` for the error message.
    int id;
    missingId: {
      // Example: if liveHomeDifference is absent, the first four lookups succeed, id is left at
      // R.id.liveHomeDifference, and liveNextImg is never searched for.
      id = R.id.HearLevelBg;
      ShapeImageView HearLevelBg = rootView.findViewById(id);
      if (HearLevelBg == null) {
        break missingId;
      }

      id = R.id.hearLevelProgressBar;
      ShapeImageView hearLevelProgressBar = rootView.findViewById(id);
      if (hearLevelProgressBar == null) {
        break missingId;
      }

      id = R.id.hearThrobLevelImg;
      ImageView hearThrobLevelImg = rootView.findViewById(id);
      if (hearThrobLevelImg == null) {
        break missingId;
      }

      id = R.id.liveCurrentImg;
      ImageView liveCurrentImg = rootView.findViewById(id);
      if (liveCurrentImg == null) {
        break missingId;
      }

      id = R.id.liveHomeDifference;
      ShapeTextView liveHomeDifference = rootView.findViewById(id);
      if (liveHomeDifference == null) {
        break missingId;
      }

      id = R.id.liveNextImg;
      ImageView liveNextImg = rootView.findViewById(id);
      if (liveNextImg == null) {
        break missingId;
      }

      // Needs the view given to bind to be a ShapeConstraintLayout itself; any other root passes
      // all six lookups and then throws ClassCastException here.
      return new HeartThrobLevelViewBinding((ShapeConstraintLayout) rootView, HearLevelBg,
          hearLevelProgressBar, hearThrobLevelImg, liveCurrentImg, liveHomeDifference, liveNextImg);
    }
    // getResourceName turns the int id into a package:id/entry name, so the message shows the XML
    // id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds layout_matching, a ConstraintLayout root whose five descendants are fetched once and kept
 * as final fields: a FrameLayout, an SVGAImageView, a Banner, a RippleView and a BoldTextView. An
 * instance comes from an inflate overload or straight from bind. Either way, bind checks the five
 * ids in field order and throws a NullPointerException naming the first missing one.
 */
package com.elbeza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.R;
import com.elbeza.common.view.RippleView;
import com.elbeza.common.view.bold.BoldTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.youth.banner.Banner;

public final class LayoutMatchingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as FrameLayout, so the view behind R.id.clMatching must be a FrameLayout or a subclass.
   * Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout clMatching;

  @NonNull
  public final SVGAImageView ivMatching;

  @NonNull
  public final Banner layoutBanner;

  @NonNull
  public final RippleView layoutWave;

  @NonNull
  public final BoldTextView tvMatching;

  private LayoutMatchingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout clMatching, @NonNull SVGAImageView ivMatching,
      @NonNull Banner layoutBanner, @NonNull RippleView layoutWave,
      @NonNull BoldTextView tvMatching) {
    this.rootView = rootView;
    this.clMatching = clMatching;
    this.ivMatching = ivMatching;
    this.layoutBanner = layoutBanner;
    this.layoutWave = layoutWave;
    this.tvMatching = tvMatching;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation. A true attachToParent adds the root
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_matching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMatchingBinding bind(@NonNull View rootView) {
    // id is set before each findViewById, so breaking out of the labeled block leaves it naming
    // the view that was not found. With clMatching, ivMatching and layoutBanner present but
    // layoutWave absent, the message names R.id.layoutWave.
    int id;
    missingId: {
      id = R.id.clMatching;
      FrameLayout clMatching = rootView.findViewById(id);
      if (clMatching == null) {
        break missingId;
      }

      id = R.id.ivMatching;
      SVGAImageView ivMatching = rootView.findViewById(id);
      if (ivMatching == null) {
        break missingId;
      }

      id = R.id.layoutBanner;
      Banner layoutBanner = rootView.findViewById(id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.layoutWave;
      RippleView layoutWave = rootView.findViewById(id);
      if (layoutWave == null) {
        break missingId;
      }

      id = R.id.tvMatching;
      BoldTextView tvMatching = rootView.findViewById(id);
      if (tvMatching == null) {
        break missingId;
      }

      // The root cast happens last. A root that is not a ConstraintLayout therefore fails with
      // ClassCastException only after every child lookup succeeds.
      return new LayoutMatchingBinding((ConstraintLayout) rootView, clMatching, ivMatching,
          layoutBanner, layoutWave, tvMatching);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

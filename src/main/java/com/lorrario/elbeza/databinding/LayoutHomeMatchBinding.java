/*
 * Binds the layout_home_match view tree, whose CardView root holds the ImageView ivBg, the
 * LottieAnimationView lavAnim and two BoldTextViews. inflate creates the tree and bind finds the
 * four children by id, returning a binding with all of them set or throwing with the first missing
 * id's name.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elbeza.common.view.bold.BoldTextView;
import com.netease.nim.uikit.R;

public final class LayoutHomeMatchBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivBg;

  /**
   * Typed as LottieAnimationView, so animation calls need no cast; bind fails with
   * ClassCastException if the lavAnim id belongs to a view of another class.
   */
  @NonNull
  public final LottieAnimationView lavAnim;

  /**
   * tvMatching and tvTitle share the BoldTextView type, so only their ids keep them apart.
   */
  @NonNull
  public final BoldTextView tvMatching;

  @NonNull
  public final BoldTextView tvTitle;

  private LayoutHomeMatchBinding(@NonNull CardView rootView, @NonNull ImageView ivBg,
      @NonNull LottieAnimationView lavAnim, @NonNull BoldTextView tvMatching,
      @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.lavAnim = lavAnim;
    this.tvMatching = tvMatching;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeMatchBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Any failed lookup breaks out here to the error path, leaving id on the view that could not
    // be found.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.lavAnim;
      LottieAnimationView lavAnim = rootView.findViewById(id);
      if (lavAnim == null) {
        break missingId;
      }

      id = R.id.tvMatching;
      BoldTextView tvMatching = rootView.findViewById(id);
      if (tvMatching == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the top element of the layout to be a CardView.
      return new LayoutHomeMatchBinding((CardView) rootView, ivBg, lavAnim, tvMatching, tvTitle);
    }
    // If lavAnim and tvTitle are both missing, only lavAnim is named, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutHomeMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lends the root its layout params; addView below runs only when
    // attachToParent is true, which needs that parent to be non-null.
    View root = inflater.inflate(R.layout.layout_home_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

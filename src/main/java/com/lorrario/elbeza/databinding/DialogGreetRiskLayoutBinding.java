/*
 * Binds the dialog_greet_risk_layout layout to five public final fields: one ShapeTextView, three
 * TextViews and one ImageView under a ConstraintLayout root. inflate creates the layout and passes
 * the root to bind. bind resolves the snake_case ids into camelCase fields in field order and
 * calls the private constructor once all are found. A missing child causes a NullPointerException
 * naming that id, and nothing is bound partially.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.lorrario.elbeza.R;

public final class DialogGreetRiskLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView homeGreetTipBtnTv;

  @NonNull
  public final TextView homeGreetTipContent1Tv;

  @NonNull
  public final TextView homeGreetTipContent2Tv;

  @NonNull
  public final TextView homeGreetTipTitle;

  @NonNull
  public final ImageView homeGreetTipTopIv;

  /**
   * Private, so instances come only from bind, which checks that every argument was found and is
   * non-null.
   */
  private DialogGreetRiskLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView homeGreetTipBtnTv, @NonNull TextView homeGreetTipContent1Tv,
      @NonNull TextView homeGreetTipContent2Tv, @NonNull TextView homeGreetTipTitle,
      @NonNull ImageView homeGreetTipTopIv) {
    this.rootView = rootView;
    this.homeGreetTipBtnTv = homeGreetTipBtnTv;
    this.homeGreetTipContent1Tv = homeGreetTipContent1Tv;
    this.homeGreetTipContent2Tv = homeGreetTipContent2Tv;
    this.homeGreetTipTitle = homeGreetTipTitle;
    this.homeGreetTipTopIv = homeGreetTipTopIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGreetRiskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGreetRiskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not parent, goes to bind because attachToRoot is false; parent only
    // affects the layout params.
    View root = inflater.inflate(R.layout.dialog_greet_risk_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGreetRiskLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept in "id".
    int id;
    // The checks run content1 before content2 and end with the top image, so if both content views
    // are absent, content1's id is the one reported.
    missingId: {
      id = R.id.home_greet_tip_btn_tv;
      ShapeTextView homeGreetTipBtnTv = rootView.findViewById(id);
      if (homeGreetTipBtnTv == null) {
        break missingId;
      }

      id = R.id.home_greet_tip_content1_tv;
      TextView homeGreetTipContent1Tv = rootView.findViewById(id);
      if (homeGreetTipContent1Tv == null) {
        break missingId;
      }

      id = R.id.home_greet_tip_content2_tv;
      TextView homeGreetTipContent2Tv = rootView.findViewById(id);
      if (homeGreetTipContent2Tv == null) {
        break missingId;
      }

      id = R.id.home_greet_tip_title;
      TextView homeGreetTipTitle = rootView.findViewById(id);
      if (homeGreetTipTitle == null) {
        break missingId;
      }

      id = R.id.home_greet_tip_top_iv;
      ImageView homeGreetTipTopIv = rootView.findViewById(id);
      if (homeGreetTipTopIv == null) {
        break missingId;
      }

      // The cast comes last, so the root's type is checked only after all five children exist; a
      // root of another type throws ClassCastException here.
      return new DialogGreetRiskLayoutBinding((ConstraintLayout) rootView, homeGreetTipBtnTv,
          homeGreetTipContent1Tv, homeGreetTipContent2Tv, homeGreetTipTitle, homeGreetTipTopIv);
    }
    // Resolving the name uses the root's Resources, with the id taken from the same R class used
    // in the lookups above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

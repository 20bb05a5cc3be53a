/*
 * Binds the sign-in dialog layout, the largest here: a ConstraintLayout root with a BoldButton,
 * two constraint layouts, an AppCompatImageView, a RecyclerView and three BoldTextViews. Inflation
 * always goes through the three-argument inflate, which inflates without attaching, optionally
 * adds the root to parent and then calls bind. bind walks eight IDs in a fixed order and stops at
 * the first one that is not found, turning its ID into a resource name for the thrown exception.
 * The binding only gathers references; the RecyclerView gets no adapter or layout manager here.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldButton;
import com.elbeza.common.view.bold.BoldTextView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.netease.nim.uikit.R;

public final class DialogSignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BoldButton btnConfirm;

  /**
   * clReward is a ShapeConstraintLayout while clSigned is a plain ConstraintLayout, so bind casts
   * the two differently and each layout must use the matching class.
   */
  @NonNull
  public final ShapeConstraintLayout clReward;

  @NonNull
  public final ConstraintLayout clSigned;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final RecyclerView rvSign;

  @NonNull
  public final BoldTextView tvDes;

  @NonNull
  public final BoldTextView tvGetReward;

  @NonNull
  public final BoldTextView tvSignDay;

  private DialogSignInBinding(@NonNull ConstraintLayout rootView, @NonNull BoldButton btnConfirm,
      @NonNull ShapeConstraintLayout clReward, @NonNull ConstraintLayout clSigned,
      @NonNull AppCompatImageView ivIcon, @NonNull RecyclerView rvSign, @NonNull BoldTextView tvDes,
      @NonNull BoldTextView tvGetReward, @NonNull BoldTextView tvSignDay) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clReward = clReward;
    this.clSigned = clSigned;
    this.ivIcon = ivIcon;
    this.rvSign = rvSign;
    this.tvDes = tvDes;
    this.tvGetReward = tvGetReward;
    this.tvSignDay = tvSignDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params to the inflater. Attaching is done by
    // addView below and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignInBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error. If both rvSign and tvSignDay are missing, id is
    // R.id.rvSign when the block exits, so only rvSign is reported.
    missingId: {
      id = R.id.btnConfirm;
      BoldButton btnConfirm = (BoldButton) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.clReward;
      ShapeConstraintLayout clReward = (ShapeConstraintLayout) rootView.findViewById(id);
      if (clReward == null) {
        break missingId;
      }

      id = R.id.clSigned;
      ConstraintLayout clSigned = (ConstraintLayout) rootView.findViewById(id);
      if (clSigned == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = (AppCompatImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rvSign;
      RecyclerView rvSign = (RecyclerView) rootView.findViewById(id);
      if (rvSign == null) {
        break missingId;
      }

      id = R.id.tvDes;
      BoldTextView tvDes = (BoldTextView) rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvGetReward;
      BoldTextView tvGetReward = (BoldTextView) rootView.findViewById(id);
      if (tvGetReward == null) {
        break missingId;
      }

      id = R.id.tvSignDay;
      BoldTextView tvSignDay = (BoldTextView) rootView.findViewById(id);
      if (tvSignDay == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root cast assumes the inflated root is a
      // ConstraintLayout.
      return new DialogSignInBinding((ConstraintLayout) rootView, btnConfirm, clReward, clSigned,
          ivIcon, rvSign, tvDes, tvGetReward, tvSignDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

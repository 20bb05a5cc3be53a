/*
 * Binds the speed_dating_dialog layout, whose root is a ShapeRelativeLayout, to eight typed child
 * views: two ShapeButtons, two RoundedImageViews, a ShapeTextView and three BoldTextViews. inflate
 * creates the tree detached and, if asked, adds it to a parent before calling bind. bind checks
 * the children one by one and throws on the first missing id, so callers get either every view or
 * an exception. The binding keeps no state beyond these final references, so it reflects whatever
 * tree it was bound to.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.elbeza.common.view.roundedimageview.RoundedImageView;
import com.fenvanor.chat.R;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;

public final class SpeedDatingDialogBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ShapeButton btnAnswer;

  @NonNull
  public final ShapeButton btnIgnore;

  @NonNull
  public final RoundedImageView speedDatingDialogMeIv;

  @NonNull
  public final RoundedImageView speedDatingDialogOtherIv;

  @NonNull
  public final ShapeTextView tvNewPerson;

  @NonNull
  public final BoldTextView tvSuccess;

  @NonNull
  public final BoldTextView tvTip;

  @NonNull
  public final BoldTextView tvTitle;

  private SpeedDatingDialogBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ShapeButton btnAnswer, @NonNull ShapeButton btnIgnore,
      @NonNull RoundedImageView speedDatingDialogMeIv,
      @NonNull RoundedImageView speedDatingDialogOtherIv, @NonNull ShapeTextView tvNewPerson,
      @NonNull BoldTextView tvSuccess, @NonNull BoldTextView tvTip,
      @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.btnAnswer = btnAnswer;
    this.btnIgnore = btnIgnore;
    this.speedDatingDialogMeIv = speedDatingDialogMeIv;
    this.speedDatingDialogOtherIv = speedDatingDialogOtherIv;
    this.tvNewPerson = tvNewPerson;
    this.tvSuccess = tvSuccess;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeedDatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedDatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false while still passing parent gives the root the parent's layout
    // params yet returns the root itself, which bind needs for its cast and lookups;
    // attachToParent true then requires a non-null parent.
    View root = inflater.inflate(R.layout.speed_dating_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedDatingDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The order is btnAnswer, btnIgnore, the two image views, tvNewPerson, tvSuccess, tvTip,
      // then tvTitle; the first null ends the search with id still set to that view's resource id.
      id = R.id.btnAnswer;
      // Assignment from the generic findViewById casts to ShapeButton, so a view of another class
      // under this id throws ClassCastException here instead of reaching the null check.
      ShapeButton btnAnswer = rootView.findViewById(id);
      if (btnAnswer == null) {
        break missingId;
      }

      id = R.id.btnIgnore;
      ShapeButton btnIgnore = rootView.findViewById(id);
      if (btnIgnore == null) {
        break missingId;
      }

      id = R.id.speedDatingDialogMeIv;
      RoundedImageView speedDatingDialogMeIv = rootView.findViewById(id);
      if (speedDatingDialogMeIv == null) {
        break missingId;
      }

      id = R.id.speedDatingDialogOtherIv;
      RoundedImageView speedDatingDialogOtherIv = rootView.findViewById(id);
      if (speedDatingDialogOtherIv == null) {
        break missingId;
      }

      id = R.id.tvNewPerson;
      ShapeTextView tvNewPerson = rootView.findViewById(id);
      if (tvNewPerson == null) {
        break missingId;
      }

      id = R.id.tvSuccess;
      BoldTextView tvSuccess = rootView.findViewById(id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.tvTip;
      BoldTextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the root to be a ShapeRelativeLayout; the argument order matches the constructor,
      // which stores each reference unchanged.
      return new SpeedDatingDialogBinding((ShapeRelativeLayout) rootView, btnAnswer, btnIgnore,
          speedDatingDialogMeIv, speedDatingDialogOtherIv, tvNewPerson, tvSuccess, tvTip, tvTitle);
    }
    // Reached only after a break, so id names the child that was missing and all views checked
    // before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

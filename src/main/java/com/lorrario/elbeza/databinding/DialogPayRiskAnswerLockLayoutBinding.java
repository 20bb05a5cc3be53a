/*
 * Wraps the ConstraintLayout root of the dialog_pay_risk_answer_lock_layout layout and its five
 * child views in final typed fields. inflate loads the layout and forwards the tree to bind, which
 * looks the children up in a set order and builds the object only if all five are present. No
 * state is kept beyond these references.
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

import com.hjq.shape.view.ShapeButton;
import com.lorrario.elbeza.R;

public final class DialogPayRiskAnswerLockLayoutBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton riskLockBt;

  @NonNull
  public final TextView riskLockContent;

  @NonNull
  public final ImageView riskLockDelete;

  @NonNull
  public final TextView riskLockTime;

  @NonNull
  public final TextView riskLockTitle;

  /**
   * riskLockContent, riskLockTime and riskLockTitle are all TextView, so a swap between them in
   * the call from bind compiles; the argument order there must match this list.
   */
  private DialogPayRiskAnswerLockLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton riskLockBt, @NonNull TextView riskLockContent,
      @NonNull ImageView riskLockDelete, @NonNull TextView riskLockTime,
      @NonNull TextView riskLockTitle) {
    this.rootView = rootView;
    this.riskLockBt = riskLockBt;
    this.riskLockContent = riskLockContent;
    this.riskLockDelete = riskLockDelete;
    this.riskLockTime = riskLockTime;
    this.riskLockTitle = riskLockTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayRiskAnswerLockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayRiskAnswerLockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params, and addView below does the attaching. So
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_pay_risk_answer_lock_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayRiskAnswerLockLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // With riskLockTime and riskLockTitle both missing, the exception names riskLockTime, the
    // earlier of the two checks.
    missingId: {
      id = R.id.riskLockBt;
      ShapeButton riskLockBt = rootView.findViewById(id);
      if (riskLockBt == null) {
        break missingId;
      }

      id = R.id.riskLockContent;
      TextView riskLockContent = rootView.findViewById(id);
      if (riskLockContent == null) {
        break missingId;
      }

      id = R.id.riskLockDelete;
      ImageView riskLockDelete = rootView.findViewById(id);
      if (riskLockDelete == null) {
        break missingId;
      }

      id = R.id.riskLockTime;
      TextView riskLockTime = rootView.findViewById(id);
      if (riskLockTime == null) {
        break missingId;
      }

      id = R.id.riskLockTitle;
      TextView riskLockTitle = rootView.findViewById(id);
      if (riskLockTitle == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the layout root is not a ConstraintLayout, even
      // though every lookup passed.
      return new DialogPayRiskAnswerLockLayoutBinding((ConstraintLayout) rootView, riskLockBt,
          riskLockContent, riskLockDelete, riskLockTime, riskLockTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the ConstraintLayout root of the dialog_pay_risk_answer_fail_layout
 * layout and its three child views. inflate loads that layout and passes the new tree to bind,
 * which finds the children in order and calls the private constructor only when all three exist.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeButton;
import com.lorrario.elbeza.R;

public final class DialogPayRiskAnswerFailLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView riskStartContent;

  @NonNull
  public final ShapeButton riskStartNo;

  @NonNull
  public final ShapeButton riskStartOk;

  private DialogPayRiskAnswerFailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView riskStartContent, @NonNull ShapeButton riskStartNo,
      @NonNull ShapeButton riskStartOk) {
    this.rootView = rootView;
    this.riskStartContent = riskStartContent;
    this.riskStartNo = riskStartNo;
    this.riskStartOk = riskStartOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayRiskAnswerFailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayRiskAnswerFailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and addView below does the attaching. addView
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_pay_risk_answer_fail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayRiskAnswerFailLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // bind checks view ids and classes but not which layout the tree came from. Any tree holding
    // riskStartContent, riskStartNo and riskStartOk with matching types binds here, whatever
    // layout produced it.
    missingId: {
      id = R.id.riskStartContent;
      TextView riskStartContent = rootView.findViewById(id);
      if (riskStartContent == null) {
        break missingId;
      }

      id = R.id.riskStartNo;
      ShapeButton riskStartNo = rootView.findViewById(id);
      if (riskStartNo == null) {
        break missingId;
      }

      id = R.id.riskStartOk;
      ShapeButton riskStartOk = rootView.findViewById(id);
      if (riskStartOk == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, after all three lookups
      // have passed.
      return new DialogPayRiskAnswerFailLayoutBinding((ConstraintLayout) rootView, riskStartContent,
          riskStartNo, riskStartOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

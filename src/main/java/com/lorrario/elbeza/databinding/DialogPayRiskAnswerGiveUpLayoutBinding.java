/*
 * Binds the dialog_pay_risk_answer_give_up_layout layout to an object with typed fields for its
 * root and three children. Callers either go through inflate, which loads the layout and forwards
 * the tree to bind, or call bind directly. bind fills the fields only when every child lookup
 * succeeds.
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

public final class DialogPayRiskAnswerGiveUpLayoutBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout rather than View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView riskStartContent;

  @NonNull
  public final ShapeButton riskStartNo;

  @NonNull
  public final ShapeButton riskStartOk;

  private DialogPayRiskAnswerGiveUpLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogPayRiskAnswerGiveUpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent-derived layout params and detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayRiskAnswerGiveUpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so attachToParent true with a null parent makes
    // addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_pay_risk_answer_give_up_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayRiskAnswerGiveUpLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The three view ids and field types match DialogPayRiskAnswerFailLayoutBinding. Only the
    // layout that inflate loads differs, and bind itself does not check it. If riskStartNo and
    // riskStartOk are both absent, riskStartNo is reported.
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

      // The root cast fails with ClassCastException for any root that is not a ConstraintLayout.
      return new DialogPayRiskAnswerGiveUpLayoutBinding((ConstraintLayout) rootView,
          riskStartContent, riskStartNo, riskStartOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

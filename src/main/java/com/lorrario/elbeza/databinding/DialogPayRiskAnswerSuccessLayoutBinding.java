/*
 * Binds the success dialog layout, which exposes only a button and a text view under a
 * ConstraintLayout root. inflate builds the tree, and bind resolves both children, throwing with
 * the missing id's name if either is absent.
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

public final class DialogPayRiskAnswerSuccessLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the same id name as the start dialog's button, but lookups run only under this binding's
   * own root, so the two layouts do not clash.
   */
  @NonNull
  public final ShapeButton riskStartBt;

  @NonNull
  public final TextView riskStartContent;

  private DialogPayRiskAnswerSuccessLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton riskStartBt, @NonNull TextView riskStartContent) {
    this.rootView = rootView;
    this.riskStartBt = riskStartBt;
    this.riskStartContent = riskStartContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayRiskAnswerSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayRiskAnswerSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params; the root is attached through
    // addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_pay_risk_answer_success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayRiskAnswerSuccessLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Two lookups run in order. If risk_start_bt is missing, the second lookup is never attempted
    // and the error names risk_start_bt.
    missingId: {
      id = R.id.risk_start_bt;
      ShapeButton riskStartBt = rootView.findViewById(id);
      if (riskStartBt == null) {
        break missingId;
      }

      id = R.id.risk_start_content;
      TextView riskStartContent = rootView.findViewById(id);
      if (riskStartContent == null) {
        break missingId;
      }

      return new DialogPayRiskAnswerSuccessLayoutBinding((ConstraintLayout) rootView, riskStartBt,
          riskStartContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the start dialog layout. inflate creates the view tree and passes its root to bind, which
 * finds four children by id and only then constructs the binding. A missing child makes bind throw
 * with that id's resource name, so a caller that gets a binding can use every field without null
 * checks.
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

public final class DialogPayRiskAnswerStartLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton riskStartBt;

  @NonNull
  public final TextView riskStartContent;

  @NonNull
  public final ImageView riskStartDelete;

  @NonNull
  public final TextView riskStartTitle;

  /**
   * Reached only from bind, after all four lookups have returned non-null views.
   */
  private DialogPayRiskAnswerStartLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton riskStartBt, @NonNull TextView riskStartContent,
      @NonNull ImageView riskStartDelete, @NonNull TextView riskStartTitle) {
    this.rootView = rootView;
    this.riskStartBt = riskStartBt;
    this.riskStartContent = riskStartContent;
    this.riskStartDelete = riskStartDelete;
    this.riskStartTitle = riskStartTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayRiskAnswerStartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayRiskAnswerStartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflated root. When attachToParent is true the
    // root is added with addView, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_pay_risk_answer_start_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayRiskAnswerStartLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Lookups run in field order, and a break leaves id on the first one that came back null. For
    // example, a tree without risk_start_delete throws naming that id after two successful
    // lookups.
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

      id = R.id.risk_start_delete;
      ImageView riskStartDelete = rootView.findViewById(id);
      if (riskStartDelete == null) {
        break missingId;
      }

      id = R.id.risk_start_title;
      TextView riskStartTitle = rootView.findViewById(id);
      if (riskStartTitle == null) {
        break missingId;
      }

      // Casting here needs a ConstraintLayout root; a root of a different class throws
      // ClassCastException.
      return new DialogPayRiskAnswerStartLayoutBinding((ConstraintLayout) rootView, riskStartBt,
          riskStartContent, riskStartDelete, riskStartTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

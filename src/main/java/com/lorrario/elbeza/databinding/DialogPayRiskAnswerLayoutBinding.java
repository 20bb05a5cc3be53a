/*
 * Gives typed access to the ConstraintLayout root of the dialog_pay_risk_answer_layout layout and
 * its nine child views, among them a NestedScrollView, a RecyclerView and a ProgressView2. inflate
 * loads the layout and passes the tree on to bind. bind looks each child up in a fixed order and
 * hands a complete set to the private constructor, so no field of a built object is null. getRoot
 * returns the view bind was given.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeButton;
import com.lorrario.elbeza.R;
import com.lorrario.elbeza.ui.mine.widget.ProgressView2;

public final class DialogPayRiskAnswerLayoutBinding implements ViewBinding {
  /**
   * Read through getRoot, which narrows the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView con;

  @NonNull
  public final ImageView riskDelete;

  @NonNull
  public final ShapeButton riskNextBt;

  @NonNull
  public final ProgressView2 riskProgress;

  @NonNull
  public final RecyclerView riskRecycler;

  @NonNull
  public final TextView riskText;

  @NonNull
  public final TextView riskTextNum;

  @NonNull
  public final TextView riskTextSize;

  @NonNull
  public final TextView riskTextTitle;

  /**
   * Four parameters are TextView, so swapping two of them in the call from bind still compiles;
   * the argument order there must follow this list.
   */
  private DialogPayRiskAnswerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView con, @NonNull ImageView riskDelete,
      @NonNull ShapeButton riskNextBt, @NonNull ProgressView2 riskProgress,
      @NonNull RecyclerView riskRecycler, @NonNull TextView riskText, @NonNull TextView riskTextNum,
      @NonNull TextView riskTextSize, @NonNull TextView riskTextTitle) {
    this.rootView = rootView;
    this.con = con;
    this.riskDelete = riskDelete;
    this.riskNextBt = riskNextBt;
    this.riskProgress = riskProgress;
    this.riskRecycler = riskRecycler;
    this.riskText = riskText;
    this.riskTextNum = riskTextNum;
    this.riskTextSize = riskTextSize;
    this.riskTextTitle = riskTextTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayRiskAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayRiskAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false, so the inflater uses parent only for layout params. addView below
    // attaches instead and throws NullPointerException if parent is null while attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_pay_risk_answer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayRiskAnswerLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is updated before every lookup, so a break leaves it on the failing view. A view found
    // under an id but of a class other than the local expects, such as a plain View under
    // riskProgress, throws ClassCastException at the assignment instead of breaking.
    missingId: {
      id = R.id.con;
      NestedScrollView con = rootView.findViewById(id);
      if (con == null) {
        break missingId;
      }

      id = R.id.riskDelete;
      ImageView riskDelete = rootView.findViewById(id);
      if (riskDelete == null) {
        break missingId;
      }

      id = R.id.riskNextBt;
      ShapeButton riskNextBt = rootView.findViewById(id);
      if (riskNextBt == null) {
        break missingId;
      }

      id = R.id.riskProgress;
      ProgressView2 riskProgress = rootView.findViewById(id);
      if (riskProgress == null) {
        break missingId;
      }

      id = R.id.riskRecycler;
      RecyclerView riskRecycler = rootView.findViewById(id);
      if (riskRecycler == null) {
        break missingId;
      }

      id = R.id.riskText;
      TextView riskText = rootView.findViewById(id);
      if (riskText == null) {
        break missingId;
      }

      id = R.id.riskTextNum;
      TextView riskTextNum = rootView.findViewById(id);
      if (riskTextNum == null) {
        break missingId;
      }

      id = R.id.riskTextSize;
      TextView riskTextSize = rootView.findViewById(id);
      if (riskTextSize == null) {
        break missingId;
      }

      id = R.id.riskTextTitle;
      TextView riskTextTitle = rootView.findViewById(id);
      if (riskTextTitle == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout and throws ClassCastException otherwise, even
      // after all nine lookups.
      return new DialogPayRiskAnswerLayoutBinding((ConstraintLayout) rootView, con, riskDelete,
          riskNextBt, riskProgress, riskRecycler, riskText, riskTextNum, riskTextSize, riskTextTitle
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

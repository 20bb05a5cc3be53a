/*
 * Binds the layout_income_dialog layout: two OwnView children and a BoldTextView title under a
 * ConstraintLayout root. The inflate overloads create the tree and bind finds the children,
 * failing on the first id it cannot locate.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.ui.mine.widget.OwnView;

/**
 * Every field is final and set once, so a binding always refers to the tree given to bind.
 */
public final class LayoutIncomeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id in bind with the generic findViewById, so the declared type OwnView decides the
   * cast; a view of another class with this id fails with ClassCastException.
   */
  @NonNull
  public final OwnView layoutIosIncome;

  @NonNull
  public final OwnView layoutOtherIncome;

  @NonNull
  public final BoldTextView tvTitle;

  private LayoutIncomeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull OwnView layoutIosIncome, @NonNull OwnView layoutOtherIncome,
      @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.layoutIosIncome = layoutIosIncome;
    this.layoutOtherIncome = layoutOtherIncome;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIncomeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIncomeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs the root's layout params; attachment happens on the
    // next lines, if at all.
    View root = inflater.inflate(R.layout.layout_income_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIncomeDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order layoutIosIncome, layoutOtherIncome, tvTitle, and a break leaves id
    // at the first one that returned null.
    missingId: {
      id = R.id.layoutIosIncome;
      OwnView layoutIosIncome = rootView.findViewById(id);
      if (layoutIosIncome == null) {
        break missingId;
      }

      id = R.id.layoutOtherIncome;
      OwnView layoutOtherIncome = rootView.findViewById(id);
      if (layoutOtherIncome == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root cast requires a ConstraintLayout.
      return new LayoutIncomeDialogBinding((ConstraintLayout) rootView, layoutIosIncome,
          layoutOtherIncome, tvTitle);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

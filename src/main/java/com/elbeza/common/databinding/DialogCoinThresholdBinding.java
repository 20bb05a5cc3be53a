/*
 * Wraps the dialog_coin_threshold layout: a ConstraintLayout root with a CheckBox and two
 * BoldTextViews. inflate creates the views and passes the root to bind. bind finds cbIgnore,
 * tvContent and tvTitle in that order and builds the binding only when all three exist; otherwise
 * it throws with the name of the missing ID.
 */
package com.elbeza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.R;
import com.elbeza.common.view.bold.BoldTextView;

public final class DialogCoinThresholdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding exposes the CheckBox but never reads or stores its checked state; callers ask the
   * view directly.
   */
  @NonNull
  public final CheckBox cbIgnore;

  @NonNull
  public final BoldTextView tvContent;

  @NonNull
  public final BoldTextView tvTitle;

  private DialogCoinThresholdBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbIgnore, @NonNull BoldTextView tvContent, @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.cbIgnore = cbIgnore;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoinThresholdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and without layout params built from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoinThresholdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater never adds the view. The addView below adds it only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_coin_threshold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoinThresholdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.cbIgnore;
      CheckBox cbIgnore = rootView.findViewById(id);
      if (cbIgnore == null) {
        break missingId;
      }

      id = R.id.tvContent;
      BoldTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // tvContent and tvTitle have the same type, so only their IDs tell them apart. If the IDs
      // were swapped in the layout, the fields would swap with no error.
      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogCoinThresholdBinding((ConstraintLayout) rootView, cbIgnore, tvContent,
          tvTitle);
    }
    // id still holds the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

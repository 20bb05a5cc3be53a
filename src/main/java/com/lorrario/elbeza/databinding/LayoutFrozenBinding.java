/*
 * Binds the layout_frozen view tree: a ConstraintLayout root holding tvContent, tvTime and the
 * BoldTextView tvTitle. inflate builds the tree and bind resolves the three text views by id,
 * returning a binding only when all are present and otherwise throwing with the first missing id's
 * name.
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

import com.elbeza.common.view.bold.BoldTextView;
import com.netease.nim.uikit.R;

public final class LayoutFrozenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  /**
   * If the layout places a view under tvTitle whose class is not a BoldTextView, bind's assignment
   * fails with ClassCastException.
   */
  @NonNull
  public final BoldTextView tvTitle;

  private LayoutFrozenBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvTime, @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFrozenBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each break jumps past the return to the error path, leaving id on the lookup that failed.
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // If tvTime and tvTitle are both absent, the error names only tvTime, because tvContent
      // succeeds first and tvTime is checked next.
      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be the layout's ConstraintLayout root.
      return new LayoutFrozenBinding((ConstraintLayout) rootView, tvContent, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutFrozenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFrozenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the root is added below only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_frozen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

/*
 * View binding for activity_appeal_account. inflate creates the layout and passes its root to
 * bind, which finds six child views by id in a fixed order. bind returns them with the root in one
 * holder of final fields, and a missing view stops binding with an exception naming its id.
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
import com.hjq.shape.view.ShapeEditText;
import com.netease.nim.uikit.R;

/**
 * Binding for activity_appeal_account. Ids here come from two R classes: the imported
 * com.netease.nim.uikit.R and the fully qualified com.lorrario.elbeza.R.
 */
public final class ActivityAppealAccountBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout, so a layout with another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BoldTextView btnSubmit;

  @NonNull
  public final ShapeEditText etContent;

  @NonNull
  public final TextView tvBannedContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final BoldTextView tvTitle;

  @NonNull
  public final BoldTextView tvTitle1;

  /**
   * Private, so callers must go through bind or inflate, which supply only views already found.
   */
  private ActivityAppealAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoldTextView btnSubmit, @NonNull ShapeEditText etContent,
      @NonNull TextView tvBannedContent, @NonNull TextView tvCount, @NonNull BoldTextView tvTitle,
      @NonNull BoldTextView tvTitle1) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etContent = etContent;
    this.tvBannedContent = tvBannedContent;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppealAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppealAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is written fully qualified because the bare R in this file is the imported
    // class; the new root is added by hand so that bind receives it rather than the parent.
    View root = inflater.inflate(com.lorrario.elbeza.R.layout.activity_appeal_account, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppealAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Exits on the first view that is not found, leaving its id in id for the error message below;
    // later lookups are then skipped.
    missingId: {
      // btnSubmit and tvTitle are looked up through the bare R, and the other four through the
      // qualified R. Both are plain ints at run time, so findViewById and getResourceName treat
      // them alike.
      id = R.id.btnSubmit;
      BoldTextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = com.lorrario.elbeza.R.id.et_content;
      ShapeEditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = com.lorrario.elbeza.R.id.tv_banned_content;
      TextView tvBannedContent = rootView.findViewById(id);
      if (tvBannedContent == null) {
        break missingId;
      }

      id = com.lorrario.elbeza.R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Checked last, so the error names tvTitle1 only when every earlier view was found.
      id = com.lorrario.elbeza.R.id.tvTitle1;
      BoldTextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view, so no field of the binding is null.
      return new ActivityAppealAccountBinding((ConstraintLayout) rootView, btnSubmit, etContent,
          tvBannedContent, tvCount, tvTitle, tvTitle1);
    }
    // getResourceName throws Resources.NotFoundException if these resources do not know the id,
    // and that exception would surface instead of the one below.
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends the resolved name; for example, a missing count view gives a message ending
    // in id/tv_count.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

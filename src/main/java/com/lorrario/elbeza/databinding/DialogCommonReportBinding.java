/*
 * Binds a report dialog layout whose root is a shape-styled linear layout holding three bold text
 * views named cancel, pull black and report. inflate passes its root to bind. bind resolves the
 * three ids in order and either builds the binding or throws, naming the first missing view.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.lorrario.elbeza.R;

public final class DialogCommonReportBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final BoldTextView tvCancel;

  @NonNull
  public final BoldTextView tvPullBlack;

  @NonNull
  public final BoldTextView tvReport;

  /**
   * Private; only bind calls it, with all three children already checked.
   */
  private DialogCommonReportBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull BoldTextView tvCancel, @NonNull BoldTextView tvPullBlack,
      @NonNull BoldTextView tvReport) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvPullBlack = tvPullBlack;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id comes from the app's own R; inflation is unattached and addView attaches only
    // when asked.
    View root = inflater.inflate(R.layout.dialog_common_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonReportBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block to the exception, with id still set to the failing
    // lookup.
    missingId: {
      id = R.id.tvCancel;
      BoldTextView tvCancel = (BoldTextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvPullBlack;
      BoldTextView tvPullBlack = (BoldTextView) rootView.findViewById(id);
      if (tvPullBlack == null) {
        break missingId;
      }

      id = R.id.tvReport;
      BoldTextView tvReport = (BoldTextView) rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      // The root must be a ShapeLinearLayout for this cast to pass, since getRoot returns that
      // type.
      return new DialogCommonReportBinding((ShapeLinearLayout) rootView, tvCancel, tvPullBlack,
          tvReport);
    }
    // Turns the numeric id into a resource name in package:id/name form, so the error reads as a
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the child views of the dialog_dyc_report layout so callers reach them
 * without repeated lookups. Either inflate overload builds the layout and hands its root to bind,
 * which looks up all eight children by id in field order and stores them in final fields through
 * the private constructor. bind can also be called on its own for an already inflated view. If a
 * child is absent, bind throws before any binding object exists.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeButton;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.widget.UIFlowLayout;

public final class DialogDycReportBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts it to ConstraintLayout, so a root of
   * another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btnCommit;

  @NonNull
  public final UIFlowLayout complainLayout;

  @NonNull
  public final TextView etNumber;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ShapeRelativeLayout rlEdit;

  @NonNull
  public final BoldTextView tvCoinAmount;

  @NonNull
  public final EditText tvContentWrite;

  @NonNull
  public final BoldTextView tvTitle;

  private DialogDycReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton btnCommit, @NonNull UIFlowLayout complainLayout,
      @NonNull TextView etNumber, @NonNull ImageView imgClose,
      @NonNull ShapeRelativeLayout rlEdit, @NonNull BoldTextView tvCoinAmount,
      @NonNull EditText tvContentWrite, @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.complainLayout = complainLayout;
    this.etNumber = etNumber;
    this.imgClose = imgClose;
    this.rlEdit = rlEdit;
    this.tvCoinAmount = tvCoinAmount;
    this.tvContentWrite = tvContentWrite;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater creates no container layout params for the root, and nothing is
   * attached.
   */
  @NonNull
  public static DialogDycReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDycReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the layout's own root rather than parent, and
    // bind needs that root; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_dyc_report, parent, false);
    // If attachToParent is true but parent is null, the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDycReportBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept in "id".
    int id;
    // The lookups stop at the first null, so when several views are missing, only the earliest one
    // in this order is reported.
    missingId: {
      id = R.id.btnCommit;
      ShapeButton btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.complainLayout;
      UIFlowLayout complainLayout = rootView.findViewById(id);
      if (complainLayout == null) {
        break missingId;
      }

      id = R.id.etNumber;
      TextView etNumber = rootView.findViewById(id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rlEdit;
      ShapeRelativeLayout rlEdit = rootView.findViewById(id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.tvCoinAmount;
      BoldTextView tvCoinAmount = rootView.findViewById(id);
      if (tvCoinAmount == null) {
        break missingId;
      }

      id = R.id.tvContentWrite;
      EditText tvContentWrite = rootView.findViewById(id);
      if (tvContentWrite == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; since the cast comes after them, a
      // wrongly typed root shows up only once every child is present.
      return new DialogDycReportBinding((ConstraintLayout) rootView, btnCommit, complainLayout,
          etNumber, imgClose, rlEdit, tvCoinAmount, tvContentWrite, tvTitle);
    }
    // getResourceName gives the id in package:type/entry form, so the message names a missing
    // btnCommit by its entry rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

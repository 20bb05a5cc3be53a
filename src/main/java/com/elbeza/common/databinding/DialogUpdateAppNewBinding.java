/*
 * Binds the update dialog layout: a ShapeConstraintLayout root with seven required children of
 * mixed types, held as public final fields. Both inflate overloads end in bind, which looks up
 * each child by id, returns a binding only once all seven are found, and otherwise throws
 * NullPointerException naming the first id that failed. Instances cannot be changed after
 * construction, so a binding keeps pointing at the views of one inflated tree.
 */
package com.elbeza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.R;
import com.elbeza.common.R;
import com.elbeza.common.view.HorizontalWaveProgressView;
import com.elbeza.common.view.bold.BoldTextView;
import com.elbeza.common.view.roundedimageview.RoundedImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeView;

public final class DialogUpdateAppNewBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView updateAppDialogDesc;

  @NonNull
  public final RoundedImageView updateAppDialogIv;

  @NonNull
  public final HorizontalWaveProgressView updateAppDialogPv;

  @NonNull
  public final ShapeView updateAppDialogShapeView;

  @NonNull
  public final BoldTextView updateAppDialogTitle;

  @NonNull
  public final BoldTextView updateAppDialogTvDown;

  @NonNull
  public final AppCompatTextView updateAppDialogTvNotDown;

  /**
   * Private so that bind is the only caller, which guarantees every argument was found in the tree
   * before the object exists.
   */
  private DialogUpdateAppNewBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull AppCompatTextView updateAppDialogDesc, @NonNull RoundedImageView updateAppDialogIv,
      @NonNull HorizontalWaveProgressView updateAppDialogPv,
      @NonNull ShapeView updateAppDialogShapeView, @NonNull BoldTextView updateAppDialogTitle,
      @NonNull BoldTextView updateAppDialogTvDown,
      @NonNull AppCompatTextView updateAppDialogTvNotDown) {
    this.rootView = rootView;
    this.updateAppDialogDesc = updateAppDialogDesc;
    this.updateAppDialogIv = updateAppDialogIv;
    this.updateAppDialogPv = updateAppDialogPv;
    this.updateAppDialogShapeView = updateAppDialogShapeView;
    this.updateAppDialogTitle = updateAppDialogTitle;
    this.updateAppDialogTvDown = updateAppDialogTvDown;
    this.updateAppDialogTvNotDown = updateAppDialogTvNotDown;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateAppNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateAppNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching happens below, and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_update_app_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateAppNewBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so leaving the block early keeps the id of the view
    // that was not found.
    missingId: {
      id = R.id.updateAppDialogDesc;
      AppCompatTextView updateAppDialogDesc = (AppCompatTextView) rootView.findViewById(id);
      if (updateAppDialogDesc == null) {
        break missingId;
      }

      id = R.id.updateAppDialogIv;
      RoundedImageView updateAppDialogIv = (RoundedImageView) rootView.findViewById(id);
      if (updateAppDialogIv == null) {
        break missingId;
      }

      id = R.id.updateAppDialogPv;
      // The cast fails with ClassCastException if the layout places a view of another class under
      // this id, which is reported differently from a missing view.
      HorizontalWaveProgressView updateAppDialogPv =
          (HorizontalWaveProgressView) rootView.findViewById(id);
      if (updateAppDialogPv == null) {
        break missingId;
      }

      id = R.id.updateAppDialogShapeView;
      ShapeView updateAppDialogShapeView = (ShapeView) rootView.findViewById(id);
      if (updateAppDialogShapeView == null) {
        break missingId;
      }

      id = R.id.updateAppDialogTitle;
      BoldTextView updateAppDialogTitle = (BoldTextView) rootView.findViewById(id);
      if (updateAppDialogTitle == null) {
        break missingId;
      }

      id = R.id.updateAppDialogTvDown;
      BoldTextView updateAppDialogTvDown = (BoldTextView) rootView.findViewById(id);
      if (updateAppDialogTvDown == null) {
        break missingId;
      }

      id = R.id.updateAppDialogTvNotDown;
      AppCompatTextView updateAppDialogTvNotDown = (AppCompatTextView) rootView.findViewById(id);
      if (updateAppDialogTvNotDown == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null; the root cast throws
      // ClassCastException if the layout root is not a ShapeConstraintLayout.
      return new DialogUpdateAppNewBinding((ShapeConstraintLayout) rootView, updateAppDialogDesc,
          updateAppDialogIv, updateAppDialogPv, updateAppDialogShapeView, updateAppDialogTitle,
          updateAppDialogTvDown, updateAppDialogTvNotDown);
    }
    // Looks up the resource name of the failed id so the message names the view rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

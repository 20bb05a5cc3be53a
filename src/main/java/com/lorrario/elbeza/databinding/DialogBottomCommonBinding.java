/*
 * Binds a general bottom dialog layout with nine child views: bold text views, an input field, a
 * frame container, a close image and plain text views including one named tvLength. Callers
 * inflate it or pass an existing root to bind. bind checks each child id in declaration order and
 * stops at the first absent one. All fields are final and set once in the private constructor, so
 * a binding always reflects the tree it was built from.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.hjq.shape.view.ShapeEditText;
import com.netease.nim.uikit.R;

public final class DialogBottomCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BoldTextView btnFist;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ShapeEditText etContent;

  /**
   * Exposed as a plain container; the binding itself adds no children to it.
   */
  @NonNull
  public final FrameLayout flCustomView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final BoldTextView tvDown;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Takes every child already resolved and non-null; only bind calls it.
   */
  private DialogBottomCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoldTextView btnFist, @NonNull ConstraintLayout clContainer,
      @NonNull ShapeEditText etContent, @NonNull FrameLayout flCustomView,
      @NonNull ImageView ivClose, @NonNull TextView tvContent, @NonNull BoldTextView tvDown,
      @NonNull TextView tvLength, @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.btnFist = btnFist;
    this.clContainer = clContainer;
    this.etContent = etContent;
    this.flCustomView = flCustomView;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvDown = tvDown;
    this.tvLength = tvLength;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, then attaches by addView when asked, so the same bind call
    // follows in both cases.
    View root = inflater.inflate(R.layout.dialog_bottom_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomCommonBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out past the return and falls through to the exception; the last id
    // assigned is the one that failed.
    missingId: {
      id = R.id.btnFist;
      BoldTextView btnFist = (BoldTextView) rootView.findViewById(id);
      if (btnFist == null) {
        break missingId;
      }

      // clContainer is a nested ConstraintLayout, distinct from the root that getRoot returns.
      id = R.id.clContainer;
      ConstraintLayout clContainer = (ConstraintLayout) rootView.findViewById(id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.etContent;
      ShapeEditText etContent = (ShapeEditText) rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.flCustomView;
      FrameLayout flCustomView = (FrameLayout) rootView.findViewById(id);
      if (flCustomView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDown;
      BoldTextView tvDown = (BoldTextView) rootView.findViewById(id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tvLength;
      TextView tvLength = (TextView) rootView.findViewById(id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = (BoldTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The constructor receives the nine children in the order they were looked up; the root is
      // cast, so a root that is not a ConstraintLayout throws ClassCastException here.
      return new DialogBottomCommonBinding((ConstraintLayout) rootView, btnFist, clContainer,
          etContent, flCustomView, ivClose, tvContent, tvDown, tvLength, tvTitle);
    }
    // For example, if tvDown is absent, id was last set to R.id.tvDown before the break, so the
    // message names tvDown and tvLength and tvTitle are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

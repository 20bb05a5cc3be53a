/*
 * Binds the picture-selection dialog layout: a ConstraintLayout root with four BoldTextViews,
 * tvAlbum, tvCancel, tvTake and tvTitle. inflate turns the layout into views and calls bind, which
 * finds the four children by ID in that order. If one is absent, bind throws naming the first
 * missing view. The result only holds references and sets no listeners or text.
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

public final class DialogSelectPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BoldTextView tvAlbum;

  @NonNull
  public final BoldTextView tvCancel;

  @NonNull
  public final BoldTextView tvTake;

  @NonNull
  public final BoldTextView tvTitle;

  private DialogSelectPicBinding(@NonNull ConstraintLayout rootView, @NonNull BoldTextView tvAlbum,
      @NonNull BoldTextView tvCancel, @NonNull BoldTextView tvTake, @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.tvAlbum = tvAlbum;
    this.tvCancel = tvCancel;
    this.tvTake = tvTake;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView below, so a null parent with attachToParent true fails
    // there.
    View root = inflater.inflate(R.layout.dialog_select_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPicBinding bind(@NonNull View rootView) {
    int id;
    // Checks run tvAlbum, tvCancel, tvTake, then tvTitle. If tvAlbum and tvTake were both missing,
    // the error would name only tvAlbum, because the block exits at the first null.
    missingId: {
      id = R.id.tvAlbum;
      BoldTextView tvAlbum = (BoldTextView) rootView.findViewById(id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      BoldTextView tvCancel = (BoldTextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvTake;
      BoldTextView tvTake = (BoldTextView) rootView.findViewById(id);
      if (tvTake == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = (BoldTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all four lookups returned non-null views.
      return new DialogSelectPicBinding((ConstraintLayout) rootView, tvAlbum, tvCancel, tvTake,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

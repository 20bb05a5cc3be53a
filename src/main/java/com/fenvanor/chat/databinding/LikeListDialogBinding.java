/*
 * Binds the like_list_dialog layout, a ShapeConstraintLayout root with six named children, to
 * typed final fields for use as a dialog's content. The inflate methods build the view tree and
 * pass it to bind. bind looks each child up by id in a fixed order, throws on the first one
 * missing, and otherwise returns one holder whose fields callers read directly.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvanor.chat.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;

public final class LikeListDialogBinding implements ViewBinding {
  /**
   * Exposed through getRoot with the ShapeConstraintLayout type that bind casts the root to.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView likeBg;

  @NonNull
  public final TextView likeListDialogContent;

  @NonNull
  public final ImageView likeListDialogImg;

  @NonNull
  public final TextView likeListDialogNum;

  @NonNull
  public final ShapeButton likeListDialogOk;

  @NonNull
  public final TextView likeNum;

  /**
   * Private and reached only from bind once all six lookups have returned non-null.
   */
  private LikeListDialogBinding(@NonNull ShapeConstraintLayout rootView, @NonNull ImageView likeBg,
      @NonNull TextView likeListDialogContent, @NonNull ImageView likeListDialogImg,
      @NonNull TextView likeListDialogNum, @NonNull ShapeButton likeListDialogOk,
      @NonNull TextView likeNum) {
    this.rootView = rootView;
    this.likeBg = likeBg;
    this.likeListDialogContent = likeListDialogContent;
    this.likeListDialogImg = likeListDialogImg;
    this.likeListDialogNum = likeListDialogNum;
    this.likeListDialogOk = likeListDialogOk;
    this.likeNum = likeNum;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LikeListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LikeListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so this returns the layout root itself and not the parent.
    View root = inflater.inflate(R.layout.like_list_dialog, parent, false);
    if (attachToParent) {
      // Manual attach: a true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LikeListDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    // Any failed lookup breaks out of this block to the shared error path, leaving id set to the
    // child that was not found.
    missingId: {
      id = R.id.likeBg;
      // The assignment casts the result to ImageView; a view with this id of another type throws
      // ClassCastException instead of the missing-view error.
      ImageView likeBg = rootView.findViewById(id);
      if (likeBg == null) {
        break missingId;
      }

      id = R.id.likeListDialogContent;
      TextView likeListDialogContent = rootView.findViewById(id);
      if (likeListDialogContent == null) {
        break missingId;
      }

      id = R.id.likeListDialogImg;
      ImageView likeListDialogImg = rootView.findViewById(id);
      if (likeListDialogImg == null) {
        break missingId;
      }

      id = R.id.likeListDialogNum;
      TextView likeListDialogNum = rootView.findViewById(id);
      if (likeListDialogNum == null) {
        break missingId;
      }

      id = R.id.likeListDialogOk;
      // Looked up as ShapeButton, so the layout's view with this id must be that class or a
      // subclass.
      ShapeButton likeListDialogOk = rootView.findViewById(id);
      if (likeListDialogOk == null) {
        break missingId;
      }

      id = R.id.likeNum;
      TextView likeNum = rootView.findViewById(id);
      if (likeNum == null) {
        break missingId;
      }

      // Reached only after all six children are found; the root must be a ShapeConstraintLayout,
      // or the cast throws.
      return new LikeListDialogBinding((ShapeConstraintLayout) rootView, likeBg,
          likeListDialogContent, likeListDialogImg, likeListDialogNum, likeListDialogOk, likeNum);
    }
    // The message uses the full resource name of the id that failed, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Builds a typed handle over the views of the active_dialog layout, so callers reach them through
 * final fields instead of repeated lookups. Either inflate overload creates the view tree and
 * hands it to bind. bind finds six required child views by ID and fails with a
 * NullPointerException naming the first one that is absent. The RelativeLayout root is kept for
 * getRoot, and all fields are set once in the private constructor, so a binding exists only when
 * every view was found.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvanor.chat.R;

public final class ActiveDialogBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts the given view to RelativeLayout, so a layout with
   * another root type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout activeCon;

  @NonNull
  public final AppCompatImageView activeDialogClose;

  @NonNull
  public final AppCompatImageView activeDialogIv;

  @NonNull
  public final ImageView activeImg1;

  @NonNull
  public final ImageView activeImg2;

  @NonNull
  public final LinearLayout activeLin;

  /**
   * Private, so bind is the only way an instance is made, and no field can hold null.
   */
  private ActiveDialogBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout activeCon,
      @NonNull AppCompatImageView activeDialogClose, @NonNull AppCompatImageView activeDialogIv,
      @NonNull ImageView activeImg1, @NonNull ImageView activeImg2,
      @NonNull LinearLayout activeLin) {
    this.rootView = rootView;
    this.activeCon = activeCon;
    this.activeDialogClose = activeDialogClose;
    this.activeDialogIv = activeDialogIv;
    this.activeImg1 = activeImg1;
    this.activeImg2 = activeImg2;
    this.activeLin = activeLin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root's layout_ attributes from the XML have no
    // container to build params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that fit it, while false keeps the
    // return value the new root itself rather than parent, which is the view bind must search.
    View root = inflater.inflate(R.layout.active_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since this call is made on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiveDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.activeCon;
      ConstraintLayout activeCon = rootView.findViewById(id);
      if (activeCon == null) {
        break missingId;
      }

      id = R.id.active_dialog_close;
      AppCompatImageView activeDialogClose = rootView.findViewById(id);
      if (activeDialogClose == null) {
        break missingId;
      }

      id = R.id.active_dialog_iv;
      AppCompatImageView activeDialogIv = rootView.findViewById(id);
      if (activeDialogIv == null) {
        break missingId;
      }

      id = R.id.activeImg1;
      ImageView activeImg1 = rootView.findViewById(id);
      if (activeImg1 == null) {
        break missingId;
      }

      id = R.id.activeImg2;
      ImageView activeImg2 = rootView.findViewById(id);
      if (activeImg2 == null) {
        break missingId;
      }

      id = R.id.activeLin;
      LinearLayout activeLin = rootView.findViewById(id);
      if (activeLin == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded; if activeImg2 alone is absent, the break
      // leaves id at R.id.activeImg2 and nothing is built.
      return new ActiveDialogBinding((RelativeLayout) rootView, activeCon, activeDialogClose,
          activeDialogIv, activeImg1, activeImg2, activeLin);
    }
    // getResourceName gives the full name in package:type/entry form, such as
    // package:id/activeLin, so the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

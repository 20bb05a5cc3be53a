/*
 * Binds item_add_photo, whose ConstraintLayout root is also exposed as clRoot, so the two fields
 * point at one view. inflate builds the tree, optionally attaches it, and passes it to bind. bind
 * requires the rounded image iv and the ivRemove image before it builds the holder.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.roundedimageview.RoundedImageView;
import com.lorrario.elbeza.R;

public final class ItemAddPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RoundedImageView iv;

  @NonNull
  public final ImageView ivRemove;

  private ItemAddPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull RoundedImageView iv,
      @NonNull ImageView ivRemove) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.iv = iv;
    this.ivRemove = ivRemove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_add_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clRoot needs no lookup or null check because it is the root itself; the cast throws
      // ClassCastException if the root is any other type.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // id is first set here, so any break below leaves it holding a real view ID for the message.
      id = R.id.iv;
      RoundedImageView iv = (RoundedImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivRemove;
      ImageView ivRemove = (ImageView) rootView.findViewById(id);
      if (ivRemove == null) {
        break missingId;
      }

      return new ItemAddPhotoBinding((ConstraintLayout) rootView, clRoot, iv, ivRemove);
    }
    // Reached only through a break; the name identifies iv or ivRemove, whichever lookup failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

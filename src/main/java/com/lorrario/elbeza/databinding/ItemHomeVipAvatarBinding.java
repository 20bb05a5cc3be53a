/*
 * Binds the item_home_vip_avatar layout, whose root element is itself a RoundedImageView, so
 * getRoot and ivAvatar return the same object. No id lookup is done: bind only rejects null and
 * casts the view it is given.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.roundedimageview.RoundedImageView;
import com.lorrario.elbeza.R;

public final class ItemHomeVipAvatarBinding implements ViewBinding {
  @NonNull
  private final RoundedImageView rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  private ItemHomeVipAvatarBinding(@NonNull RoundedImageView rootView,
      @NonNull RoundedImageView ivAvatar) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeVipAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeVipAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_vip_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeVipAvatarBinding bind(@NonNull View rootView) {
    // The one view comes from the argument itself, not from a lookup by id, so there is no
    // missing-id case to report; a null argument gives a NullPointerException with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    RoundedImageView ivAvatar = (RoundedImageView) rootView;

    return new ItemHomeVipAvatarBinding((RoundedImageView) rootView, ivAvatar);
  }
}

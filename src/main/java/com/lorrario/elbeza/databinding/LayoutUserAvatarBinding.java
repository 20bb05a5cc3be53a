/*
 * Gives typed access to four child views of the layout_user_avatar layout, whose root must be a
 * CardView. Inflation goes through bind, which resolves each id in turn. bind fails with an
 * exception naming the first id it cannot find, so a returned binding always has every field set.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.netease.nim.uikit.R;

public final class LayoutUserAvatarBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View bgState;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final BoldTextView tvState;

  @NonNull
  public final AppCompatImageView uploadimg;

  private LayoutUserAvatarBinding(@NonNull CardView rootView, @NonNull View bgState,
      @NonNull ImageView ivAvatar, @NonNull BoldTextView tvState,
      @NonNull AppCompatImageView uploadimg) {
    this.rootView = rootView;
    this.bgState = bgState;
    this.ivAvatar = ivAvatar;
    this.tvState = tvState;
    this.uploadimg = uploadimg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false; the caller is responsible for placing
    // getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; a given parent only shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.layout_user_avatar, parent, false);
    // Needs parent to be non-null when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserAvatarBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding that view's resource id.
    int id;
    missingId: {
      id = R.id.bgState;
      View bgState = rootView.findViewById(id);
      if (bgState == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvState;
      BoldTextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.uploadimg;
      AppCompatImageView uploadimg = rootView.findViewById(id);
      if (uploadimg == null) {
        break missingId;
      }

      // Casting the root to CardView fails with ClassCastException if the layout's root is some
      // other type, even when all four children were found.
      return new LayoutUserAvatarBinding((CardView) rootView, bgState, ivAvatar, tvState, uploadimg);
    }
    // Example: if bgState and ivAvatar are found but tvState is not, id is R.id.tvState at the
    // break, uploadimg is never looked up, and the message carries tvState's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

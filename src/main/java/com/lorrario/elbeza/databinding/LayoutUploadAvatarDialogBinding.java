/*
 * Gives typed access to five child views of the layout_upload_avatar_dialog layout, whose root
 * must be a ConstraintLayout. The inflate overloads create the tree and defer to bind, and bind is
 * the only place the fields are resolved. A binding therefore exists only when every one of the
 * five ids was found under the root. bind reports the first id it fails to find.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.elbeza.common.view.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.R;

public final class LayoutUploadAvatarDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSuccessRate;

  @NonNull
  public final TextView tvSuccessRate;

  @NonNull
  public final BoldTextView tvUploadAvatar;

  private LayoutUploadAvatarDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivClose,
      @NonNull ImageView ivSuccessRate, @NonNull TextView tvSuccessRate,
      @NonNull BoldTextView tvUploadAvatar) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivSuccessRate = ivSuccessRate;
    this.tvSuccessRate = tvSuccessRate;
    this.tvUploadAvatar = tvUploadAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUploadAvatarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the returned root
    // belongs to no container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUploadAvatarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent is used only for layout params, and
    // the add happens below when asked for.
    View root = inflater.inflate(R.layout.layout_upload_avatar_dialog, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUploadAvatarDialogBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding that view's resource id.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants, so a view with this id anywhere in
      // the tree satisfies the lookup. If the id repeats, the first match is returned.
      id = R.id.ivAvatar;
      RoundedImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSuccessRate;
      ImageView ivSuccessRate = rootView.findViewById(id);
      if (ivSuccessRate == null) {
        break missingId;
      }

      id = R.id.tvSuccessRate;
      TextView tvSuccessRate = rootView.findViewById(id);
      if (tvSuccessRate == null) {
        break missingId;
      }

      id = R.id.tvUploadAvatar;
      BoldTextView tvUploadAvatar = rootView.findViewById(id);
      if (tvUploadAvatar == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root cast then throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new LayoutUploadAvatarDialogBinding((ConstraintLayout) rootView, ivAvatar, ivClose,
          ivSuccessRate, tvSuccessRate, tvUploadAvatar);
    }
    // Example: with ivAvatar found and ivClose absent, id still equals R.id.ivClose, so the
    // exception names ivClose's resource name and the last three ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

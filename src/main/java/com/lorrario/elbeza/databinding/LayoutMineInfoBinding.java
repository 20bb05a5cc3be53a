/*
 * Binds the layout_mine_info tree, exposing an avatar, an avatar triangle image, an ID view, a
 * nickname, an upload-avatar view and a personal-info container. Unlike the other children, clInfo
 * is not searched for: bind takes the root itself, so clInfo and getRoot() return the same
 * ConstraintLayout object. Both inflate overloads end in bind, which throws NullPointerException
 * naming the first of the six looked-up ids that is absent.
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

import com.elbeza.common.view.DrawableTextView;
import com.elbeza.common.view.bold.BoldTextView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.lorrario.elbeza.R;
import com.lorrario.elbeza.ui.mine.widget.UserAvatarView;
import com.lorrario.elbeza.widget.IDView;

public final class LayoutMineInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, so changing clInfo's padding, background or visibility
   * changes the whole root view.
   */
  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ShapeLinearLayout clPersonal;

  @NonNull
  public final UserAvatarView ivAvatar;

  @NonNull
  public final ImageView ivAvatarTriangle;

  @NonNull
  public final IDView tvId;

  @NonNull
  public final BoldTextView tvNickName;

  @NonNull
  public final DrawableTextView tvUploadAvatar;

  private LayoutMineInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInfo, @NonNull ShapeLinearLayout clPersonal,
      @NonNull UserAvatarView ivAvatar, @NonNull ImageView ivAvatarTriangle, @NonNull IDView tvId,
      @NonNull BoldTextView tvNickName, @NonNull DrawableTextView tvUploadAvatar) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.clPersonal = clPersonal;
    this.ivAvatar = ivAvatar;
    this.ivAvatarTriangle = ivAvatarTriangle;
    this.tvId = tvId;
    this.tvNickName = tvNickName;
    this.tvUploadAvatar = tvUploadAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate returning the layout root, which bind needs, and still lets
    // the parent supply LayoutParams. The addView below does any attaching and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_mine_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when every child is present.
      ConstraintLayout clInfo = (ConstraintLayout) rootView;

      // Example: with clPersonal present and ivAvatar absent, the break leaves id at R.id.ivAvatar
      // and the exception names it; the remaining four ids are not checked.
      id = R.id.clPersonal;
      ShapeLinearLayout clPersonal = rootView.findViewById(id);
      if (clPersonal == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      UserAvatarView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatarTriangle;
      ImageView ivAvatarTriangle = rootView.findViewById(id);
      if (ivAvatarTriangle == null) {
        break missingId;
      }

      id = R.id.tvId;
      IDView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      BoldTextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvUploadAvatar;
      DrawableTextView tvUploadAvatar = rootView.findViewById(id);
      if (tvUploadAvatar == null) {
        break missingId;
      }

      return new LayoutMineInfoBinding((ConstraintLayout) rootView, clInfo, clPersonal, ivAvatar,
          ivAvatarTriangle, tvId, tvNickName, tvUploadAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the auth card layout to typed final fields: a BoldButton, a RoundedImageView avatar, an
 * icon ImageView and two BoldTextViews, under a ShapeConstraintLayout root. Both inflate overloads
 * end in bind, which callers can also use directly on a view that is already inflated. bind looks
 * up the five children in a fixed order and throws a NullPointerException naming the first missing
 * id. A returned binding therefore has all of its fields set.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldButton;
import com.elbeza.common.view.bold.BoldTextView;
import com.elbeza.common.view.roundedimageview.RoundedImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.netease.nim.uikit.R;

/**
 * getRoot is declared to return ShapeConstraintLayout rather than View, so callers get the
 * concrete root type without casting.
 */
public final class LayoutAuthViewBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final BoldButton btnAuth;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final BoldTextView tvDes;

  @NonNull
  public final BoldTextView tvTitle;

  private LayoutAuthViewBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull BoldButton btnAuth, @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivIcon,
      @NonNull BoldTextView tvDes, @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.btnAuth = btnAuth;
    this.ivAvatar = ivAvatar;
    this.ivIcon = ivIcon;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAuthViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAuthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root, which bind needs; a supplied parent
    // only contributes layout parameters.
    View root = inflater.inflate(R.layout.layout_auth_view, parent, false);
    // Only reachable with a non-null parent, since the one-argument overload passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAuthViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The first null lookup breaks here with id set to that child's id, and the later lookups are
    // skipped.
    missingId: {
      id = R.id.btnAuth;
      BoldButton btnAuth = rootView.findViewById(id);
      if (btnAuth == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RoundedImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvDes;
      BoldTextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ShapeConstraintLayout; any other root type
      // throws ClassCastException.
      return new LayoutAuthViewBinding((ShapeConstraintLayout) rootView, btnAuth, ivAvatar, ivIcon,
          tvDes, tvTitle);
    }
    // Converts the failed numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

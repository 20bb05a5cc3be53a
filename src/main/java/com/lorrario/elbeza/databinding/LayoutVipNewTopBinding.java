/*
 * Gives typed access to seven child views of the layout_vip_new_top layout, whose root must be a
 * ConstraintLayout. Callers get a binding from inflate, which builds the tree and calls bind, or
 * from bind on an existing tree. bind searches the ids one after another and builds the binding
 * only when all seven are present. Otherwise it throws with the name of the first missing id. The
 * fields are final and set once in the private constructor.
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
import com.elbeza.common.view.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.R;

public final class LayoutVipNewTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flVip;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final TextView tvBlackCard;

  @NonNull
  public final BoldTextView tvName;

  @NonNull
  public final BoldTextView tvPower;

  @NonNull
  public final TextView tvVip;

  private LayoutVipNewTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flVip, @NonNull RoundedImageView ivAvatar,
      @NonNull ImageView ivTopBg, @NonNull TextView tvBlackCard, @NonNull BoldTextView tvName,
      @NonNull BoldTextView tvPower, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.flVip = flVip;
    this.ivAvatar = ivAvatar;
    this.ivTopBg = ivTopBg;
    this.tvBlackCard = tvBlackCard;
    this.tvName = tvName;
    this.tvPower = tvPower;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipNewTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false; the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipNewTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent, if given, supplies layout params for the root, and the
    // optional add follows.
    View root = inflater.inflate(R.layout.layout_vip_new_top, parent, false);
    // Relies on parent being non-null whenever attachToParent is true, since addView is called
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipNewTopBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding that view's resource id.
    int id;
    missingId: {
      // The lookup order fixes which id gets reported when several views are missing. Here flVip
      // is checked first, so it wins over any later absence.
      id = R.id.flVip;
      FrameLayout flVip = rootView.findViewById(id);
      if (flVip == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RoundedImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.tvBlackCard;
      TextView tvBlackCard = rootView.findViewById(id);
      if (tvBlackCard == null) {
        break missingId;
      }

      // tvName and tvPower are both BoldTextView; each is found under its own id, so swapping the
      // ids in the layout would swap the fields without any error.
      id = R.id.tvName;
      BoldTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPower;
      BoldTextView tvPower = rootView.findViewById(id);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.tvVip;
      TextView tvVip = rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new LayoutVipNewTopBinding((ConstraintLayout) rootView, flVip, ivAvatar, ivTopBg,
          tvBlackCard, tvName, tvPower, tvVip);
    }
    // Example: with flVip, ivAvatar and ivTopBg present but tvBlackCard missing, id holds
    // R.id.tvBlackCard. The three later ids are skipped, and the message ends with tvBlackCard's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

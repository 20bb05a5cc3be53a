/*
 * Binds the tag zone screen's layout to typed fields. inflate builds the view tree from
 * activity_tag_zone and hands the root to bind, which looks up eight required views by ID in a
 * fixed order. Only when every lookup succeeds does it build an immutable holder exposing an
 * AppBarLayout, a nested ConstraintLayout, two image views, a CommonRefreshLayout and three text
 * views. getRoot returns the ConstraintLayout root. The first missing ID ends binding with an
 * exception naming that resource.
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

import com.elbeza.common.view.CommonRefreshLayout;
import com.elbeza.common.view.bold.BoldTextView;
import com.elbeza.common.view.roundedimageview.RoundedImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.netease.nim.uikit.R;

public final class ActivityTagZoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout al;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final CommonRefreshLayout layoutRefresh;

  @NonNull
  public final BoldTextView tvCenterTitle;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Private so that instances come only from bind, after each view has been found non-null.
   */
  private ActivityTagZoneBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout al,
      @NonNull ConstraintLayout clTop, @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivBg,
      @NonNull CommonRefreshLayout layoutRefresh, @NonNull BoldTextView tvCenterTitle,
      @NonNull TextView tvDes, @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.al = al;
    this.clTop = clTop;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.layoutRefresh = layoutRefresh;
    this.tvCenterTitle = tvCenterTitle;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTagZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTagZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. Attaching is done
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tag_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTagZoneBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the missing view's
    // ID. Construction is skipped, and only the first absent ID in this order is reported.
    missingId: {
      id = R.id.al;
      AppBarLayout al = rootView.findViewById(id);
      if (al == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RoundedImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.layoutRefresh;
      CommonRefreshLayout layoutRefresh = rootView.findViewById(id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.tvCenterTitle;
      BoldTextView tvCenterTitle = rootView.findViewById(id);
      if (tvCenterTitle == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root element must be a ConstraintLayout for this cast to succeed. clTop is a separate
      // ConstraintLayout found by ID, not the root.
      return new ActivityTagZoneBinding((ConstraintLayout) rootView, al, clTop, ivAvatar, ivBg,
          layoutRefresh, tvCenterTitle, tvDes, tvTitle);
    }
    // getResourceName converts the numeric ID into its full package:type/entry name for the
    // message. A missing ivBg, for example, is reported by its layout name rather than by a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

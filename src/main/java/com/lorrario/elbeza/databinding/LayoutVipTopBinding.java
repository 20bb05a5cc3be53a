/*
 * Gives typed access to the layout_vip_top layout, whose root must be a NestedScrollView. The
 * fields cover buttons, containers, images, a RecyclerView, a CommonRefreshLayout and several text
 * views. Callers obtain a binding through inflate, which builds the tree and calls bind, or by
 * calling bind on an existing tree. bind resolves the children one id at a time in a fixed order
 * and stops at the first absent one with an exception. The root is not looked up by id: it is cast
 * and stored twice, as rootView and as nest. A returned binding has every field set, and none of
 * them changes afterwards.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.CommonRefreshLayout;
import com.elbeza.common.view.bold.BoldButton;
import com.elbeza.common.view.roundedimageview.RoundedImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.netease.nim.uikit.R;

public final class LayoutVipTopBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BoldButton btnOpen;

  @NonNull
  public final ShapeConstraintLayout clOpen;

  @NonNull
  public final ConstraintLayout clVip;

  @NonNull
  public final AppCompatImageView coinFlo;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final NestedScrollView nest;

  @NonNull
  public final RelativeLayout receiveRelative;

  @NonNull
  public final RecyclerView rvBottom;

  @NonNull
  public final CommonRefreshLayout rvVip;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final ShapeTextView vipReceiveAward;

  @NonNull
  public final TextView vipReceiveAwardText;

  private LayoutVipTopBinding(@NonNull NestedScrollView rootView, @NonNull BoldButton btnOpen,
      @NonNull ShapeConstraintLayout clOpen, @NonNull ConstraintLayout clVip,
      @NonNull AppCompatImageView coinFlo, @NonNull RoundedImageView ivAvatar,
      @NonNull NestedScrollView nest, @NonNull RelativeLayout receiveRelative,
      @NonNull RecyclerView rvBottom, @NonNull CommonRefreshLayout rvVip, @NonNull TextView tvAgree,
      @NonNull TextView tvNickname, @NonNull TextView tvVip, @NonNull ShapeTextView vipReceiveAward,
      @NonNull TextView vipReceiveAwardText) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.clOpen = clOpen;
    this.clVip = clVip;
    this.coinFlo = coinFlo;
    this.ivAvatar = ivAvatar;
    this.nest = nest;
    this.receiveRelative = receiveRelative;
    this.rvBottom = rvBottom;
    this.rvVip = rvVip;
    this.tvAgree = tvAgree;
    this.tvNickname = tvNickname;
    this.tvVip = tvVip;
    this.vipReceiveAward = vipReceiveAward;
    this.vipReceiveAwardText = vipReceiveAwardText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false; the scroll view
    // root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent, when present, only shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.layout_vip_top, parent, false);
    // When true, parent must be non-null, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipTopBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding that view's resource id.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing. btnOpen
      // is checked first, then clOpen, and so on down to vipReceiveAwardText.
      id = R.id.btnOpen;
      BoldButton btnOpen = rootView.findViewById(id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.clOpen;
      ShapeConstraintLayout clOpen = rootView.findViewById(id);
      if (clOpen == null) {
        break missingId;
      }

      id = R.id.clVip;
      ConstraintLayout clVip = rootView.findViewById(id);
      if (clVip == null) {
        break missingId;
      }

      id = R.id.coinFlo;
      AppCompatImageView coinFlo = rootView.findViewById(id);
      if (coinFlo == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RoundedImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // This cast runs after the first five lookups succeed. If the root is not a
      // NestedScrollView, bind throws ClassCastException here before receiveRelative is ever
      // searched.
      NestedScrollView nest = (NestedScrollView) rootView;

      // id is assigned again only here, so the root cast above never changes which id a later
      // failure reports.
      id = R.id.receiveRelative;
      RelativeLayout receiveRelative = rootView.findViewById(id);
      if (receiveRelative == null) {
        break missingId;
      }

      id = R.id.rvBottom;
      RecyclerView rvBottom = rootView.findViewById(id);
      if (rvBottom == null) {
        break missingId;
      }

      id = R.id.rvVip;
      CommonRefreshLayout rvVip = rootView.findViewById(id);
      if (rvVip == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvVip;
      TextView tvVip = rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.vipReceiveAward;
      ShapeTextView vipReceiveAward = rootView.findViewById(id);
      if (vipReceiveAward == null) {
        break missingId;
      }

      id = R.id.vipReceiveAwardText;
      TextView vipReceiveAwardText = rootView.findViewById(id);
      if (vipReceiveAwardText == null) {
        break missingId;
      }

      // The root is cast a second time for rootView. Passing it again as nest means the
      // constructor stores the same reference in two fields.
      return new LayoutVipTopBinding((NestedScrollView) rootView, btnOpen, clOpen, clVip, coinFlo,
          ivAvatar, nest, receiveRelative, rvBottom, rvVip, tvAgree, tvNickname, tvVip, vipReceiveAward,
          vipReceiveAwardText);
    }
    // Example: with the first five views and receiveRelative present but rvBottom missing, id is
    // R.id.rvBottom at the break. The seven later ids are never searched, and the message ends
    // with rvBottom's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

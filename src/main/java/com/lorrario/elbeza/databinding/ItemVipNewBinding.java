/*
 * Gives typed access to the VIP option item. The root ConstraintLayout is kept for getRoot, and
 * five children are found by id: the container clVip, three shape text views and a bold label.
 * inflate creates the tree and bind validates it. bind either returns a binding in which every
 * field is non-null or throws a NullPointerException naming the first missing id.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.hjq.shape.view.ShapeTextView;
import com.netease.nim.uikit.R;

/**
 * Binds item_vip_new from com.lorrario.elbeza.R; every view id here is taken from the imported uikit
 * R.
 */
public final class ItemVipNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVip;

  @NonNull
  public final ShapeTextView tvGive;

  @NonNull
  public final ShapeTextView tvPrice;

  @NonNull
  public final ShapeTextView tvTitle;

  @NonNull
  public final BoldTextView tvVip;

  private ItemVipNewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clVip,
      @NonNull ShapeTextView tvGive, @NonNull ShapeTextView tvPrice, @NonNull ShapeTextView tvTitle,
      @NonNull BoldTextView tvVip) {
    this.rootView = rootView;
    this.clVip = clVip;
    this.tvGive = tvGive;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from the app's R and is qualified, because every id below is resolved
    // through the imported uikit R.
    View root = inflater.inflate(com.lorrario.elbeza.R.layout.item_vip_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // clVip is looked up by id rather than assumed to be the root. The lookup order is clVip,
      // tvGive, tvPrice, tvTitle, tvVip, and when several are missing only the first in that order
      // is named.
      id = R.id.clVip;
      ConstraintLayout clVip = rootView.findViewById(R.id.clVip);
      if (clVip == null) {
        break missingId;
      }

      id = R.id.tvGive;
      ShapeTextView tvGive = rootView.findViewById(R.id.tvGive);
      if (tvGive == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      ShapeTextView tvPrice = rootView.findViewById(R.id.tvPrice);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ShapeTextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVip;
      BoldTextView tvVip = rootView.findViewById(R.id.tvVip);
      if (tvVip == null) {
        break missingId;
      }

      // getRoot returns the inflated root itself. clVip is whatever view findViewById matched for
      // that id.
      return new ItemVipNewBinding((ConstraintLayout) rootView, clVip, tvGive, tvPrice, tvTitle,
          tvVip);
    }
    // Resolving the name needs the view's Resources, so the message comes from whichever package
    // defines the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

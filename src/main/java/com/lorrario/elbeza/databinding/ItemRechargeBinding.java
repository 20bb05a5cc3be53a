/*
 * Turns the item_recharge resource into a view tree and exposes nine typed child views through
 * public final fields. inflate builds the tree and hands its root to bind. bind resolves the
 * children one by one in a fixed order and passes them, with the root, to the private constructor.
 * The root is kept private and is reachable only through getRoot. Any missing child stops bind
 * with a NullPointerException that names the resource, so a layout edit that drops or renames one
 * of these ids fails at bind time, not at the first field access.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.lorrario.elbeza.R;

public final class ItemRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clCoin;

  @NonNull
  public final BoldTextView giveVipCoinTip;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final BoldTextView tvCoinGive;

  @NonNull
  public final ShapeTextView tvFirst;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final BoldTextView vipTip;

  private ItemRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clCoin, @NonNull BoldTextView giveVipCoinTip,
      @NonNull ImageView ivCoin, @NonNull LinearLayout lin, @NonNull TextView tvCoin,
      @NonNull BoldTextView tvCoinGive, @NonNull ShapeTextView tvFirst, @NonNull TextView tvRmb,
      @NonNull BoldTextView vipTip) {
    this.rootView = rootView;
    this.clCoin = clCoin;
    this.giveVipCoinTip = giveVipCoinTip;
    this.ivCoin = ivCoin;
    this.lin = lin;
    this.tvCoin = tvCoin;
    this.tvCoinGive = tvCoinGive;
    this.tvFirst = tvFirst;
    this.tvRmb = tvRmb;
    this.vipTip = vipTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root instead of parent, while parent
    // still lends its layout params. The optional attach happens just below.
    View root = inflater.inflate(R.layout.item_recharge, parent, false);
    if (attachToParent) {
      // This line needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Lookups run in field order, and each one writes id first, so a break always leaves id
      // pointing at the view just missed.
      id = R.id.clCoin;
      ShapeConstraintLayout clCoin = rootView.findViewById(id);
      if (clCoin == null) {
        break missingId;
      }

      id = R.id.giveVipCoinTip;
      BoldTextView giveVipCoinTip = rootView.findViewById(id);
      if (giveVipCoinTip == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      ImageView ivCoin = rootView.findViewById(id);
      if (ivCoin == null) {
        break missingId;
      }

      // Example: if lin is absent, clCoin, giveVipCoinTip and ivCoin have been found, the break
      // happens here, and tvCoin through vipTip are never searched for.
      id = R.id.lin;
      LinearLayout lin = rootView.findViewById(id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvCoinGive;
      BoldTextView tvCoinGive = rootView.findViewById(id);
      if (tvCoinGive == null) {
        break missingId;
      }

      id = R.id.tv_first;
      ShapeTextView tvFirst = rootView.findViewById(id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      TextView tvRmb = rootView.findViewById(id);
      if (tvRmb == null) {
        break missingId;
      }

      id = R.id.vip_tip;
      BoldTextView vipTip = rootView.findViewById(id);
      if (vipTip == null) {
        break missingId;
      }

      // The root cast expects a ConstraintLayout, even though clCoin is the ShapeConstraintLayout;
      // a different root type raises ClassCastException.
      return new ItemRechargeBinding((ConstraintLayout) rootView, clCoin, giveVipCoinTip, ivCoin,
          lin, tvCoin, tvCoinGive, tvFirst, tvRmb, vipTip);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

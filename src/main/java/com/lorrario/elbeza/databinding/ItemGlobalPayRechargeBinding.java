/*
 * Binds the item_global_pay_recharge layout, a RelativeLayout root with eight child views: a
 * ShapeConstraintLayout, a ConstraintLayout, an ImageView and several text view types. inflate
 * creates the tree and passes it to bind, which finds each child by id in field order and stops at
 * the first one absent, reporting it by resource name. Otherwise bind returns an immutable binding
 * with all eight fields set. A caller holding an already inflated row can call bind on it directly
 * instead of inflating again.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.lorrario.elbeza.R;

public final class ItemGlobalPayRechargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clRoot;

  @NonNull
  public final TextView giveCoinTv;

  @NonNull
  public final ConstraintLayout globalLin;

  @NonNull
  public final ImageView ivIconCoin;

  /**
   * Declared as AppCompatTextView, so the layout must place that type or a subclass under this id,
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvCoinAmount;

  @NonNull
  public final ShapeTextView tvFirst;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final BoldTextView tvSendMore;

  private ItemGlobalPayRechargeBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeConstraintLayout clRoot, @NonNull TextView giveCoinTv,
      @NonNull ConstraintLayout globalLin, @NonNull ImageView ivIconCoin,
      @NonNull AppCompatTextView tvCoinAmount, @NonNull ShapeTextView tvFirst,
      @NonNull TextView tvRmb, @NonNull BoldTextView tvSendMore) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.giveCoinTv = giveCoinTv;
    this.globalLin = globalLin;
    this.ivIconCoin = ivIconCoin;
    this.tvCoinAmount = tvCoinAmount;
    this.tvFirst = tvFirst;
    this.tvRmb = tvRmb;
    this.tvSendMore = tvSendMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGlobalPayRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is built detached and with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGlobalPayRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row itself. The manual addView attaches
    // it only when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_global_pay_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGlobalPayRechargeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Any null lookup breaks to the throw with id still holding the failed lookup's value. For
    // example, a missing tvFirst stops the sequence before tvRmb and tvSendMore are searched.
    missingId: {
      // clRoot's id comes from another package's R class, unlike the remaining lookups.
      id = com.netease.nim.uikit.R.id.clRoot;
      ShapeConstraintLayout clRoot = rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.giveCoinTv;
      TextView giveCoinTv = rootView.findViewById(id);
      if (giveCoinTv == null) {
        break missingId;
      }

      id = R.id.globalLin;
      ConstraintLayout globalLin = rootView.findViewById(id);
      if (globalLin == null) {
        break missingId;
      }

      id = R.id.ivIconCoin;
      ImageView ivIconCoin = rootView.findViewById(id);
      if (ivIconCoin == null) {
        break missingId;
      }

      id = R.id.tvCoinAmount;
      AppCompatTextView tvCoinAmount = rootView.findViewById(id);
      if (tvCoinAmount == null) {
        break missingId;
      }

      id = R.id.tvFirst;
      ShapeTextView tvFirst = rootView.findViewById(id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tvRmb;
      TextView tvRmb = rootView.findViewById(id);
      if (tvRmb == null) {
        break missingId;
      }

      id = R.id.tvSendMore;
      BoldTextView tvSendMore = rootView.findViewById(id);
      if (tvSendMore == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root type raises ClassCastException after all
      // lookups succeed.
      return new ItemGlobalPayRechargeBinding((RelativeLayout) rootView, clRoot, giveCoinTv,
          globalLin, ivIconCoin, tvCoinAmount, tvFirst, tvRmb, tvSendMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

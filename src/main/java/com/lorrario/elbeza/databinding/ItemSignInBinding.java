/*
 * Turns the item_sign_in resource into a view tree and keeps typed references to two images and
 * two text views under a ConstraintLayout root. inflate creates the tree and passes its root to
 * bind. bind looks up each child by id and stops at the first one that is absent, reporting it by
 * name. Only when all four are found does it build the binding.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.hjq.shape.view.ShapeTextView;
import com.lorrario.elbeza.R;

public final class ItemSignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCoin;

  @NonNull
  public final AppCompatImageView ivTriangle;

  @NonNull
  public final BoldTextView tvAmount;

  @NonNull
  public final ShapeTextView tvTitle;

  private ItemSignInBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivCoin,
      @NonNull AppCompatImageView ivTriangle, @NonNull BoldTextView tvAmount,
      @NonNull ShapeTextView tvTitle) {
    this.rootView = rootView;
    this.ivCoin = ivCoin;
    this.ivTriangle = ivTriangle;
    this.tvAmount = tvAmount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout's root, not parent; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignInBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Order matters only for which id the error names: the first null in the sequence iv_coin,
      // iv_triangle, tv_amount, tvTitle wins.
      id = R.id.iv_coin;
      AppCompatImageView ivCoin = rootView.findViewById(id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_triangle;
      AppCompatImageView ivTriangle = rootView.findViewById(id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      // The target type is not checked on lookup: the view under tv_amount has to be a
      // BoldTextView, or the assignment throws ClassCastException.
      BoldTextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      // This id comes from the com.netease.nim.uikit R class, not the app's own, so the layout's
      // tvTitle must use that id.
      id = com.netease.nim.uikit.R.id.tvTitle;
      ShapeTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; another root type raises ClassCastException.
      return new ItemSignInBinding((ConstraintLayout) rootView, ivCoin, ivTriangle, tvAmount,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

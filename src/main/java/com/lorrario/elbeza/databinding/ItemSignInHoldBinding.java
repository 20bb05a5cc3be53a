/*
 * Turns the item_sign_in_hold resource into a view tree whose root is a ShapeConstraintLayout, and
 * keeps typed references to four children. inflate builds the tree and calls bind. bind resolves
 * ivBigBox, ivCoin, tvAmount and tvTitle in that order and throws a NullPointerException that
 * names the first one missing. getRoot returns the root typed as ShapeConstraintLayout.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.lorrario.elbeza.R;

public final class ItemSignInHoldBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBigBox;

  @NonNull
  public final AppCompatImageView ivCoin;

  @NonNull
  public final BoldTextView tvAmount;

  @NonNull
  public final ShapeTextView tvTitle;

  private ItemSignInHoldBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull AppCompatImageView ivBigBox, @NonNull AppCompatImageView ivCoin,
      @NonNull BoldTextView tvAmount, @NonNull ShapeTextView tvTitle) {
    this.rootView = rootView;
    this.ivBigBox = ivBigBox;
    this.ivCoin = ivCoin;
    this.tvAmount = tvAmount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignInHoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignInHoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value; parent is only used for layout params here
    // and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_sign_in_hold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignInHoldBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Example: with iv_big_box present and iv_coin absent, id is left at iv_coin and the message
      // names it; tv_amount and tvTitle are never searched for.
      id = R.id.iv_big_box;
      AppCompatImageView ivBigBox = rootView.findViewById(id);
      if (ivBigBox == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      AppCompatImageView ivCoin = rootView.findViewById(id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      BoldTextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      // tvTitle is looked up by the com.netease.nim.uikit R id rather than the app's R, so the
      // layout must give the view that id.
      id = com.netease.nim.uikit.R.id.tvTitle;
      ShapeTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ShapeConstraintLayout, as declared for getRoot; any other root type
      // throws ClassCastException on this cast.
      return new ItemSignInHoldBinding((ShapeConstraintLayout) rootView, ivBigBox, ivCoin,
          tvAmount, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

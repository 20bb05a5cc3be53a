/*
 * Binds the VIP item layout, whose ConstraintLayout root is also exposed as clRoot, to five child
 * text views. inflate builds the view without attaching it to a parent unless asked, then defers
 * to bind. bind checks the five children in declaration order and stops at the first one missing,
 * throwing with that view's resource name.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.LineTextView;
import com.elbeza.common.view.bold.BoldTextView;
import com.hjq.shape.view.ShapeTextView;
import com.lorrario.elbeza.R;

public final class ItemVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final BoldTextView tvMonth;

  @NonNull
  public final LineTextView tvOriginalPrice;

  @NonNull
  public final ShapeTextView tvSaveAmount;

  @NonNull
  public final BoldTextView tvSpecial;

  private ItemVipBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot,
      @NonNull TextView tvAmount, @NonNull BoldTextView tvMonth,
      @NonNull LineTextView tvOriginalPrice, @NonNull ShapeTextView tvSaveAmount,
      @NonNull BoldTextView tvSpecial) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.tvAmount = tvAmount;
    this.tvMonth = tvMonth;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvSaveAmount = tvSaveAmount;
    this.tvSpecial = tvSpecial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens in the next step, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast before any id is recorded. A root of the wrong type therefore throws
      // ClassCastException instead of the missing-view NullPointerException.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.tv_amount;
      // The generic findViewById result is cast to the declared field type on assignment. A view
      // with this id but of another class throws ClassCastException rather than taking the
      // missing-id path.
      TextView tvAmount = rootView.findViewById(R.id.tv_amount);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_month;
      BoldTextView tvMonth = rootView.findViewById(R.id.tv_month);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      LineTextView tvOriginalPrice = rootView.findViewById(R.id.tv_original_price);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_save_amount;
      ShapeTextView tvSaveAmount = rootView.findViewById(R.id.tv_save_amount);
      if (tvSaveAmount == null) {
        break missingId;
      }

      id = R.id.tv_special;
      BoldTextView tvSpecial = rootView.findViewById(R.id.tv_special);
      if (tvSpecial == null) {
        break missingId;
      }

      return new ItemVipBinding((ConstraintLayout) rootView, clRoot, tvAmount, tvMonth,
          tvOriginalPrice, tvSaveAmount, tvSpecial);
    }
    // Reachable only through a break. Each break follows an assignment to id, so the name always
    // matches the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

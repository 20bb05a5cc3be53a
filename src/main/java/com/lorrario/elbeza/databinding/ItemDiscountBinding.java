/*
 * Binds item_discount, a ConstraintLayout item holding a custom DiscountTextView, a RecyclerView
 * and three text views. inflate hands the inflated view to bind, which treats the root itself as
 * clRoot and looks up the remaining five views by ID before building the binding. Any missing
 * child view makes bind throw with that view's resource name.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.ui.mine.widget.DiscountTextView;

public final class ItemDiscountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind takes it from the root instead of a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final DiscountTextView layoutDiscount;

  @NonNull
  public final RecyclerView rvBag;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final BoldTextView tvQuota;

  @NonNull
  public final BoldTextView tvTitle;

  private ItemDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull DiscountTextView layoutDiscount,
      @NonNull RecyclerView rvBag, @NonNull TextView tvDiscount, @NonNull BoldTextView tvQuota,
      @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.layoutDiscount = layoutDiscount;
    this.rvBag = rvBag;
    this.tvDiscount = tvDiscount;
    this.tvQuota = tvQuota;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.lorrario.elbeza.R.layout.item_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // immediately and none of the ID checks run.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = com.lorrario.elbeza.R.id.layoutDiscount;
      DiscountTextView layoutDiscount = rootView.findViewById(id);
      if (layoutDiscount == null) {
        break missingId;
      }

      // Only the RecyclerView itself is bound here; nothing in this class sets its adapter or
      // layout manager.
      id = com.lorrario.elbeza.R.id.rvBag;
      RecyclerView rvBag = rootView.findViewById(id);
      if (rvBag == null) {
        break missingId;
      }

      id = com.lorrario.elbeza.R.id.tvDiscount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = com.lorrario.elbeza.R.id.tvQuota;
      BoldTextView tvQuota = rootView.findViewById(id);
      if (tvQuota == null) {
        break missingId;
      }

      // tvTitle uses the ID from the imported uikit R class, while the other lookups in this
      // method use the app's R class.
      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemDiscountBinding((ConstraintLayout) rootView, clRoot, layoutDiscount, rvBag,
          tvDiscount, tvQuota, tvTitle);
    }
    // id holds the last ID tried, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

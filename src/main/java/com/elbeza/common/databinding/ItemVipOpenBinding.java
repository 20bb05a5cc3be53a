/*
 * Wraps the inflated item_vip_open tree and keeps typed references to an inner ConstraintLayout,
 * three ShapeTextViews and a BoldTextView. Both inflate overloads route to bind. bind looks up
 * each child by ID under the root in declaration order and stops at the first lookup that returns
 * null. It then throws a NullPointerException that names that ID, or otherwise casts the root and
 * builds the binding.
 */
package com.elbeza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.R;
import com.elbeza.common.view.bold.BoldTextView;
import com.hjq.shape.view.ShapeTextView;

public final class ItemVipOpenBinding implements ViewBinding {
  /**
   * Holds the same view that bind receives, cast to ConstraintLayout; getRoot returns it
   * unchanged.
   */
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

  private ItemVipOpenBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clVip,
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
  public static ItemVipOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it afterwards and only
    // when asked, so parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_vip_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipOpenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id tracks the lookup in progress; if tvPrice is missing, clVip and tvGive are discarded
      // and the exception names tvPrice.
      id = R.id.clVip;
      ConstraintLayout clVip = rootView.findViewById(id);
      if (clVip == null) {
        break missingId;
      }

      id = R.id.tvGive;
      ShapeTextView tvGive = rootView.findViewById(id);
      if (tvGive == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      ShapeTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ShapeTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVip;
      BoldTextView tvVip = rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      // Reached only once all five lookups succeed; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemVipOpenBinding((ConstraintLayout) rootView, clVip, tvGive, tvPrice, tvTitle,
          tvVip);
    }
    // Resolves the integer ID to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

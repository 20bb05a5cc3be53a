/*
 * Wraps the fragment_discount_store layout and exposes its ConstraintLayout root and a single
 * CommonRefreshLayout child. Both inflate overloads lead into bind, which does the one id lookup
 * and throws if it fails, so a holder is never built with a null field.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.CommonRefreshLayout;
import com.lorrario.elbeza.R;

public final class FragmentDiscountStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonRefreshLayout layoutDiscount;

  private FragmentDiscountStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonRefreshLayout layoutDiscount) {
    this.rootView = rootView;
    this.layoutDiscount = layoutDiscount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscountStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscountStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params. Attaching happens separately, so the
    // returned root is the inflated layout and not the parent.
    View root = inflater.inflate(R.layout.fragment_discount_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscountStoreBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.layoutDiscount;
      CommonRefreshLayout layoutDiscount = rootView.findViewById(id);
      if (layoutDiscount == null) {
        break missingId;
      }

      return new FragmentDiscountStoreBinding((ConstraintLayout) rootView, layoutDiscount);
    }
    // Reached only when layoutDiscount is not found; the resource name of that id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

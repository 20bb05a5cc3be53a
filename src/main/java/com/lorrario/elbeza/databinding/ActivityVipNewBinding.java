/*
 * Binds the activity_vip_new layout, exposing its ConstraintLayout root, a FrameLayout and a
 * RecyclerView as typed fields. inflate creates the tree and delegates to bind, which checks both
 * views and throws if either is absent.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrario.elbeza.R;

public final class ActivityVipNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flMethod;

  @NonNull
  public final RecyclerView rvPower;

  private ActivityVipNewBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flMethod,
      @NonNull RecyclerView rvPower) {
    this.rootView = rootView;
    this.flMethod = flMethod;
    this.rvPower = rvPower;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root itself, since attachToRoot is false.
    View root = inflater.inflate(R.layout.activity_vip_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipNewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup record its ID and jump to the shared throw.
    // Lookups run in declaration order, so if both views are missing only fl_method is reported.
    missingId: {
      FrameLayout flMethod = rootView.findViewById(R.id.fl_method);
      if (flMethod == null) {
        id = R.id.fl_method;
        break missingId;
      }

      RecyclerView rvPower = rootView.findViewById(R.id.rv_power);
      if (rvPower == null) {
        id = R.id.rv_power;
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; a different root type fails here
      // with ClassCastException.
      return new ActivityVipNewBinding((ConstraintLayout) rootView, flMethod, rvPower);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_dyc_interactive_list layout: a ConstraintLayout root, exposed both as
 * rootView and as homeLayout, and a CommonRefreshLayout child. bind checks only the refresh layout
 * by ID. inflate supplies a newly inflated root to bind.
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

public final class ActivityDycInteractiveListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field refers to the root view itself, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout homeLayout;

  @NonNull
  public final CommonRefreshLayout layoutSmart;

  private ActivityDycInteractiveListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout homeLayout, @NonNull CommonRefreshLayout layoutSmart) {
    this.rootView = rootView;
    this.homeLayout = homeLayout;
    this.layoutSmart = layoutSmart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDycInteractiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDycInteractiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dyc_interactive_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDycInteractiveListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Taking the root as homeLayout needs no lookup, so it happens before id is first assigned.
      // Every break below follows an assignment, which keeps id definitely set where the exception
      // is thrown.
      ConstraintLayout homeLayout = (ConstraintLayout) rootView;

      id = R.id.layout_smart;
      CommonRefreshLayout layoutSmart = rootView.findViewById(id);
      if (layoutSmart == null) {
        break missingId;
      }

      return new ActivityDycInteractiveListBinding((ConstraintLayout) rootView, homeLayout, layoutSmart);
    }
    // Only layout_smart can be reported here, since it is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

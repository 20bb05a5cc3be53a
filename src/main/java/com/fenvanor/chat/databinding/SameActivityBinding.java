/*
 * Inflates the same_activity layout, or takes a view tree inflated elsewhere, and exposes its
 * ConstraintLayout root and its one CommonRefreshLayout as typed references. Both inflate
 * overloads end in bind, which looks up the required child and throws if it is absent, so any
 * instance holds only non-null views.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.CommonRefreshLayout;
import com.fenvanor.chat.R;

public final class SameActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonRefreshLayout sameCityRv;

  private SameActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonRefreshLayout sameCityRv) {
    this.rootView = rootView;
    this.sameCityRv = sameCityRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving parent applies the parent's layout params yet returns the
    // layout's own root, which bind needs for its cast and lookup; when attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.same_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SameActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.sameCityRv;
      CommonRefreshLayout sameCityRv = rootView.findViewById(id);
      if (sameCityRv == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException even
      // though the child was found.
      return new SameActivityBinding((ConstraintLayout) rootView, sameCityRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

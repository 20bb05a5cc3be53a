/*
 * Wraps the inflated activity_usefulexpressions layout so callers get its ConstraintLayout root
 * and one refresh view as typed fields instead of looking them up. Callers create it through
 * inflate, which builds the view tree and hands it to bind, or call bind directly on a tree
 * inflated elsewhere. bind throws when the refresh view is absent.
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

public final class ActivityUsefulexpressionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonRefreshLayout usefulExpressRefresh;

  private ActivityUsefulexpressionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonRefreshLayout usefulExpressRefresh) {
    this.rootView = rootView;
    this.usefulExpressRefresh = usefulExpressRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUsefulexpressionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsefulexpressionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than parent, which bind needs. Parent still supplies layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_usefulexpressions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsefulexpressionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      CommonRefreshLayout usefulExpressRefresh = rootView.findViewById(R.id.useful_express_refresh);
      if (usefulExpressRefresh == null) {
        id = R.id.useful_express_refresh;
        break missingId;
      }
      return new ActivityUsefulexpressionsBinding((ConstraintLayout) rootView, usefulExpressRefresh
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

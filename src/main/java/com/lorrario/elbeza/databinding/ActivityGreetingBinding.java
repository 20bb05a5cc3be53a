/*
 * Binds the activity_greeting layout to typed references for its three required children: a
 * RelativeLayout, a CommonRefreshLayout and a ShapeTextView. inflate inflates the layout and
 * defers to bind, which looks them up in that order and throws on the first one absent, naming its
 * resource id. A successful bind always yields all three non-null.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.CommonRefreshLayout;
import com.hjq.shape.view.ShapeTextView;
import com.lorrario.elbeza.R;

public final class ActivityGreetingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout layoutAdd;

  @NonNull
  public final CommonRefreshLayout rvRefresh;

  @NonNull
  public final ShapeTextView tvAddGreeting;

  private ActivityGreetingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout layoutAdd, @NonNull CommonRefreshLayout rvRefresh,
      @NonNull ShapeTextView tvAddGreeting) {
    this.rootView = rootView;
    this.layoutAdd = layoutAdd;
    this.rvRefresh = rvRefresh;
    this.tvAddGreeting = tvAddGreeting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGreetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind casts; adding to
    // parent happens afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_greeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGreetingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.layoutAdd;
      RelativeLayout layoutAdd = (RelativeLayout) rootView.findViewById(id);
      if (layoutAdd == null) {
        break missingId;
      }

      // If layoutAdd was found but rvRefresh is not, id already holds R.id.rvRefresh when the
      // break runs, so the message names rvRefresh.
      id = R.id.rvRefresh;
      CommonRefreshLayout rvRefresh = (CommonRefreshLayout) rootView.findViewById(id);
      if (rvRefresh == null) {
        break missingId;
      }

      id = R.id.tvAddGreeting;
      ShapeTextView tvAddGreeting = (ShapeTextView) rootView.findViewById(id);
      if (tvAddGreeting == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; the cast throws ClassCastException for any
      // other root.
      return new ActivityGreetingBinding((ConstraintLayout) rootView, layoutAdd, rvRefresh,
          tvAddGreeting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

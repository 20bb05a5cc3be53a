/*
 * Binds the heart_throb_home_view layout, whose root is a ShapeLinearLayout holding one
 * RecyclerView. inflate builds the tree and passes its root to bind. bind finds throbHeartHomeRv,
 * casts the root to ShapeLinearLayout and builds the binding, or throws a NullPointerException
 * naming the id when the list is absent.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenvanor.chat.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class HeartThrobHomeViewBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final RecyclerView throbHeartHomeRv;

  private HeartThrobHomeViewBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RecyclerView throbHeartHomeRv) {
    this.rootView = rootView;
    this.throbHeartHomeRv = throbHeartHomeRv;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeartThrobHomeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater. When attachToParent is true, parent must
   * be non-null, and the root is added before bind runs.
   */
  @NonNull
  public static HeartThrobHomeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.heart_throb_home_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeartThrobHomeViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is left in `id` for the error message.
    int id;
    missingId: {
      id = R.id.throbHeartHomeRv;
      RecyclerView throbHeartHomeRv = rootView.findViewById(id);
      if (throbHeartHomeRv == null) {
        break missingId;
      }

      // A root of any type other than ShapeLinearLayout fails here with ClassCastException, even
      // though the lookup succeeded.
      return new HeartThrobHomeViewBinding((ShapeLinearLayout) rootView, throbHeartHomeRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the heart_throb_view layout, a ShapeLinearLayout root holding one RecyclerView. inflate
 * builds the tree and passes its root to bind. bind finds throbHeartRv beneath it, casts the root
 * and builds the binding, or throws a NullPointerException carrying the id's resource name when
 * the list is missing.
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

public final class HeartThrobViewBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final RecyclerView throbHeartRv;

  private HeartThrobViewBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RecyclerView throbHeartRv) {
    this.rootView = rootView;
    this.throbHeartRv = throbHeartRv;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeartThrobViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no layout params, and the view
    // comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeartThrobViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.heart_throb_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeartThrobViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is left in `id` for the error message.
    int id;
    missingId: {
      id = R.id.throbHeartRv;
      RecyclerView throbHeartRv = rootView.findViewById(id);
      if (throbHeartRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ShapeLinearLayout, even after
      // throbHeartRv was found.
      return new HeartThrobViewBinding((ShapeLinearLayout) rootView, throbHeartRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

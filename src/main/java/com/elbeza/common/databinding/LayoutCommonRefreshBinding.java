/*
 * Wraps layout_common_refresh, a CustomSmartRefreshLayout root holding a VerticalRecyclerView.
 * bind looks up only the recycler view by ID. The refresh layout is taken from the root itself, so
 * sfl and getRoot return the same object. A missing recycler view throws a NullPointerException
 * naming its ID.
 */
package com.elbeza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.R;
import com.elbeza.common.view.VerticalRecyclerView;
import com.elbeza.common.view.refreshlayout.CustomSmartRefreshLayout;

public final class LayoutCommonRefreshBinding implements ViewBinding {
  @NonNull
  private final CustomSmartRefreshLayout rootView;

  @NonNull
  public final VerticalRecyclerView rv;

  /**
   * Same instance as rootView, not a separate child.
   */
  @NonNull
  public final CustomSmartRefreshLayout sfl;

  private LayoutCommonRefreshBinding(@NonNull CustomSmartRefreshLayout rootView,
      @NonNull VerticalRecyclerView rv, @NonNull CustomSmartRefreshLayout sfl) {
    this.rootView = rootView;
    this.rv = rv;
    this.sfl = sfl;
  }

  @Override
  @NonNull
  public CustomSmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation; it is added afterwards only when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_common_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonRefreshBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // rv is the only required lookup, so a missing rv is the only case that reaches the throw
      // below.
      id = R.id.rv;
      VerticalRecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // Runs only after rv is found; a root of another type fails with ClassCastException, not the
      // missing-view exception.
      CustomSmartRefreshLayout sfl = (CustomSmartRefreshLayout) rootView;

      return new LayoutCommonRefreshBinding((CustomSmartRefreshLayout) rootView, rv, sfl);
    }
    // id can only hold R.id.rv here, giving a message like "Missing required view with ID: "
    // followed by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the fragment_like_list layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate the layout and end in bind, which can also be
 * called directly with a root that is already inflated. bind looks up a RecyclerView, a
 * SmartRefreshLayout and an included layout. It wraps the included layout in its own
 * EmptyLikeListLayoutBinding and stores everything in final fields. The binding keeps no other
 * state, and getRoot returns the same root on every call.
 */
package com.elbeza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentLikeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView callRecordsRv;

  @NonNull
  public final SmartRefreshLayout callRecordsSm;

  @NonNull
  public final EmptyLikeListLayoutBinding emptyListLayout;

  private FragmentLikeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView callRecordsRv, @NonNull SmartRefreshLayout callRecordsSm,
      @NonNull EmptyLikeListLayoutBinding emptyListLayout) {
    this.rootView = rootView;
    this.callRecordsRv = callRecordsRv;
    this.callRecordsSm = callRecordsSm;
    this.emptyListLayout = emptyListLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLikeListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because it would then return the parent instead of the
    // layout root. The parent still supplies layout params. When attachToParent is true the parent
    // must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_like_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLikeListBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it holds the ID that failed. For
    // example, if callRecordsRv is found but callRecordsSm is absent, the exception names
    // callRecordsSm.
    int id;
    missingId: {
      id = R.id.callRecordsRv;
      RecyclerView callRecordsRv = (RecyclerView) rootView.findViewById(id);
      if (callRecordsRv == null) {
        break missingId;
      }

      id = R.id.callRecordsSm;
      SmartRefreshLayout callRecordsSm = (SmartRefreshLayout) rootView.findViewById(id);
      if (callRecordsSm == null) {
        break missingId;
      }

      id = R.id.emptyListLayout;
      View emptyListLayout = rootView.findViewById(id);
      if (emptyListLayout == null) {
        break missingId;
      }
      // The included view is bound through its own binding class, which runs its own checks on its
      // children.
      EmptyLikeListLayoutBinding binding_emptyListLayout = EmptyLikeListLayoutBinding.bind(emptyListLayout);

      return new FragmentLikeListBinding((ConstraintLayout) rootView, callRecordsRv, callRecordsSm,
          binding_emptyListLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

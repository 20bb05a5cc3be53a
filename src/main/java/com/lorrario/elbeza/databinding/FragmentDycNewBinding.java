/*
 * Collects the views of the fragment_dyc_new layout into final fields: a CoordinatorLayout root, a
 * refresh container, a HeartRedLayout and an image view. Callers reach it through inflate, which
 * creates the tree from the layout resource, or through bind on an existing root. Both paths check
 * the same ids in the same order and throw if any view is absent.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.CommonRefreshLayout;
import com.elbeza.common.view.heartRed.HeartRedLayout;
import com.lorrario.elbeza.R;

public final class FragmentDycNewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CommonRefreshLayout dycNewLayout;

  @NonNull
  public final HeartRedLayout dycRootView;

  /**
   * Points to the root view itself, so getRoot and this field return the same object.
   */
  @NonNull
  public final CoordinatorLayout focusLayout;

  @NonNull
  public final AppCompatImageView topImgDyc;

  private FragmentDycNewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CommonRefreshLayout dycNewLayout, @NonNull HeartRedLayout dycRootView,
      @NonNull CoordinatorLayout focusLayout, @NonNull AppCompatImageView topImgDyc) {
    this.rootView = rootView;
    this.dycNewLayout = dycNewLayout;
    this.dycRootView = dycRootView;
    this.focusLayout = focusLayout;
    this.topImgDyc = topImgDyc;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDycNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDycNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root; when attachToParent is true, the
    // root is added afterwards with addView.
    View root = inflater.inflate(R.layout.fragment_dyc_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDycNewBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.dycNewLayout;
      CommonRefreshLayout dycNewLayout = rootView.findViewById(id);
      if (dycNewLayout == null) {
        break missingId;
      }

      id = R.id.dycRootView;
      HeartRedLayout dycRootView = rootView.findViewById(id);
      if (dycRootView == null) {
        break missingId;
      }

      // Comes from casting the root rather than from a search, so it needs no null check and
      // leaves id unchanged.
      CoordinatorLayout focusLayout = (CoordinatorLayout) rootView;

      id = R.id.topImgDyc;
      AppCompatImageView topImgDyc = rootView.findViewById(id);
      if (topImgDyc == null) {
        break missingId;
      }

      return new FragmentDycNewBinding((CoordinatorLayout) rootView, dycNewLayout, dycRootView,
          focusLayout, topImgDyc);
    }
    // For example, if topImgDyc is absent, the message ends with a resource name such as
    // com.lorrario.elbeza:id/topImgDyc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

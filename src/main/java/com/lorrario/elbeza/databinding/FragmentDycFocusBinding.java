/*
 * Gives typed access to the fragment_dyc_focus layout: a CoordinatorLayout root that holds a
 * refresh container, a HeartRedLayout and an image view. inflate builds the tree and hands it to
 * bind, which finds the three child ids in order and stops at the first missing one with an
 * exception that names it.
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

public final class FragmentDycFocusBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CommonRefreshLayout dycFocusLayout;

  @NonNull
  public final HeartRedLayout dycRootView;

  /**
   * The same object as the private root, made public under this name; bind fills it by casting,
   * not by lookup.
   */
  @NonNull
  public final CoordinatorLayout focusLayout;

  @NonNull
  public final AppCompatImageView topImgDyc2;

  private FragmentDycFocusBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CommonRefreshLayout dycFocusLayout, @NonNull HeartRedLayout dycRootView,
      @NonNull CoordinatorLayout focusLayout, @NonNull AppCompatImageView topImgDyc2) {
    this.rootView = rootView;
    this.dycFocusLayout = dycFocusLayout;
    this.dycRootView = dycRootView;
    this.focusLayout = focusLayout;
    this.topImgDyc2 = topImgDyc2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDycFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDycFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dyc_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDycFocusBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.dycFocusLayout;
      CommonRefreshLayout dycFocusLayout = rootView.findViewById(id);
      if (dycFocusLayout == null) {
        break missingId;
      }

      id = R.id.dycRootView;
      HeartRedLayout dycRootView = rootView.findViewById(id);
      if (dycRootView == null) {
        break missingId;
      }

      // This field is taken from the root by a cast instead of findViewById, so it can't fail as a
      // missing view and does not update id. A wrong root type raises ClassCastException instead.
      CoordinatorLayout focusLayout = (CoordinatorLayout) rootView;

      id = R.id.topImgDyc2;
      AppCompatImageView topImgDyc2 = rootView.findViewById(id);
      if (topImgDyc2 == null) {
        break missingId;
      }

      // The root is passed as the first argument and again as focusLayout, so both fields point to
      // the same CoordinatorLayout.
      return new FragmentDycFocusBinding((CoordinatorLayout) rootView, dycFocusLayout, dycRootView,
          focusLayout, topImgDyc2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

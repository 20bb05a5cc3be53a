/*
 * Binds the fragment_new layout, whose root is a ConstraintLayout, to typed fields for its app
 * bar, coordinator and refresh layout. inflate creates the layout and passes its root to bind.
 * bind looks the views up in order and throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.CommonRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.lorrario.elbeza.R;

public final class FragmentNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout homeAppBarLayout;

  @NonNull
  public final CoordinatorLayout homeCoordLayout;

  /**
   * Not found by id: bind assigns the root itself here, so this field and getRoot() return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout homeLayout;

  @NonNull
  public final CommonRefreshLayout layoutSmart;

  private FragmentNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout homeAppBarLayout, @NonNull CoordinatorLayout homeCoordLayout,
      @NonNull ConstraintLayout homeLayout, @NonNull CommonRefreshLayout layoutSmart) {
    this.rootView = rootView;
    this.homeAppBarLayout = homeAppBarLayout;
    this.homeCoordLayout = homeCoordLayout;
    this.homeLayout = homeLayout;
    this.layoutSmart = layoutSmart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the root by hand, so bind receives the layout
    // root itself. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.home_app_bar_layout;
      AppBarLayout homeAppBarLayout = rootView.findViewById(id);
      if (homeAppBarLayout == null) {
        break missingId;
      }

      id = R.id.home_coord_layout;
      CoordinatorLayout homeCoordLayout = rootView.findViewById(id);
      if (homeCoordLayout == null) {
        break missingId;
      }

      // This step cannot fail, so id is left as the previous successful lookup's value and the
      // cast happens without a null check.
      ConstraintLayout homeLayout = (ConstraintLayout) rootView;

      id = R.id.layout_smart;
      CommonRefreshLayout layoutSmart = rootView.findViewById(id);
      if (layoutSmart == null) {
        break missingId;
      }

      return new FragmentNewBinding((ConstraintLayout) rootView, homeAppBarLayout, homeCoordLayout,
          homeLayout, layoutSmart);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

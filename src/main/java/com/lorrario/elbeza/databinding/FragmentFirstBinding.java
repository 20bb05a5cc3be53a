/*
 * Gathers the views of the fragment_first layout under its ConstraintLayout root, including three
 * included sub-layouts that are wrapped in their own binding objects. inflate creates the tree and
 * passes it to bind. bind finds each id below the root in field order, builds the nested bindings
 * from the views it finds, and returns a holder with every field set, or throws with the first id
 * it could not find. reContentContainer is the root itself rather than a child.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elbeza.common.view.AppScrollView;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.shape.view.ShapeView;
import com.lorrario.elbeza.R;

public final class FragmentFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 firstVpager;

  @NonNull
  public final FrameLayout flColl;

  @NonNull
  public final AppBarLayout fragReAl;

  /**
   * A nested binding, not a view; bind creates it by calling FrgHomeToolbarBinding.bind on the
   * view found under the homeIndicator id.
   */
  @NonNull
  public final FrgHomeToolbarBinding homeIndicator;

  @NonNull
  public final LayoutHomeModuleBinding homeModule;

  @NonNull
  public final CoordinatorLayout hrContentCl;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final LayoutMatchBinding layoutMatch;

  @NonNull
  public final Toolbar layoutView;

  @NonNull
  public final ShapeView layoutViewBg;

  @NonNull
  public final ConstraintLayout reContentContainer;

  @NonNull
  public final LinearLayout rlHeader;

  @NonNull
  public final AppScrollView topImg;

  private FragmentFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 firstVpager, @NonNull FrameLayout flColl,
      @NonNull AppBarLayout fragReAl, @NonNull FrgHomeToolbarBinding homeIndicator,
      @NonNull LayoutHomeModuleBinding homeModule, @NonNull CoordinatorLayout hrContentCl,
      @NonNull AppCompatImageView ivBg, @NonNull LayoutMatchBinding layoutMatch,
      @NonNull Toolbar layoutView, @NonNull ShapeView layoutViewBg,
      @NonNull ConstraintLayout reContentContainer, @NonNull LinearLayout rlHeader,
      @NonNull AppScrollView topImg) {
    this.rootView = rootView;
    this.firstVpager = firstVpager;
    this.flColl = flColl;
    this.fragReAl = fragReAl;
    this.homeIndicator = homeIndicator;
    this.homeModule = homeModule;
    this.hrContentCl = hrContentCl;
    this.ivBg = ivBg;
    this.layoutMatch = layoutMatch;
    this.layoutView = layoutView;
    this.layoutViewBg = layoutViewBg;
    this.reContentContainer = reContentContainer;
    this.rlHeader = rlHeader;
    this.topImg = topImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lends layout params; attachToRoot stays false, so the return
    // value is the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.firstVpager;
      ViewPager2 firstVpager = rootView.findViewById(id);
      if (firstVpager == null) {
        break missingId;
      }

      id = R.id.flColl;
      FrameLayout flColl = rootView.findViewById(id);
      if (flColl == null) {
        break missingId;
      }

      id = R.id.fragReAl;
      AppBarLayout fragReAl = rootView.findViewById(id);
      if (fragReAl == null) {
        break missingId;
      }

      id = R.id.homeIndicator;
      // Looked up as a plain View because it is only checked for presence and then passed to
      // FrgHomeToolbarBinding.bind, whose result is stored instead of the view.
      View homeIndicator = rootView.findViewById(id);
      if (homeIndicator == null) {
        break missingId;
      }
      // The nested bind runs before the later ids are checked, so any exception it throws comes up
      // ahead of a missing-view error for hrContentCl or any later field.
      FrgHomeToolbarBinding binding_homeIndicator = FrgHomeToolbarBinding.bind(homeIndicator);

      id = R.id.homeModule;
      View homeModule = rootView.findViewById(id);
      if (homeModule == null) {
        break missingId;
      }
      LayoutHomeModuleBinding binding_homeModule = LayoutHomeModuleBinding.bind(homeModule);

      id = R.id.hrContentCl;
      CoordinatorLayout hrContentCl = rootView.findViewById(id);
      if (hrContentCl == null) {
        break missingId;
      }

      // This id comes from the R class of the com.netease.nim.uikit package, not from the app's
      // own R, so the lookup depends on that library's resource id for ivBg.
      id = com.netease.nim.uikit.R.id.ivBg;
      AppCompatImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.layoutMatch;
      View layoutMatch = rootView.findViewById(id);
      if (layoutMatch == null) {
        break missingId;
      }
      // layoutMatch follows the same pattern as the two earlier nested bindings: a presence check
      // on the raw view, then wrapping.
      LayoutMatchBinding binding_layoutMatch = LayoutMatchBinding.bind(layoutMatch);

      id = R.id.layoutView;
      Toolbar layoutView = rootView.findViewById(id);
      if (layoutView == null) {
        break missingId;
      }

      id = R.id.layoutViewBg;
      ShapeView layoutViewBg = rootView.findViewById(id);
      if (layoutViewBg == null) {
        break missingId;
      }

      // Cast from the root rather than searched, so id still holds R.id.layoutViewBg at this point
      // and no null check is needed.
      ConstraintLayout reContentContainer = (ConstraintLayout) rootView;

      id = R.id.rlHeader;
      LinearLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.topImg;
      AppScrollView topImg = rootView.findViewById(id);
      if (topImg == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list; the three nested bindings
      // take the place of the raw views found for their ids.
      return new FragmentFirstBinding((ConstraintLayout) rootView, firstVpager, flColl, fragReAl,
          binding_homeIndicator, binding_homeModule, hrContentCl, ivBg, binding_layoutMatch,
          layoutView, layoutViewBg, reContentContainer, rlHeader, topImg);
    }
    // Ten lookups can lead here, but the message names only the first missing one, because each
    // earlier lookup has to succeed before the next id is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

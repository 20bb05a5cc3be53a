/*
 * Binds the activity_main layout. inflate creates the tree, then bind fetches a tab container,
 * five tab views, a content LinearLayout and a ViewPagerFixed by id, and wraps them with the
 * ConstraintLayout root. All eight lookups must succeed before the binding is built, so holders of
 * an ActivityMainBinding can use every field without null checks. A missing id ends in a
 * NullPointerException naming that id.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.ViewPagerFixed;
import com.lorrario.elbeza.R;
import com.lorrario.elbeza.widget.MainTabLayout;
import com.lorrario.elbeza.widget.MainTabView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MainTabLayout layoutMainTab;

  @NonNull
  public final MainTabView layoutTabDyc;

  @NonNull
  public final MainTabView layoutTabHome;

  @NonNull
  public final MainTabView layoutTabMine;

  @NonNull
  public final MainTabView layoutTabMsg;

  @NonNull
  public final MainTabView layoutTabVideo;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ViewPagerFixed mainViewpager;

  /**
   * Only bind calls this, after checking each argument, so no field can be null.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull MainTabLayout layoutMainTab, @NonNull MainTabView layoutTabDyc,
      @NonNull MainTabView layoutTabHome, @NonNull MainTabView layoutTabMine,
      @NonNull MainTabView layoutTabMsg, @NonNull MainTabView layoutTabVideo,
      @NonNull LinearLayout llContent, @NonNull ViewPagerFixed mainViewpager) {
    this.rootView = rootView;
    this.layoutMainTab = layoutMainTab;
    this.layoutTabDyc = layoutTabDyc;
    this.layoutTabHome = layoutTabHome;
    this.layoutTabMine = layoutTabMine;
    this.layoutTabMsg = layoutTabMsg;
    this.layoutTabVideo = layoutTabVideo;
    this.llContent = llContent;
    this.mainViewpager = mainViewpager;
  }

  /**
   * Returns the inflated layout root, not the parent it may have been added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the caller decides where the root goes.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root pointing at the layout's own top view, while a
    // non-null parent still shapes the LayoutParams.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups run in field order, so if both layoutTabHome and llContent are absent, the error
    // names layoutTabHome, the earlier one.
    missingId: {
      id = R.id.layoutMainTab;
      MainTabLayout layoutMainTab = rootView.findViewById(id);
      if (layoutMainTab == null) {
        break missingId;
      }

      id = R.id.layoutTabDyc;
      MainTabView layoutTabDyc = rootView.findViewById(id);
      if (layoutTabDyc == null) {
        break missingId;
      }

      id = R.id.layoutTabHome;
      MainTabView layoutTabHome = rootView.findViewById(id);
      if (layoutTabHome == null) {
        break missingId;
      }

      id = R.id.layoutTabMine;
      MainTabView layoutTabMine = rootView.findViewById(id);
      if (layoutTabMine == null) {
        break missingId;
      }

      id = R.id.layoutTabMsg;
      MainTabView layoutTabMsg = rootView.findViewById(id);
      if (layoutTabMsg == null) {
        break missingId;
      }

      id = R.id.layoutTabVideo;
      MainTabView layoutTabVideo = rootView.findViewById(id);
      if (layoutTabVideo == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // findViewById searches rootView and all its descendants, so this view need not be a direct
      // child.
      id = R.id.mainViewpager;
      ViewPagerFixed mainViewpager = rootView.findViewById(id);
      if (mainViewpager == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, layoutMainTab, layoutTabDyc,
          layoutTabHome, layoutTabMine, layoutTabMsg, layoutTabVideo, llContent, mainViewpager);
    }
    // Reached only through a break, where id still holds the last id tried, which is the missing
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

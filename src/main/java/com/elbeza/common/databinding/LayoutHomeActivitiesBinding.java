/*
 * Binds layout_home_activities, whose root is a TouchMoveLayout holding a Banner, its
 * CircleIndicator and a close image. bind looks up the three children by id in that order and
 * stops at the first one missing, reporting its resource name in a NullPointerException. The root
 * is exposed twice, through getRoot and as llHomeActivitiesRoot, and both refer to the same view.
 */
package com.elbeza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.R;
import com.elbeza.common.plugin.TouchMoveLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

public final class LayoutHomeActivitiesBinding implements ViewBinding {
  @NonNull
  private final TouchMoveLayout rootView;

  @NonNull
  public final Banner bannerHomeActivities;

  @NonNull
  public final CircleIndicator indicatorHomeActivitiesBanner;

  @NonNull
  public final AppCompatImageView ivHomeActivitiesClose;

  /**
   * Not looked up by id: bind casts the root to fill this field, so it is the same object that
   * getRoot returns and can never be reported missing.
   */
  @NonNull
  public final TouchMoveLayout llHomeActivitiesRoot;

  private LayoutHomeActivitiesBinding(@NonNull TouchMoveLayout rootView,
      @NonNull Banner bannerHomeActivities,
      @NonNull CircleIndicator indicatorHomeActivitiesBanner,
      @NonNull AppCompatImageView ivHomeActivitiesClose,
      @NonNull TouchMoveLayout llHomeActivitiesRoot) {
    this.rootView = rootView;
    this.bannerHomeActivities = bannerHomeActivities;
    this.indicatorHomeActivitiesBanner = indicatorHomeActivitiesBanner;
    this.ivHomeActivitiesClose = ivHomeActivitiesClose;
    this.llHomeActivitiesRoot = llHomeActivitiesRoot;
  }

  @Override
  @NonNull
  public TouchMoveLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that parent only supplies layout params, then adds the root by
    // hand when asked. That branch needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_home_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeActivitiesBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so a break leaves it on the missing view. For instance,
    // if the banner and indicator exist but the close icon does not, the message is built from
    // R.id.iv_home_activities_close.
    int id;
    missingId: {
      id = R.id.banner_home_activities;
      Banner bannerHomeActivities = rootView.findViewById(id);
      if (bannerHomeActivities == null) {
        break missingId;
      }

      id = R.id.indicator_home_activities_banner;
      CircleIndicator indicatorHomeActivitiesBanner = rootView.findViewById(id);
      if (indicatorHomeActivitiesBanner == null) {
        break missingId;
      }

      id = R.id.iv_home_activities_close;
      AppCompatImageView ivHomeActivitiesClose = rootView.findViewById(id);
      if (ivHomeActivitiesClose == null) {
        break missingId;
      }

      // This cast and the one in the constructor call both require the root to be a
      // TouchMoveLayout. Otherwise ClassCastException is thrown, and only after all three lookups
      // have passed.
      TouchMoveLayout llHomeActivitiesRoot = (TouchMoveLayout) rootView;

      return new LayoutHomeActivitiesBinding((TouchMoveLayout) rootView, bannerHomeActivities,
          indicatorHomeActivitiesBanner, ivHomeActivitiesClose, llHomeActivitiesRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

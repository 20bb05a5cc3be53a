/*
 * Holds typed references to the views of the home_video_voice_matching_layout layout, whose root
 * is a TouchMoveLayout. Both inflate overloads inflate the layout without attaching it, optionally
 * add it to a parent, and pass the root to bind. bind looks up an ImageView, an SVGAImageView and
 * a ShapeRelativeLayout by ID, and throws if any of them is absent. The root is exposed twice,
 * through getRoot and through llHomeActivitiesRoot, and both refer to one object.
 */
package com.elbeza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.R;
import com.elbeza.common.plugin.TouchMoveLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.opensource.svgaplayer.SVGAImageView;

public final class HomeVideoVoiceMatchingLayoutBinding implements ViewBinding {
  @NonNull
  private final TouchMoveLayout rootView;

  @NonNull
  public final ImageView homeMatchingDismiss;

  @NonNull
  public final SVGAImageView homeMatchingSvga;

  @NonNull
  public final TouchMoveLayout llHomeActivitiesRoot;

  @NonNull
  public final ShapeRelativeLayout videoVoiceMatchingRoot;

  private HomeVideoVoiceMatchingLayoutBinding(@NonNull TouchMoveLayout rootView,
      @NonNull ImageView homeMatchingDismiss, @NonNull SVGAImageView homeMatchingSvga,
      @NonNull TouchMoveLayout llHomeActivitiesRoot,
      @NonNull ShapeRelativeLayout videoVoiceMatchingRoot) {
    this.rootView = rootView;
    this.homeMatchingDismiss = homeMatchingDismiss;
    this.homeMatchingSvga = homeMatchingSvga;
    this.llHomeActivitiesRoot = llHomeActivitiesRoot;
    this.videoVoiceMatchingRoot = videoVoiceMatchingRoot;
  }

  @Override
  @NonNull
  public TouchMoveLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeVideoVoiceMatchingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeVideoVoiceMatchingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root rather than the parent.
    // When attachToParent is true the parent must be non-null, because it receives the addView
    // call.
    View root = inflater.inflate(R.layout.home_video_voice_matching_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeVideoVoiceMatchingLayoutBinding bind(@NonNull View rootView) {
    // Lookups run in the listed order and each one overwrites id before searching, so a failure
    // reports the first absent view. A cast throws ClassCastException if the layout gives a view a
    // different type.
    int id;
    missingId: {
      id = R.id.homeMatchingDismiss;
      ImageView homeMatchingDismiss = (ImageView) rootView.findViewById(id);
      if (homeMatchingDismiss == null) {
        break missingId;
      }

      id = R.id.homeMatchingSvga;
      SVGAImageView homeMatchingSvga = (SVGAImageView) rootView.findViewById(id);
      if (homeMatchingSvga == null) {
        break missingId;
      }

      // The root view itself is the llHomeActivitiesRoot view
      TouchMoveLayout llHomeActivitiesRoot = (TouchMoveLayout) rootView;

      id = R.id.videoVoiceMatchingRoot;
      ShapeRelativeLayout videoVoiceMatchingRoot = (ShapeRelativeLayout) rootView.findViewById(id);
      if (videoVoiceMatchingRoot == null) {
        break missingId;
      }

      // rootView and llHomeActivitiesRoot are passed as the same object. The root needs no ID
      // lookup and so can never be reported as missing.
      return new HomeVideoVoiceMatchingLayoutBinding((TouchMoveLayout) rootView, homeMatchingDismiss,
          homeMatchingSvga, llHomeActivitiesRoot, videoVoiceMatchingRoot);
    }
    // getResourceName turns the failing numeric ID into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

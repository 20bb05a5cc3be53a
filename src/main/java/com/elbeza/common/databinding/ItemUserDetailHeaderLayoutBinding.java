/*
 * Wraps the inflated item_user_detail_header_layout tree and keeps typed references to four
 * required children: a video container, a preview cover image, a loading bar and a
 * VideoPlayerView. Both inflate overloads end in bind, which finds each child by ID under the
 * root. It returns a binding only when every child is found, and otherwise throws naming the first
 * ID that is missing.
 */
package com.elbeza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.R;
import com.elbeza.common.view.playerview.VideoPlayerView;

public final class ItemUserDetailHeaderLayoutBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so a layout with any other root type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flVideoContainer;

  @NonNull
  public final ImageView ivItemVideoPreviewCover;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final VideoPlayerView videoPlayerView;

  private ItemUserDetailHeaderLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flVideoContainer, @NonNull ImageView ivItemVideoPreviewCover,
      @NonNull ProgressBar pbLoading, @NonNull VideoPlayerView videoPlayerView) {
    this.rootView = rootView;
    this.flVideoContainer = flVideoContainer;
    this.ivItemVideoPreviewCover = ivItemVideoPreviewCover;
    this.pbLoading = pbLoading;
    this.videoPlayerView = videoPlayerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the root is added afterwards when attachToParent is
    // true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_user_detail_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserDetailHeaderLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view not found; if
      // pb_loading is absent, the two views already found are dropped and the message names
      // pb_loading.
      id = R.id.fl_video_container;
      FrameLayout flVideoContainer = rootView.findViewById(id);
      if (flVideoContainer == null) {
        break missingId;
      }

      id = R.id.iv_item_video_preview_cover;
      ImageView ivItemVideoPreviewCover = rootView.findViewById(id);
      if (ivItemVideoPreviewCover == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.videoPlayerView;
      VideoPlayerView videoPlayerView = rootView.findViewById(id);
      if (videoPlayerView == null) {
        break missingId;
      }

      return new ItemUserDetailHeaderLayoutBinding((FrameLayout) rootView, flVideoContainer,
          ivItemVideoPreviewCover, pbLoading, videoPlayerView);
    }
    // getResourceName turns the integer ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

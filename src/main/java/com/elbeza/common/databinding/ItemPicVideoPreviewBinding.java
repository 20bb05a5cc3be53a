/*
 * Gives typed access to the child views of the item_pic_video_preview layout, whose root is a
 * FrameLayout. Both inflate overloads end in bind. bind finds eight required children by ID in a
 * fixed order and casts each to its declared type, including ExoPlayer's DefaultTimeBar and the
 * app's BoldTextView. It then passes them with the root to the private constructor. All fields are
 * final, so a binding always reflects the views found when it was built; inflating again produces
 * a new binding rather than updating this one.
 */
package com.elbeza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.R;
import com.elbeza.common.view.bold.BoldTextView;
import com.google.android.exoplayer2.ui.DefaultTimeBar;

public final class ItemPicVideoPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flItemPicVideoPreviewVideo;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlPlayControl;

  @NonNull
  public final DefaultTimeBar timeBar;

  @NonNull
  public final BoldTextView tvItemPicVideoPreviewOperate;

  @NonNull
  public final BoldTextView tvPositionDuration;

  /**
   * Typed as plain View because bind stores it without any cast. Callers that need a subclass must
   * cast it themselves.
   */
  @NonNull
  public final View viewShowHidePlayControl;

  private ItemPicVideoPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flItemPicVideoPreviewVideo, @NonNull ImageView ivPlayPause,
      @NonNull ProgressBar pbLoading, @NonNull RelativeLayout rlPlayControl,
      @NonNull DefaultTimeBar timeBar, @NonNull BoldTextView tvItemPicVideoPreviewOperate,
      @NonNull BoldTextView tvPositionDuration, @NonNull View viewShowHidePlayControl) {
    this.rootView = rootView;
    this.flItemPicVideoPreviewVideo = flItemPicVideoPreviewVideo;
    this.ivPlayPause = ivPlayPause;
    this.pbLoading = pbLoading;
    this.rlPlayControl = rlPlayControl;
    this.timeBar = timeBar;
    this.tvItemPicVideoPreviewOperate = tvItemPicVideoPreviewOperate;
    this.tvPositionDuration = tvPositionDuration;
    this.viewShowHidePlayControl = viewShowHidePlayControl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPicVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the FrameLayout root, not the parent. The
    // parent, if given, still supplies layout params. When attachToParent is true the parent must
    // be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_pic_video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicVideoPreviewBinding bind(@NonNull View rootView) {
    // id is reassigned before each of the eight lookups, so on failure it names the first missing
    // child. For example, if every view up to rl_play_control is found but time_bar is absent, the
    // exception names time_bar and the remaining three lookups never run.
    int id;
    missingId: {
      id = R.id.fl_item_pic_video_preview_video;
      FrameLayout flItemPicVideoPreviewVideo = (FrameLayout) rootView.findViewById(id);
      if (flItemPicVideoPreviewVideo == null) {
        break missingId;
      }

      id = R.id.iv_play_pause;
      ImageView ivPlayPause = (ImageView) rootView.findViewById(id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = (ProgressBar) rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rl_play_control;
      RelativeLayout rlPlayControl = (RelativeLayout) rootView.findViewById(id);
      if (rlPlayControl == null) {
        break missingId;
      }

      id = R.id.time_bar;
      DefaultTimeBar timeBar = (DefaultTimeBar) rootView.findViewById(id);
      if (timeBar == null) {
        break missingId;
      }

      id = R.id.tv_item_pic_video_preview_operate;
      BoldTextView tvItemPicVideoPreviewOperate = (BoldTextView) rootView.findViewById(id);
      if (tvItemPicVideoPreviewOperate == null) {
        break missingId;
      }

      id = R.id.tv_position_duration;
      BoldTextView tvPositionDuration = (BoldTextView) rootView.findViewById(id);
      if (tvPositionDuration == null) {
        break missingId;
      }

      id = R.id.view_show_hide_play_control;
      View viewShowHidePlayControl = rootView.findViewById(id);
      if (viewShowHidePlayControl == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all children are found. A missing child is
      // therefore reported before any mismatch in the root's type.
      return new ItemPicVideoPreviewBinding((FrameLayout) rootView, flItemPicVideoPreviewVideo,
          ivPlayPause, pbLoading, rlPlayControl, timeBar, tvItemPicVideoPreviewOperate,
          tvPositionDuration, viewShowHidePlayControl);
    }
    // The numeric ID that failed is converted to its resource name so the message identifies the
    // view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

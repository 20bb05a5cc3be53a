/*
 * Binds the views of the video_preview_activity layout to typed public fields, so a screen can
 * reach its back view, buttons, progress indicators and video view directly. Both inflate
 * overloads inflate the layout and pass the root to bind. bind looks up six required children in a
 * fixed order and throws on the first one that is absent. It casts the root to ConstraintLayout
 * only while building the instance, so a missing child is reported before a wrong root type is.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.MySampleCoverVideo;
import com.elbeza.common.view.SlideCloseLayout;
import com.lorrario.elbeza.R;

public final class VideoPreviewActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a view of any class with the back_view ID passes the lookup.
   */
  @NonNull
  public final View backView;

  @NonNull
  public final AppCompatButton videoBtn;

  @NonNull
  public final ProgressBar videoProgress;

  @NonNull
  public final SlideCloseLayout videoScl;

  @NonNull
  public final AppCompatSeekBar videoSeekBar;

  @NonNull
  public final MySampleCoverVideo videoView;

  /**
   * Private, so only bind creates instances, and only after all of its null checks pass.
   */
  private VideoPreviewActivityBinding(@NonNull ConstraintLayout rootView, @NonNull View backView,
      @NonNull AppCompatButton videoBtn, @NonNull ProgressBar videoProgress,
      @NonNull SlideCloseLayout videoScl, @NonNull AppCompatSeekBar videoSeekBar,
      @NonNull MySampleCoverVideo videoView) {
    this.rootView = rootView;
    this.backView = backView;
    this.videoBtn = videoBtn;
    this.videoProgress = videoProgress;
    this.videoScl = videoScl;
    this.videoSeekBar = videoSeekBar;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so layout attributes on the root get no container to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so bind receives the layout root; when attachToParent is
    // true it is added afterwards, which requires a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.video_preview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPreviewActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it holding the ID that was not found.
      id = R.id.back_view;
      View backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.video_btn;
      // The generic findViewById casts at the assignment, so a view of the wrong class throws
      // ClassCastException here.
      AppCompatButton videoBtn = rootView.findViewById(id);
      if (videoBtn == null) {
        break missingId;
      }

      id = R.id.video_progress;
      ProgressBar videoProgress = rootView.findViewById(id);
      if (videoProgress == null) {
        break missingId;
      }

      id = R.id.video_scl;
      SlideCloseLayout videoScl = rootView.findViewById(id);
      if (videoScl == null) {
        break missingId;
      }

      id = R.id.video_seek_bar;
      AppCompatSeekBar videoSeekBar = rootView.findViewById(id);
      if (videoSeekBar == null) {
        break missingId;
      }

      id = R.id.video_view;
      MySampleCoverVideo videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The root cast happens only here, after every lookup succeeded, so a root that is not a
      // ConstraintLayout throws ClassCastException only when all children exist.
      return new VideoPreviewActivityBinding((ConstraintLayout) rootView, backView, videoBtn,
          videoProgress, videoScl, videoSeekBar, videoView);
    }
    // Converts the missing ID to its package:id/entry name; for example, if video_scl is absent,
    // the fourth check breaks out and the message names video_scl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

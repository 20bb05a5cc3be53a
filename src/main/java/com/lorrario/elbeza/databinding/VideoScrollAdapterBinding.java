/*
 * Binds the views of the video_scroll_adapter layout to typed public fields, so each scrolling
 * item can reach its button, image and video view directly. Both inflate overloads inflate the
 * layout and pass the root to bind. bind resolves the three children in order, throws on the first
 * one absent, and casts the root to ConstraintLayout only when it builds the instance.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.MySampleCoverVideo;
import com.lorrario.elbeza.R;

public final class VideoScrollAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton videoScrollAdapterBtn;

  @NonNull
  public final AppCompatImageView videoScrollAdapterImg;

  @NonNull
  public final MySampleCoverVideo videoScrollAdapterVideo;

  /**
   * Private, so instances exist only through bind, and only after all three lookups succeeded.
   */
  private VideoScrollAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton videoScrollAdapterBtn,
      @NonNull AppCompatImageView videoScrollAdapterImg,
      @NonNull MySampleCoverVideo videoScrollAdapterVideo) {
    this.rootView = rootView;
    this.videoScrollAdapterBtn = videoScrollAdapterBtn;
    this.videoScrollAdapterImg = videoScrollAdapterImg;
    this.videoScrollAdapterVideo = videoScrollAdapterVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoScrollAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so root layout attributes have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoScrollAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so bind sees the layout root; attachment follows through addView
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.video_scroll_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoScrollAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is updated before each lookup so that a break leaves it holding the missing ID; the
      // generic findViewById casts at the assignment and throws ClassCastException for a view of
      // the wrong class.
      id = R.id.video_scroll_adapter_btn;
      AppCompatButton videoScrollAdapterBtn = rootView.findViewById(id);
      if (videoScrollAdapterBtn == null) {
        break missingId;
      }

      id = R.id.video_scroll_adapter_img;
      AppCompatImageView videoScrollAdapterImg = rootView.findViewById(id);
      if (videoScrollAdapterImg == null) {
        break missingId;
      }

      id = R.id.video_scroll_adapter_video;
      MySampleCoverVideo videoScrollAdapterVideo = rootView.findViewById(id);
      if (videoScrollAdapterVideo == null) {
        break missingId;
      }

      // Casting the root here means a root that is not a ConstraintLayout is reported only after
      // all three children were found.
      return new VideoScrollAdapterBinding((ConstraintLayout) rootView, videoScrollAdapterBtn,
          videoScrollAdapterImg, videoScrollAdapterVideo);
    }
    // Converts the missing ID to its package:id/entry name; for example, with only the video view
    // absent, the third check breaks out and the message names video_scroll_adapter_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

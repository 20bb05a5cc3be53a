/*
 * Gives typed, non-null references to the views of the video chat list item. inflate creates the
 * view tree and passes it to bind. bind looks up each child in a fixed order, then either builds
 * the binding from the full set or throws naming the first id it could not find. The root
 * RelativeLayout is exposed twice, through getRoot and as layoutVideo.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.elbeza.common.view.playerview.VideoPlayerView;
import com.elbeza.common.view.roundedimageview.RoundedImageView;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.netease.nim.uikit.R;

/**
 * Binds item_video_chat from com.lorrario.elbeza.R, while unqualified R ids below come from the
 * imported uikit R.
 */
public final class ItemVideoChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flMedia;

  @NonNull
  public final RelativeLayout layoutVideo;

  @NonNull
  public final ShapeRelativeLayout onlineLayout;

  @NonNull
  public final RoundedImageView shapeImg;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final BoldTextView tvNickName;

  @NonNull
  public final ImageView videoBtton;

  /**
   * 视频播放器
   */
  @NonNull
  public final VideoPlayerView videoPlayerView;

  private ItemVideoChatBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flMedia,
      @NonNull RelativeLayout layoutVideo, @NonNull ShapeRelativeLayout onlineLayout,
      @NonNull RoundedImageView shapeImg, @NonNull TextView tvAge,
      @NonNull BoldTextView tvNickName, @NonNull ImageView videoBtton,
      @NonNull VideoPlayerView videoPlayerView) {
    this.rootView = rootView;
    this.flMedia = flMedia;
    this.layoutVideo = layoutVideo;
    this.onlineLayout = onlineLayout;
    this.shapeImg = shapeImg;
    this.tvAge = tvAge;
    this.tvNickName = tvNickName;
    this.videoBtton = videoBtton;
    this.videoPlayerView = videoPlayerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is read from the app's R, so it must be written fully qualified, because
    // the bare R in this class is the uikit one.
    View root = inflater.inflate(com.lorrario.elbeza.R.layout.item_video_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, with id still holding
    // the failed id. Only a complete set of views reaches the return statement.
    missingId: {
      id = com.lorrario.elbeza.R.id.flMedia;
      FrameLayout flMedia = rootView.findViewById(com.lorrario.elbeza.R.id.flMedia);
      if (flMedia == null) {
        break missingId;
      }

      // layoutVideo is the root cast to its type rather than found by id. It can never be the
      // reported missing view, and a root of another type throws ClassCastException here.
      RelativeLayout layoutVideo = (RelativeLayout) rootView;

      id = com.lorrario.elbeza.R.id.onlineLayout;
      ShapeRelativeLayout onlineLayout = rootView.findViewById(com.lorrario.elbeza.R.id.onlineLayout);
      if (onlineLayout == null) {
        break missingId;
      }

      // From this point the lookups switch between the two R classes. A view is found only if the
      // layout actually carries the id from the R class used for it.
      id = R.id.shapeImg;
      RoundedImageView shapeImg = rootView.findViewById(R.id.shapeImg);
      if (shapeImg == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = rootView.findViewById(R.id.tvAge);
      if (tvAge == null) {
        break missingId;
      }

      id = com.lorrario.elbeza.R.id.tvNickName;
      BoldTextView tvNickName = rootView.findViewById(com.lorrario.elbeza.R.id.tvNickName);
      if (tvNickName == null) {
        break missingId;
      }

      id = com.lorrario.elbeza.R.id.videoBtton;
      ImageView videoBtton = rootView.findViewById(com.lorrario.elbeza.R.id.videoBtton);
      if (videoBtton == null) {
        break missingId;
      }

      id = R.id.videoPlayerView;
      VideoPlayerView videoPlayerView = rootView.findViewById(R.id.videoPlayerView);
      if (videoPlayerView == null) {
        break missingId;
      }

      // The root is passed both as rootView and as layoutVideo, so both fields refer to the same
      // object.
      return new ItemVideoChatBinding((RelativeLayout) rootView, flMedia, layoutVideo, onlineLayout,
          shapeImg, tvAge, tvNickName, videoBtton, videoPlayerView);
    }
    // getResourceName turns the recorded int back into a readable resource name. For example, a
    // missing tvAge is reported by its name rather than by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

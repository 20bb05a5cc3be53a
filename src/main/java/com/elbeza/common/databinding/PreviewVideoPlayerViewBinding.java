/*
 * Wraps the preview_video_player_view layout, whose root is itself the PlayerView, in a
 * ViewBinding. Both inflate overloads inflate the layout without attaching it, add it to the
 * parent if asked, then pass the root to bind. bind casts the root and stores it twice, as
 * rootView and as playerView.
 */
package com.elbeza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class PreviewVideoPlayerViewBinding implements ViewBinding {
  @NonNull
  private final PlayerView rootView;

  /**
   * Same object as rootView, since the layout's root view is the player.
   */
  @NonNull
  public final PlayerView playerView;

  private PreviewVideoPlayerViewBinding(@NonNull PlayerView rootView, @NonNull PlayerView playerView
  ) {
    this.rootView = rootView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public PlayerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewVideoPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewVideoPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params and leaves adding the
    // view to the next step; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.preview_video_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewVideoPlayerViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    PlayerView playerView = (PlayerView) rootView;

    return new PreviewVideoPlayerViewBinding((PlayerView) rootView, playerView);
  }
}

/*
 * Describes a video output view that takes a SimpleExoPlayer, rotation, scale type and video size,
 * exposes its View and can be released.
 */
package com.elbeza.common.view.playerview;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.SimpleExoPlayer;

public interface VideoSurface {
    void setPlayer(@NonNull SimpleExoPlayer player);

      void setVideoRotation(int rotation);

      void setScaleType(int scaleType);

      void setVideoSize(int width, int height);

      View getView();

      void release();
}

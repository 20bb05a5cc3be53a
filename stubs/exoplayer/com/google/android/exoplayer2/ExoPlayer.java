// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which no registry serves: the
// ExoPlayer interface and its video component.
package com.google.android.exoplayer2;

import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

import com.google.android.exoplayer2.source.MediaSource;

public interface ExoPlayer extends Player {

    interface VideoComponent {
        void setVideoTextureView(TextureView textureView);

        void clearVideoTextureView(TextureView textureView);

        void setVideoSurface(Surface surface);

        void setVideoSurfaceHolder(SurfaceHolder surfaceHolder);

        void clearVideoSurfaceHolder(SurfaceHolder surfaceHolder);
    }

    void setMediaSource(MediaSource mediaSource);

    void setMediaItem(MediaItem mediaItem);

    VideoComponent getVideoComponent();
}

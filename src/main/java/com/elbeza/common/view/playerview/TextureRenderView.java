/*
 * TextureView renderer for an ExoPlayer, sized through an AspectRatioMeasurer like the SurfaceView
 * variant. setPlayer only stores a weak reference, and the player is bound when the first
 * SurfaceTexture becomes available. That first SurfaceTexture, and a Surface made on it, are kept
 * across detach and re-attach and are freed only by release.
 */
package com.elbeza.common.view.playerview;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elbeza.common.utils.LogUtils;
import com.google.android.exoplayer2.SimpleExoPlayer;

import java.lang.ref.WeakReference;
import java.util.Objects;

public class TextureRenderView extends TextureView implements VideoSurface, TextureView.SurfaceTextureListener {

    private AspectRatioMeasurer measureHelper = new AspectRatioMeasurer();
    @Nullable
    private WeakReference<SimpleExoPlayer> playerRef;

    private Surface surface;
    private SurfaceTexture surfaceTexture;

    public TextureRenderView(Context context) {
        super(context);
        setSurfaceTextureListener(this);
    }

    @Override
    public void setPlayer(@NonNull SimpleExoPlayer player) {
        // Only stores the reference: binding happens in onSurfaceTextureAvailable, and only on its
        // first call, so the player must be set before the texture first becomes available.
        playerRef = new WeakReference<>(player);
    }

    @Override
    public void setVideoSize(int width, int height) {
        if (width > 0 && height > 0) {
            measureHelper.setVideoSize(width, height);
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int[] measuredSize = measureHelper.measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(measuredSize[0], measuredSize[1]);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        LogUtils.logDebug("TextureRenderView", "onSurfaceTextureAvailable==" + width + "; h=" + height);
        final SurfaceTexture existingSurfaceTexture = this.surfaceTexture;
        // Reinstalling the kept texture lets the player go on drawing to the Surface made from it.
        if (existingSurfaceTexture != null) {
            setSurfaceTexture(existingSurfaceTexture);
            return;
        }
        surfaceTexture = surface;
        this.surface = new Surface(surface);
        if (playerRef != null) {
            SimpleExoPlayer player = playerRef.get();
            if (player != null) {
                // Throws NullPointerException if the player has no video component.
                Objects.requireNonNull(player.getVideoComponent()).setVideoSurface(this.surface);
            }
        }
    }


    @Override
    public void release() {
        if (surface != null) {
            surface.release();
        }
        if (surfaceTexture != null) {
            surfaceTexture.release();
        }
    }

    @Override
    public void setScaleType(int scaleType) {
        measureHelper.setAspectMode(scaleType);
        requestLayout();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning false tells TextureView not to release the texture itself, so the texture
        // survives detach and release() must free it.
        return false;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    @Override
    public void setVideoRotation(int degree) {
        measureHelper.setRotation(degree);
        setRotation(degree);
    }

    @Override
    public View getView() {
        return this;
    }
}

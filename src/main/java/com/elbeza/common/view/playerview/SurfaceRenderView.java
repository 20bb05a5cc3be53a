/*
 * SurfaceView renderer for an ExoPlayer. It sizes itself through an AspectRatioMeasurer fed the
 * video size, scale type and rotation, and hands its SurfaceHolder to the player. setPlayer and
 * surfaceChanged each bind if the other has already happened, so either may come first. release
 * frees only the Surface captured in surfaceChanged.
 */
package com.elbeza.common.view.playerview;

import android.content.Context;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.SimpleExoPlayer;

import java.lang.ref.WeakReference;

/**
 * The player is held weakly so this view does not keep it alive. It is bound to the surface in
 * surfaceChanged, or in setPlayer when the surface is already valid.
 */
public class SurfaceRenderView extends SurfaceView implements VideoSurface, SurfaceHolder.Callback {

    /**
     * Holds the video size, aspect mode and rotation, which onMeasure turns into this view's size.
     */
    private AspectRatioMeasurer measureHelper = new AspectRatioMeasurer();
    @Nullable
    private WeakReference<SimpleExoPlayer> playerRef;
    private Surface surface;

    public SurfaceRenderView(Context context) {
        super(context);
        SurfaceHolder holder = getHolder();
        holder.addCallback(this);
        // Each constructor registers this view as the holder callback and requests a 32-bit RGBA
        // surface.
        holder.setFormat(PixelFormat.RGBA_8888);
    }

    public SurfaceRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        SurfaceHolder holder = getHolder();
        holder.addCallback(this);
        holder.setFormat(PixelFormat.RGBA_8888);
    }

    public SurfaceRenderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        SurfaceHolder holder = getHolder();
        holder.addCallback(this);
        holder.setFormat(PixelFormat.RGBA_8888);
    }

    @Override
    public void setPlayer(@NonNull SimpleExoPlayer player) {
        // If surfaceChanged has already fired, the player is bound here to the existing surface.
        playerRef = new WeakReference<>(player);
        SurfaceHolder holder = getHolder();
        Surface current = holder.getSurface();
        if (current != null && current.isValid()) {
            player.setVideoSurfaceHolder(holder);
        }
    }

    @Override
    public void setVideoSize(int width, int height) {
        // Zero or negative sizes are dropped, which keeps the previous size and skips the layout
        // request.
        if (width > 0 && height > 0) {
            measureHelper.setVideoSize(width, height);
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measurer returns {width, height}, and the SurfaceView's own measurement is not used.
        int[] measuredSize = measureHelper.measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(measuredSize[0], measuredSize[1]);
    }

    @Override
    public void release() {
        if (surface != null) {
            // Nulling the field makes a second release do nothing until surfaceChanged captures a
            // new Surface.
            surface.release();
            surface = null;
        }
    }

    @Override
    public void setScaleType(int scaleType) {
        measureHelper.setAspectMode(scaleType);
        requestLayout();
    }

    @Override
    public void setVideoRotation(int degree) {
        measureHelper.setRotation(degree);
        // Rotation goes to the measurer for sizing and also to the view itself, which rotates the
        // whole surface about its pivot.
        setRotation(degree);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // This runs after creation and on every size or format change, so the player is bound
        // again each time. A player that has been garbage-collected is skipped.
        surface = holder.getSurface();
        if (playerRef != null) {
            SimpleExoPlayer player = playerRef.get();
            if (player != null) {
                player.setVideoSurfaceHolder(holder);
            }
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }
}

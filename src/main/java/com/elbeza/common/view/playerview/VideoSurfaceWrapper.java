/*
 * Passes every VideoSurface call to a delegate except setScaleType, which it ignores. Instead it
 * sets the delegate's scale type itself each time a valid video size arrives.
 */
package com.elbeza.common.view.playerview;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.SimpleExoPlayer;

public class VideoSurfaceWrapper implements VideoSurface {
    private VideoSurface delegate;

    VideoSurfaceWrapper(@NonNull VideoSurface delegate) {
        this.delegate = delegate;
    }

    @Override
    public void setPlayer(@NonNull SimpleExoPlayer player) {
        delegate.setPlayer(player);
    }

    @Override
    public void setVideoRotation(int rotation) {
        delegate.setVideoRotation(rotation);
    }

    /**
     * Calls from outside are dropped, so the scale type set in setVideoSize stays in effect.
     */
    @Override
    public void setScaleType(int scaleType) {
        // NO-OP
    }

    @Override
    public void setVideoSize(int width, int height) {
        // Sizes of zero or less are ignored entirely; a portrait video such as 1080x1920 gets
        // scale type 5, and any other size gets 0.
        if(width > 0 &&  height > 0) {
            delegate.setVideoSize(width, height);
            if(height > width) {
                delegate.setScaleType(5);
            }else{
                delegate.setScaleType(0);
            }
        }
    }

    @Override
    public View getView() {
        return delegate.getView();
    }

    @Override
    public void release() {
        delegate.release();
    }

}

/*
 * Horizontal RecyclerView that implements MediaPlayerControl by forwarding each call to an
 * ExoPicPlayerDelegate, which it creates at construction and gives a reference to this view.
 * setPlayList passes the photo list on to the delegate. getRvLayoutManager exposes the layout
 * manager as part of the control contract. Each forwarding method checks the delegate for null
 * first, and without a delegate isPlaying reports false.
 */
package com.elbeza.common.view.playerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.elbeza.common.bean.Photo;
import com.elbeza.common.callback.MediaPlayerControl;

import java.util.List;

public class ExoPicVideoRecyclerView extends HorizontalRecyclerView implements MediaPlayerControl {
    private ExoPicPlayerDelegate controller;

    public ExoPicVideoRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public ExoPicVideoRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initController(context);
    }

    private void initController(Context context) {
        controller = new ExoPicPlayerDelegate(context, this);
    }

    @Override
    public void seekTo(long pos) {
        if (controller != null) {
            controller.seekTo(pos);
        }
    }

    /**
     * Passes both flags straight to the delegate's playVideo, which decides what the playbackState
     * values mean.
     */
    public void setPlaybackState(boolean playWhenReady, int playbackState) {
        if (controller != null) {
            controller.playVideo(playWhenReady, playbackState);
        }
    }

    public void release() {
        if (controller != null) {
            controller.release();
        }
    }

    /**
     * Maps to the delegate's pausePlayer, whereas pause below maps to stopPlayer and release to
     * the delegate's release.
     */
    public void destroy() {
        if (controller != null) {
            controller.pausePlayer();
        }
    }

    @Nullable
    @Override
    public RecyclerView.LayoutManager getRvLayoutManager() {
        return getLayoutManager();
    }

    @Override
    public boolean isPlaying() {
        if (controller != null) {
            return controller.isPlaying();
        }
        return false;
    }

    @Override
    public void pause() {
        if (controller != null) {
            controller.stopPlayer();
        }
    }


    public void setPlayList(List<Photo> list) {
        if (controller != null) {
            controller.setPhotos(list);
        }
    }

    @Override
    public void start() {
        if (controller != null) {
            controller.resumeVideo();
        }
    }
}

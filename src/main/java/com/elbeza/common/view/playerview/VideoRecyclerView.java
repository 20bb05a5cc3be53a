/*
 * Horizontal RecyclerView that forwards MediaPlayerControl calls to a VideoPlayDelegate, which it
 * creates at construction. It measures its height with the same spec as its width. With no other
 * import, it extends this package's HorizontalRecyclerView and keeps that class's horizontal drag
 * interception.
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

/**
 * This extends the HorizontalRecyclerView in com.elbeza.common.view, not the one in this package.
 */
public class VideoRecyclerView extends HorizontalRecyclerView implements MediaPlayerControl {
    private VideoPlayDelegate controller;

    public VideoRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public VideoRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initController(context);
    }

    private void initController(Context context) {
        controller = new VideoPlayDelegate(context, this);
    }

    @Override
    public void seekTo(long pos) {
        if (controller != null) {
            controller.seekTo(pos);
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
            // pause maps to the delegate's releasePlayer, and start maps to resumeVideo.
            controller.releasePlayer();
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

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // 高度使用与宽度相同的测量规格
        super.onMeasure(widthSpec, widthSpec);
    }
}

/*
 * Player host that builds a TextureView or SurfaceView render view, chosen by useTextureView, and
 * adds it as the bottom child. It sizes itself from video info through the inherited aspect-ratio
 * measuring. setPlayer clears the old player's video outputs, then recreates the render view for a
 * new player, or only discards it when given null. For a TextureView, updateVideoInfo also keeps a
 * layout listener so the rotation transform is recomputed on resize.
 */
package com.elbeza.common.view.playerview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * Desc: wrapper SurfaceView /TextureView
 */
public class VideoPlayerView extends AspectRatioVideoFrameLayout implements View.OnLayoutChangeListener {

    private boolean useTextureView = true;

    /**
     * The attached player, compared by identity in setPlayer so that repeated calls are skipped.
     */
    private SimpleExoPlayer player;
    // 创建一个渲染组件TextureView/SurfaceView
    private VideoSurface renderView;

    /**
     * The last applied rotation in degrees; while it is non-zero, this view listens for the
     * TextureView's layout changes.
     */
    private int videoRotation;

    public VideoPlayerView(@NonNull Context context) {
        this(context, null);
    }

    public VideoPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private void attachPlayer(SimpleExoPlayer player) {
        // 释放渲染组件 TextureView/SurfaceView
        releaseRenderView();
        // 新建一个渲染组件 TextureView/SurfaceView
        createRenderView();
        renderView.setPlayer(player);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        // Index 0 keeps the render view below any children already added, and it fills this
        // layout.
        addView(renderView.getView(), 0, params);
    }

    // 内部方法，处理视频旋转
    private static void applyTextureTransform(TextureView textureView, int rotate) {
        float textureViewWidth = textureView.getWidth();
        float textureViewHeight = textureView.getHeight();
        // A zero size has no centre to rotate about yet, so the transform is cleared here and
        // redone by onLayoutChange once the view is laid out.
        if (textureViewWidth == 0 || textureViewHeight == 0 || rotate == 0) {
            textureView.setTransform(null);
        } else {
            Matrix transformMatrix = new Matrix();
            float pX = textureViewWidth / 2;
            float pY = textureViewHeight / 2;
            //1、设置以视图中心点为旋转点旋转
            transformMatrix.postRotate(rotate, pX, pY);
            //2、填满旋转后的空白部分的视频
            RectF textureRectF = new RectF(0, 0, textureViewWidth, textureViewHeight);   //textureview的宽高对应的矩形
            RectF previewRect = new RectF();
            // mapRect gives the bounds of the rotated view: a 400x300 view rotated 90 degrees
            // gives 300x400, so scaleX = 400/300 ≈ 1.33 and scaleY = 0.75, which brings the
            // content back to 400x300.
            transformMatrix.mapRect(previewRect, textureRectF);
            float scaleX = textureViewWidth / previewRect.width();
            float scaleY = textureViewHeight / previewRect.height();
            // 避免出现内容过小的情况
            transformMatrix.postScale(scaleX, scaleY, pX, pY);//pX,pY 中心点缩放
            textureView.setTransform(transformMatrix);
        }
    }

    private void createRenderView() {
        if (useTextureView) {
            renderView = new VideoSurfaceWrapper(new TextureRenderView(getContext()));
        } else {
            renderView = new SurfaceRenderView(getContext());
        }
    }

    public void releaseRenderView() {
        if (renderView != null) {
            if (renderView.getView() instanceof TextureView) {
                renderView.getView().removeOnLayoutChangeListener(this);
            }
            // Cleared here because setPlayer calls this first and assigns the new player
            // afterwards.
            player = null;
            removeView(renderView.getView());
            renderView.release();
            renderView = null;
        }
    }

    public void setPlayer(SimpleExoPlayer player, int type) {
        if (this.player == player) {
            return;
        }
        if (this.player != null) {
            // Both clear calls run, since either kind of render view may have been bound.
            this.player.clearVideoTextureView(null);
            this.player.clearVideoSurfaceHolder(null);
        }
        if (player != null) {
            attachPlayer(player);
        } else {
            releaseRenderView();
        }
        this.player = player;
    }

    public void setAttachPlayPosition(int type) {
    }

    public void setVideoSize(int videoWidth, int videoHeight) {
        if (renderView != null) {
            // 把视频宽高传给渲染组件 TextureView/SurfaceView
            renderView.setVideoSize(videoWidth, videoHeight);
        }
    }

    public void updateVideoInfo(int videoWidth, int videoHeight, int videoRotationDegrees, float videoPixelRatio) {
        if (renderView == null) {
            return;
        }
        float videoAspectRatio;
        if (videoHeight != 0 && videoWidth != 0) {
            // The pixel ratio widens the stored width: 1440x1080 with a ratio of 1.333 gives 1920
            // / 1080 ≈ 1.778. A zero dimension falls back to 1.
            videoAspectRatio = (videoWidth * videoPixelRatio) / videoHeight;
        } else {
            videoAspectRatio = 1;
        }
        if (renderView.getView() instanceof TextureView) {
            if (videoRotationDegrees == 90 || videoRotationDegrees == 270) {
                // A quarter turn makes 16:9 into 9:16, so 1.778 becomes 0.5625.
                videoAspectRatio = 1 / videoAspectRatio;
            }
            // 如果已经发生过旋转，移除监听事件
            if (videoRotation != 0) {
                renderView.getView().removeOnLayoutChangeListener(this);
            }
            // 重新设置旋转度数
            videoRotation = videoRotationDegrees;
            if (videoRotation != 0) {
                renderView.getView().addOnLayoutChangeListener(this);
            }
            applyTextureTransform((TextureView) renderView.getView(), videoRotation);
        }
        // 渲染组件TextureView/SurfaceView也改变旋转角度
        if (renderView != null && videoRotationDegrees > 0) {
            // A rotation of 0 or less is not passed on, so the render view keeps its last
            // rotation.
            renderView.setVideoRotation(videoRotationDegrees);
        }
        // 根据视频比例改变AspectRatioVideoFrameLayout的比例
        setAspectRatio(videoAspectRatio);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
                               int oldTop, int oldRight, int oldBottom) {
        // 布局发生改变，重新处理视频旋转
        applyTextureTransform((TextureView) v, videoRotation);
    }

    public void setUserTextureView(boolean use) {
        // Read only in createRenderView, so it takes effect at the next setPlayer with a different
        // player.
        useTextureView = use;
    }
}

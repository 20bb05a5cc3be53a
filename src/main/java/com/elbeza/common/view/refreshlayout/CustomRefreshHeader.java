/*
 * Pull-to-refresh header for SmartRefreshLayout that shows a single image. While the user drags
 * short of the full header height, the image scales with the pull fraction. State changes swap in
 * a static first frame, a release animation or a refreshing animation. onFinish stops any running
 * animation and, on success, plays a one-shot finishing animation and returns its 500 ms duration.
 */
package com.elbeza.common.view.refreshlayout;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elbeza.common.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class CustomRefreshHeader extends LinearLayout implements RefreshHeader {
    private ImageView headerImage;
    private AnimationDrawable refreshAnim;
    private AnimationDrawable releaseAnim;
    private AnimationDrawable finishAnim;
    /**
     * Milliseconds returned from onFinish on success.
     */
    private int finishDuration = 500;

    public CustomRefreshHeader(Context context) {
        this(context, null);
    }

    public CustomRefreshHeader(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRefreshHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as root attaches the layout and returns this, so the lookup searches
        // the header itself.
        View header = View.inflate(context, R.layout.custom_refresh_header, this);
        headerImage = header.findViewById(R.id.iv_refresh_header);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onInitialized(@NonNull RefreshKernel layout, int height, int maxDragHeight) {

    }

    @Override
    @NonNull
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the header move down together with the content as it is pulled.
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // percent is the drag distance over the header height; half a drag scales the image to
        // 0.5. At 1 or more, the last scale below 1 is left in place.
        if (percent < 1f) {
            headerImage.setScaleX(percent);
            headerImage.setScaleY(percent);
        }
    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int height) {
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case PullDownToRefresh:
                headerImage.setImageResource(R.drawable.pull_start_1);
                break;
            case Refreshing:
                headerImage.setImageResource(R.drawable.anim_pull_refreshing);
                // The cast requires the resource to be an AnimationDrawable; any other drawable
                // type throws ClassCastException here.
                refreshAnim = (AnimationDrawable) headerImage.getDrawable();
                refreshAnim.start();
                break;
            case ReleaseToRefresh:
                headerImage.setImageResource(R.drawable.anim_pull_bottom);
                releaseAnim = (AnimationDrawable) headerImage.getDrawable();
                releaseAnim.start();
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // Both looping animations are stopped before the image is swapped, whichever state was
        // reached.
        if (null != refreshAnim && refreshAnim.isRunning()) {
            refreshAnim.stop();
        }
        if (null != releaseAnim && releaseAnim.isRunning()) {
            releaseAnim.stop();
        }
        if (success) {
            headerImage.setImageResource(R.drawable.anim_pull_finishing);
            finishAnim = (AnimationDrawable) headerImage.getDrawable();
            finishAnim.setOneShot(true);
            finishAnim.start();
            // SmartRefreshLayout keeps the header open this many milliseconds before closing it;
            // returning 0 on failure closes it at once.
            return finishDuration;
        } else {
            return 0;
        }
    }
}

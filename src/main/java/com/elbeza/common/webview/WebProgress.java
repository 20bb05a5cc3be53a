package com.elbeza.common.webview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * Thin page-load bar: startProgress creeps towards 90% while the page loads, finishProgress runs
 * it to 100% and fades it out.
 */
public class WebProgress extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;
    private ValueAnimator animator;

    public WebProgress(Context context) {
        this(context, null);
    }

    public WebProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.parseColor("#FF5C8D"));
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /** Sets the bar at once (0–100). */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public void startProgress() {
        animate().cancel();
        setAlpha(1f);
        setVisibility(VISIBLE);
        animateTo(90, 6000);
    }

    public void finishProgress() {
        animateTo(100, 300);
        animate().alpha(0f).setStartDelay(300).setDuration(300).withEndAction(() -> {
            setVisibility(GONE);
            progress = 0;
        }).start();
    }

    private void animateTo(float target, long duration) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(progress, target);
        animator.setDuration(duration);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
    }
}

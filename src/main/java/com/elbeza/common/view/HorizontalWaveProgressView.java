package com.elbeza.common.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A rounded horizontal progress bar (0 to 100) whose filled part ends in a small wave.
 */
public class HorizontalWaveProgressView extends View {
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final Path clip = new Path();
    private final Path wave = new Path();
    private float progress;
    private ValueAnimator animator;

    public HorizontalWaveProgressView(Context context) {
        this(context, null);
    }

    public HorizontalWaveProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalWaveProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backPaint.setColor(Color.parseColor("#EEEEEE"));
        fillPaint.setColor(Color.parseColor("#FF5C8D"));
    }

    /** Moves the bar to progress (0–100) over duration ms; listener hears the animation. */
    public void animateProgress(int progress, long duration, Animator.AnimatorListener listener) {
        if (animator != null) animator.cancel();
        float target = Math.max(0, Math.min(100, progress));
        animator = ValueAnimator.ofFloat(this.progress, target);
        animator.setDuration(Math.max(0, duration));
        animator.addUpdateListener(a -> {
            this.progress = (float) a.getAnimatedValue();
            invalidate();
        });
        if (listener != null) animator.addListener(listener);
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        float r = h / 2f;
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, r, r, backPaint);
        float x = w * progress / 100f;
        if (x <= 0) return;
        clip.reset();
        clip.addRoundRect(rect, r, r, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        wave.reset();
        wave.moveTo(0, 0);
        wave.lineTo(x, 0);
        float amp = Math.min(r / 2f, x / 4f);
        wave.cubicTo(x + amp, h / 3f, x - amp, h * 2 / 3f, x, h);
        wave.lineTo(0, h);
        wave.close();
        canvas.drawPath(wave, fillPaint);
        canvas.restore();
    }
}

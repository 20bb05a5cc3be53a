/*
 * Base for animated indicator drawables: subclasses paint each frame with the shared Paint and
 * supply their ValueAnimators once. start builds the animators lazily, reattaches any update
 * listener stored for each one, starts them unless the first has already started, and redraws.
 * stop strips listeners and ends started animators. The drawing rectangle follows the drawable's
 * bounds, and getWidth and getHeight read it.
 */
package com.elbeza.common.view.avi;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class BaseIndicatorDrawable extends Drawable implements Animatable {
    /**
     * Zero-sized placeholder, so getWidth and getHeight return 0 before any bounds are set.
     */
    private static final Rect EMPTY_BOUNDS = new Rect();

    /**
     * Keyed by animator instance; stored listeners are added again on every start, which matters
     * because stopAnimators removes all update listeners.
     */
    private final HashMap<ValueAnimator, ValueAnimator.AnimatorUpdateListener> updateListeners = new HashMap<>();

    private ArrayList<ValueAnimator> animators;

    /**
     * Stored and returned by getAlpha only; this class does not apply it to the paint.
     */
    private int alpha = 255;
    protected Rect drawBounds = EMPTY_BOUNDS;
    /**
     * Limits createAnimators to a single call per drawable; it stays true even if that call
     * returned null.
     */
    private boolean animatorsCreated;
    private final Paint paint;

    public BaseIndicatorDrawable() {
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }


    public abstract void drawIndicator(Canvas canvas, Paint paint);
    public abstract ArrayList<ValueAnimator> createAnimators();


    @Override
    public void draw(Canvas canvas) {
        drawIndicator(canvas, paint);
    }

    public int getHeight() {
        return drawBounds.height();
    }

    public int getWidth() {
        return drawBounds.width();
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    public void refresh() {
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }


    public void setColor(int color) {
        paint.setColor(color);
    }

    @Override
    public boolean isRunning() {
        if (!animatorsCreated)
            return false;
        // only the first animator is checked
        for (ValueAnimator animator : animators)
            return animator.isRunning();

        // An empty animator list also ends here.
        return false;
    }


    /**
     * set draw bounds
     * @param left left edge
     * @param top top edge
     * @param right right edge
     * @param bottom  bottom edge
     */
    public void setDrawRect(int left, int top, int right, int bottom) {
        // Example: bounds (0,0,120,60) give getWidth 120 and getHeight 60.
        drawBounds = new Rect(left, top, right, bottom);
    }

    public void setDrawBounds(Rect drawBounds) {
        setDrawRect(drawBounds.left, drawBounds.top, drawBounds.right, drawBounds.bottom);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Keeps drawBounds in step with every setBounds call on this drawable.
        setDrawBounds(bounds);
    }


    @Override
    public void setAlpha(int i) {
        this.alpha = i;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }

    private void startAnimators() {
        for (int i = 0; i < animators.size(); i++) {
            ValueAnimator animator = animators.get(i);

            // remove all "update" listeners
            ValueAnimator.AnimatorUpdateListener updateListener = updateListeners.get(animator);

            //set "update" listener
            if (updateListener != null) {
                // Listeners are cleared only when a stored one exists, so an animator with no
                // stored listener keeps whatever createAnimators attached.
                animator.removeAllUpdateListeners();
                animator.addUpdateListener(updateListener);
            }

            animator.start();
        }
    }

    /**
     * Stops the animation
     */
    private void stopAnimators() {
        if (animators != null) {
            for (ValueAnimator animator : animators)
                if (animator != null && animator.isStarted()) {
                    // Listeners are removed before end so the jump to the final value is not
                    // reported to them; the next start reattaches the stored ones.
                    animator.removeAllUpdateListeners();
                    animator.end();
                }
        }
    }

    /**
     * <p> Adds animation update listener to specific {@link ValueAnimator}</p>.
     * <p> All stored listeners are automatically added to matching animator
     *
     * @param animator animator animating the target
     * @param listener custom "update" listener matching passed animator
     */
    public void setUpdateListener(ValueAnimator animator, ValueAnimator.AnimatorUpdateListener listener) {
        // Replaces any earlier listener for the same animator; it takes effect at the next start.
        updateListeners.put(animator, listener);
    }

    @Override
    public void start() {
        initAnimators();
        // If createAnimators returned null, start does nothing.
        if (animators == null)
            return;
        // Only the first animator's started state is checked, so calling start again while it is
        // running does not restart anything.
        if (hasStartedAnimator())
            return;

        startAnimators();

        invalidateSelf();
    }

    public void initAnimators() {
        // Safe to call more than once; only the first call builds the list.
        if (!animatorsCreated) {
            animators = createAnimators();
            animatorsCreated = true;
        }
    }

    @Override
    public void stop() {
        stopAnimators();
    }

    private boolean hasStartedAnimator() {
        if (!animatorsCreated)
            return false;

        for (ValueAnimator animator : animators) {
            return animator.isStarted();
        }

        return false;
    }
}

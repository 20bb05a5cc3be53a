/*
 * Lets the user drag the content vertically to dismiss it. onInterceptTouchEvent takes over a
 * single-finger gesture once it is clearly vertical. onTouchEvent then moves the layout with
 * translationY and fades an optional background drawable in proportion to the distance. On
 * release, a drag beyond 200 pixels slides the view off screen in the drag direction and reports
 * onClosed, while a shorter drag springs back and reports onRestored. Multi-touch or
 * setContentViewScale(true) suppresses the gesture, and the touch fields carry state between touch
 * events and animations.
 */
package com.elbeza.common.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SlideCloseLayout extends FrameLayout {
    /**
     * Raw screen coordinates of the last ACTION_DOWN, which both touch methods use as the drag
     * origin.
     */
    private int downX;
    private int downY;
    /**
     * Optional drawable whose alpha runs from 255 at rest down to 0 when the content is fully off
     * screen.
     */
    private Drawable gradualBackground;

    /**
     * Set during a move once a second pointer or content scaling appears; the rest of that gesture
     * is swallowed without moving until UP or CANCEL clears it.
     */
    private boolean ignoreTouch;
    private boolean moving;
    /**
     * True when the last drag went upward or stayed at zero. It chooses the exit direction in
     * animateClose and is reset when either animation ends.
     */
    private boolean closingUp;
    private boolean contentViewScale;
    private boolean dragging;

    public SlideCloseLayout(@NonNull Context context) {
        this(context, null);
    }

    /**
     * 滑出屏幕并关闭
     */
    private void animateClose() {
        // Animates from the current offset to one full height above or below, so the content
        // leaves the screen completely within 200 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationY", getMoveY(), closingUp ? -getHeight() : getHeight());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The background is made fully transparent before the listener receives onClosed.
                if (gradualBackground != null)
                    gradualBackground.setAlpha(0);
                closingUp = false;
                if (listener != null)
                    listener.onClosed();
            }
        });
        animator.addUpdateListener(animation -> {
            if (gradualBackground != null) {
                // Alpha is the offset as a share of the height, scaled to 0..255. For example, an
                // offset of 500 with a height of 1000 gives (int)(500*255)=127500, and
                // 127500/1000=127, so the background alpha becomes 128.
                int alpha = (int) (Math.abs(getMoveY() * 1.0f) * 255) / getHeight();
                gradualBackground.setAlpha(255 - alpha);
            }
        });
        animator.setDuration(200);
        animator.start();
    }

    private float getMoveY() {
        return getTranslationY();
    }

    private void animateBack() {
        // Returns to zero offset over 300 ms, restoring the background alpha in step with the
        // animated value.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationY", getTranslationY(), 0);
        animator.setDuration(300);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                closingUp = false;
                if (listener != null)
                    listener.onRestored();
            }
        });
        animator.addUpdateListener(animation -> {
            // Fraction of the return animation, from 0 at the start to 1 at rest, which is passed
            // to onProgress.
            float f = animation.getAnimatedFraction();
            if (gradualBackground != null) {
                float y = (float) animation.getAnimatedValue();
                int alpha = (int) (Math.abs(y) * 255) / getHeight();
                gradualBackground.setAlpha(255 - alpha);
            }
            if (listener != null)
                listener.onProgress(f);
        });
        animator.start();
    }

    /**
     * True from the first ACTION_MOVE handled here until the next UP or CANCEL.
     */
    public boolean isMoving() {
        return moving;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Multi-touch or scaled content never intercepts, which leaves pinch and other gestures to
        // the children.
        if (ev.getPointerCount() > 1 || contentViewScale) {
            return false;
        }
        int rawX = (int) ev.getRawX();
        int rawY = (int) ev.getRawY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = rawX;
                downY = rawY;
                break;
            case MotionEvent.ACTION_MOVE:
                int moveX = rawX - downX;
                int moveY = rawY - downY;
                // Intercepts only when vertical travel beats horizontal travel by more than 50 px.
                // moveX 10 and moveY 70 gives 60 < 70, so the gesture is taken; moveX 30 and moveY
                // 70 gives 80, so it is left to the children.
                if (Math.abs(moveX) + 50 < Math.abs(moveY)) {
                    return true;
                }

                break;

        }
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int pointerCount = event.getPointerCount();
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();
        switch (event.getAction()) {
            // DOWN is also recorded here, for touches that reach this view directly without being
            // intercepted.
            case MotionEvent.ACTION_DOWN: {
                downX = rawX;
                downY = rawY;
            }
            break;
            case MotionEvent.ACTION_MOVE: {
                if (pointerCount > 1 || contentViewScale) {
                    ignoreTouch = true;
                }
                if (ignoreTouch) return true;
                moving = true;
                dragging = true;
                int moveY = rawY - downY;
                // A zero offset counts as upward.
                closingUp = moveY <= 0;
                // The translation follows the finger in Y only; horizontal movement is ignored.
                setTranslationY(moveY);
                if (gradualBackground != null) {
                    // With height 2000 and moveY 400: (int)(400*255)=102000, and 102000/2000=51,
                    // so the background alpha becomes 204 and onDrag receives 0.2. onDrag is
                    // called only when a background drawable is set.
                    int alpha = (int) (Math.abs(moveY * 1.0f) * 255) / (getHeight());
                    gradualBackground.setAlpha(255 - alpha);
                    if (listener != null) {
                        listener.onDrag(alpha / 255f);
                    }
                }
            }
            return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (!ignoreTouch && dragging) {
                    int height = getHeight();
                    // The 200-pixel close threshold is fixed and does not depend on the view
                    // height.
                    if (Math.abs(getMoveY()) > 200) {
                        animateClose();
                    } else {
                        animateBack();
                    }
                }
                // The flags are cleared on every UP or CANCEL, so the next gesture starts fresh
                // even when ignoreTouch suppressed this one.
                ignoreTouch = false;
                moving = false;
                dragging = false;
            }
            break;
        }
        // Returning true for DOWN keeps this view receiving the rest of the gesture.
        return true;
    }

    /**
     * While true, both touch methods leave every gesture to the content.
     */
    public void setContentViewScale(boolean contentViewScale) {
        this.contentViewScale = contentViewScale;
    }

    public void setGradualBackground(Drawable gradualBackground) {
        this.gradualBackground = gradualBackground;
    }

    public void setListener(SlideCloseListener listener) {
        this.listener = listener;
    }

    public SlideCloseLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideCloseLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface SlideCloseListener {
        /**
         * Called on each frame of the return animation with that animation's fraction.
         */
        void onProgress(@FloatRange(from = 0.0f, to = 1.0f) float progress);
        /**
         * 显示滑动距离相对高度的比例
         *
         * @param progress 滑动比例
         */
        void onDrag(float progress);

        void onRestored();

        /**
         * Called after the slide-out animation ends, with the layout still translated off screen.
         */
        void onClosed();
    }

    /**
     * Optional; every place that uses it checks for null first.
     */
    private SlideCloseListener listener;
}

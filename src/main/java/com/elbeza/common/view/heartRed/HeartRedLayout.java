package com.elbeza.common.view.heartRed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Layout that can pop a red heart where the user double-tapped: the heart grows, floats up and
 * fades, then is removed.
 */
public class HeartRedLayout extends FrameLayout {

    public HeartRedLayout(Context context) {
        super(context);
    }

    public HeartRedLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeartRedLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** 2: the layout sits inside a scrolled page, and the heart's height comes from setMaxHeight. */
    private int viewType;
    /** Raw screen Y of the last touch, set before the gesture reaches the listener. */
    private int maxHeight;

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    /** Shows a heart centred on (x, y), in this layout's coordinates. */
    public void addHeart(float x, float y) {
        if (viewType == 2 && maxHeight > 0) {
            // The event's y is relative to a scrolled child; the raw Y is mapped into this layout.
            int[] location = new int[2];
            getLocationOnScreen(location);
            y = maxHeight - location[1];
        }
        int size = (int) (80 * getResources().getDisplayMetrics().density);
        final HeartView heart = new HeartView(getContext());
        LayoutParams lp = new LayoutParams(size, size);
        heart.setX(x - size / 2f);
        heart.setY(y - size / 2f);
        heart.setRotation((float) (Math.random() * 40 - 20));
        heart.setScaleX(0.6f);
        heart.setScaleY(0.6f);
        addView(heart, lp);
        heart.animate().scaleX(1.2f).scaleY(1.2f).translationYBy(-size).alpha(0f)
                .setDuration(800)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        removeView(heart);
                    }
                }).start();
    }

    /** A filled red heart. */
    static class HeartView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        HeartView(Context context) {
            super(context);
            paint.setColor(Color.parseColor("#FF3B5C"));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float w = getWidth(), h = getHeight();
            path.reset();
            path.moveTo(w / 2f, h * 0.9f);
            path.cubicTo(-w * 0.25f, h * 0.45f, w * 0.2f, -h * 0.1f, w / 2f, h * 0.25f);
            path.cubicTo(w * 0.8f, -h * 0.1f, w * 1.25f, h * 0.45f, w / 2f, h * 0.9f);
            canvas.drawPath(path, paint);
        }
    }
}

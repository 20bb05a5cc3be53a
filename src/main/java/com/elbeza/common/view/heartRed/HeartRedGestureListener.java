package com.elbeza.common.view.heartRed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Gesture listener that pops a heart in the layout at each double tap.
 */
public class HeartRedGestureListener extends GestureDetector.SimpleOnGestureListener {
    private final HeartRedLayout layout;

    public HeartRedGestureListener(Context context, HeartRedLayout layout) {
        this.layout = layout;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        if (layout != null) {
            layout.addHeart(e.getX(), e.getY());
        }
        return true;
    }
}

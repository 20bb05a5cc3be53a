// Stand-in for PhotoView (com.bm.library), which no registry serves: an ImageView that, once
// zooming is enabled, scales its image with a pinch between 1x and the maximum
// scale and resets to 1x on a double tap.
package com.bm.library;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    private boolean zoomEnabled;
    private float maxScale = 2.5f;
    private float scale = 1f;
    private final Matrix baseMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                setScale(scale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                setScale(scale > 1f ? 1f : maxScale, e.getX(), e.getY());
                return true;
            }
        });
    }

    /** Turns zooming on. */
    public void enable() {
        zoomEnabled = true;
    }

    /** Turns zooming off and returns to 1x. */
    public void disenable() {
        zoomEnabled = false;
        setScale(1f, getWidth() / 2f, getHeight() / 2f);
    }

    public boolean isZoomEnabled() {
        return zoomEnabled;
    }

    public void setMaxScale(float maxScale) {
        this.maxScale = Math.max(1f, maxScale);
    }

    public float getScale() {
        return scale;
    }

    private void setScale(float newScale, float focusX, float focusY) {
        newScale = Math.max(1f, Math.min(maxScale, newScale));
        if (getScaleType() != ScaleType.MATRIX) {
            baseMatrix.set(getImageMatrix());
        }
        scale = newScale;
        if (newScale == 1f) {
            setScaleType(ScaleType.FIT_CENTER);
            return;
        }
        Matrix matrix = new Matrix(baseMatrix);
        matrix.postScale(newScale, newScale, focusX, focusY);
        setScaleType(ScaleType.MATRIX);
        setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!zoomEnabled) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (scale > 1f && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }
}

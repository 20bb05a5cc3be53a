package com.elbeza.common.view.bold;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.hjq.shape.view.ShapeTextView;

/**
 * Text drawn medium-bold (a thin stroke around the glyphs), with the shape background attributes of ShapeTextView.
 */
public class BoldTextView extends ShapeTextView {
    static final float STROKE_WIDTH = 0.8f;

    public BoldTextView(Context context) {
        this(context, null);
    }

    public BoldTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public BoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        getPaint().setStrokeWidth(STROKE_WIDTH);
    }

    /** Medium-bold (the stroke) when true, the plain weight when false. */
    public void setBold(boolean bold) {
        getPaint().setStyle(bold ? Paint.Style.FILL_AND_STROKE : Paint.Style.FILL);
        getPaint().setStrokeWidth(bold ? STROKE_WIDTH : 0f);
        invalidate();
    }
}

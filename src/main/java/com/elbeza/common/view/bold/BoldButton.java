package com.elbeza.common.view.bold;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.hjq.shape.view.ShapeButton;

/**
 * A button whose text is drawn medium-bold, with the shape background attributes of ShapeButton.
 */
public class BoldButton extends ShapeButton {
    static final float STROKE_WIDTH = 0.8f;

    public BoldButton(Context context) {
        this(context, null);
    }

    public BoldButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public BoldButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        getPaint().setStrokeWidth(STROKE_WIDTH);
    }
}

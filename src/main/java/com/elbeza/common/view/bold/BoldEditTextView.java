package com.elbeza.common.view.bold;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.hjq.shape.view.ShapeEditText;

/**
 * An input whose text is drawn medium-bold, with the shape background attributes of ShapeEditText.
 */
public class BoldEditTextView extends ShapeEditText {
    static final float STROKE_WIDTH = 0.8f;

    public BoldEditTextView(Context context) {
        this(context, null);
    }

    public BoldEditTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public BoldEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        getPaint().setStrokeWidth(STROKE_WIDTH);
    }
}

package com.elbeza.common.view.bold;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

/**
 * Span drawing its text medium-bold, like BoldTextView.
 */
public class BoldSpan extends CharacterStyle implements UpdateAppearance {

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(BoldTextView.STROKE_WIDTH);
    }
}

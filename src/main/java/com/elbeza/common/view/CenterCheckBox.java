package com.elbeza.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.CompoundButtonCompat;

/**
 * A check box whose box is drawn in the middle of the view, with no text beside it.
 */
public class CenterCheckBox extends AppCompatCheckBox {

    public CenterCheckBox(Context context) {
        super(context);
    }

    public CenterCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CenterCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable box = CompoundButtonCompat.getButtonDrawable(this);
        if (box == null) {
            super.onDraw(canvas);
            return;
        }
        box.setState(getDrawableState());
        int w = box.getIntrinsicWidth(), h = box.getIntrinsicHeight();
        int left = (getWidth() - w) / 2, top = (getHeight() - h) / 2;
        box.setBounds(left, top, left + w, top + h);
        box.draw(canvas);
    }
}

package com.elbeza.common.view.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Like LinePagerIndicator, but draws a picture (width × height pixels) in place of the line.
 */
public class LinePictureIndicator extends LinePagerIndicator {
    private final Drawable picture;

    public LinePictureIndicator(Context context, int width, int height, int pictureResId) {
        super(context);
        setLineWidth(width);
        setLineHeight(height);
        setMode(MODE_EXACTLY);
        picture = pictureResId != 0 ? ContextCompat.getDrawable(context, pictureResId) : null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (picture == null) {
            super.onDraw(canvas);
            return;
        }
        picture.setBounds((int) lineRect.left, (int) lineRect.top, (int) lineRect.right, (int) lineRect.bottom);
        picture.draw(canvas);
    }
}

/*
 * An ImageView that sets a PaintFlagsDrawFilter on the canvas before every draw, turning on
 * anti-aliasing and bitmap filtering so that scaled images render with smoother edges. The three
 * constructors only forward to ImageView.
 */
package com.lorrario.elbeza.ui.mine.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.util.AttributeSet;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class AntiAliasImageView extends ImageView {

    public AntiAliasImageView(Context context) {
        super(context);
    }

    public AntiAliasImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AntiAliasImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The filter has to be in place before super.onDraw draws the drawable. A clear mask of 0
        // removes no paint flags; it only adds the two set flags.
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0,
                Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        super.onDraw(canvas);
    }
}

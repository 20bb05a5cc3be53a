/*
 * Draws the selection band of a picker: an optional drawable filling the band, then two stroke
 * lines along its edges, all inset by padding. The constructor reads the static defaults once, so
 * changing them later only affects decorations built afterwards. In a vertically scrolling picker
 * the lines run horizontally across the top and bottom of the band. Otherwise they run vertically
 * at its left and right, and the padding sides are rotated to match.
 */
package com.elbeza.common.pickdialog.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;

import com.elbeza.common.pickdialog.utils.DensityUtils;

public class DefaultCenterDecoration implements BasePickerView.PickerDecoration {

    /**
     * Stroke width in dp; setStrokeWidth converts it to pixels, so the value 1 becomes one dp at
     * the device density.
     */
    public static float defaultStrokeWidth = 1;
    @ColorInt
    public static int defaultColor = Color.BLUE;
    public static Drawable defaultDrawable;
    public static Rect defaultPadding;
    private Rect bounds = new Rect();
    private Paint paint;
    private Drawable drawable;
    private Context context;
    private Rect padding;


    public DefaultCenterDecoration(Context context) {
        this.context = context;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        setStrokeWidth(defaultStrokeWidth);
        setColor(defaultColor);
        setDrawable(defaultDrawable);
        setPadding(defaultPadding);
    }

    @Override
    public void draw(BasePickerView pickerView, Canvas canvas, int l, int t, int r, int b) {
        // A null padding (from setPadding(null) or a null defaultPadding) is replaced here by an
        // empty Rect, so it acts as zero insets.
        if (padding == null) padding = new Rect();
        // the center lines run horizontally when the picker scrolls vertically
        boolean horizontal = !pickerView.isHorizontal();
        if (drawable != null) {
            if (horizontal) {
                // The drawable is inset by half the stroke width so it sits between the two lines.
                // For example, a 3px stroke gives a 1px inset at top and bottom after the int
                // cast.
                bounds.set(l + padding.left, t + padding.top + (int) (paint.getStrokeWidth() / 2), r - padding.right,  b - padding.bottom - (int) (paint.getStrokeWidth() / 2));
            } else {
                // Padding is rotated for a horizontal picker: top insets the left edge, right
                // insets the top, bottom insets the right edge and left insets the bottom.
                bounds.set(l + padding.top + (int) (paint.getStrokeWidth() / 2), t + padding.right,  r - padding.bottom - (int) (paint.getStrokeWidth() / 2), b - padding.left);
            }
            drawable.setBounds(bounds);
            drawable.draw(canvas);
        }

        // A transparent colour skips only the lines; the drawable above has already been drawn.
        if (paint.getColor() == Color.TRANSPARENT) return;
        if (horizontal) {
            canvas.drawLine(l + padding.left, t + padding.top, r - padding.right, t + padding.top, paint);
            canvas.drawLine(l + padding.left, b - padding.bottom, r - padding.right, b - padding.bottom, paint);
        } else {
            canvas.drawLine(l + padding.top, t + padding.right, l + padding.top, b - padding.left, paint);
            canvas.drawLine(r - padding.bottom, t + padding.right, r - padding.bottom, b - padding.left, paint);
        }
    }

    public DefaultCenterDecoration setDrawable(Drawable drawable) {
        this.drawable = drawable;
        return this;
    }

    public DefaultCenterDecoration setColor(@ColorInt int color) {
        paint.setColor(color);
        return this;
    }

    public DefaultCenterDecoration setStrokeWidth(float strokeWidth) {
        // Uses the context field, which the constructor assigns before calling this method.
        paint.setStrokeWidth(DensityUtils.dp2px(context, strokeWidth));
        return this;
    }

    public DefaultCenterDecoration setPaddingValues(int left, int top, int right, int bottom) {
        padding = new Rect(left, top, right, bottom);
        return this;
    }

    /**
     * Stores the given Rect itself, so later edits to that Rect change the insets.
     */
    public DefaultCenterDecoration setPadding(Rect padding) {
        this.padding = padding;
        return this;
    }
}

// Stand-in for the ShapeView library (com.hjq.shape), which no registry serves: the text colour
// builder under the obfuscated name the app calls (c = TextColorBuilder). f sets the normal colour,
// g the selected (and pressed) colour, d() sets the resulting ColorStateList on the TextView.
package com.hjq.shape.a;

import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.TextView;

public class c {

    protected final TextView view;
    private int textColor;
    private Integer selectedColor;

    public c(TextView view, AttributeSet attrs) {
        this.view = view;
        textColor = view.getCurrentTextColor();
        if (attrs != null) {
            ShapeAttrs a = new ShapeAttrs(view.getContext(), attrs);
            selectedColor = a.colorOrNull("shape_textSelectedColor");
            if (selectedColor != null) {
                d();
            }
        }
    }

    /** Normal text colour. */
    public c f(int color) {
        textColor = color;
        return this;
    }

    /** Text colour while selected or pressed. */
    public c g(int color) {
        selectedColor = color;
        return this;
    }

    public int getTextColor() {
        return textColor;
    }

    /** Builds the colour list from the values set so far. */
    public ColorStateList a() {
        if (selectedColor == null) {
            return ColorStateList.valueOf(textColor);
        }
        return new ColorStateList(new int[][]{
                {android.R.attr.state_selected}, {android.R.attr.state_pressed}, {}},
                new int[]{selectedColor, selectedColor, textColor});
    }

    /** Sets the colours on the TextView. */
    public void d() {
        view.setTextColor(a());
    }
}

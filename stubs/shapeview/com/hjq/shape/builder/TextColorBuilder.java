// Stand-in for the ShapeView library (com.hjq.shape), which no registry serves: TextColorBuilder.
// setTextColor sets the normal colour, setTextSelectedColor the selected (and pressed) colour,
// intoTextColor() sets the resulting ColorStateList on the TextView.
package com.hjq.shape.builder;

import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextColorBuilder {

    protected final TextView view;
    private int textColor;
    private Integer selectedColor;

    public TextColorBuilder(TextView view, AttributeSet attrs) {
        this.view = view;
        textColor = view.getCurrentTextColor();
        if (attrs != null) {
            ShapeAttrs a = new ShapeAttrs(view.getContext(), attrs);
            selectedColor = a.colorOrNull("shape_textSelectedColor");
            if (selectedColor != null) {
                intoTextColor();
            }
        }
    }

    /** Normal text colour. */
    public TextColorBuilder setTextColor(int color) {
        textColor = color;
        return this;
    }

    /** Text colour while selected or pressed. */
    public TextColorBuilder setTextSelectedColor(int color) {
        selectedColor = color;
        return this;
    }

    public int getTextColor() {
        return textColor;
    }

    /** Builds the colour list from the values set so far. */
    public ColorStateList buildColorState() {
        if (selectedColor == null) {
            return ColorStateList.valueOf(textColor);
        }
        return new ColorStateList(new int[][]{
                {android.R.attr.state_selected}, {android.R.attr.state_pressed}, {}},
                new int[]{selectedColor, selectedColor, textColor});
    }

    /** Sets the colours on the TextView. */
    public void intoTextColor() {
        view.setTextColor(buildColorState());
    }
}

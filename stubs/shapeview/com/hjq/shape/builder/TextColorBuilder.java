// Stand-in for the ShapeView library (com.hjq.shape), which no registry serves: TextColorBuilder
// with the readable setters the app calls; the obfuscated ones live in its base com.hjq.shape.a.c.
package com.hjq.shape.builder;

import android.util.AttributeSet;
import android.widget.TextView;

import com.hjq.shape.a.c;

public class TextColorBuilder extends c {

    public TextColorBuilder(TextView view, AttributeSet attrs) {
        super(view, attrs);
    }

    public TextColorBuilder setTextColor(int color) {
        f(color);
        return this;
    }

    public TextColorBuilder setTextSelectedColor(int color) {
        g(color);
        return this;
    }

    public void intoTextColor() {
        d();
    }
}

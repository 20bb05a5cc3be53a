// Stand-in for the ShapeView library (com.hjq.shape), which no registry serves: ShapeDrawableBuilder
// with the readable setters the app calls; the obfuscated ones live in its base com.hjq.shape.a.b.
package com.hjq.shape.builder;

import android.util.AttributeSet;
import android.view.View;

import com.hjq.shape.a.b;

public class ShapeDrawableBuilder extends b {

    public ShapeDrawableBuilder(View view, AttributeSet attrs) {
        super(view, attrs);
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        n(color);
        return this;
    }

    public ShapeDrawableBuilder setRadius(float radius) {
        k(radius);
        return this;
    }

    public ShapeDrawableBuilder setRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        l(topLeft, topRight, bottomLeft, bottomRight);
        return this;
    }

    public ShapeDrawableBuilder setStrokeColor(int color) {
        p(color);
        return this;
    }

    public ShapeDrawableBuilder setStrokeWidth(int width) {
        s(width);
        return this;
    }

    public void intoBackground() {
        d();
    }
}

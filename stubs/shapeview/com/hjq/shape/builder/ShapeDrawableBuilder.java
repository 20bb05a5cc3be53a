// Stand-in for the ShapeView library (com.hjq.shape), which no registry serves: ShapeDrawableBuilder.
// It keeps the colours, stroke and radii it is given and intoBackground() builds a GradientDrawable
// (a StateListDrawable when pressed or selected colours are set) and sets it as the view's background.
package com.hjq.shape.builder;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;

public class ShapeDrawableBuilder {

    protected final View view;
    private int shape = GradientDrawable.RECTANGLE;
    private int solidColor;
    private Integer solidPressedColor;
    private Integer solidSelectedColor;
    private int strokeColor;
    private Integer strokePressedColor;
    private Integer strokeSelectedColor;
    private int strokeWidth;
    private final float[] radii = new float[4]; // top-left, top-right, bottom-left, bottom-right
    private int[] gradientColors;
    private int gradientOrientation;

    public ShapeDrawableBuilder(View view, AttributeSet attrs) {
        this.view = view;
        if (attrs == null) {
            return;
        }
        ShapeAttrs a = new ShapeAttrs(view.getContext(), attrs);
        solidColor = a.color("shape_solidColor", 0);
        solidPressedColor = a.colorOrNull("shape_solidPressedColor");
        solidSelectedColor = a.colorOrNull("shape_solidSelectedColor");
        strokeColor = a.color("shape_strokeColor", 0);
        strokePressedColor = a.colorOrNull("shape_strokePressedColor");
        strokeSelectedColor = a.colorOrNull("shape_strokeSelectedColor");
        strokeWidth = (int) a.dimension("shape_strokeWidth", 0);
        float r = a.dimension("shape_radius", 0);
        radii[0] = a.dimension("shape_topLeftRadius", r);
        radii[1] = a.dimension("shape_topRightRadius", r);
        radii[2] = a.dimension("shape_bottomLeftRadius", r);
        radii[3] = a.dimension("shape_bottomRightRadius", r);
        Integer start = a.colorOrNull("shape_startColor");
        Integer end = a.colorOrNull("shape_endColor");
        if (start != null && end != null) {
            gradientColors = new int[]{start, end};
        }
        String type = a.string("shape");
        if ("oval".equals(type) || "1".equals(type)) {
            shape = GradientDrawable.OVAL;
        }
        if (a.has()) {
            intoBackground();
        }
    }

    /** Gradient orientation: 0 left to right, 1 top to bottom, 2 right to left, 3 bottom to top. */
    public ShapeDrawableBuilder h(int orientation) {
        gradientOrientation = orientation;
        return this;
    }

    /** Gradient from startColor to endColor. */
    public ShapeDrawableBuilder setSolidGradientColors(int startColor, int endColor) {
        gradientColors = new int[]{startColor, endColor};
        return this;
    }

    /** One radius for all four corners. */
    public ShapeDrawableBuilder setRadius(float radius) {
        return setRadius(radius, radius, radius, radius);
    }

    /** Radii of the top-left, top-right, bottom-left and bottom-right corners. */
    public ShapeDrawableBuilder setRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        radii[0] = topLeft;
        radii[1] = topRight;
        radii[2] = bottomLeft;
        radii[3] = bottomRight;
        return this;
    }

    /** Solid colour while pressed. */
    public ShapeDrawableBuilder m(int color) {
        solidPressedColor = color;
        return this;
    }

    /** Solid colour; clears a gradient. */
    public ShapeDrawableBuilder setSolidColor(int color) {
        solidColor = color;
        gradientColors = null;
        return this;
    }

    /** Solid colour while selected. */
    public ShapeDrawableBuilder o(int color) {
        solidSelectedColor = color;
        return this;
    }

    /** Stroke colour. */
    public ShapeDrawableBuilder setStrokeColor(int color) {
        strokeColor = color;
        return this;
    }

    /** Stroke colour while pressed. */
    public ShapeDrawableBuilder q(int color) {
        strokePressedColor = color;
        return this;
    }

    /** Stroke colour while selected. */
    public ShapeDrawableBuilder r(int color) {
        strokeSelectedColor = color;
        return this;
    }

    /** Stroke width in pixels. */
    public ShapeDrawableBuilder setStrokeWidth(int width) {
        strokeWidth = width;
        return this;
    }

    public int getSolidColor() {
        return solidColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public float[] getRadii() {
        return radii.clone();
    }

    /** Builds the drawable from the values set so far. */
    public Drawable buildBackgroundDrawable() {
        boolean states = solidPressedColor != null || solidSelectedColor != null
                || strokePressedColor != null || strokeSelectedColor != null;
        GradientDrawable normal = layer(solidColor, strokeColor);
        if (!states) {
            return normal;
        }
        StateListDrawable list = new StateListDrawable();
        list.addState(new int[]{android.R.attr.state_pressed},
                layer(or(solidPressedColor, solidColor), or(strokePressedColor, strokeColor)));
        list.addState(new int[]{android.R.attr.state_selected},
                layer(or(solidSelectedColor, solidColor), or(strokeSelectedColor, strokeColor)));
        list.addState(new int[]{}, normal);
        return list;
    }

    /** Sets the built drawable as the view's background. */
    public void intoBackground() {
        view.setBackground(buildBackgroundDrawable());
    }

    private static int or(Integer value, int fallback) {
        return value != null ? value : fallback;
    }

    private GradientDrawable layer(int solid, int stroke) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shape);
        if (gradientColors != null) {
            drawable.setColors(gradientColors);
            drawable.setOrientation(orientation());
        } else {
            drawable.setColor(ColorStateList.valueOf(solid));
        }
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, stroke);
        }
        drawable.setCornerRadii(new float[]{radii[0], radii[0], radii[1], radii[1],
                radii[3], radii[3], radii[2], radii[2]});
        return drawable;
    }

    private GradientDrawable.Orientation orientation() {
        switch (gradientOrientation) {
            case 1:
                return GradientDrawable.Orientation.TOP_BOTTOM;
            case 2:
                return GradientDrawable.Orientation.RIGHT_LEFT;
            case 3:
                return GradientDrawable.Orientation.BOTTOM_TOP;
            default:
                return GradientDrawable.Orientation.LEFT_RIGHT;
        }
    }
}

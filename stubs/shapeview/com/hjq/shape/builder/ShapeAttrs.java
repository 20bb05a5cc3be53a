// Stand-in for the ShapeView library (com.hjq.shape), which no registry serves: reads the
// shape_* layout attributes by name straight from the AttributeSet (the stand-in declares no
// styleable of its own).
package com.hjq.shape.builder;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;

final class ShapeAttrs {

    private final Context context;
    private final AttributeSet attrs;
    private boolean found;

    ShapeAttrs(Context context, AttributeSet attrs) {
        this.context = context;
        this.attrs = attrs;
    }

    /** Whether any shape_* attribute was read. */
    boolean has() {
        return found;
    }

    private int index(String name) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String n = attrs.getAttributeName(i);
            if (n != null && (n.equals(name) || n.endsWith(":" + name))) {
                found = true;
                return i;
            }
        }
        return -1;
    }

    String string(String name) {
        int i = index(name);
        return i < 0 ? null : attrs.getAttributeValue(i);
    }

    Integer colorOrNull(String name) {
        int i = index(name);
        if (i < 0) {
            return null;
        }
        int res = attrs.getAttributeResourceValue(i, 0);
        try {
            if (res != 0) {
                return context.getResources().getColor(res, context.getTheme());
            }
            return Color.parseColor(attrs.getAttributeValue(i));
        } catch (RuntimeException e) {
            return null;
        }
    }

    int color(String name, int fallback) {
        Integer c = colorOrNull(name);
        return c != null ? c : fallback;
    }

    float dimension(String name, float fallback) {
        int i = index(name);
        if (i < 0) {
            return fallback;
        }
        int res = attrs.getAttributeResourceValue(i, 0);
        if (res != 0) {
            try {
                return context.getResources().getDimension(res);
            } catch (RuntimeException e) {
                return fallback;
            }
        }
        return parseDimension(attrs.getAttributeValue(i), fallback);
    }

    private float parseDimension(String value, float fallback) {
        if (value == null) {
            return fallback;
        }
        String v = value.trim();
        int unit;
        String number;
        if (v.endsWith("dip")) {
            unit = TypedValue.COMPLEX_UNIT_DIP;
            number = v.substring(0, v.length() - 3);
        } else if (v.endsWith("dp")) {
            unit = TypedValue.COMPLEX_UNIT_DIP;
            number = v.substring(0, v.length() - 2);
        } else if (v.endsWith("sp")) {
            unit = TypedValue.COMPLEX_UNIT_SP;
            number = v.substring(0, v.length() - 2);
        } else if (v.endsWith("px")) {
            unit = TypedValue.COMPLEX_UNIT_PX;
            number = v.substring(0, v.length() - 2);
        } else {
            unit = TypedValue.COMPLEX_UNIT_PX;
            number = v;
        }
        try {
            return TypedValue.applyDimension(unit, Float.parseFloat(number),
                    context.getResources().getDisplayMetrics());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}

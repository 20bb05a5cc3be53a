/*
 * Turns a color resource into an uppercase hex string, resolving it against the application
 * context and writing each channel as two hex digits.
 */
package com.elbeza.common.utils;

import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.elbeza.common.BaseApplication;

public class ColorUtils {
    public static String getHexColor(int colorRes) {
        StringBuilder hexColor = new StringBuilder();
        int color = ContextCompat.getColor(BaseApplication.getInstance(), colorRes);
        hexColor.append("#");
        int alpha = Color.alpha(color);
        // The alpha byte is written only when the color is not fully opaque: 0x80FF0000 gives
        // #80FF0000, while 0xFF00FF00 gives #00FF00.
        if (alpha != 0xFF) {
            hexColor.append(toHexByte(alpha));
        }
        int red = Color.red(color);
        hexColor.append(toHexByte(red));
        int green = Color.green(color);
        hexColor.append(toHexByte(green));
        int blue = Color.blue(color);
        hexColor.append(toHexByte(blue));
        return hexColor.toString();
    }

    private static String toHexByte(int value) {
        StringBuilder s = new StringBuilder();
        // Only the low byte is kept and then left-padded, so 10 gives a, then 0a, returned as 0A.
        value = value & 0xff;
        s.append(Integer.toHexString(value));
        while (s.length() < 2) {
            s.insert(0, "0");
        }
        return s.toString().toUpperCase();
    }
}

/*
 * Small string-to-number helpers: integer parsing with a fallback value, and trimming trailing
 * zeros from decimal text.
 */
package com.elbeza.common.utils;

import android.text.TextUtils;

public abstract class NumberUtils {
    public static int parseIntOrDefault(String num, int value) {
        try {
            // Null, "", "12a" and values outside the int range such as "3000000000" all return the
            // default.
            return num == null ? value : Integer.parseInt(num);
        } catch (Exception e) {
            return value;
        }
    }

    public static String trimTrailingZeros(String sourceValue){
        if (TextUtils.isEmpty(sourceValue)){
            return sourceValue;
        }
        // "12.500" becomes "12.5" and "3.000" becomes "3". ".50" is left unchanged because its
        // point is at index 0.
        if (sourceValue.indexOf(".") > 0) {
//有小数点时才处理
            sourceValue = sourceValue.replaceAll("0+?$", "");//去掉多余的0
            sourceValue = sourceValue.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return sourceValue;
    }
}

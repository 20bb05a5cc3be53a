package com.elbeza.common.utils;

public abstract class NumberUtils {
    /**
     * Null, non-numeric or out-of-range input returns value. Example: " 12" gives value, because
     * parseInt does not trim.
     */
    public static int parseIntOrDefault(String num, int value) {
        try {
            return num == null ? value : Integer.parseInt(num);
        } catch (Exception e) {
            return value;
        }
    }
}

package com.elbeza.common.utils;

import java.util.List;

/**
 * String checks and joins.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** True for null or "". */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /** True when no values are given or any of them is null or "". */
    public static boolean isEmpty(CharSequence... values) {
        if (values == null || values.length == 0) return true;
        for (CharSequence v : values) {
            if (isEmpty(v)) return true;
        }
        return false;
    }

    /** True for null, "" or only whitespace. */
    public static boolean isBlank(CharSequence s) {
        if (s == null) return true;
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isWhitespace(s.charAt(i))) return false;
        }
        return true;
    }

    /** [1, 2, 3] gives "1,2,3"; null or empty gives "". */
    public static String listInt2String(List<Integer> list) {
        if (list == null || list.isEmpty()) return "";
        StringBuilder sb = new StringBuilder();
        for (Integer i : list) {
            if (sb.length() > 0) sb.append(',');
            sb.append(i);
        }
        return sb.toString();
    }
}

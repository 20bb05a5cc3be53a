// Stand-in for the NetEase NIM UI kit, which no registry serves: string helpers.
package com.netease.nim.uikit.common.util.string;

public final class StringUtil {
    private StringUtil() {
    }

    public static boolean isEmpty(String input) {
        return input == null || input.isEmpty();
    }
}

/*
 * Blends two packed ARGB colors one channel at a time, so a color can move smoothly from start to
 * end as the fraction goes from 0 to 1.
 */
package com.elbeza.common.view.magicindicator.helper;

/**
 * 用来实现颜色的渐变过度
 */
public class ArgbEvaluator {

    public static int evaluate(float fraction, int startValue, int endValue) {
        int startA = (startValue >> 24) & 0xff;
        int startR = (startValue >> 16) & 0xff;
        int startG = (startValue >> 8) & 0xff;
        int startB = startValue & 0xff;

        int endA = (endValue >> 24) & 0xff;
        int endR = (endValue >> 16) & 0xff;
        int endG = (endValue >> 8) & 0xff;
        int endB = endValue & 0xff;

        // Each channel becomes start + (end - start) * fraction, with the cast cutting toward
        // zero: red 255 to 0 at 0.5 gives 255 + (int)(-127.5) = 128. Each channel is shifted back
        // into place before the ORs join them.
        return (startA + (int) ((endA - startA) * fraction)) << 24
                | (startR + (int) ((endR - startR) * fraction)) << 16
                | (startG + (int) ((endG - startG) * fraction)) << 8
                | (startB + (int) ((endB - startB) * fraction));
    }
}

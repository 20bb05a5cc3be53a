/*
 * Does decimal arithmetic on numeric strings with BigDecimal and returns the result as text with a
 * fixed number of decimal places.
 */
package com.elbeza.common.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class BigDecimalUtils {

    // 将整数或者小数的除法转为String
    public static String divide2(String x, String y, int length){
        if(length < 0){
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        BigDecimal bx = new BigDecimal(x);
        BigDecimal by = new BigDecimal(y);
        // divide2("10", "3", 2) gives "3.33". A zero divisor throws ArithmeticException,
        // non-numeric text throws NumberFormatException, and a length of 0 passes the check.
        return bx.divide(by, length, RoundingMode.HALF_UP).toString();
    }

    // 将整数或者小数的除法转为String
    public static String divideRoundDown(String x, String y, int length){
        if(length < 0){
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        BigDecimal bx = new BigDecimal(x);
        BigDecimal by = new BigDecimal(y);
        // Truncates toward zero: ("2", "3", 2) gives "0.66" where divide2 gives "0.67", and ("-2",
        // "3", 2) gives "-0.66".
        return bx.divide(by, length, BigDecimal.ROUND_DOWN).toString();
    }

    // 整数或者小数的减法转本String
    public static String subtract2(String x, String y, int length){
        if(length < 0){
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        BigDecimal bx = new BigDecimal(x);
        BigDecimal by = new BigDecimal(y);
        // The exact difference is rounded only afterwards, so ("5.555", "1", 2) first gives 4.555
        // and then "4.56".
        return bx.subtract(by).setScale(length, RoundingMode.HALF_UP).toString();
    }
}

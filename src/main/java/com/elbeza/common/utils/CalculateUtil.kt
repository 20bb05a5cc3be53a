/*
 * Converts loosely typed values (strings, numbers, null) into numbers, text and formatted dates.
 * Bad input becomes 0, 0f, empty text or a neutral operand instead of an exception. Arithmetic
 * helpers parse each operand into BigDecimal and return a Float. Date helpers build a fresh
 * SimpleDateFormat per call through newDateFormat and read the current time from
 * DateFormatUtils.currentTimeMillis. formatDisplayTime chains formatMillis, which relies on
 * toLong, and minutesSince relies on minutesBetween, so changing a parsing fallback also changes
 * the time output. Errors are caught and logged rather than propagated.
 */
@file:JvmName("CalculateUtil")

package com.elbeza.common.utils

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.abs

// 说明: 计算工具类

fun asString(value: Any?): String {
    // Same result as toText: null becomes an empty string.
    return toText(value)
}

/**
 * 传入时间与当前时间相差分钟数
 */
fun minutesSince(time: Long?): Long = minutesBetween(time, DateFormatUtils.currentTimeMillis())

/**
 * 当前时间与传入时间相差的 天 / 小时(1) / 分钟(2) / 秒(3)
 */
fun elapsedSince(startTime: Long, unit: Int): Long {
    var day = 0L
    var hour = 0L
    var minute = 0L
    var second = 0L
    return try {
        // All four counts come from this same difference by truncating division, so each is a
        // total rather than a remainder: 90,000,000 ms gives day 1, hour 25, minute 1500 and
        // second 90000. A startTime in the future yields negative values.
        val milliseconds = DateFormatUtils.currentTimeMillis() - startTime
        day = milliseconds / 86400000L
        hour = milliseconds / 3600000L
        minute = milliseconds / 60000L
        second = milliseconds / 1000
        // Units 1, 2 and 3 pick hours, minutes and seconds; any other value, such as 0, falls back
        // to whole days.
        when (unit) {
            1 -> hour
            2 -> minute
            3 -> second
            else -> day
        }
    } catch (e: Exception) {
        e.printException("CalculateUtilClass")
        day
    }
}

/**
 * Rounds half-up; divideWithScale shows how the operands and the scale are normalised.
 */
fun divide(dividend: Any?, divisor: Any?, scale: Int?): Float = divideWithScale(
    dividend,
    divisor,
    scale,
    true
)

/**
 * 除法计算（浮点型）
 */
fun divideWithScale(
    dividend: Any?,
    divisor: Any?,
    scale: Int?,
    isRoundHalfUp: Boolean
): Float {
    var floatValue = 0f
    try {
        var bigDecimal: BigDecimal
        // Null, blank or the literal text "null" stand for a dividend of 0; other non-string
        // values are parsed from their toString form.
        val dividendString = if (dividend != null) {
            if (dividend is String) {
                if ("" != dividend.trim() && "null" != dividend.trim()) dividend else "0"
            } else {
                dividend.toString()
            }
        } else "0"
        val value = BigDecimal(dividendString)
        // The divisor defaults to 1 for the same empty cases, so a missing divisor returns the
        // dividend itself. An explicit zero still reaches divide, which throws, leaving the result
        // at 0f.
        val divisorString = if (divisor != null) {
            if (divisor is String) {
                if ("" != divisor.trim() && "null" != divisor.trim()) divisor else "1"
            } else {
                divisor.toString()
            }
        } else "1"
        val value2 = BigDecimal(divisorString)
        // A null or negative scale means no decimal places.
        val scaleInt = if (scale != null && scale >= 0) scale else 0
        // ROUND_DOWN truncates toward zero: 2 ÷ 3 at scale 2 is 0.67 half-up but 0.66 down.
        val roundingModeInt = if (isRoundHalfUp) BigDecimal.ROUND_HALF_UP else BigDecimal.ROUND_DOWN
        bigDecimal = value.divide(value2, scaleInt, roundingModeInt)
        floatValue = bigDecimal.toFloat()
    } catch (e: Exception) {
        // Unparsable text or a zero divisor ends up here, and the function returns the initial 0f.
        logDebug("CalculateUtilClass", e)
    }
    return floatValue
}

/**
 * 格式化展示的时间
 *
 * @param showTimeHourMinute 是否带时分
 * @param milliseconds       时间戳
 */
fun formatDisplayTime(showTimeHourMinute: Int, milliseconds: Long?): String {
    var fromatTimeString = ""
    try {
        val hourFormat = "HH"
        val hourMinuteFormat = "HH:mm"
        val dataFormat = "yyyyMMdd"
        val yearDataFormat = "yyyyMMdd"
        val completeTimeFromat = "yyyy年MM月dd日"
        // A timestamp of exactly 0 yields an empty string.
        if (0L != milliseconds) {
            val time = milliseconds.toString()
            val currentTime = DateFormatUtils.currentTimeMillis().toString()
            val time1 = time.toLong()
            // Both the current time and the timestamp are reduced to their calendar day, so the
            // difference below counts calendar days rather than 24-hour spans.
            val formatTimeNr = formatMillis(currentTime, dataFormat)
            val formatTimeYear = formatMillis(time, yearDataFormat)
            val formatTimeHours = formatMillis(time, hourFormat)
            val formatTimeHourMinute = formatMillis(time, hourMinuteFormat)
            val formatTimeAll = formatMillis(time, completeTimeFromat)
            val formatTimeYearString = formatMillis(currentTime, "yyyy")
            val formatTimeYearCurrent = formatMillis(time, "yyyy")
            val formatTimeMonthDay = formatMillis(time, "MM月dd日")
            //如果时间格式为0,不带时分显示一个或者带显示俩个
            val sdf = newDateFormat(dataFormat)
            // Parsing the day strings back gives local midnights. Dividing their gap by 86,400,000
            // gives 0 for today, 1 for yesterday and so on. A timestamp later than today gives a
            // negative value and drops to the final branch.
            val calculateDay =
                ((sdf.parse(formatTimeNr).time - sdf.parse(formatTimeYear).time) / (24 * 60 * 60 * 1000))
            //今天
            if (calculateDay.toInt() == 0) {
                // Today always shows only HH:mm, whatever showTimeHourMinute says.
                fromatTimeString = formatTimeHourMinute
            } else if (calculateDay.toInt() == 1) {
                //昨天一天
                fromatTimeString = if (showTimeHourMinute == 0) "昨天" else "昨天 $formatTimeHourMinute"
            } else if (calculateDay.toInt() == 2) {
                // Any nonzero showTimeHourMinute appends HH:mm. For example, a timestamp two days
                // back at 09:05 becomes "前天 09:05" with flag 1 and "前天" with flag 0.
                fromatTimeString = if (showTimeHourMinute == 0) "前天" else "前天 $formatTimeHourMinute"
            } else {
                //是否是今年
                val isCurrentYear = formatTimeYearString == formatTimeYearCurrent
                // Older timestamps show month and day within the current year and the full
                // year-month-day otherwise, again with an optional HH:mm.
                fromatTimeString = if (isCurrentYear) {
                    if (showTimeHourMinute == 0) formatTimeMonthDay else "$formatTimeMonthDay $formatTimeHourMinute"
                } else {
                    //不是今年
                    if (showTimeHourMinute == 0) formatTimeAll else "$formatTimeAll $formatTimeHourMinute"
                }
            }
        }
    } catch (e: Exception) {
        // On failure the function returns whatever text was built so far, normally the empty
        // string.
        e.printException("CalculateUtilClass")
    }
    return fromatTimeString
}

/**
 * A null pattern falls back to a fixed default pattern; a new formatter is created on each call,
 * so callers never share one.
 */
fun newDateFormat(dataFormat: String?): SimpleDateFormat =
    SimpleDateFormat(dataFormat?: "yyyy_MM_dd HH:mm:ss.SSS")

//两个时间相差分钟数
fun minutesBetween(startime: Long?, endtime: Long?): Long {
    var difference: Long = 0
    try {
        // A timestamp of exactly 0 on either side yields 0. A null timestamp is not caught here;
        // toLong turns it into 0 below.
        if (null != startime && 0L == startime || null != endtime && 0L == endtime) return 0
        // Each time is truncated to whole minutes before subtracting, so 119,999 ms and 120,000 ms
        // count as one minute apart though only 1 ms separates them.
        val startime2 = toLong(startime) / 60000L
        val endtime2 = toLong(endtime) / 60000L
        difference = endtime2 - startime2
    } catch (e: Exception) {
        e.printException("CalculateUtilClass")
    }
    return difference
}

/**
 * 乘法计算
 */
fun multiply2(string1: Any?, string2: Any?): Float {
    var floatValue = 0f
    try {
        // Null, blank or "null" operands count as 1, so a missing factor returns the other one:
        // multiply2("2.5", null) is 2.5.
        val value1 =
            if (string1 != null) {
                BigDecimal(
                    if (string1 is String) {
                        if ("" != string1.trim() && "null" != string1.trim()) string1 else "1"
                    } else {
                        string1.toString()
                    }
                )
            } else BigDecimal("1")
        val value2 =
            if (string2 != null) {
                BigDecimal(
                    if (string2 is String) {
                        if ("" != string2.trim() && "null" != string2.trim()) string2 else "1"
                    } else {
                        string2.toString()
                    }
                )
            } else BigDecimal("1")
        floatValue = value1.multiply(value2).toFloat()
    } catch (e: Exception) {
        // Unparsable input returns 0f.
        logDebug("CalculateUtilClass", e)
    }
    return floatValue
}

fun toFloat(string: Any?): Float {
    // Any value is parsed from its toString form; null counts as 0, and unparsable text returns
    // 0f.
    return try {
        (string?: "0").toString().toFloat()
    } catch (e: Exception) {
        logDebug("CalculateUtilClass", e)
        0f
    }
}

fun toLong(string: Any?): Long {
    // Only whole-number text parses, so "1.5" or "abc" returns 0.
    return try {
        (string?: "0").toString().toLong()
    } catch (e: Exception) {
        logDebug("CalculateUtilClass", e)
        0
    }
}

/**
 * Null becomes an empty string; every other value uses its toString.
 */
fun toText(value: Any?): String = try {
    (value ?: "").toString()
} catch (e: Exception) {
    logDebug("CalculateUtilClass", e)
    ""
}


// 去掉如果是小数的话
fun toIntString(number: Any?): String = try {
    (number ?: "0").toString().toFloat().toInt().toString()
} catch (e: Exception) {
    // Parsing through Float and then Int truncates toward zero, so "3.9" gives "3" and "-3.9"
    // gives "-3". Unparsable input ends up here and gives "0".
    logDebug("CalculateUtilClass", e)
    "0"
}


/**
 * Formats a price with exactly two decimals and a leading zero for values under 1, keeping the
 * sign. Null becomes "0.00", 0.6 becomes "0.60", -0.5 becomes "-0.50" and 12.3 becomes "12.30".
 */
fun formatPrice(price: String?): String {
    val float = try {
        price?.toFloat() ?: 0f
    } catch (e: Exception) {
        logDebug("CalculateUtilClass", e)
        0f
    }

    // The pattern drops a zero integer part, so 0.6 first formats as ".60". Formatting the
    // absolute value lets the sign be restored once, at the end.
    val formatString = DecimalFormat("#.00").format(abs(float))
    //还原0.60~0.1
    val dealPriceSx = if ("" != formatString) {
        val formatFloat = formatString.toFloat()
        // Values below 1 get the missing leading zero back.
        if (formatFloat >= 1) formatString else "0$formatString"
    } else {
        ""
    }
    return if (float < 0) "-$dealPriceSx" else dealPriceSx
}

/**
 * 获取格式化的时间
 *
 * @param milliseconds 时间戳
 * @param format       时间格式
 */
fun formatTimestamp(milliseconds: Long, format: String?): String {
    // Any Throwable, such as one from an invalid pattern, gives an empty string.
    return try {
        val sdf = newDateFormat(format)
        sdf.format(Date(milliseconds))
    } catch (t: Throwable) {
        t.throwableStackTrace()
        ""
    }
}

/**
 * Takes the timestamp as text and converts it through toLong, so null or unparsable input formats
 * time 0 instead of failing.
 */
fun formatMillis(timestamp: String?, format: String?): String {
    return try {
        val sdf = newDateFormat(format)
        sdf.format(Date(toLong(timestamp)))
    } catch (t: Throwable) {
        t.throwableStackTrace()
        ""
    }
}

/**
 * 减法(浮点数)
 */
fun subtract3(string1: Any?, string2: Any?): Float {
    var floatValue = 0f
    try {
        // Null, blank or "null" operands count as 0, so subtract3("5", null) is 5 and
        // subtract3(null, "5") is -5.
        val value1 = BigDecimal(
            if (string1 != null) {
                if (string1 is String) {
                    if ("" != string1.trim() && "null" != string1.trim()) string1 else "0"
                } else {
                    string1.toString()
                }
            } else "0"
        )
        val value2 = BigDecimal(
            if (string2 != null) {
                if (string2 is String) {
                    if ("" != string2.trim() && "null" != string2.trim()) string2 else "0"
                } else {
                    string2.toString()
                }
            } else "0"
        )
        floatValue = value1.subtract(value2).toFloat()
    } catch (e: Exception) {
        logDebug("CalculateUtilClass", e)
    }
    return floatValue
}

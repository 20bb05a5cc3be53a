package com.elbeza.common.utils;

import static org.junit.Assert.assertEquals;

import com.lorrario.elbeza.StandIns;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Rules of the common utils that the screens show through: prices, shares, message times.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonRulesTest {
    /** The app reads the stand-ins' URLs once per JVM, so they run before the first app starts. */
    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    @Test
    public void pricesKeepTwoDecimalsALeadingZeroAndTheSign() {
        assertEquals("0.60", CalculateUtil.formatPrice("0.6"));
        assertEquals("12.50", CalculateUtil.formatPrice("12.5"));
        assertEquals("-0.05", CalculateUtil.formatPrice("-0.05"));
        assertEquals("0.00", CalculateUtil.formatPrice(null));
        assertEquals("0.00", CalculateUtil.formatPrice("free"));
    }

    @Test
    public void divisionRoundsHalfUpAndSurvivesMissingOrZeroDivisors() {
        assertEquals(0.67f, CalculateUtil.divide(2, 3, 2), 0f);
        assertEquals(0.66f, CalculateUtil.divideWithScale(2, 3, 2, false), 0f);
        assertEquals(7f, CalculateUtil.divide("7", "", 0), 0f);
        assertEquals(0f, CalculateUtil.divide("null", 4, 2), 0f);
        assertEquals(0f, CalculateUtil.divide(5, 0, 2), 0f);
        assertEquals(3f, CalculateUtil.divide(10, 3, -1), 0f);
    }

    @Test
    public void messageTimesNameTodayYesterdayTheDayBeforeAndOlderDates() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 5);
        long todayEarly = c.getTimeInMillis();
        assertEquals("00:05", CalculateUtil.formatDisplayTime(1, todayEarly));

        c.add(Calendar.MINUTE, -10); // 23:55 the day before: a calendar day back
        assertEquals("昨天", CalculateUtil.formatDisplayTime(0, c.getTimeInMillis()));
        assertEquals("昨天 23:55", CalculateUtil.formatDisplayTime(1, c.getTimeInMillis()));

        c.add(Calendar.DAY_OF_MONTH, -1);
        assertEquals("前天 23:55", CalculateUtil.formatDisplayTime(1, c.getTimeInMillis()));

        c.add(Calendar.YEAR, -2);
        String full = new SimpleDateFormat("yyyy年MM月dd日").format(new Date(c.getTimeInMillis()));
        assertEquals(full, CalculateUtil.formatDisplayTime(0, c.getTimeInMillis()));

        assertEquals("", CalculateUtil.formatDisplayTime(1, 0L));
        assertEquals("", CalculateUtil.formatDisplayTime(1, null));
    }
}

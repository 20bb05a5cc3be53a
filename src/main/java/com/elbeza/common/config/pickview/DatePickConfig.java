/*
 * Builds a year, month and day picker tree, with localized suffixes on the labels and plain
 * numbers as values, and reads the user's stored birthday to give the default selection for each
 * column. The year range is fixed when fillData runs from the base constructor, which also sets
 * baseYear for getUserYear.
 */
package com.elbeza.common.config.pickview;

import android.text.TextUtils;

import com.elbeza.common.BaseApplication;
import com.elbeza.common.R;
import com.elbeza.common.bean.CommPickViewData;
import com.elbeza.common.bean.PickViewData;
import com.elbeza.common.manager.UserInfoManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * 类的介绍:  时间选择配置
 */
public class DatePickConfig extends BasePickConfig {
    /**
     * Years back from the current year to the newest selectable year; this also shifts the default
     * year.
     */
    private static int pastYears = 20;
    /**
     * Years back from the current year to the oldest selectable year.
     */
    private static int rangeYears = 60;
    private int baseYear;

    // 本月有多少天
    private int getDaysInMonth(int year, int month) {
        // Months 1, 3, 5, 7, 8, 10 and 12 have 31 days, February follows isLeapYear, and the rest
        // have 30.
        switch (month) {
            case 2:
                return isLeapYear(year) ? 29 : 28;
            case 1:
            case 3:
            case 5:
            case 10:
            case 12:
            case 7:
            case 8:
                return 31;
            default:
                return 30;
        }
    }

    private boolean isLeapYear(int year) {
        return (year % 4 == 0 && year % 100 != 0) || (year % 200 == 0);
    }

    @Override
    protected void fillData(PickViewData data) {
        Calendar instance = Calendar.getInstance();
        // The year is read in the GMT+8 zone, so near New Year it can differ from the device's
        // local year.
        instance.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        int year = instance.get(Calendar.YEAR);
        baseYear = year - pastYears;
        // With current year Y, baseYear is Y-20 and the list runs from Y-60 up to Y-20 inclusive:
        // 41 years, newest last.
        int startYear = baseYear - (rangeYears - pastYears);
        int endYear = baseYear;
        for (; startYear <= endYear; startYear++) {
            CommPickViewData year1 = new CommPickViewData();
            year1.mSubList = new ArrayList<>();
            for (int i = 1; i <= 12; i++) {
                CommPickViewData month = new CommPickViewData();
                month.text = i + BaseApplication.getInstance().getString(R.string.month);
                month.value = String.valueOf(i);
                month.mSubList = new ArrayList<>();
                // The day count is computed per year, so February gets 28 or 29 entries as
                // isLeapYear decides.
                int nowMonthDays = getDaysInMonth(startYear, i);
                for (int j = 1; j <= nowMonthDays; j++) {
                    CommPickViewData day = new CommPickViewData();
                    day.text = j + BaseApplication.getInstance().getString(R.string.day);
                    day.value = String.valueOf(j);
                    month.mSubList.add(day);
                }
                year1.mSubList.add(month);
            }
            year1.text = startYear + BaseApplication.getInstance().getString(R.string.year);
            year1.value = String.valueOf(startYear);

            data.mDataList.add(year1);
        }
    }

    public String getUserDay() {
        String birth = UserInfoManager.getInstance().getBirthdayDate();
        if (TextUtils.isEmpty(birth)) {
            return "1";
        }
        // Expects a birthday of the form year-month-day split on hyphens; one leading zero is
        // dropped so "05" becomes "5", matching the day values built above.
        String day = birth.split("-")[2];
        if (day.startsWith("0")) {
            day = day.substring(1);
        }
        return day;
    }

    public String getUserMonth() {
        String birth = UserInfoManager.getInstance().getBirthdayDate();
        if (TextUtils.isEmpty(birth)) {
            return "1";
        }
        String day = birth.split("-")[1];
        if (day.startsWith("0")) {
            day = day.substring(1);
        }
        return day;
    }

    public String getUserYear() {
        String birth = UserInfoManager.getInstance().getBirthdayDate();
        if (TextUtils.isEmpty(birth)) {
            // Without a birthday the default is baseYear - 10, which is 30 years before the
            // current year.
            return String.valueOf(baseYear - (30 - pastYears));
        }
        return birth.split("-")[0];

    }

}

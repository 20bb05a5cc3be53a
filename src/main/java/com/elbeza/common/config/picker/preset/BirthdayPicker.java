/*
 * Configures the shared picker for birthdays, loading its rows from the global config under
 * "birthday_view_data" and reporting the choice through a BirthdayCallback. Year, month and day
 * defaults come from the global birthday data at construction and again on every show. An optional
 * custom value can replace only the preselected year.
 */
package com.elbeza.common.config.picker.preset;

import android.content.Context;
import android.text.TextUtils;

import com.elbeza.common.config.GlobalConfigManager;
import com.elbeza.common.config.picker.BasePickConfig;
import com.elbeza.common.pickdialog.bean.PickOption;

/**
 * 生日选择器配置类
 */
public class BirthdayPicker extends BasePickConfig {

    public interface BirthdayCallback {
        void onDateSelected(String year, String month, String day);
    }

    /**
     * Replaced by each show call, so only the most recent caller is notified.
     */
    private BirthdayCallback callback;
    private String customValue;
    /**
     * Initial defaults; loadPickData overwrites all three before each show.
     */
    private String year = GlobalConfigManager.getInstance().getBirthdayViewData().getYear();
    private String month = GlobalConfigManager.getInstance().getBirthdayViewData().getMonth();
    private String day = GlobalConfigManager.getInstance().getBirthdayViewData().getDay();

    private void notifyResult(String mYear, String mMonth, String mDay, BirthdayCallback callback) {
        if (callback != null) {
            callback.onDateSelected(mYear, mMonth, mDay);
        }
    }

    @Override
    public String[] getDisplayValues() {
        // A non-empty custom value takes the place of the configured year; month and day always
        // come from the config.
        String year = TextUtils.isEmpty(customValue) ? this.year : customValue;
        return new String[]{year, month, day};
    }

    @Override
    protected void loadPickData() {
        // Refreshed before super.loadPickData so that getDisplayValues, which showPicker calls
        // afterwards, sees the current config values.
        this.year = GlobalConfigManager.getInstance().getBirthdayViewData().getYear();
        this.month = GlobalConfigManager.getInstance().getBirthdayViewData().getMonth();
        this.day = GlobalConfigManager.getInstance().getBirthdayViewData().getDay();
        super.loadPickData();
    }

    @Override
    public String getDataKey() {
        return "birthday_view_data";
    }

    @Override
    public void onPicked(int type, PickOption[] options) {
        if (type == 1) {
            // Single-column picker: the one value fills all three fields
            notifyResult(options[0].getValue(),options[0].getValue(),options[0].getValue(),callback);
        } else {
            // This branch needs options to hold at least three columns, read in year, month, day
            // order.
            notifyResult(options[0].getValue(),options[1].getValue(),options[2].getValue(),callback);
        }
    }

    public void setCustomValue(String customValue) {
        this.customValue = customValue;
    }

    public void showDatePicker(Context context, BirthdayCallback callback) {
        this.callback = callback;
        // Type 3 goes to the three-column branch of onPicked, but only if this instance has not
        // been shown with another type before.
        loadAndShow(context, 3);
    }

    public void showYearPicker(Context context, BirthdayCallback callback) {
        this.callback = callback;
        // Type 1 takes the single-value branch of onPicked, which passes one value as year, month
        // and day.
        loadAndShow(context, 1);
    }
}

/*
 * Single-column height picker loaded from "height_view_data" that preselects the user's stored
 * height and reports the picked value as a string.
 */
package com.elbeza.common.config.picker.preset;

import android.content.Context;

import com.elbeza.common.config.picker.BasePickConfig;
import com.elbeza.common.manager.UserInfoManager;
import com.elbeza.common.pickdialog.bean.PickOption;

/**
 * 身高选择器配置类
 */
public class HeightPicker extends BasePickConfig {

    public interface HeightCallback {
        void onHeightSelected(String value);
    }

    private HeightCallback callback;
    /**
     * Default preselection, also used when the stored height is 0, which counts as unset.
     */
    private int height = 160;

    @Override
    public String[] getDisplayValues() {
        return new String[]{String.valueOf(height)};
    }

    @Override
    protected void loadPickData() {
        int height = UserInfoManager.getInstance().getHeight();
        // Example: a stored 0 preselects "160", while a stored 175 preselects "175".
        this.height = height == 0 ? 160 : height;
        super.loadPickData();
    }

    @Override
    public String getDataKey() {
        return "height_view_data";
    }

    @Override
    public void onPicked(int type, PickOption[] options) {
        if (callback != null) {
            callback.onHeightSelected(options[0].getValue());
        }
    }

    public void showHeightPicker(Context context, HeightCallback callback) {
        this.callback = callback;
        loadAndShow(context, 1);
    }
}

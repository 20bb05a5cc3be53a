/*
 * Shows a two-column province and city picker from the "city_view_data" config entry and passes
 * both picked values to a CityCallback.
 */
package com.elbeza.common.config.picker.preset;

import android.content.Context;

import com.elbeza.common.config.picker.BasePickConfig;
import com.elbeza.common.pickdialog.bean.PickOption;

/**
 * 城市选择器配置类
 */
public class CityPicker extends BasePickConfig {

    public interface CityCallback {
        void onCityPicked(String province, String city);
    }

    private CityCallback callback;

    @Override
    public String getDataKey() {
        return "city_view_data";
    }


    @Override
    public void onPicked(int type, PickOption[] options) {
        // Drops the result silently when there is no callback or either column is missing.
        if (callback == null || options == null || options[0] == null || options[1] == null) {
            return;
        }
        callback.onCityPicked(options[0].getValue(), options[1].getValue());
    }

    public void showCityPicker(Context context, CityCallback callback) {
        this.callback = callback;
        loadAndShow(context, 2);
    }
}

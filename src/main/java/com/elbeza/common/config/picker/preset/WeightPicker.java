/*
 * Single-column weight picker loaded from "type_weight_view_data" that preselects the user's
 * stored weight and reports the picked value as a string.
 */
package com.elbeza.common.config.picker.preset;

import android.content.Context;

import com.elbeza.common.config.picker.BasePickConfig;
import com.elbeza.common.manager.UserInfoManager;
import com.elbeza.common.pickdialog.bean.PickOption;

/**
 * 体重选择配置类
 */
public class WeightPicker extends BasePickConfig {

    public interface WeightCallback {
        void onWeightSelected(String value);
    }

    private WeightCallback callback;
    /**
     * Default preselection, also used when the stored weight is 0, which counts as unset.
     */
    private int weight = 80;

    @Override
    public String[] getDisplayValues() {
        return new String[]{String.valueOf(weight)};
    }

    @Override
    protected void loadPickData() {
        int weight = UserInfoManager.getInstance().getWeight();
        // Example: a stored 0 preselects "80", while a stored 65 preselects "65".
        this.weight = weight == 0 ? 80 : weight;
        super.loadPickData();
    }

    @Override
    public String getDataKey() {
        return "type_weight_view_data";
    }

    @Override
    public void onPicked(int type, PickOption[] options) {
        if (callback != null) {
            callback.onWeightSelected(options[0].getValue());
        }
    }

    public void showWeightPicker(Context context, WeightCallback callback) {
        this.callback = callback;
        loadAndShow(context, 1);
    }


}

/*
 * Single-column picker built from a YearSalaryDTO list that the caller supplies instead of global
 * config. It reports both the visible label and the value of the picked row.
 */
package com.elbeza.common.config.picker.preset;

import android.content.Context;
import android.text.TextUtils;

import com.elbeza.common.bean.MetasBean;
import com.elbeza.common.config.picker.BasePickConfig;
import com.elbeza.common.manager.UserInfoManager;
import com.elbeza.common.pickdialog.bean.PickOption;

import java.util.List;

public class IncomePicker extends BasePickConfig {

    public interface IncomeCallback {
        void onIncomeSelected(String label, String value);
    }

    private IncomeCallback callback;
    /**
     * Preselected value; it falls back to "0" whenever the user value read in buildYearSalaryData
     * is empty.
     */
    private String selectedValue = "0";

    @Override
    public String[] getDisplayValues() {
        return new String[]{selectedValue};
    }

    @Override
    protected void buildYearSalaryData(List<MetasBean.YearSalaryDTO> datas) {
        // Read before the super call so the preselection is refreshed on every show, even when
        // super returns early because pickData already exists.
        String value = UserInfoManager.getInstance().getEducation();
        this.selectedValue = TextUtils.isEmpty(value) ? "0" : value;
        super.buildYearSalaryData(datas);
    }

    @Override
    public String getDataKey() {
        // Never consulted, since this picker is shown through showYearSalaryDialog, which does not
        // call loadPickData.
        return null;
    }

    @Override
    public void onPicked(int type, PickOption[] options) {
        if (callback != null) {
            // Label comes from the option text and value from the option value, matching the label
            // and value fields of the source list entry.
            callback.onIncomeSelected(options[0].getCharSequence().toString(), options[0].getValue());
        }
    }

    public void showIncomePicker(Context context, List<MetasBean.YearSalaryDTO> item, IncomeCallback callback) {
        this.callback = callback;
        showYearSalaryDialog(context, 1, item);
    }

}

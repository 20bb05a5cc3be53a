/*
 * Single-column picker filled from a YearSalaryDTO list that the caller supplies. It preselects
 * the user's stored year salary and reports the picked label and value.
 */
package com.elbeza.common.config.picker.preset;

import android.content.Context;

import com.elbeza.common.bean.MetasBean;
import com.elbeza.common.config.picker.BasePickConfig;
import com.elbeza.common.manager.UserInfoManager;
import com.elbeza.common.pickdialog.bean.PickOption;

import java.util.List;

/**
 * 个人收入配置
 */
public class ListOptionPicker extends BasePickConfig {

    public interface ListOptionCallback {
        void onOptionSelected(String label, String value);
    }

    private ListOptionCallback callback;

    @Override
    public String[] getDisplayValues() {
        // Read fresh on each show with no fallback, so whatever the user manager returns becomes
        // the preselection.
        return new String[]{UserInfoManager.getInstance().getYearSalary()};
    }

    @Override
    public String getDataKey() {
        // Never used, because this picker is shown through showYearSalaryDialog rather than
        // loadAndShow.
        return null;
    }

    @Override
    public void onPicked(int type, PickOption[] options) {
        if (callback != null) {
            callback.onOptionSelected(options[0].getCharSequence().toString(), options[0].getValue());
        }
    }

    public void showListOptionPicker(Context context, List<MetasBean.YearSalaryDTO> item, ListOptionCallback callback) {
        this.callback = callback;
        // Later lists are ignored once the first one has filled pickData.
        showYearSalaryDialog(context, 1, item);
    }
}

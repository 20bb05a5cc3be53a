/*
 * Single-column job picker filled from a YearSalaryDTO list that the caller supplies. It
 * preselects the user's stored job and reports the picked row's label and value.
 */
package com.elbeza.common.config.picker.preset;

import android.content.Context;
import android.text.TextUtils;

import com.elbeza.common.bean.MetasBean;
import com.elbeza.common.config.picker.BasePickConfig;
import com.elbeza.common.manager.UserInfoManager;
import com.elbeza.common.pickdialog.bean.PickOption;

import java.util.List;

/**
 * 职业配置
 */
public class JobPicker extends BasePickConfig {

    public interface JobCallback {
        void onJobSelected(String label, String value);
    }

    private JobCallback callback;

    /**
     * Fallback preselection, used until buildYearSalaryData runs and whenever the stored job is
     * empty.
     */
    private String selectedJob = "教师";

    @Override
    public String[] getDisplayValues() {
        return new String[]{selectedJob};
    }

    @Override
    protected void buildYearSalaryData(List<MetasBean.YearSalaryDTO> datas) {
        // Runs on every show, before the super call that builds the rows only the first time.
        String value = UserInfoManager.getInstance().getJob();
        this.selectedJob = TextUtils.isEmpty(value) ? "教师" : value;
        super.buildYearSalaryData(datas);
    }

    @Override
    public String getDataKey() {
        // Never used, because showJobPicker goes through showYearSalaryDialog instead of
        // loadAndShow.
        return null;
    }

    @Override
    public void onPicked(int type, PickOption[] options) {
        if (callback != null) {
            callback.onJobSelected(options[0].getCharSequence().toString(), options[0].getValue());
        }
    }

    public void showJobPicker(Context context, List<MetasBean.YearSalaryDTO> item, JobCallback callback) {
        this.callback = callback;
        // Only the list from the first successful show takes effect on this instance.
        showYearSalaryDialog(context, 1, item);
    }

}

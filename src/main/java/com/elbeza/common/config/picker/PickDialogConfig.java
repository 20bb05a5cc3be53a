package com.elbeza.common.config.picker;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.elbeza.common.bean.CommPickViewData;
import com.elbeza.common.bean.PriceBean;
import com.elbeza.common.pickdialog.BasePickViewDialog;
import com.elbeza.common.pickdialog.dialog.PickDialog;
import com.elbeza.common.pickdialog.model.PickOption;
import com.elbeza.common.pickdialog.picker.OptionsPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * A price picker in a dialog whose confirm button the subclass handles (setOnConfirmListener on
 * dialog): each price entry's remark is shown, the entry as JSON is the option's value.
 */
public abstract class PickDialogConfig {
    protected BasePickViewDialog dialog;
    protected OptionsPicker picker;

    /** Builds the dialog on first use, fills it with the prices and shows it. */
    protected void initDialog(Context context, int type, PriceBean priceBean) {
        if (dialog == null) {
            dialog = new BasePickViewDialog() {
                @Override
                protected PickDialog getPickDialog() {
                    return this;
                }
            };
            picker = dialog.createPicker(context, type, 5, (id, indexes, options) -> onPicked(indexes[0], options));
        }
        List<CommPickViewData> data = new ArrayList<>();
        if (priceBean != null && priceBean.getList() != null) {
            for (PriceBean.ListDTO entry : priceBean.getList()) {
                CommPickViewData option = new CommPickViewData();
                option.text = entry.getRemark();
                option.value = JSON.toJSONString(entry);
                data.add(option);
            }
        }
        picker.setOptions(data);
        picker.show();
    }

    public abstract void onPicked(int index, PickOption[] pickOption);

    public abstract String getDataKey();
}

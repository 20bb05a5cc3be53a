/*
 * Shows a one-column price picker and accepts a choice only when the user's charm level reaches
 * the level that the chosen price requires, then hands that price entry to PriceCallback.
 */
package com.elbeza.common.config.charm;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.elbeza.common.R;
import com.elbeza.common.bean.PriceBean;
import com.elbeza.common.config.picker.PickDialogConfig;
import com.elbeza.common.pickdialog.dialog.OnConfirmListener;
import com.elbeza.common.pickdialog.model.PickOption;
import com.elbeza.common.view.toast.ToastUtils;

// 价格选择，选中项需满足魅力等级
public class CharmPriceConfig extends PickDialogConfig {
    public void showPriceDialog(Context context, PriceBean priceBean, PriceCallback callback) {
        initDialog(context, 1, priceBean);
        this.dialog.setOnConfirmListener(new OnConfirmListener() {

            @Override
            public boolean onConfirm() {
                // A null result means nothing is selected yet, so the dialog stays open as it is.
                PickOption[] options = picker.getSelectedOptions();
                if (options == null) {
                    return false;
                }
                // Each option's value holds a price entry as JSON, and only the first column is
                // read.
                PriceBean.ListDTO value = JSON.parseObject(options[0].getValue(), PriceBean.ListDTO.class);
                //用户等级比选中的低 - 不让选中
                int level = value.getLevel();
                // For example, a user level of 3 against an option needing 5 is refused with a
                // toast, while equal levels pass.
                if (priceBean.getLevel() < level) {
                    ToastUtils.show(context.getString(R.string.placeholder_insufficient_charm_level, priceBean.getLevel()));
                    return false;
                }
                if (callback != null) {
                    callback.onPriceSelected(value);
                }
                // On success the dialog is closed here explicitly; every path returns false.
                dialog.dismiss();
                return false;
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    public void onPicked(int index, PickOption[] pickOption) {
        // 监听选择变化
    }

    @Override
    public String getDataKey() {
        return null;
    }

    public interface PriceCallback {
        void onPriceSelected(PriceBean.ListDTO priceData);
    }

}

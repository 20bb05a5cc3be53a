/*
 * Wraps one cached options-picker dialog around a single PickViewData list per instance.
 * Subclasses fill pickData in one of two ways: from the global config by their data key
 * (loadAndShow), or from a list the caller passes in (showPriceDialog, showYearSalaryDialog). Each
 * build step returns early once pickData is set, so the first successful build is the data every
 * later show uses. showPicker builds the dialog and picker on first use, preselects the subclass's
 * display values and shows it. The picked options come back through the abstract onPicked with the
 * same type code.
 */
package com.elbeza.common.config.picker;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.elbeza.common.BaseApplication;
import com.elbeza.common.R;
import com.elbeza.common.base.web.WebActivity;
import com.elbeza.common.bean.CommPickViewData;
import com.elbeza.common.bean.MetasBean;
import com.elbeza.common.bean.PickViewData;
import com.elbeza.common.bean.PriceBean;
import com.elbeza.common.config.GlobalConfigManager;
import com.elbeza.common.net.HttpsConfig;
import com.elbeza.common.pickdialog.BasePickViewDialog;
import com.elbeza.common.pickdialog.bean.PickOption;
import com.elbeza.common.pickdialog.dialog.PickDialog;
import com.elbeza.common.pickdialog.picker.OptionsPicker;
import com.elbeza.common.utils.DebounceClickListener;
import com.elbeza.common.view.ToastHelper.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class BasePickConfig {

    /**
     * Null until a build step succeeds; after that nothing here replaces it, so data passed to the
     * build methods on later shows is ignored.
     */
    protected PickViewData pickData;
    /**
     * Created together with dialog on the first showPicker call that finds data, and reused by
     * every later show of this instance.
     */
    protected OptionsPicker picker;
    protected BasePickViewDialog dialog;


    private void showDefaultPicker(Context context, int type) {
        showPicker(context, type, null);
    }

    /**
     * With no data it only shows a toast and returns. The listener reaches the icon view only
     * through the dialog made on the first successful call, so a different listener passed on a
     * later call is not applied.
     */
    private void showPicker(Context context, int type, Function1<ImageView, Void> listener) {
        if (pickData == null) {
            ToastUtils.showToast(BaseApplication.getInstance().getString(R.string.no_data));
            return;
        }

        // The dialog is built once; later calls only reselect and show it
        if (picker == null) {
            dialog = new BasePickViewDialog() {
                @Override
                public void initIconView(ImageView view) {
                    super.initIconView(view);
                    if (listener != null) {
                        listener.invoke(view);
                    }
                }

                @Override
                protected PickDialog getPickDialog() {
                    return this;
                }
            };
            // The value 5 is passed through to createPicker unchanged. The lambda forwards this
            // first call's type to onPicked, so the type of the first show fixes the layout for
            // this instance.
            picker = dialog.createPicker(context, type, 5, (ID, index, options) -> onPicked(type, options));
            // Options are set only here, so the rows shown are the pickData present when the
            // picker was first built.
            picker.setOptions(pickData.mDataList);
        }

        // An empty array, as the default getDisplayValues returns, leaves the picker's current
        // selection as it is.
        if (getDisplayValues().length > 0) {
            picker.setSelectedValues(getDisplayValues());
        }
        picker.show();
    }

    protected void loadPickData() {
        if (pickData != null) {
            return;
        }
        // Reads the view data stored under getDataKey from GlobalConfigManager; nothing here
        // handles a missing entry.
        pickData = GlobalConfigManager.getInstance().getViewData(getDataKey()).getPickViewData();
    }

    protected void buildPriceData(PriceBean notifyPriceBean) {
        if (pickData != null) {
            return;
        }
        // A null price leaves pickData null, so the following showPicker call only shows the
        // no-data toast.
        if (notifyPriceBean == null) {
            return;
        }
        List<PriceBean.ListDTO> list = notifyPriceBean.getList();
        int size = list.size();
        pickData = new PickViewData();

        pickData.mDataList = new ArrayList<>();
        CommPickViewData commPickViewData = null;
        for (int index = 0; index < size; index++) {
            PriceBean.ListDTO inviteOption = list.get(index);
            commPickViewData = new CommPickViewData();
            // The remark becomes the visible text, and the whole entry serialized with fastjson
            // becomes the value. onPicked therefore receives a JSON string that can be parsed back
            // into a ListDTO.
            commPickViewData.text = inviteOption.getRemark();
            commPickViewData.value = JSON.toJSONString(inviteOption);
            pickData.mDataList.add(commPickViewData);
        }
    }

    /**
     * Same early returns as buildPriceData. Here label becomes the text and value the value, one
     * row per list element, in list order.
     */
    protected void buildYearSalaryData(List<MetasBean.YearSalaryDTO> datas) {
        if (pickData != null) {
            return;
        }
        if (datas == null) {
            return;
        }
        int size = datas.size();
        pickData = new PickViewData();
        pickData.mDataList = new ArrayList<>();
        CommPickViewData commPickViewData = null;
        for (int index = 0; index < size; index++) {
            MetasBean.YearSalaryDTO option = datas.get(index);
            commPickViewData = new CommPickViewData();
            commPickViewData.text = option.getLabel();
            commPickViewData.value = option.getValue();
            pickData.mDataList.add(commPickViewData);
        }
    }

    protected void loadAndShow(Context context, int type) {
        loadPickData();
        showDefaultPicker(context, type);
    }

    protected void showPriceDialog(Context context, int type, PriceBean price) {
        buildPriceData(price);
        // The listener makes the icon visible and links it to the auto-charge help page only when
        // the price reports auto-charge; otherwise the icon keeps whatever initIconView set.
        showPicker(context, type, new Function1<ImageView, Void>() {
            @Override
            public Void invoke(ImageView imageView) {
                if (price.isHasAutoCharge()) {
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageResource(R.drawable.icon_score_balance_helper);
                    imageView.setOnClickListener(new DebounceClickListener() {
                        @Override
                        protected void onSafeClick(View view) {
                            WebActivity.startWebActivity(BaseApplication.getInstance().getCurrentActivity(), HttpsConfig.AUTO_CHARGE_HELP_URL, "");
                        }
                    });
                }
                return null;
            }
        });
    }

    protected void showYearSalaryDialog(Context context, int type, List<MetasBean.YearSalaryDTO> document) {
        buildYearSalaryData(document);
        showDefaultPicker(context, type);
    }

    public abstract String getDataKey();

    public abstract void onPicked(int type, PickOption[] options);

    /**
     * Values to preselect on each show, one per picker column; the empty default skips
     * preselection.
     */
    public String[] getDisplayValues() {
        return new String[0];
    }
}

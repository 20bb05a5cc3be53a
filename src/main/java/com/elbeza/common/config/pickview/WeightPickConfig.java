/*
 * Fills a single-column weight picker with whole kilograms from 30 to 100 inclusive: 71 items,
 * with text like "60kg" and value "60".
 */
package com.elbeza.common.config.pickview;

import com.elbeza.common.bean.CommPickViewData;
import com.elbeza.common.bean.PickViewData;

/**
 * 类的介绍:  体重
 */
public class WeightPickConfig extends BasePickConfig {

    @Override
    protected void fillData(PickViewData data) {
        for (int i = 30; i <= 100; i++) {
            CommPickViewData weight = new CommPickViewData();
            weight.text = i + "kg";
            weight.value = String.valueOf(i);
            data.mDataList.add(weight);
        }
    }
}

/*
 * Fills a single-column height picker with whole centimetres from 140 to 200 inclusive: 61 items,
 * with text like "170cm" and value "170".
 */
package com.elbeza.common.config.pickview;

import com.elbeza.common.bean.CommPickViewData;
import com.elbeza.common.bean.PickViewData;

/**
 * 类的介绍:  身高
 */
public class HeightPickConfig extends BasePickConfig {
    @Override
    protected void fillData(PickViewData data) {
        for (int i = 140; i <= 200; i++) {
            CommPickViewData commPickViewData = new CommPickViewData();
            commPickViewData.text = i + "cm";
            commPickViewData.value = String.valueOf(i);
            data.mDataList.add(commPickViewData);
        }
    }
}

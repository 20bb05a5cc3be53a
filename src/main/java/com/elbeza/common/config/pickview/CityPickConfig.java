/*
 * Turns the bundled BRCity.json asset into a two-level picker tree. Each top-level entry in the
 * file becomes a first-column item whose sub-list holds its cities, and each item's display text
 * also serves as its value.
 */
package com.elbeza.common.config.pickview;

import com.alibaba.fastjson.JSON;
import com.elbeza.common.bean.CityBean;
import com.elbeza.common.bean.CommPickViewData;
import com.elbeza.common.bean.PickViewData;
import com.elbeza.common.utils.FileUtils;
import com.elbeza.common.utils.ThreadUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 类的介绍:  城市选项数据
 */
public class CityPickConfig extends BasePickConfig {
    @Override
    protected void fillData(PickViewData data) {
        ((Runnable) () -> {
            // 读取JSON文件内容
            String json = FileUtils.readAssetAsString("BRCity.json");
            List<CityBean> cityBeans = JSON.parseArray(json, CityBean.class);
            int size1;
            for (int i = 0, size = cityBeans.size(); i < size; i++) {
                CommPickViewData city = new CommPickViewData();
                CityBean cityBean = cityBeans.get(i);
                List<CityBean.CityListDTO> cityList = cityBean.getCityList();
                size1 = cityList.size();
                city.mSubList = new ArrayList<>();
                // An entry with no cities still gets one item with empty text and value, so no
                // second column is left empty.
                if (size1 == 0) {
                    CommPickViewData district = new CommPickViewData();
                    district.text = "";
                    district.value = "";
                    city.mSubList.add(district);
                } else {
                    for (int j = 0; j < size1; j++) {
                        CommPickViewData commPickViewData = new CommPickViewData();
                        CityBean.CityListDTO cityListDTO = cityList.get(j);
                        commPickViewData.text = cityListDTO.getName();
                        // The name doubles as the value, so a selection reports names, not ids.
                        commPickViewData.value = commPickViewData.text;
                        city.mSubList.add(commPickViewData);
                    }
                }
                city.text = cityBean.getName();
                city.value = city.text;
                data.mDataList.add(city);
            }

        }).run();
    }
}

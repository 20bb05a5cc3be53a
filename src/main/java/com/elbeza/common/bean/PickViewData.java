/*
 * Groups a list of picker entries with default ids and a default value, and can produce a copy of
 * itself.
 */
package com.elbeza.common.bean;

import java.util.ArrayList;
import java.util.List;

public class PickViewData {
    public List<CommPickViewData> mDataList;
    public List<String> mDefIds;

    // 存放需要默认选中的数据
    public String defaultVal;

    public PickViewData copy(){
        PickViewData newData = new PickViewData();

        // The copy gets new lists holding the same element objects, so adding or removing in one
        // holder leaves the other alone; a null list stays null.
        if (mDataList != null) {
            newData.mDataList = new ArrayList<>(mDataList.size());
            newData.mDataList.addAll(mDataList);
        }

        if (mDefIds != null) {
            newData.mDefIds = new ArrayList<>(mDefIds.size());
            newData.mDefIds.addAll(mDefIds);
        }

        newData.defaultVal = defaultVal;

        return newData;
    }
}

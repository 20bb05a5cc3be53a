/*
 * Builds picker data once at construction by letting the subclass fill an empty list, and hands
 * out data.copy() rather than the field itself.
 */
package com.elbeza.common.config.pickview;

import com.elbeza.common.bean.PickViewData;

import java.util.ArrayList;

/**
 * 类的介绍:  选择器配置基类
 */
public abstract class BasePickConfig {
    private final PickViewData data = new PickViewData();

    public BasePickConfig() {
        data.mDataList = new ArrayList<>();
        // This runs inside the base constructor, before subclass field initializers, so fillData
        // must not rely on them.
        fillData(data);
    }

    public PickViewData getData() {
        return data.copy();
    }

    /**
     * 子类必须实现这个方法来填充data
     */
    protected abstract void fillData(PickViewData data);
}

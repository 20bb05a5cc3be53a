/*
 * Abstract source for a pager navigator: subclasses supply the number of items, a title view per
 * index and one indicator, and may give titles unequal weights. Registered observers hear of data
 * changes only when notifyDataSetChanged is called. That call fans out through the single
 * DataSetObservable this adapter owns.
 */
package com.elbeza.common.view.magicindicator.navigator.adapter;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

/**
 * Desc: 导航指示器适配器
 */
public abstract class NavigatorAdapter {
    private final DataSetObservable dataSetObservable = new DataSetObservable();

    /**
     * 获取导航指示器数量
     */
    public abstract int getCount();

    /**
     * 获取导航标题View
     *
     * @param context 上下文
     * @param index   indicator index
     */
    public abstract PagerTitleView getTitleView(Context context, int index);

    /**
     * 获取导航指示器View
     *
     * @param context 上下文
     */
    public abstract PagerIndicator getIndicator(Context context);

    /**
     * 根据位置返回这个title的宽度占比，默认均匀分布
     */
    public float getTitleWeight(Context context, int index) {
        // Every index gets the same weight of 1 unless a subclass overrides this.
        return 1.0f;
    }

    /**
     * 通知数据集变化
     */
    public final void notifyDataSetChanged() {
        dataSetObservable.notifyChanged();
    }

    public final void registerDataSetObserver(DataSetObserver observer) {
        dataSetObservable.registerObserver(observer);
    }

    public final void unregisterDataSetObserver(DataSetObserver observer) {
        dataSetObservable.unregisterObserver(observer);
    }
}

/*
 * Contract for an indicator that receives the pager's scroll, selection and scroll-state
 * callbacks, plus a list of PositionData.
 */
package com.elbeza.common.view.magicindicator.navigator.adapter;

import com.elbeza.common.view.magicindicator.builtin.navigator.model.PositionData;

import java.util.List;

/**
 * Desc: 集成ViewPager的导航指示器onPageScrolled等回调方法
 */
public interface PagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    // 当前位置数据提供
    void onPositionDataProvide(List<PositionData> dataList);
}

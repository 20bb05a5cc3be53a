/*
 * Callbacks for a title view's selection state and for its enter and leave progress during a
 * scroll, with percent and direction.
 */
package com.elbeza.common.view.magicindicator.navigator.adapter;

/**
 * Desc: 导航指示器标题View
 */
public interface PagerTitleView {
    void onEnter(int index, int totalCount, float enterPercent, boolean isLeftToRight);

    void onLeave(int index, int totalCount, float leavePercent, boolean isLeftToRight);

    // 选中导航标题
    void onSelected(int index, int totalCount);

    // 取消选中导航标题
    void onDeselected(int index, int totalCount);
}

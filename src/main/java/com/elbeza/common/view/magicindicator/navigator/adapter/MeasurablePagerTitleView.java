/*
 * Adds to the title view contract the left, top, right and bottom edges of the view's content
 * area.
 */
package com.elbeza.common.view.magicindicator.navigator.adapter;

/**
 * Desc: 一个可测量内容区域的标题View
 */
public interface MeasurablePagerTitleView extends PagerTitleView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}

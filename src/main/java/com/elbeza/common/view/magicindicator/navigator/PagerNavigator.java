/*
 * The contract a navigator implements to receive a pager's scroll, selection and scroll-state
 * events, plus attach and detach notices.
 */
package com.elbeza.common.view.magicindicator.navigator;

/**
 * 用于协调MagicIndicator和ViewPager的联动
 */
public interface PagerNavigator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onAttach();

    void onDetach();
}

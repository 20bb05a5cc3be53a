/*
 * A ViewPager whose paging can be switched off at runtime and whose touch handling drops
 * exceptions thrown by ViewPager. While disabled, it reports that it cannot scroll horizontally
 * and neither intercepts nor consumes touches, so they go to children or the parent. While
 * enabled, it delegates to ViewPager and returns false if that call throws.
 */
package com.elbeza.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * viewpager兼容
 */

public class ViewPagerFixed extends ViewPager {
    //true 允许滑动，false不允许
    private boolean isScrollEnabled = true;

    public ViewPagerFixed(@NonNull Context context) {
        super(context);
    }

    public ViewPagerFixed(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        // Reporting false while disabled also makes views that query scrollability treat this
        // pager as fixed.
        return isScrollEnabled ? super.canScrollHorizontally(direction) : false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return isScrollEnabled ? onTouch(event) : false;
    }

    private boolean onTouch(MotionEvent event) {
        try {
            // Any exception from the base handler is discarded and treated as not intercepting.
            return super.onInterceptTouchEvent(event);
        } catch (Exception e) {
        }
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isScrollEnabled ? onTouchT(ev) : false;
    }

    private boolean onTouchT(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * The flag is read on every touch event and scrollability check, so a change applies from the
     * next event.
     */
    public void setScrollEnabled(boolean scrollEnabled) {
        isScrollEnabled = scrollEnabled;
    }
}

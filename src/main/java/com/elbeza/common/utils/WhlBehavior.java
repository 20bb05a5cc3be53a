/*
 * AppBarLayout behavior that withholds the default end-of-nested-scroll handling while a fling is
 * in progress. A fling sets the flinging flag, so any stop that arrives before a non-touch
 * pre-scroll is not passed to the parent class. The first non-touch pre-scroll clears the flag,
 * and the next stop then reaches the default handling.
 */
package com.elbeza.common.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Title：自定义AppBarLayout.Behavior
 */

public class WhlBehavior extends AppBarLayout.Behavior {
    /**
     * 标记当前是否处于猛烈滑动时的状态
     */
    private boolean flinging = false;

    /**
     * The no-argument and attribute constructors let the behavior be set in code or from layout
     * XML.
     */
    public WhlBehavior() {
    }

    public WhlBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onNestedFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, @NonNull View target, float velocityX, float velocityY, boolean consumed) {
        // 将标记设为true，onStopNestedScroll只在标记为false时进行处理
        flinging = true;
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        // 非触摸滚动时将标记设置为false
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            flinging = false;
        }
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int type) {
        if (!flinging) {
            //快速滑动时不调用父类的停止处理
            super.onStopNestedScroll(coordinatorLayout, abl, target, type);
        }
    }

}

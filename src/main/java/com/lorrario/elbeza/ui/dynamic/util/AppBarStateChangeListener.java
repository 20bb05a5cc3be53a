/*
 * Turns AppBarLayout offset callbacks into three coarse states and reports each state to
 * subclasses through onStateChanged, only when it differs from the last one. Scroll direction
 * comes from comparing each offset with the previous one, and the absolute offset is compared
 * against 66.5% of the total scroll range.
 */
package com.lorrario.elbeza.ui.dynamic.util;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    private boolean isDecrease;
    private int mPreviousOffset;
    // 0: between thresholds, 1: scrolled past the threshold while collapsing, 2: within it while expanding
    private int mNewState = 2;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int currentMoveOffset) {
        // Direction is only recomputed when the offset actually moves, so a repeated offset keeps
        // the last known direction.
        if (mPreviousOffset != currentMoveOffset) {
            int tmp = mPreviousOffset;
            mPreviousOffset = currentMoveOffset;
            isDecrease = tmp > currentMoveOffset;
        }
        // Truncated to int: a scroll range of 300 gives 199.5, so the threshold is 199.
        int expandMax = (int) (appBarLayout.getTotalScrollRange() * 0.665f);
        if (isDecrease) {
            if (Math.abs(currentMoveOffset) >= expandMax) {
                if (mNewState != 1) {
                    onStateChanged(appBarLayout, 1);
                }
                mNewState = 1;
            } else {
                if (mNewState != 0) {
                    onStateChanged(appBarLayout, 0);
                }
                mNewState = 0;
            }
        } else {
            if (Math.abs(currentMoveOffset) <= expandMax) {
                if (mNewState != 2) {
                    onStateChanged(appBarLayout, 2);
                }
                mNewState = 2;
            } else {
                if (mNewState != 0) {
                    onStateChanged(appBarLayout, 0);
                }
                mNewState = 0;
            }
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, int state);
}

/*
 * Implements an animator update listener that ignores every update, for places that need a
 * listener but no reaction.
 */
package com.elbeza.common.pickdialog.widget;

import android.animation.ValueAnimator;

 class NoOpAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    @Override public void onAnimationUpdate(ValueAnimator animation) {
        // 空实现
    }
}

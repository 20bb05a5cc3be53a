/*
 * Builds ObjectAnimator instances for a View's alpha, translation, rotation and scale properties,
 * all of them through propertyAnimator, which fills in shared defaults when duration, repeat count
 * or interpolator is null. The builders return animators that have not been started. playTogether
 * groups any number of them into an AnimatorSet and starts it at once. Callers therefore either
 * start each animator themselves or hand them to playTogether.
 */
@file:JvmName("AnimatorUtils")

package com.elbeza.common.utils

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * 透明动画
 */
fun View.alphaAnimator(duration: Long?, repeatCount:Int?,
                  interpolator: TimeInterpolator?, vararg values: Float): ObjectAnimator =
        propertyAnimator(duration, repeatCount, "alpha", interpolator, *values)

/**
 * 动画定义
 */
fun View.propertyAnimator(duration: Long?, repeatCount:Int?, propertyName: String,
                     interpolator: TimeInterpolator?, vararg values: Float): ObjectAnimator {
    // The property name is resolved on the View by ObjectAnimator at run time. With a single value
    // the animation runs from the property's current value to that value; with two values, [0,100]
    // runs from 0 to 100.
    val animator = ObjectAnimator.ofFloat(this, propertyName, *values)
    //设置插值器
    animator.interpolator = interpolator ?:LinearInterpolator()
    //设置动画时间
    animator.duration = duration ?:3000L
    //设置重复次数
    animator.repeatCount = repeatCount ?:0
    // Returned unstarted, so nothing moves until start() is called or the animator is passed to
    // playTogether.
    return animator
}



/**
 * 位移平移动画：[0,100]是左右移动100
 */
fun View.translationXAnimator(duration: Long?, repeatCount:Int?,
                         interpolator: TimeInterpolator?, vararg values: Float): ObjectAnimator =
        propertyAnimator(duration, repeatCount, "translationX", interpolator, *values)

/**
 * 位移平移动画：[0,100]是上下移动100
 */
fun View.translationYAnimator(duration: Long?, repeatCount:Int?,
                         interpolator: TimeInterpolator?, vararg values: Float): ObjectAnimator =
        propertyAnimator(duration, repeatCount, "translationY", interpolator, *values)

/**
 * 旋转动画：[0,90]是中心旋转90
 */
fun View.rotationAnimator(duration: Long?, repeatCount:Int?, interpolator: TimeInterpolator?,
                     vararg values: Float): ObjectAnimator =
        propertyAnimator(duration, repeatCount, "rotation", interpolator, *values)

/**
 * 旋转动画：[0,60]是y轴旋转60
 */
fun View.rotationYAnimator(duration: Long?, repeatCount:Int?, interpolator: TimeInterpolator?,
                      vararg values: Float): ObjectAnimator =
        propertyAnimator(duration, repeatCount, "rotationY", interpolator, *values)

/**
 * 缩放动画：[0,2]是x轴放大到2
 */
fun View.scaleXAnimator(duration: Long?, repeatCount:Int?, interpolator: TimeInterpolator?,
                   vararg values: Float): ObjectAnimator =
        propertyAnimator(duration, repeatCount, "scaleX", interpolator, *values)

/**
 * 缩放动画：[0,2]是y轴放大到2
 */
fun View.scaleYAnimator(duration: Long?, repeatCount:Int?, interpolator: TimeInterpolator?,
                   vararg values: Float): ObjectAnimator =
        propertyAnimator(duration, repeatCount, "scaleY", interpolator, *values)

/**
 * 所有动画同时执行
 */
fun playTogether(vararg animators: Animator?):AnimatorSet {
    // Every animator in the set begins together, and the set is started before it is returned.
    // Callers get a running set they can cancel or listen to.
    val set = AnimatorSet()
    //同时执行动画
    set.playTogether(*animators)
    //并启动执行
    set.start()
    return set
}

/*
 * Extension functions that start and stop Lottie animations on a LottieAnimationView.
 * playAnimation and playAnimationLoop hand off to startLottieAnimation with empty callbacks.
 * startLottieAnimation sets the image folder and repeat count, loads the JSON, and replaces the
 * progress, first-frame and lifecycle listeners before playing and showing the view.
 * resetAnimation undoes this by hiding the view, cancelling playback and removing the same three
 * listener kinds.
 */
@file:JvmName("LottieManagerKt")

package com.elbeza.common.manager

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.elbeza.common.utils.printException
/**
 * Plays the animation a single time, because a repeat count of 0 means no extra passes.
 */
fun LottieAnimationView.playAnimation(json: String) {
    startLottieAnimation(json, false, 0, {

    }, {

    }, {

    })
}

fun LottieAnimationView.playAnimationLoop(json: String, animationLoop: Boolean) {
    startLottieAnimation(json, animationLoop, 0, {

    }, {

    }, {

    })
}

fun LottieAnimationView.startLottieAnimation(
    json: String,
    animationLoop: Boolean,
    animationLoopCount: Int,
    progressCallback: (Float) -> Unit,
    loadFirstFrame: () -> Unit,
    animatorListener: (event: Int) -> Unit
) {
    try {
        apply {
            imageAssetsFolder = "images"
            // repeatCount counts extra passes, so animationLoop false with animationLoopCount 2
            // plays three times. INFINITE loops until the animation is cancelled.
            repeatCount = if (animationLoop) {
                ValueAnimator.INFINITE
            } else {
                animationLoopCount
            }
            setAnimation(json)
            // Listeners are removed before new ones are added, so callbacks from an earlier call
            // on the same view cannot fire again.
            removeAllAnimatorListeners()
            removeAllLottieOnCompositionLoadedListener()
            removeAllUpdateListeners()
            addAnimatorUpdateListener { notifyProgress(progressCallback, it) } //进度
            addLottieOnCompositionLoadedListener { notifyFirstFrame(loadFirstFrame, it) } //第一帧
            // Lifecycle events reach the caller as codes: 0 start, 1 end, 2 cancel, 3 repeat.
            addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    animatorListener(0)
                }

                override fun onAnimationEnd(animation: Animator) {
                    animatorListener(1)
                }

                override fun onAnimationCancel(animation: Animator) {
                    animatorListener(2)
                }

                override fun onAnimationRepeat(animation: Animator) {
                    animatorListener(3)
                }
            })
            playAnimation()
            visibility = View.VISIBLE
        }
    } catch (e: Exception) {
        e.printException("LottieManagerClass")
    }
}

//进度
private fun notifyProgress(progress: (Float) -> Unit, animator: ValueAnimator) {
    // animatedFraction runs from 0 to 1 within each pass.
    progress(animator.animatedFraction)
}

//第一帧
private fun notifyFirstFrame(firstFrame: () -> Unit, d: LottieComposition) {
    firstFrame()
}

fun LottieAnimationView.resetAnimation() {
    apply {
        visibility = View.GONE
        cancelAnimation()
        removeAllAnimatorListeners()
        removeAllLottieOnCompositionLoadedListener()
        removeAllUpdateListeners()
    }
}

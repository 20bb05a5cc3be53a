/*
 * Hosts a beauty-control panel that slides up from below the screen over a call. attachContainer
 * parks the container off-screen and registers the panel with CallManager. The first captured
 * camera frame schedules a one-time build of a tap-to-close mask and a FaceUnityView bound to the
 * camera renderer. show and hide then animate the container's translationY. The initialized, shown
 * and animating flags decide which calls go through, and onDestroy unregisters the listener.
 */
package com.fenvanor.call.fragment.panel

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.elbeza.common.utils.logDebug
import com.faceunity.nama.FURenderer
import com.faceunity.nama.ui.FaceUnityView
import com.fenvanor.agora.rtc.camera.CameraCaptureManager
import com.fenvanor.call.business.CallManager
import com.fenvanor.call.inter.LifecycleImpl

class BeautyPanel(
    private val context: Context,
    owner: LifecycleOwner
) : CameraCaptureManager.CaptureStateListener, LifecycleImpl(owner) {

    private var container: FrameLayout? = null
    private var faceUnityView: FaceUnityView? = null
    /**
     * Read once at construction and used as the offset that places the panel fully below the
     * visible area.
     */
    private val screenHeight = context.resources.displayMetrics.heightPixels

    /**
     * initialized turns true once the views exist, shown changes only when a slide ends, and
     * animating blocks both show and hide while a slide runs.
     */
    private var initialized = false
    private var shown = false
    private var animating = false

    fun attachContainer(target: FrameLayout) {
        container = target
        // Park the panel below the screen until it is shown
        container!!.isClickable = false
        container!!.translationY = screenHeight.toFloat()
        // This registration is undone in onDestroy.
        CallManager.getInstance().addRtcListener(this,true)
    }

    override
    fun onFirstCapturedFrame(width: Int, height: Int) {
        logDebug("beauty","onFirstCapturedFrame width=${width}; height=${height}")
        if (!initialized) {
            // The build runs 150 ms after the first frame. It is skipped silently if
            // attachContainer has not set a container yet. Several frame callbacks may queue
            // several posts, so onDelayedInit checks initialized again.
            container?.postDelayed({ onDelayedInit() }, 150)
        }
    }

    override fun onCaptureStopped() {}

    fun show() {
        // Calls made before the delayed build has finished, or while already shown or sliding, are
        // ignored.
        if (!initialized || shown || animating) return
        animatePanel(true)
    }

    fun hide() {
        if (!shown || animating) return
        animatePanel(false)
    }

    /**
     * Only overwrites the flag; it neither animates nor moves the container.
     */
    fun updateShownState(shown: Boolean) {
        this.shown = shown
    }

    private fun onDelayedInit() {
        // Skips the build when the lifecycle owner is already destroyed.
        if (lifecycleOwner?.lifecycle?.currentState == Lifecycle.State.DESTROYED) return
        if (initialized) return
        if (faceUnityView == null) {
            setupViews()
        }
        initialized = true
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupViews() {
        container?.removeAllViews()

        // Full-size backdrop: tapping outside the beauty controls hides the panel
        val mask = View(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            setOnClickListener {
                hide()
            }
        }
        // The mask is added before the FaceUnityView, so the bottom-aligned controls sit on top of
        // it and only taps outside them reach the mask.
        container?.addView(mask)

        faceUnityView = FaceUnityView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.BOTTOM
            }
            setModuleManager(CameraCaptureManager.getInstance().getRenderer() as FURenderer)
        }
        container?.addView(faceUnityView)
        faceUnityView?.l()
    }

    private fun animatePanel(show: Boolean) {
        val target = container ?: return
        animating = true
        val anim = createSlideAnimator(show, target)
        // Starting this animator cancels any running ObjectAnimator on the same container and
        // property.
        anim.setAutoCancel(true)
        anim.addListener(object : AnimatorListenerAdapter() {

            override fun onAnimationStart(animation: Animator) {
                // The container becomes clickable as the slide-in starts, so the mask can take
                // taps.
                if (show) {
                    container?.apply {
                        isClickable = true
                        translationY = 0f
                    }
                }
            }

            override fun onAnimationEnd(animation: Animator) {
                animating = false
                if (show) {
                    updateShownState(true)
                } else {
                    updateShownState(false)
                    container?.apply {
                        isClickable = false
                        translationY = screenHeight.toFloat()
                    }
                }
            }
        })
        // Sliding in takes 300 ms and eases out; sliding out takes 450 ms and eases in and out.
        anim.duration = if (show) 300 else 450
        anim.interpolator = if (show) DecelerateInterpolator() else AccelerateDecelerateInterpolator()
        anim.start()
    }

    private fun createSlideAnimator(show: Boolean, target: View): ObjectAnimator {
        return if (show) {
            // With a screen height of 2000 px, showing animates from 2000 to 0 and hiding animates
            // from 0 to 2000.
            ObjectAnimator.ofFloat(target, "translationY", screenHeight.toFloat(), 0f)
        } else {
            ObjectAnimator.ofFloat(target, "translationY", 0f, screenHeight.toFloat())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        CallManager.getInstance().removeRtcListener(this)
    }
}

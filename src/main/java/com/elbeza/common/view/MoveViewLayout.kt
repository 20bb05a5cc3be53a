/*
 * A draggable FrameLayout follows the finger, keeps its top edge between zero and a bottom margin,
 * and on release snaps to the nearer side of the screen with an overshoot animation.
 * onInterceptTouchEvent watches touches inside the view and takes the gesture away from children
 * once the finger moves at least 2px from the down point; a smaller movement ending in an up
 * counts as a click. onTouchEvent then moves the view itself, or, when floatWindow is set, leaves
 * the view in place and reports raw per-event deltas through moveCallback so the host can
 * reposition a window. The screen size cached in onMeasure drives both the vertical clamp and the
 * choice of side.
 */
package com.elbeza.common.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import com.elbeza.common.utils.CommonUtils
import me.jessyan.autosize.utils.ScreenUtils
import kotlin.math.sqrt

open class MoveViewLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * Refreshed on every measure while the parent is a ViewGroup, and stays zero before that.
     */
    private var screenHeight = 0
    private var screenWidth = 0

    /**
     * The down point in view-local coordinates, shared by intercept and touch handling.
     */
    private var downX = 0f
    private var downY = 0f
    private var dragged = false
    var floatWindow = false
    private var touchEnabled = true
    /**
     * Raw screen position of the previous event, used to report per-event deltas in float-window
     * mode.
     */
    private var lastRawX = 0f
    private var lastRawY = 0f
    private var snapToSide = true

    fun isFloatWindow() = floatWindow

    /**
     * The callbacks default to no-ops, so hosts set only the ones they need.
     */
    var moveCallback: (Float, Float) -> Unit = {x, y ->}
    var upCallback: (Boolean, IntArray) -> Unit = {x, y ->}
    var onClickListener: () -> Unit = {}

    var sideListener: (Int) -> Unit = { }

    init {
        isClickable = true
    }

    private fun isTouchInside(event: MotionEvent?): Boolean {
        if (event == null) return false
        val rx = event.rawX.toInt()
        val ry = event.rawY.toInt()
        val loc = IntArray(2)
        getLocationOnScreen(loc)
        // The ranges are inclusive, so a touch on the right or bottom edge pixel still counts as
        // inside.
        return rx in loc[0]..loc[0] + width && ry in loc[1]..loc[1] + height
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null && isTouchInside(ev)) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = ev.x
                    downY = ev.y
                }

                MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                    // A movement of less than 2px counts as a click
                    val dis = sqrt(((ev.x - downX) * (ev.x - downX) + (ev.y - downY) * (ev.y - downY)).toDouble())
                    // For example, a down at (10,10) and a move to (11,11) gives about 1.41, so
                    // children keep the event.
                    val intercepted = dis >= 2
                    if (!intercepted) {
                        if (ev.action == MotionEvent.ACTION_UP) {
                            onClickListener()
                        }
                        return false
                    }
                    return true
                }
            }

        }
        return false
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val vg = parent as? ViewGroup
        if (vg != null) {
            val childrenLocation = IntArray(2)
            vg.getLocationOnScreen(childrenLocation)
            screenHeight = ScreenUtils.getScreenSize(context)[1]
            screenWidth = ScreenUtils.getScreenSize(context)[0]
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (touchEnabled) {
            if (!floatWindow) {
                // In normal mode, this stops ancestors such as scrolling containers from taking
                // over the drag.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            val x = ev.x
            val y = ev.y
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    dragged = false
                    downX = x
                    downY = y
                    lastRawX = ev.rawX
                    lastRawY = ev.rawY
                }

                MotionEvent.ACTION_MOVE -> {
                    val diffX = x - downX
                    val diffY = y - downY

                    val rawX = ev.rawX
                    val rawY = ev.rawY

                    val deltaX = rawX - lastRawX
                    val deltaY = rawY - lastRawY

                    lastRawX = rawX
                    lastRawY = rawY
                    if (!dragged) {
                        // Once the threshold is crossed, the flag stays set until the next down,
                        // so the later up is not treated as a click.
                        dragged = sqrt((diffX * diffX + diffY * diffY).toDouble()) >= 2
                    }
                    // Because the view is moved under the finger on each event, the local x stays
                    // near downX, so diffX is the finger's motion since the last move.
                    val newX = getX() + diffX
                    var newY = getY() + diffY
                    // The top edge is clamped to the range from 0 to screenHeight - height -
                    // dp2px(15 + paddingBottom); for example, with screenHeight 2000, height 200
                    // and a 45px margin, the largest y is 1755.
                    if (newY < 0) {
                        newY = 0f
                    } else if (newY > screenHeight - height - CommonUtils.dp2px(context, 15f + paddingBottom).toFloat()) {
                        newY = (screenHeight - height - CommonUtils.dp2px(context, 15f + paddingBottom)).toFloat()
                    }
                    if (!floatWindow) {
                        this.x = newX
                        this.y = newY
                    }
                    // Float mode reports raw screen deltas because the view itself does not move,
                    // so local offsets from the down point would not change.
                    moveCallback(if (floatWindow) deltaX else diffX, if (floatWindow) deltaY else diffY)
                }

                MotionEvent.ACTION_UP -> if (snapToSide) {
                    // For example, with a width of 1080, a release at rawX 540 or less snaps left
                    // to x = 0, and anything greater snaps right to screenWidth - width.
                    val center = (screenWidth / 2).toFloat()
                    if (!floatWindow) {
                        if (ev.rawX <= center) {
                            animate().setInterpolator(OvershootInterpolator()).setDuration(400).x(0 + 0f).setListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    super.onAnimationEnd(animation)
                                    // The callback runs only after the animation ends, so the
                                    // position it reports is the settled one, and true means the
                                    // left side.
                                    upCallback(true, intArrayOf(this@MoveViewLayout.x.toInt(), this@MoveViewLayout.y.toInt()))
                                }
                            }).start()
                        } else {
                            animate().setInterpolator(OvershootInterpolator()).setDuration(400).x(screenWidth - width - 0f).setListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    super.onAnimationEnd(animation)
                                    upCallback(false, intArrayOf(this@MoveViewLayout.x.toInt(), this@MoveViewLayout.y.toInt()))
                                }
                            }).start()
                        }
                    } else {
                        // Float mode reports the side right away with no animation, and the
                        // position is this view's unchanged x and y.
                        val center = (CommonUtils.getScreenWidth(context) / 2).toFloat()
                        upCallback(ev.rawX <= center, intArrayOf(this.x.toInt(), this.y.toInt()))
                    }
                    // A click also fires after the snap whenever the movement never reached 2px.
                    if (!dragged) {
                        onClickListener()
                    }
                }
            }
        }
        // When touch is disabled, FrameLayout's default handling decides whether the event is
        // consumed.
        return if (touchEnabled) {
            true
        } else {
            super.onTouchEvent(ev)
        }
    }
}

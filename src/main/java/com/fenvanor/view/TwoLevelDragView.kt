/*
 * Turns vertical drags into a clamped offset passed to moveCallback and signals the lift through
 * upCallback. onInterceptTouchEvent records the start y and takes the gesture from the children
 * once the drag passes the touch slop. onTouchEvent then turns the distance from that start into
 * the offset. Both handlers write startY, so the offset is measured from wherever the gesture
 * began.
 */
package com.fenvanor.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import com.elbeza.common.utils.CommonUtils
import kotlin.math.abs

class TwoLevelDragView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var startY = 0f
    private val touchSlop by lazy { ViewConfiguration.get(context).scaledTouchSlop }

    var moveCallback: (Float) -> Unit = {}
    var upCallback: () -> Unit = {}

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        ev?.let {
            when (it.action) {
                MotionEvent.ACTION_DOWN -> startY = it.rawY
                MotionEvent.ACTION_MOVE -> if (abs(it.rawY - startY) > touchSlop) return true
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) {
            for (i in 0 until childCount) {
                // Clickable children take ACTION_DOWN, so later moves still pass through
                // onInterceptTouchEvent and can be taken from them there.
                getChildAt(i).isClickable = true
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            when (it.action) {
                MotionEvent.ACTION_DOWN -> startY = it.rawY
                MotionEvent.ACTION_MOVE -> {
                    val dy = it.rawY - startY
                    // With dp2px(100f) = 300 and dp2px(200f) = 600, dy = +50 gives 350, clamped to
                    // 300. dy = -450 gives 150, and dy = -700 gives -100, clamped to 0. Any
                    // downward drag thus yields the maximum.
                    var moveY = if (dy > 0) {
                        CommonUtils.dp2px(context, 100f) + dy
                    } else {
                        CommonUtils.dp2px(context, 200f) - abs(dy)
                    }
                    if (moveY < 0f) {
                        moveY = 0f
                    } else if (moveY > CommonUtils.dp2px(context, 100f)) {
                        moveY = CommonUtils.dp2px(context, 100f).toFloat()
                    }

                    moveCallback.invoke(moveY)
                }
                MotionEvent.ACTION_UP -> upCallback.invoke()
            }
        }
        return true
    }
}

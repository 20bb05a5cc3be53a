/*
 * Hosts content from the addLayout resource inside the addFl container and lets the user drag the
 * whole view within its parent. Touches pass to normal click handling until a move exceeds the
 * touch slop. From then on, each move lays the view out again by the finger's offset and keeps
 * each axis inside the parent, and release snaps the view to the nearer left or right screen edge.
 * A parent layout pass could otherwise reset the position, so a listener on the parent, added on
 * attach and removed on detach, reapplies the stored bounds after the first drag.
 */
package com.elbeza.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import com.elbeza.common.R
import kotlin.math.abs

/**
 * 可拖动控件
 */
class AppScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    private val className = javaClass.simpleName + "Class"

    /**
     * Touch-down point in the view's own coordinates; since the view follows the finger, each
     * move's offset from this point is the step to apply.
     */
    private var downX = 0f
    private var downY = 0f

    /**
     * Parent size captured in onSizeChanged and used as the drag limits.
     */
    private var parentWidth = 0
    private var parentHeight = 0
    /**
     * Last bounds passed to layout(); inside this class these names refer to these fields, not to
     * View's position getters.
     */
    private var left = 0
    private var top = 0
    private var right = 0
    private var bottom = 0

    /**
     * Set by the first drag; until then the parent's layout changes leave the position alone.
     */
    private var needsRelayout = false
    private var dragging = false
    private var scrollEnabled = true
    /**
     * Never changed, so every drag ends with a horizontal snap.
     */
    private var snapToEdge = true
    private var addLayoutRes: Int? = 0

    private val parentLayoutListener = View.OnLayoutChangeListener { view, i, i2, i3, i4, i5, i6, i7, i8 ->
        onParentLayoutChanged(this, view, i, i2, i3, i4, i5, i6, i7, i8)
    }
    private var listenedParent: ViewGroup? = null

    init {
        // The inflated layout must contain the addFl container that inflateAddView looks up.
        LayoutInflater.from(context).inflate(R.layout.app_scroll_layout, this, true)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AppScrollView)
        scrollEnabled = typedArray.getBoolean(R.styleable.AppScrollView_scrollEnable, true)
        // getResourceId returns an Int, so addLayoutRes is never null here and defaults to
        // scroll_add_view.
        addLayoutRes = typedArray.getResourceId(R.styleable.AppScrollView_addLayout, R.layout.scroll_add_view)
        typedArray.recycle()

        inflateAddView()
    }

    private fun inflateAddView() {
        addLayoutRes?.also {
            // Clearing addFl first keeps a repeated call from stacking copies of the content.
            findViewById<FrameLayout>(R.id.addFl)!!.removeAllViews()
            addInflatedView(findViewById(R.id.addFl)!!, it)
        }
    }

    private fun addInflatedView(root: ViewGroup, layoutResId: Int) {
        val view = View.inflate(context, layoutResId, null)
        root.addView(view)
    }

    /**
     * Reapplies the last dragged bounds whenever the parent lays out, once needsRelayout is set; a
     * right or bottom of 0 means no bounds have been stored yet.
     */
    private fun onParentLayoutChanged(mParent: AppScrollView, parent: View, left: Int, top: Int, right: Int, bottom: Int,
                                      oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        if (mParent.needsRelayout) {
            val x = mParent.right
            if (x != 0) {
                val y = mParent.bottom
                if (y != 0) {
                    mParent.layout(mParent.left, mParent.top, x, y)
                }
            }
        }
    }

    /**
     * Width of the default display in pixels, read on each call; the edge snap uses it rather than
     * the parent width.
     */
    private val screenWidth: Int
        get() {
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val metrics = DisplayMetrics()
            wm.defaultDisplay.getMetrics(metrics)
            return metrics.widthPixels
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        val parent = parent
        if (parent is ViewGroup) {
            parent.addOnLayoutChangeListener(parentLayoutListener)
            listenedParent = parent
        }
    }

    override fun onDetachedFromWindow() {
        listenedParent?.removeOnLayoutChangeListener(parentLayoutListener)
        listenedParent = null
        super.onDetachedFromWindow()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (parent is ViewGroup) {
            parentWidth = (parent as ViewGroup).width
            parentHeight = (parent as ViewGroup).height
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!scrollEnabled) {
            return super.onTouchEvent(event)
        }
        when (event.action) {
            // Returning true keeps the following move and up events coming here, while the
            // superclass still tracks press state.
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                super.onTouchEvent(event)
                return true
            }
            // An up after a drag is consumed and clears the pressed state so it does not count as
            // a click; without a drag it goes to the superclass as a normal tap.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging) {
                dragging = false
                isPressed = false
                if (snapToEdge) {
                    val halfScreen = screenWidth / 2
                    val halfWidth = width / 2
                    // e.g. screen 1080, width 200, left 500: the centre at 600 is past 540, so the
                    // view moves to 880..1080; with left 300 it moves to 0..200. Top and bottom
                    // stay as dragged.
                    if (left + halfWidth > halfScreen) {
                        right = screenWidth
                        left = screenWidth - width
                    } else {
                        right = width
                        left = 0
                    }
                    layout(left, top, right, bottom)
                }
                return true
            } else {
                return super.onTouchEvent(event)
            }
            MotionEvent.ACTION_MOVE -> {
                val slop = ViewConfiguration.get(context)
                    .scaledTouchSlop
                val curX = event.x
                val curY = event.y
                val deltaX = curX - downX
                val deltaY = curY - downY
                // Dragging starts once either axis moves beyond the system touch slop, and it
                // stays on until up or cancel.
                if (abs(slop) < abs(deltaX) || abs(slop) < abs(deltaY)) {
                    dragging = true
                }
                if (dragging) {
                    // e.g. view at x 100, down at 20, finger now at 50: delta 30, so the new left
                    // is 130.
                    left = (x + deltaX).toInt()
                    top = (y + deltaY).toInt()
                    right = (x + width + deltaX).toInt()
                    bottom = (y + height + deltaY).toInt()
                    // An axis that would leave the parent keeps its current position rather than
                    // being clamped to the edge, while the other axis can still move.
                    if (left < 0 || right > parentWidth) {
                        left = x.toInt()
                        right = x.toInt() + width
                    }
                    if (top < 0 || bottom > parentHeight) {
                        top = y.toInt()
                        bottom = y.toInt() + height
                    }
                    layout(left, top, right, bottom)
                    needsRelayout = true
                    return true
                } else {
                    return super.onTouchEvent(event)
                }
            }
        }
        return super.onTouchEvent(event)
    }
}

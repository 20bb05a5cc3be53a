/*
 * Builds a three-slot title bar (left, center, right) over a shell layout that also holds a
 * divider line, configured from XML attributes. The init block reads every attribute into fields,
 * then applyBackground calls refresh, which picks slots by mode, inflates their layouts, copies
 * stored title styling into the center text and routes slot clicks to onClick. onClick hands each
 * click to the matching lambda, and a left click with no lambda can close the host Activity.
 * Setters either change views directly or store a field and call refresh. Every shell view is
 * reached through findCachedViewById.
 */
package com.elbeza.common.titlebar

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.elbeza.common.R

/**
 * TitleBar容器
 */
class TitleBarView constructor(context: Context, attr: AttributeSet) : FrameLayout(context, attr),
    View.OnClickListener {

    /**
     * Holds only shell views such as parentFl and the slot containers. Views inside a slot are
     * looked up on the slot each time, because refresh replaces slot contents and a cached copy
     * would point at a removed view.
     */
    val viewCache = mutableMapOf<Int, View>()

    /**
     * Slot choice in refresh: 0 left+center+right, 1 left, 2 center, 3 left+center, 4 right, 5
     * right+center. Any other value inflates no slot.
     */
    private var mode: Int? = 0
    /**
     * A value of -1 makes the refresh methods clear the slot and leave it empty. The slot keeps
     * its visibility.
     */
    private var leftLayoutRes: Int? = 0
    private var rightLayoutRes: Int? = 0
    private var centerLayoutRes: Int? = 0

    private var centerTitleText: CharSequence? = ""
    /**
     * 0 keeps the right layout's text view. Any other value swaps it for this image.
     */
    private var rightIconRes: Int = 0

    private var noTitle = false
    private var showLine = false
    private var hideLeft = false
    private var bgColor: Int = 0
    private var bgDrawable: Drawable? = null

    /**
     * Kept in fields so refreshCenter can apply them again to each newly inflated center layout.
     */
    private var centerTitleColor = 0
    private var centerTitleStyle = 0
    private var centerTitleSize = 0

    /**
     * Set to null on detach. A null left listener makes onClick finish the Activity, except in
     * modes 4 and 5.
     */
    private var leftClickListener: ((View) -> Unit)? = null
    private var rightClickListener: ((View) -> Unit)? = null
    private var centerClickListener: ((View) -> Unit)? = null


    init {
        // Attaching to this view lets findCachedViewById find the shell ids.
        LayoutInflater.from(context).inflate(R.layout.view_title_bar, this, true)

        // The TypedArray is read fully and then recycled at the end of the block, so nothing may
        // read it after recycle.
        context.obtainStyledAttributes(attr, R.styleable.TitleBarView).apply {
            mode = getInt(R.styleable.TitleBarView_mode, 0)
            leftLayoutRes =
                getResourceId(R.styleable.TitleBarView_leftLayout, R.layout.title_bar_default_left_new)
            rightIconRes = getResourceId(R.styleable.TitleBarView_rightIcon, 0)

            noTitle = getBoolean(R.styleable.TitleBarView_noTitle, false)
            rightLayoutRes = getResourceId(
                R.styleable.TitleBarView_rightLayout,
                R.layout.title_bar_default_right
            )
            centerLayoutRes = getResourceId(
                R.styleable.TitleBarView_centerLayout,
                R.layout.title_bar_default_center
            )
            showLine = getBoolean(R.styleable.TitleBarView_showLine, false)
            hideLeft = getBoolean(R.styleable.TitleBarView_hideLeft, false)
            bgColor = getColor(
                R.styleable.TitleBarView_bgColor,
                ContextCompat.getColor(context, R.color.transparent)
            )
            // Null when the attribute is absent, which makes applyBackground fall back to bgColor.
            bgDrawable = getDrawable(R.styleable.TitleBarView_bgDrawable)

            centerTitleColor = getColor(
                R.styleable.TitleBarView_centerTitleColor,
                ContextCompat.getColor(context, R.color.color_white)
            )
            centerTitleStyle = getInt(R.styleable.TitleBarView_centerTitleStyle, Typeface.NORMAL)
            centerTitleText = getString(R.styleable.TitleBarView_centerTitleText)
            // Stored in pixels. The 18dp default goes through dp2px, and setTitleTextSize applies
            // the value with COMPLEX_UNIT_PX.
            centerTitleSize =
                getDimensionPixelOffset(
                    R.styleable.TitleBarView_centerTitleSize,
                    com.scwang.smartrefresh.layout.util.SmartUtil.dp2px(18f)
                )

            recycle()
        }
        // Builds the slots through refresh before the background is set.
        applyBackground()


    }

    /**
     * Clears centerFl, inflates centerLayoutRes into it and makes the slot clickable. If the new
     * layout has titleTv, it reapplies the stored text (only when not null), size, color and
     * style.
     */
    private fun refreshCenter() {
        centerLayoutRes?.apply {
            findCachedViewById<FrameLayout>(R.id.centerFl).removeAllViews()
            if (this != -1) {
                findCachedViewById<FrameLayout>(R.id.centerFl).inflateInto(this)
                findCachedViewById<FrameLayout>(R.id.centerFl).setOnClickListener(this@TitleBarView)
                findCachedViewById<FrameLayout>(R.id.centerFl)
                    .findViewById<AppCompatTextView>(R.id.titleTv)?.let {
                        centerTitleText?.also {
                            setTitle(it)
                        }
                        setTitleTextSize(centerTitleSize)
                        findCachedViewById<FrameLayout>(R.id.centerFl)
                            .findViewById<AppCompatTextView>(R.id.titleTv)
                            ?.setTextColor(centerTitleColor)
                        // The !! inside setTitleTextStyle is reached only here, where titleTv has
                        // already been found.
                        setTitleTextStyle(centerTitleStyle)
                    }
            }
        }
    }

    /**
     * Clears leftFl, inflates the chosen layout and registers the click. Icon changes made earlier
     * through setLeftIcon are lost here.
     */
    private fun refreshLeft() {
        leftLayoutRes?.apply {
            findCachedViewById<FrameLayout>(R.id.leftFl).removeAllViews()
            if (this != -1) {
                findCachedViewById<FrameLayout>(R.id.leftFl).inflateInto(this)
                findCachedViewById<FrameLayout>(R.id.leftFl).setOnClickListener(this@TitleBarView)
            }
        }
    }

    private fun refreshRight() {
        rightLayoutRes?.apply {
            findCachedViewById<FrameLayout>(R.id.rightFl).removeAllViews()
            if (this != -1) {
                findCachedViewById<FrameLayout>(R.id.rightFl).inflateInto(this)
                // Precondition: when an icon is set, the right layout must contain both
                // rightTitleTv and rightLayoutIv, because the non-null casts fail otherwise.
                if (rightIconRes != 0) {
                    val rightTitleTv = findCachedViewById<FrameLayout>(R.id.rightFl)
                        .findViewById<View>(R.id.rightTitleTv) as AppCompatTextView
                    val rightLayoutIv = findCachedViewById<FrameLayout>(R.id.rightFl)
                        .findViewById<View>(R.id.rightLayoutIv) as AppCompatImageView
                    rightTitleTv.visibility = View.GONE
                    rightLayoutIv.apply {
                        visibility = View.VISIBLE
                        setImageResource(rightIconRes)
                    }
                }
                // The click is registered even when rightClickListener is null, and onClick then
                // does nothing for this slot.
                findCachedViewById<FrameLayout>(R.id.rightFl).setOnClickListener(this@TitleBarView)
            }
        }
    }

    /**
     * The layout is inflated without a parent, so its root's layout attributes are not applied.
     * addView gives it the container's default params.
     */
    private fun ViewGroup.inflateInto(layoutRes: Int) {
        this.addView(View.inflate(this@TitleBarView.context, layoutRes, null))
    }

    /**
     * A drawable takes priority over a color. For example, if both attributes are set, the color
     * is ignored.
     */
    private fun applyBackground() {
        refresh()
        bgDrawable?.apply {
            findCachedViewById<FrameLayout>(R.id.parentFl).background = this
        } ?: findCachedViewById<FrameLayout>(R.id.parentFl).setBackgroundColor(bgColor)

    }

    /**
     * Empties the right slot (-1) and drops its listener. In modes that show it, the right slot
     * stays visible but blank.
     */
    fun reset() {
        rightLayoutRes = -1
        rightClickListener = null
        refresh()
    }

    /**
     * Returns null when the current left layout has no titleBarLeftImg.
     */
    fun getLeftImg(): AppCompatImageView? {
        return findCachedViewById<FrameLayout>(R.id.leftFl).findViewById<AppCompatImageView>(R.id.titleBarLeftImg)
    }

    fun getRightTextView(): AppCompatTextView? {
        return findCachedViewById<FrameLayout>(R.id.rightFl).findViewById(R.id.rightTitleTv)
    }

    /**
     * Returns this for chaining. The icon is not stored, so the next refresh puts back the
     * layout's own image.
     */
    fun setLeftIcon(iconRes: Int): TitleBarView {
        getLeftImg()?.setImageResource(iconRes)
        return this
    }

    /**
     * Like the other right-text setters, this changes only the current view, and a later refresh
     * re-inflates the slot and drops it.
     */
    fun setRightText(@StringRes resId: Int): TitleBarView {
        getRightTextView()?.run {
            text = context?.getString(resId)
        }
        return this
    }

    fun setRightText(content: CharSequence): TitleBarView {
        getRightTextView()?.run {
            text = content.toString()
        }
        return this
    }

    fun setRightTextColor(@ColorRes colorRes: Int): TitleBarView {
        getRightTextView()?.setTextColor(ContextCompat.getColor(context, colorRes))
        return this
    }

    fun setRightTextSize(textSize: Float): TitleBarView {
        getRightTextView()?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        return this
    }

    /**
     * The color is stored only when titleTv exists, so later refreshes keep it.
     */
    fun setCenterTitleColor(@ColorRes colorRes: Int): TitleBarView {
        findCachedViewById<FrameLayout>(R.id.centerFl)
            .findViewById<AppCompatTextView>(R.id.titleTv)
            ?.also {
                centerTitleColor = ContextCompat.getColor(it.context, colorRes)
                it.setTextColor(centerTitleColor)
            }
        return this
    }

    /**
     * Sets the shell and divider visibility, hides the slots outside the mode, and rebuilds the
     * slots inside it.
     */
    fun refresh() {
        findCachedViewById<FrameLayout>(R.id.parentFl).visibility =
            if (noTitle) View.GONE else View.VISIBLE
        setLineVisiable(showLine)
        if (mode == 1) {//左
            findCachedViewById<FrameLayout>(R.id.centerFl).visibility = GONE
            findCachedViewById<FrameLayout>(R.id.rightFl).visibility = GONE
            refreshLeft()
        } else if (mode == 3) {//左中
            findCachedViewById<FrameLayout>(R.id.rightFl).visibility =
                View.GONE
            refreshLeft()
            refreshCenter()
        } else if (mode == 5) {//右中
            findCachedViewById<FrameLayout>(R.id.leftFl).visibility =
                View.GONE
            refreshRight()
            refreshCenter()
        } else if (mode == 2) {//中
            findCachedViewById<FrameLayout>(R.id.leftFl).visibility = GONE
            findCachedViewById<FrameLayout>(R.id.rightFl).visibility = GONE
            refreshCenter()
        } else if (mode == 0) {//左中右
            refreshLeft()
            refreshRight()
            refreshCenter()
        } else if (mode == 4) {//右
            findCachedViewById<FrameLayout>(R.id.centerFl).visibility = GONE
            findCachedViewById<FrameLayout>(R.id.leftFl).visibility =
                GONE
            refreshRight()
        }
        // This runs last, so it decides leftFl visibility. With hideLeft false, leftFl ends
        // VISIBLE even in modes 2, 4 and 5, showing whatever it last held.
        setHideLeft(hideLeft)
    }

    /**
     * Dispatches by the id of the clicked slot container.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.leftFl -> {
                // Closes the screen by default. This requires the context to be an Activity.
                if (leftClickListener == null && mode != 5 && mode != 4) {
                    (context as Activity).finish()
                    return
                }
                leftClickListener?.invoke(v)
            }
            R.id.rightFl -> {
                rightClickListener?.invoke(v)
            }
            R.id.centerFl -> {
                centerClickListener?.invoke(v)
            }
        }
    }

    /**
     * Listeners are cleared, so a view that is attached again needs them set again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        leftClickListener = null
        rightClickListener = null
        centerClickListener = null
    }

    /**
     * The bgColor field is left unchanged.
     */
    fun setBackGrColor(bgColor: Int) {
        findCachedViewById<FrameLayout>(R.id.parentFl).setBackgroundColor(bgColor)
    }

    /**
     * Hiding also removes the click listener. Showing the slot again does not add it back until
     * refreshLeft runs.
     */
    fun setHideLeft(hideLeft: Boolean) {
        this.hideLeft = hideLeft
        if (hideLeft) {
            findCachedViewById<FrameLayout>(R.id.leftFl).visibility = View.GONE
            findCachedViewById<FrameLayout>(R.id.leftFl).setOnClickListener(null)
        } else {
            findCachedViewById<FrameLayout>(R.id.leftFl).visibility = View.VISIBLE
        }
    }

    fun setLeftLayout(res: Int) {
        this.leftLayoutRes = res
        refresh()
    }

    /**
     * The stored flag is applied again on every refresh.
     */
    fun setLineVisiable(show: Boolean) {
        this.showLine = show
        findCachedViewById<View>(R.id.titleLine).visibility = if (show) VISIBLE else GONE
    }

    /**
     * Touches only parentFl and does not rebuild the slots.
     */
    fun setNoTitle(noTitle: Boolean) {
        this.noTitle = noTitle
        findCachedViewById<FrameLayout>(R.id.parentFl).visibility =
            if (this.noTitle) View.GONE else View.VISIBLE
    }

    /**
     * The lambda runs only if refresh has made the center slot clickable.
     */
    fun setOnCenterClickListener(listener: (View) -> Unit) {
        this.centerClickListener = listener
    }

    fun setOnLeftClickListener(listener: (View) -> Unit) {
        this.leftClickListener = listener
    }

    fun setOnRightClickListener(listener: (View) -> Unit) {
        this.rightClickListener = listener
    }

    fun setRightLayout(res: Int) {
        rightLayoutRes = res
        refresh()
    }

    /**
     * centerTitleText is not updated, so the next refresh puts back the XML title.
     */
    fun setTitle(text: CharSequence) {
        findCachedViewById<FrameLayout>(R.id.centerFl)
            .findViewById<AppCompatTextView>(R.id.titleTv)?.also {
                it.text = text.toString()
            }
    }

    /**
     * 切换模式
     */
    fun setTitleBarMode(mode: Int) {
        this.mode = mode
        refresh()
    }

    /**
     * The size is in pixels. It is stored so that refreshCenter applies it to later center
     * layouts.
     */
    fun setTitleTextSize(size: Int) {
        this.centerTitleSize = size
        findCachedViewById<FrameLayout>(R.id.centerFl)
            .findViewById<AppCompatTextView>(R.id.titleTv)?.also {
                it.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
            }
    }

    /**
     * Maps 1, 2 and 3 to bold, italic and bold-italic. Any other value gives normal. Throws if the
     * center layout has no titleTv.
     */
    fun setTitleTextStyle(style: Int) {
        centerTitleStyle = style
        findCachedViewById<FrameLayout>(R.id.centerFl).findViewById<AppCompatTextView>(R.id.titleTv)!!
            .typeface = Typeface.defaultFromStyle(
            when (style) {
                1 -> Typeface.BOLD
                2 -> Typeface.ITALIC
                3 -> Typeface.BOLD_ITALIC
                else -> Typeface.NORMAL
            }
        )
    }

    /**
     * Takes a string resource id. Like the text overload, it does not store the title.
     */
    fun setTitle(id: Int) {
        findCachedViewById<FrameLayout>(R.id.centerFl)
            .findViewById<AppCompatTextView>(R.id.titleTv)?.also {
                it.setText(id)
            }
    }

    /**
     * Looks up the view on the first call and caches it only when found. The unchecked cast trusts
     * the caller's T, for example FrameLayout for centerFl.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findCachedViewById(id: Int): T {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view as T
    }


}

/*
 * Sizes a bold text view's compound drawables to a square of dtv_drawable_size pixels by setting
 * their bounds whenever they are assigned. A size of 0 leaves the bounds as given.
 */
package com.elbeza.common.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.elbeza.common.R
import com.elbeza.common.view.bold.BoldTextView

/**
 * 设置图片大小的textview
 */
class DrawableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : BoldTextView(context, attrs) {

    private var drawableSize = 0

    init {
        attrs?.also {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.DrawableTextView)
            drawableSize = typedArray.getDimensionPixelOffset(R.styleable.DrawableTextView_dtv_drawable_size, drawableSize)
            typedArray.recycle()
        }

        // The superclass constructor already set the XML drawables while drawableSize was still 0,
        // so they are set again now that the size is known.
        setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], compoundDrawables[2], compoundDrawables[3])
    }

    /**
     * The bounds are set on the passed drawables themselves before they are handed on, e.g. a size
     * of 48 gives each one bounds 0,0,48,48.
     */
    override fun setCompoundDrawables(left: Drawable?, top: Drawable?, right: Drawable?, bottom: Drawable?) {
        val drawableSize = drawableSize
        if (drawableSize != 0) {
            left?.setBounds(0, 0, drawableSize, drawableSize)
            top?.setBounds(0, 0, drawableSize, drawableSize)
            right?.setBounds(0, 0, drawableSize, drawableSize)
            bottom?.setBounds(0, 0, drawableSize, drawableSize)
        }
        super.setCompoundDrawables(left, top, right, bottom)
    }
}

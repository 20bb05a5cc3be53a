/*
 * A TextView that forces marquee scrolling: each setter for ellipsize, focus and repeat limit
 * ignores its argument and applies marquee, focusable and Int.MAX_VALUE repeats.
 */
package com.elbeza.common.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * @Description: 跑马灯
 */
class PaoMaDengTextView : AppCompatTextView {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun setEllipsize(where: TextUtils.TruncateAt?) {
        super.setEllipsize(TextUtils.TruncateAt.MARQUEE)
    }

    override fun setFocusable(focusable: Boolean) {
        super.setFocusable(true)
    }

    override fun setFocusableInTouchMode(focusableInTouchMode: Boolean) {
        super.setFocusableInTouchMode(true)
    }

    override fun setMarqueeRepeatLimit(marqueeLimit: Int) {
        super.setMarqueeRepeatLimit(Int.MAX_VALUE)
    }

    /**
     * TextView runs a marquee only for a focused or selected view; always reporting focus lets it
     * scroll without holding real input focus.
     */
    override fun isFocused(): Boolean {
        return true
    }

}

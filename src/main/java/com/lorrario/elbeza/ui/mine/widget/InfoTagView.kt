/*
 * Pill-shaped tag with bold red 10dp text on a light red fill, hidden until setInfo is given
 * non-empty text.
 */
package com.lorrario.elbeza.ui.mine.widget

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import com.hjq.shape.view.ShapeTextView
import com.netease.nim.uikit.R

class InfoTagView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ShapeTextView(context, attrs) {

    init {
        visibility = View.GONE
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.dp_10))
        setTextColor(ContextCompat.getColor(context, R.color.red))
        val builder = shapeDrawableBuilder
        // A 100dp radius exceeds the tag's height, so both ends are fully rounded.
        builder.setRadius(resources.getDimension(R.dimen.dp_100))
        builder.setSolidColor(ContextCompat.getColor(context, R.color.red_12))
        builder.intoBackground()
        val px6 = resources.getDimensionPixelOffset(R.dimen.dp_6)
        val px3 = resources.getDimensionPixelOffset(R.dimen.dp_3)
        setPadding(px6, px3, px6, px3)
        val fontStyle = Typeface.DEFAULT_BOLD
        typeface = fontStyle
    }

    /**
     * The text is set either way; null or empty text hides the tag, and any other text shows it.
     */
    fun setInfo(info: CharSequence?) {
        text = info
        visibility = if (TextUtils.isEmpty(info)) View.GONE else View.VISIBLE
    }
}

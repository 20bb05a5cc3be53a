/*
 * A radio button that centres its left compound drawable and its text together as one block. It
 * does this by shifting the canvas before the normal draw. Without a left drawable it draws as
 * usual.
 */
package com.lorrario.elbeza.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton

class DrawableCenterRadioButton @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null
) : AppCompatRadioButton(context, attr) {


    override fun onDraw(canvas: Canvas) {
        if (compoundDrawables.isNullOrEmpty()) {
            super.onDraw(canvas)
            return
        }
        // 有左侧Drawable时,计算文字和图标的总宽,平移画布使其居中
        val drawable = compoundDrawables[0] // left Drawable
        if (drawable != null) {
            val textWidth: Float = paint.measureText(text.toString())
            // Example: a width of 200, text of 60, an icon of 24 and padding of 8 give a body of
            // 92, so the canvas shifts right by 54 px.
            val bodyWidth = textWidth + drawable.intrinsicWidth + compoundDrawablePadding
            canvas?.translate(
                ((width - bodyWidth) / 2),
                0f
            )
        }
        super.onDraw(canvas)
    }
}

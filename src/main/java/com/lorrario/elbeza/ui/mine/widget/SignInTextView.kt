/*
 * Renders a centred, rounded sign-in badge in one of two looks: signed, with gray text on light
 * gray, or not signed, with white text on the theme colour. showSignDays picks the look from a day
 * count and formats the count into the text. showSignState picks it from a flag and uses fixed
 * labels, and both rebuild the ShapeTextView background on each call.
 */
package com.lorrario.elbeza.ui.mine.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.hjq.shape.view.ShapeTextView
import com.netease.nim.uikit.R

class SignInTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ShapeTextView(context, attrs) {

    init {
        gravity = Gravity.CENTER
    }

    fun showSignDays(signDay: Int) {
        // Any count above zero counts as signed; zero or a negative count shows the to_sign prompt
        // instead.
        val isSigned = signDay > 0
        text = if (isSigned) context.getString(R.string.placeholder_sign_day, signDay)
        else context.getString(R.string.to_sign)
        setTextColor(
            ContextCompat.getColor(
                context,
                if (isSigned) R.color.black_30
                else com.just.agentweb.R.color.white
            )
        )
        shapeDrawableBuilder.run {
            setRadius(resources.getDimension(R.dimen.dp_100))
            setSolidColor(
                ContextCompat.getColor(
                    context,
                    if (isSigned) R.color.light_gray
                    else R.color.color_theme
                )
            )
            // intoBackground applies the radius and colour just set, so it must come after them.
            intoBackground()
        }
    }

    fun showSignState(isSigned: Boolean) {
        text = context.getString(if (isSigned) R.string.signed else R.string.sign)
        setTextColor(
            ContextCompat.getColor(
                context,
                if (isSigned) R.color.black_30
                else com.just.agentweb.R.color.white
            )
        )
        shapeDrawableBuilder.run {
            setRadius(resources.getDimension(R.dimen.dp_100))
            setSolidColor(
                ContextCompat.getColor(
                    context,
                    if (isSigned) R.color.light_gray
                    else R.color.color_theme
                )
            )
            intoBackground()
        }
    }
}

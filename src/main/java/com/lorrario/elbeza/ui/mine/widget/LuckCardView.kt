/*
 * Card that shows a discount value as styled text. Its background can be set from XML, and a light
 * overlay can be shown or hidden.
 */
package com.lorrario.elbeza.ui.mine.widget

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.elbeza.common.view.bold.BoldSpan
import com.netease.nim.uikit.R
import com.lorrario.elbeza.R.styleable
import com.lorrario.elbeza.databinding.LayoutLuckCardBinding

class LuckCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = LayoutLuckCardBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        if (attrs != null) {
            val styles = context.obtainStyledAttributes(attrs, styleable.LuckCardView)

            // A resource id of 0 means the attribute is absent, so the layout's own background
            // stays.
            val bgRes = styles.getResourceId(0, 0)
            if (bgRes != 0) {
                binding.tvCard.setBackgroundResource(bgRes)
            }

            styles.recycle()
        }
    }

    // Bold number in the first size, followed by the discount suffix in the second size
    fun setCardText(text: String, firstSpanSize: Int, secondSpanSize: Int) {
        // For example, text "8" gets firstSpanSize and bold on index 0 to 1, and the discount
        // suffix from 1 to the end gets secondSpanSize and normal style; both sizes are in pixels.
        val spannable = SpannableStringBuilder(text + context.getString(R.string.discount))

        spannable.setSpan(
            AbsoluteSizeSpan(firstSpanSize),
            0, text.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannable.setSpan(
            BoldSpan(),
            0, text.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        spannable.setSpan(
            AbsoluteSizeSpan(secondSpanSize),
            text.length, spannable.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannable.setSpan(
            StyleSpan(Typeface.NORMAL),
            text.length, spannable.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        setCardBuilder(spannable)
    }


    /**
     * Sets the text as given, for callers that build their own spans.
     */
    fun setCardBuilder(builder: SpannableStringBuilder) {
        binding.tvCard.text = builder
    }


    fun setLight(show: Boolean) {
        // INVISIBLE keeps the overlay's space in the layout, so hiding it does not shift the card.
        binding.tvLight.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }
}

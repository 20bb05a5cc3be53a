/*
 * Purchase button that shows a price plus a buy label, with the label's first character shrunk,
 * and an optional original price beside it. bind derives three things from a DiscountBagBean:
 * whether a discount applies, whether the limit is reached and whether the button is enabled.
 * setEnabled then repaints the root's gradient to match. XML attributes can preset the label's
 * text, size and fake bold.
 */
package com.lorrario.elbeza.ui.mine.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.netease.nim.uikit.R
import com.lorrario.elbeza.R.styleable
import com.lorrario.elbeza.bean.DiscountBagBean
import com.lorrario.elbeza.databinding.LayoutDiscountTextBinding

class DiscountTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding =
        LayoutDiscountTextBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Styleable indices used here are 1 for text, 2 for size in pixels and 0 for bold; an empty
     * text, a zero size or false keeps the layout's default.
     */
    init {
        if (attrs != null) {
            val styles = context.obtainStyledAttributes(attrs, styleable.DiscountTextView)

            val text = styles.getString(1)

            if (!TextUtils.isEmpty(text)) {
                binding.tvDiscountPrice.text = text
            }

            val textSize = styles.getDimension(2, 0f)

            if (textSize != 0f) {
                binding.tvDiscountPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            }

            val bold = styles.getBoolean(0, false)

            if (bold) {
                binding.tvDiscountPrice.paint.isFakeBoldText = bold
            }

            styles.recycle()
        }

    }

    /**
     * The label's text, for callers that use this view as a plain text button.
     */
    var text: CharSequence
        get() = binding.tvDiscountPrice.text
        set(value) {
            binding.tvDiscountPrice.text = value
        }

    // Shrinks the leading currency symbol
    private fun setSpannedText(text: String, tv: TextView) {
        val spannable = SpannableStringBuilder(text)
        val span = AbsoluteSizeSpan(resources.getDimensionPixelOffset(R.dimen.dp_11))
        spannable.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        tv.text = spannable
    }

    fun bind(item: DiscountBagBean) {
        val price = item.price
        val discountPrice = item.discountPrice

        // A discount counts as present whenever discountTips is non-empty, whatever the two prices
        // are.
        val hasDiscount = !TextUtils.isEmpty(item.discountTips)

        // Prices are written first so that setBuyLimited can then replace the label with the limit
        // text.
        updatePrices(price, discountPrice, hasDiscount)

        val isBuyLimited = item.boughtCount == item.purchaseLimitCount
        setBuyLimited(isBuyLimited)

        // The limit label needs an exact match, while the button is enabled only below the limit;
        // for example, bought 2 of 2 gives the limit label and a disabled button.
        isEnabled = item.boughtCount < item.purchaseLimitCount
    }

    fun setBuyLimited(buyLimited: Boolean) {
        binding.root.isEnabled = !buyLimited
        if (buyLimited) {
            binding.tvOriginalPrice.visibility = View.GONE
            binding.tvDiscountPrice.text = context.getString(R.string.buy_limit)
        }
    }

    /**
     * For example, with hasDiscount true, original "30" and discount "18", the label gets the
     * formatted "18" plus the buy text and the original-price view shows the formatted "30". With
     * false it gets "30" plus the bag text and the original view is hidden.
     */
    fun updatePrices(originalPrice: String, discountPrice: String, hasDiscount: Boolean) {
        val finalPrice = if (hasDiscount) discountPrice else originalPrice
        val text = context.getString(R.string.placeholder_rmb, finalPrice) +
                context.getString(if (hasDiscount) R.string.buy else R.string.buy_bag)
        setSpannedText(text, binding.tvDiscountPrice)
        if (hasDiscount) {
            binding.tvOriginalPrice.text = context.getString(R.string.placeholder_rmb, originalPrice)
        }
        binding.tvOriginalPrice.visibility = if (hasDiscount) View.VISIBLE else View.GONE
    }

    /**
     * Runs for every isEnabled assignment on this view, including the one in bind, and swaps the
     * root's gradient between the normal and disabled color pairs.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        val builder = binding.root.shapeDrawableBuilder
        builder
            .setSolidGradientColors(
                ContextCompat.getColor(
                    context,
                    if (enabled) R.color.discount_start_color else R.color.discount_disable_start_color
                ),
                ContextCompat.getColor(
                    context,
                    if (enabled) R.color.discount_end_color else R.color.discount_disable_end_color
                )
            )
        builder.intoBackground()
    }

    /**
     * Null or empty input keeps the current label, unlike the text property, which writes any
     * value.
     */
    fun setText(text: String?) {
        if (TextUtils.isEmpty(text)) return
        binding.tvDiscountPrice.text = text
    }
}

/*
 * Shows an avatar with a frame drawable over it, both from an inflated layout. onMeasure sizes the
 * avatar as a square. Its side is the larger of the two resolved dimensions minus 20dp. Any
 * dimension that is not given exactly resolves to 100dp.
 */
package com.elbeza.common.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.elbeza.common.databinding.LayoutFrameBinding
import com.elbeza.common.image.ImageLoader
import com.elbeza.common.view.magicindicator.helper.DisplayUtils

class FrameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding: LayoutFrameBinding =
        LayoutFrameBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * EXACTLY specs keep their size. AT_MOST and UNSPECIFIED, such as wrap_content, fall back to a
     * fixed 100dp.
     */
    private fun measureDimension(pixel: Int): Int {
        val specMode = MeasureSpec.getMode(pixel)
        return if (specMode == MeasureSpec.UNSPECIFIED || specMode == MeasureSpec.AT_MOST) {
            DisplayUtils.dpToPx(context, 100.0)
        } else {
            MeasureSpec.getSize(pixel)
        }
    }

    fun loadAvatar(avatar: String?) {
        // A null or empty URL returns early, leaving whatever image the avatar already shows.
        if (TextUtils.isEmpty(avatar)) return
        ImageLoader.loadWithPlaceholder(context, avatar, binding.rvAvatar)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent is measured before the avatar's params change, so a new avatar size takes
        // effect on the next layout pass rather than this one.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val value1 = measureDimension(widthMeasureSpec)
        val value2 = measureDimension(heightMeasureSpec)

        // Example: an exact width of 120dp with a wrap_content height gives max(120dp, 100dp) =
        // 120dp, so the avatar becomes 100dp square.
        val measured = maxOf(value1, value2)
        val params = binding.rvAvatar.layoutParams
        // Params are only reassigned when the size differs. Reassigning layoutParams requests
        // another layout, so doing it on every measure would keep re-triggering layout.
        if (measured != DisplayUtils.dpToPx(context, 20.0) + params.width) {
            params.width = measured - DisplayUtils.dpToPx(context, 20.0)
            params.height = params.width
            binding.rvAvatar.layoutParams = params
        }
    }

    fun setFrame(@DrawableRes resId: Int) {
        binding.ivFrame.setImageResource(resId)
    }
}

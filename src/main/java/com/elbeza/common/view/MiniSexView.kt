/*
 * Renders a small sex-and-age badge. bindSex uses blue styling and the male icon when sex equals
 * EventKeys.SEX_MALE, and pink styling with the female icon for every other value. The background
 * tint, age text color and icon all follow that single comparison.
 */
package com.elbeza.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.elbeza.common.R
import com.elbeza.common.config.EventKeys
import com.elbeza.common.databinding.MiniSexViewBinding
import com.elbeza.common.image.ImageLoader
import com.elbeza.common.utils.getColor2
import com.elbeza.common.utils.setTextColorRes
import com.elbeza.common.utils.setTextString
class MiniSexView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = MiniSexViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun bindSex(sex: Int, age: Int) {
        val shapeDrawableBuilder = binding.llSex.shapeDrawableBuilder
        // Tints the background shape of llSex through its shape builder. The change is only shown
        // once intoBackground applies it.
        shapeDrawableBuilder.setSolidColor(
            binding.llSex.getColor2(if (sex == EventKeys.SEX_MALE) {
                    R.color.color_3AB2F9_12
                } else {
                    R.color.color_FF79B9_12
                })
        )
        shapeDrawableBuilder.intoBackground()

        binding.tvAge.setTextColorRes(if (sex == EventKeys.SEX_MALE) {
                R.color.blue
            } else {
                R.color.pink
            })
        // An age of 0 or less shows empty text rather than a number.
        binding.tvAge.setTextString(if (age > 0) age.toString() else "")

        // The plain icon is set right away. The same icon, the matching color and this view are
        // then passed to ImageLoader.loadTintedDrawable, which loads its tinted result into the
        // same view.
        binding.ivSex.setImageResource(
            if (sex == EventKeys.SEX_MALE) {
                R.drawable.icon_register_male_press
            } else {
                R.drawable.icon_register_female_press
            }
        )
        ImageLoader
            .loadTintedDrawable(
                context, if (sex == EventKeys.SEX_MALE) {
                    R.drawable.icon_register_male_press
                } else {
                    R.drawable.icon_register_female_press
                }, if (sex == EventKeys.SEX_MALE) {
                    R.color.blue
                } else {
                    R.color.pink
                }, binding.ivSex
            )


    }

}

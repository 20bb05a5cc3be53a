/*
 * A FrameLayout card with a title, a background image and a "matching" animation with its label.
 * XML attributes set it up once in init, and setters change it afterwards. Zero or missing
 * attribute values leave the inflated layout's own defaults in place. setBgResource and setTitle
 * return the view, so calls can be chained. setMatching shows or hides the animation and its label
 * together.
 */
package com.lorrario.elbeza.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.elbeza.common.image.ImageLoader
import com.elbeza.common.manager.playAnimationLoop
import com.elbeza.common.manager.resetAnimation
import com.elbeza.common.utils.CommonUtils
import com.lorrario.elbeza.R
import com.lorrario.elbeza.databinding.LayoutHomeMatchBinding

class HomeMatchView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {

    /**
     * The layout is inflated into this FrameLayout the first time the binding is read, so reading
     * it in init is what creates the child views.
     */
    private val binding: LayoutHomeMatchBinding by lazy {
        LayoutHomeMatchBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        attributeSet?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.HomeMatchView)
            // A value of 0 counts as "not set" and is skipped below, so the XML margins of the
            // inflated layout stay as they are. An explicit 0 therefore cannot clear them.
            val marginTop = typedArray.getDimensionPixelOffset(R.styleable.HomeMatchView_hmv_title_margin_top, 0)
            val textStart = typedArray.getDimensionPixelOffset(R.styleable.HomeMatchView_hmv_title_start, 0)
            val params = binding.tvTitle.layoutParams as ConstraintLayout.LayoutParams
            if (textStart != 0) {
                params.marginStart = textStart
            }
            if (marginTop != 0) {
                params.topMargin = marginTop
            }
            binding.tvTitle.layoutParams = params

            //小标题名称
            val title = typedArray.getString(R.styleable.HomeMatchView_hmv_title)
            binding.tvTitle.text = title

            // The default is the current size, so a missing attribute keeps it. getDimension
            // returns pixels, which is why the unit passed below is PX.
            val textSize = typedArray.getDimension(
                R.styleable.HomeMatchView_hmv_title_size,
                binding.tvTitle.textSize
            )
            binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)


            //背景
            val bg = typedArray.getResourceId(R.styleable.HomeMatchView_hmv_bg, 0)
            if (bg != 0) {
                ImageLoader.loadBackgroundId(binding.ivBg, bg)
            }

            //阴影颜色
            val color = typedArray.getColor(R.styleable.HomeMatchView_hmv_title_shadow_color, 0)
            if (color != 0) {
                // A 3dp blur radius with zero x and y offsets gives an even glow around the text
                // instead of a drop shadow.
                binding.tvTitle.setShadowLayer(
                    CommonUtils.dp2px(context, 3f).toFloat(),
                    CommonUtils.dp2px(context, 0f).toFloat(),
                    CommonUtils.dp2px(context, 0f).toFloat(),
                    color
                )
            }
            typedArray.recycle()
        }
    }

    fun setBgResource(@DrawableRes bgRes: Int): HomeMatchView {
        ImageLoader.loadBackground(binding.ivBg, bgRes)
        return this
    }

    /**
     * A null title keeps the current text instead of clearing it.
     */
    fun setTitle(title: String?): HomeMatchView {
        if (title == null) return this
        binding.tvTitle.text = title
        return this
    }

    /**
     * 背景
     */
    fun setHmvBg(hmvBg: String) {
        ImageLoader.loadBackgroundNoPlaceholder(binding.ivBg, hmvBg)
    }

    /**
     * 标题
     */
    fun setHmvTitle(hmvTitle: String) {
        binding.tvTitle.text = hmvTitle
    }

    /**
     * 是否匹配
     */
    fun setMatching(isMatching: Boolean) {
        // true loops the named Lottie asset and shows it with its label. false resets the
        // animation and hides both, and GONE also frees their space.
        if (isMatching) {
            binding.lavAnim.playAnimationLoop("speed_matching.json", true)
            binding.lavAnim.visibility = View.VISIBLE
            binding.tvMatching.visibility = View.VISIBLE
        } else {
            binding.lavAnim.resetAnimation()
            binding.lavAnim.visibility = View.GONE
            binding.tvMatching.visibility = View.GONE
        }
    }

}

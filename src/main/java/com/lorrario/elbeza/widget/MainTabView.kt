/*
 * A bottom-navigation tab: an icon, a title, an unread badge and a Lottie view. It reads its
 * icons, title, double-click flag, day/night animation asset names and badge style from XML once
 * in init. The inner views are exposed so that callers can change or animate them, and the unread
 * badge is controlled through the setters.
 */
package com.lorrario.elbeza.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.elbeza.common.view.bold.BoldTextView
import com.lorrario.elbeza.R
import com.lorrario.elbeza.databinding.LayoutMainTabBinding

class MainTabView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {

    private val binding: LayoutMainTabBinding =
        LayoutMainTabBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Asset name for day mode. Only init can set it, and it is empty when the attribute is
     * missing.
     */
    var assetSvgaNameDay = ""
        private set
    var assetSvgaNameNight = ""
        private set
    /**
     * Used when the XML does not give a normal icon. init shows it on the icon view.
     */
    var normalIcon = com.netease.nim.uikit.R.drawable.icon_home
    /**
     * 0 when the attribute is missing. It is only stored here and not applied to the icon.
     */
    var holidayIcon = 0
    var isDoubleClick = false

    init {
        if (attributeSet != null) {
            val typedArray =
                context.obtainStyledAttributes(attributeSet, R.styleable.MainTabView)
            //正常状态下图标
            normalIcon =
                typedArray.getResourceId(R.styleable.MainTabView_main_tab_icon_normal, normalIcon)
            holidayIcon = typedArray.getResourceId(R.styleable.MainTabView_main_tab_icon_holiday, 0)
            isDoubleClick =
                typedArray.getBoolean(R.styleable.MainTabView_main_tab_double_click, isDoubleClick)

            binding.ivIcon.setImageResource(normalIcon)
            //下方文案
            binding.tvTitle.text = typedArray.getString(R.styleable.MainTabView_main_tab_title)
            //svga 动画名称
            assetSvgaNameDay = typedArray.getString(R.styleable.MainTabView_assets_svga_name_day) ?: ""
            assetSvgaNameNight = typedArray.getString(R.styleable.MainTabView_assets_svga_name_night)
                ?: ""

            // With this flag the badge is made into a fixed dp_10 square, meant to show a dot
            // rather than a count.
            val hasDot = typedArray.getBoolean(R.styleable.MainTabView_main_tab_unread, false)

            if (hasDot) {
                val params = binding.tvUnread.layoutParams as ConstraintLayout.LayoutParams
                // The size comes from a dimension resource, so it is in pixels for the current
                // screen density.
                val size = typedArray.resources.getDimensionPixelOffset(com.netease.nim.uikit.R.dimen.dp_10)
                params.height = size
                params.width = size
                binding.tvUnread.layoutParams = params
            }

            typedArray.recycle()
        }
    }

    /**
     * Returns the inflated views themselves, so callers can change the icon, title or animation
     * directly.
     */
    val icon: AppCompatImageView
        get() = binding.ivIcon

    val textView: BoldTextView
        get() = binding.tvTitle

    val lav: LottieAnimationView
        get() = binding.lav

    /**
     * Changes only visibility; the text is left as it is.
     */
    fun setUnreadVisible(isShow: Boolean) {
        binding.tvUnread.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun setUnreadCount(count: Int) {
        // Counts above 99 show as "99+", for example 150 becomes "99+". A count of 0 or below
        // hides the badge.
        binding.tvUnread.text = if (count > 99) "99+" else count.toString()
        binding.tvUnread.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    fun setSvgaIsPlayed(isPlayed: Boolean) {

    }
}

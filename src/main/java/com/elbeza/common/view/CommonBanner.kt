/*
 * Wraps a banner inflated through a binding, reads indicator visibility and dot colours from
 * attributes, and attaches a circle indicator when the indicator is shown. setBanner drives the
 * widget: an empty list hides the view, the first non-empty list creates the image adapter, starts
 * the banner and applies the colours, and later lists only replace the adapter's data. When
 * created from a FragmentActivity, the banner is tied to that activity's lifecycle.
 */
package com.elbeza.common.view

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.elbeza.common.R
import com.elbeza.common.adapter.BannerImageAdapter
import com.elbeza.common.bean.HomeBannerBean
import com.elbeza.common.databinding.LayoutCommonBannerBinding
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.indicator.Indicator

/**
 * banner公用控件
 */
class CommonBanner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val binding = LayoutCommonBannerBinding.inflate(LayoutInflater.from(context), this, true)
    private var showIndicator = true
    /**
     * Indicator dot colours; white also means "not set", so applyIndicatorColors leaves the
     * indicator's own colours in place when the attribute is white or absent.
     */
    private var normalColor = Color.WHITE
    private var selectedColor = Color.WHITE

    init {
        attrs?.also {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.CommonBanner)
            showIndicator = typedArray.getBoolean(R.styleable.CommonBanner_cb_show_indicator, showIndicator)
            normalColor = typedArray.getColor(R.styleable.CommonBanner_cb_point_normal_color, normalColor)
            selectedColor = typedArray.getColor(R.styleable.CommonBanner_cb_point_select_color, selectedColor)
            typedArray.recycle()
        }

        if (context is FragmentActivity) {
            bindLifecycle(context)
        }

        if (showIndicator) {
            attachIndicator(CircleIndicator(context), true)
        }
    }

    /**
     * Called from setBanner right after the first adapter is set and the banner started.
     */
    private fun applyIndicatorColors() {
        if (normalColor != Color.WHITE) {
            banner.setIndicatorNormalColor(normalColor)
        }
        if (selectedColor != Color.WHITE) {
            banner.setIndicatorSelectedColor(selectedColor)
        }
    }


    fun bindLifecycle(owner: LifecycleOwner) {
        binding.banner.addBannerLifecycleObserver(owner)
    }

    /**
     * Adds the spacing on both sides of every page, so neighbouring pages end up twice the value
     * apart; each call adds one more decoration.
     */
    fun addItemDecoration(itemSpacing: Int) {
        binding.banner.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                outRect.left = itemSpacing
                outRect.right = itemSpacing
            }
        })
    }

    fun attachIndicator(indicator: Indicator, attachToBanner: Boolean) {
        binding.banner.setIndicator(indicator, attachToBanner)
    }

    /**
     * Unchecked cast of the bound banner to the HomeBannerBean type that setBanner feeds it.
     */
    val banner: Banner<HomeBannerBean, BannerAdapter<HomeBannerBean, *>>
        get() = binding.banner as Banner<HomeBannerBean, BannerAdapter<HomeBannerBean, *>>

    fun setBanner(banner: List<HomeBannerBean>) {
        if (banner.isEmpty()) {
            visibility = GONE
            return
        }
        if (this.banner.adapter == null) {
            this.banner.setAdapter(BannerImageAdapter(banner))
            this.banner.start()
            applyIndicatorColors()
        } else {
            this.banner.adapter.setDatas(banner)
        }
        visibility = VISIBLE
    }
}

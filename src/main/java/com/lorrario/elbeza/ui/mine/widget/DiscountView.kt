/*
 * Discount card that shows an image until the discount has been drawn, then the drawn value and a
 * countdown to the next draw. bind resets the card for each ExtraBean. Debounced clicks reach the
 * Listener only while nothing is drawn, and the countdown's timeout is passed on to the same
 * Listener.
 */
package com.lorrario.elbeza.ui.mine.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.elbeza.common.config.CountdownTimer
import com.elbeza.common.utils.DebounceClickListener
import com.fenvanor.nim.util.TimeFormatUtil
import com.netease.nim.uikit.R
import com.lorrario.elbeza.bean.DiscountBagBean
import com.lorrario.elbeza.databinding.LayoutDiscountBinding

class DiscountView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = LayoutDiscountBinding.inflate(LayoutInflater.from(context), this, true)

    private var extra: DiscountBagBean.ExtraBean? = null

    private var countDown: CountdownTimer? = null
    private var isDrawn = false

    interface Listener {
        fun onDiscountClick(extra: DiscountBagBean.ExtraBean)
        fun onTimeout()
    }

    /**
     * Drawn discount as text; it is empty when the drawn value is missing.
     */
    var discount = ""

    private var listener: Listener? = null

    init {
        setOnClickListener(object : DebounceClickListener() {
            override fun onSafeClick(v: View?) {
                if (isDrawn) return
                extra?.let { listener?.onDiscountClick(it) }
            }
        })
    }

    fun bind(extra: DiscountBagBean.ExtraBean) {
        // The previous timer is cancelled first so a rebound view does not keep ticking for old
        // data.
        countDown?.cancel()
        countDown = null
        isDrawn = extra.isDrawed
        this.extra = extra
        if (extra.isDrawed) {
            binding.clExtra.visibility = View.VISIBLE
            binding.ivDiscount.visibility = View.GONE
            discount = extra.drawedDiscount?.discount?.toString() ?: ""
            binding.tvDiscount.text = discount
            // No timer is created when the next draw time is zero or less, so the remaining-time
            // label keeps its earlier text.
            if (extra.nextDrawedTime > 0) {
                countDown = CountdownTimer(extra.nextDrawedTime)
                countDown?.setCallback(object : CountdownTimer.TimerCallback {
                    override fun onTick(millisUntilFinished: Long) {
                        // Milliseconds are cut to whole seconds before formatting; for example,
                        // 65500 gives 65.
                        binding.tvRemainTime.text = context.getString(
                            R.string.placeholder_remain_discount_time,
                            TimeFormatUtil.formatDuration((millisUntilFinished / 1000).toInt())
                        )
                    }

                    override fun onTimeout() {
                        // Reads listener at call time, so a listener set after bind still gets the
                        // timeout.
                        listener?.onTimeout()
                    }
                })
            }
        } else {
            binding.clExtra.visibility = View.GONE
            binding.ivDiscount.visibility = View.VISIBLE
        }
    }

    fun cancelCountDown() {
        countDown?.cancel()
    }

    fun setOnDiscountLister(listener: Listener) {
        this.listener = listener
    }
}

/*
 * Runs a marquee over a grid of LuckCardView children. bindLuckBeans pairs each card with a
 * LuckBean by drawOrder, and start resets state and posts the first tick. A main-looper Handler
 * then lights one card per tick and reposts itself. Once selectBean has set a target and one full
 * round has passed, the spin slows to the step delay, halts the second time it reaches the target,
 * and reports that bean through luckDataCallback 500 ms later. selectBean must follow start,
 * because start clears the target; with no target the spin never stops.
 */
package com.lorrario.elbeza.ui.mine.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.elbeza.common.bean.LuckBean
import com.elbeza.common.utils.logDebug
import com.netease.nim.uikit.R
import com.lorrario.elbeza.databinding.LayoutLuckBinding

class LuckView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = LayoutLuckBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * 当前激活节点
     */
    private var currentIndex = 0

    /**
     * 始终计时
     */
    private val tickWhat = 0

    /**
     * 结束计时
     */
    private val stopWhat = 1

    /**
     * 当前点亮的节点
     */
    private var currentCard: LuckCardView? = null

    /**
     * 起始延迟
     */
    private val startDelay = 100L


    /**
     * 递增延迟
     */
    private val stepDelay = 300L

    /**
     * 经过目标节点的次数
     */
    private var lapCount = 0

    /**
     * 最少数量
     */
    private val maxRounds = 1

    /**
     * 已完成循环整圈的数量
     */
    private var roundCount = 0

    /**
     * 当前节点delay
     */
    private var currentDelay = startDelay

    /**
     * key:order,value:Bean
     */
    private val luckDataMap by lazy { mutableMapOf<Int, LuckBean>() }

    /**
     * key:order,value: CardView
     */
    private val luckMap by lazy { mutableMapOf<Int, LuckCardView>() }

    /**
     * 目标节点数据
     */
    private var currentBean :LuckBean?=null

    /**
     * 通知选中
     */
    var luckDataCallback: (LuckBean) -> Unit = {

    }

    /**
     * Each tick lights the card at currentIndex and dims the previous one, so cards are found by
     * position and only cards whose drawOrder lies in 0 until luckMap.size get lit. Example with 8
     * cards and target 3: indexes 0..7 run at 100 ms, the wrap makes roundCount 1, from index 0 on
     * the delay is 300 ms, index 3 counts a first pass, and after the next wrap index 3 brings
     * lapCount to 2 and the spin halts with card 3 lit.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == tickWhat) {
                if (currentIndex >= luckMap.size) {
                    logDebug("LuckView", "转动")
                    currentIndex = 0

                    roundCount++
                }
                luckMap[currentIndex]?.setLight(true)
                currentCard?.setLight(false)
                currentCard = luckMap[currentIndex]
                currentBean?.run {
                    if (roundCount < maxRounds) {
                        //未到达
                    } else {
                        if (drawOrder == currentIndex) {
                            lapCount++
                        }
                        if (lapCount == 2) {
                            //结束
                            removeMessages(tickWhat)
                            sendEmptyMessageDelayed(stopWhat, 500)
                            // Returning here skips the index increment and the repost, so the
                            // target card stays lit and only the stop message is pending.
                            return
                        } else {
                            //开始减速
                            currentDelay = stepDelay
                        }
                    }
                }
                currentIndex++
                sendEmptyMessageDelayed(tickWhat, currentDelay)
            } else if (msg.what == stopWhat) {
                currentBean?.let {
                    luckDataCallback(currentBean!!)
                }
            }

        }
    }

    fun bindLuckBeans(list: List<LuckBean>) {
        luckDataMap.clear()
        if (list.isEmpty())
            return
        val childCount = binding.root.childCount
        for (index in 0 until childCount) {
            val child = binding.root.getChildAt(index)
            if (child !is LuckCardView) continue
            if (index > list.size - 1) continue
            val discount = list[index].discount.toString()
            val drawOrder = list[index].drawOrder
            child.setCardText(
                discount,
                resources.getDimensionPixelOffset(R.dimen.dp_64),
                resources.getDimensionPixelOffset(R.dimen.dp_16)
            )
            luckMap[drawOrder] = child
            luckDataMap[drawOrder] = list[index]
        }
    }

    fun reset() {
        currentIndex = 0
        currentDelay = startDelay
        lapCount = 0
        roundCount = 0
        currentBean=null
        // currentCard is left as it is, so the first tick of the next spin dims the card the last
        // spin stopped on; removing every message also drops a pending stop callback.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * 开始跑马灯：
     * 匀速转动-》减速-》指定位置停下
     */
    fun start() {
        reset()
        handler.sendEmptyMessage(tickWhat)
    }

    /**
     * 结束，停留在指定数据上
     */
    fun selectBean(drawOrder: Int) {
        // An unknown drawOrder returns early and leaves any earlier target in place.
        currentBean = luckDataMap[drawOrder]?:return
    }

    override fun onDetachedFromWindow() {
        handler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }
}

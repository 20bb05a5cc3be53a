/*
 * Plays gift SVGA animations one at a time in the most recently registered activity and queues any
 * URL that arrives while one is playing. A process-wide singleton holds the GiftQueue, a list of
 * registered activities and one SVGAEffectView per activity. Each view is created on first use,
 * attached to the content view and added as a lifecycle observer. play either starts showEffect or
 * enqueues the URL; the view's finished and error callbacks clear isPlaying and take the next URL
 * from the queue, so playback chains until the queue is empty. Activities must be registered
 * before play, or showEffect drops the URL.
 */
package com.elbeza.common.manager

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.elbeza.common.bean.GiftQueue
import com.elbeza.common.view.SVGAEffectView
import kotlin.LazyThreadSafetyMode

/**
 * 礼物 svg 播放管理类
 */

class GiftSVGAManger private constructor() {
    // 礼物队列
    private val giftQueue: GiftQueue by lazy { GiftQueue() }

    // SVGA 的显示 View
    private val svgaMap: MutableMap<FragmentActivity, SVGAEffectView> by lazy { mutableMapOf() }

    // 所有需要监听的上下文
    val observables: MutableList<FragmentActivity> by lazy { mutableListOf() }

    // 是否正在播放
    private var isPlaying = false

    // 播放完毕
    private fun onPlaybackEnded() {
        // Clearing the flag first lets the dequeued URL go straight to showEffect instead of back
        // into the queue.
        isPlaying = false
        // 从礼物队列中取最近的一个进行播放
        giftQueue.deQueue()?.let {
            play(it)
        }
    }

    companion object {
        // 获取单例对象
        @JvmStatic
        fun getInstance() = lazyInstance.value

        /**
         * The synchronized lazy creates exactly one instance even if getInstance is first called
         * from several threads.
         */
        private val lazyInstance: Lazy<GiftSVGAManger> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { GiftSVGAManger() }
    }

    // 显示 SVGA 动画
    private fun showEffect(url: String) {
        if (observables.isEmpty()) {
            return
        }
        // The last entry is the target: after registering A then B, effects show in B, and once B
        // is unregistered they return to A.
        val activity = observables[observables.size - 1]
        // A finishing activity drops this URL and leaves the queue untouched, so queued gifts wait
        // for the next play call.
        if (activity.isFinishing) {
            isPlaying = false
            return
        }
        // 获取 view
        var view: SVGAEffectView? = svgaMap[activity]
        if (view == null) {
            view = SVGAEffectView(activity)
            // 监听生命周期
            activity.lifecycle.addObserver(view)
            // 播放监听
            view.setPlayerCallback(object : SVGAEffectView.PlayerCallback {
                override fun onFrame(frame: Int, percentage: Double) {
                    // isPlaying is already set when playback is started, so a play() made before
                    // the first frame is queued.
                    isPlaying = true
                }

                override fun onFinished() {
                    onPlaybackEnded()
                }

                override fun onError() {
                    onPlaybackEnded()
                }
            })
            // Requires the activity to have a content view; the effect view is added after its
            // existing children, so it draws over them.
            val windowView: View = activity.findViewById(android.R.id.content)!!
            (windowView as ViewGroup).addView(view)
            // 缓存
            svgaMap[activity] = view
        }
        isPlaying = true
        view.play(url)
    }

    /**
     * 注册监听
     */
    fun registerActivity(activity: FragmentActivity) {
        // Duplicates are ignored, so an activity keeps its first position in the list.
        if (!observables.contains(activity)) {
            // 保存所有的上下文
            observables.add(activity)
        }
    }

    /**
     * 反注册监听
     */
    fun unregisterActivity(activity: FragmentActivity) {
        if (observables.contains(activity)) {
            observables.remove(activity)
            // The view is removed from the map and stops observing the lifecycle, so registering
            // this activity again builds a new view.
            val view: SVGAEffectView? = svgaMap[activity]
            view?.let {
                activity.lifecycle.removeObserver(view)
                svgaMap.remove(activity)
            }
        }
    }

    /**
     * 播放 svga
     */
    fun play(url: String?) {
        // isEmpty is true for null, so url is non-null past this check.
        if (TextUtils.isEmpty(url)) {
            return
        }
        if (!isPlaying) {
            showEffect(url!!)
        } else {
            giftQueue.enQueue(url)
        }
    }
}

/*
 * Shows a bottom-sheet tip with a remotely loaded image, and its confirm button stays inactive
 * until a countdown ends. Callers set the image URL, the image size and a listener before showing
 * it. The first onResume starts a fifteen-second ButtonCountDownTimer, which rewrites the button
 * text each second. When the timer finishes it restores full opacity and sets countdownFinished.
 * Only after that does a click report the button id and dismiss.
 */
package com.lorrario.elbeza.widget.dialog.fragment.app

import android.os.CountDownTimer
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.elbeza.common.BaseApplication
import com.elbeza.common.base.BaseBottomDialog
import com.elbeza.common.base.BaseViewModel
import com.elbeza.common.callback2.ResIdCallback
import com.elbeza.common.image.ImageLoader
import com.lorrario.elbeza.R
import com.lorrario.elbeza.databinding.DialogPayRiskVoiceRecordBeforeTipLayoutBinding
import kotlin.math.roundToInt

class PayRiskAudioTipBeforeDialog :
    BaseBottomDialog<DialogPayRiskVoiceRecordBeforeTipLayoutBinding, BaseViewModel>() {

    // 是否已开启倒计时,只在第一次弹起时执行一次
    private var countdownStarted = false
    // 是否完成倒计时
    private var countdownFinished = false
    // 倒计时
    private var timer: CountDownTimer? = null
    // 需要远程加载的图片
    private var url: String? = null
    // 图片的宽
    private var width: Int = 0
    // 图片的高
    private var height: Int = 0
    // 事件回调,确认已读
    private var callback2: ResIdCallback? = null
    // 倒计时时间
    private var milliSeconds: Long = 15000

    override fun setupData() {

    }

    /**
     * The ratio is applied only for ConstraintLayout params when both sizes are positive; width
     * 750 and height 1000 give "750:1000". The size and URL are read here, so the setters must run
     * before the view is set up.
     */
    override fun setupViews(view: View?) {
        val params = binding.dmRechargeVoiceBeforeTipContentIv.layoutParams
        if (params is ConstraintLayout.LayoutParams && width > 0 && height > 0) {
            params.dimensionRatio = width.toString() + ":" + height.toString()
        }
        ImageLoader.loadImageCrossFade(binding.dmRechargeVoiceBeforeTipContentIv, url)
        // Clicks during the countdown are ignored. After it ends, the listener receives the
        // button's id and the dialog closes.
        binding.dmRechargeVoiceBeforeCountDownBtn.setOnClickListener { v ->
            if (countdownFinished) {
                callback2?.onResIdSelected(R.id.dm_recharge_voice_before_count_down_btn)
                dismiss()
            }
        }
    }

    fun setWidth(width: Int) {
        this.width = width
    }

    fun setHeight(height: Int) {
        this.height = height
    }

    fun setListener(callback: ResIdCallback?) {
        this.callback2 = callback
    }

    fun setUrl(url: String?) {
        this.url = url
    }

    /**
     * Cancellation is turned off through both overrides, so the button is the way the code here
     * closes the dialog.
     */
    override fun isCancelable(): Boolean {
        return false
    }

    override fun defaultCancelable(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        if(!countdownStarted) {
            countdownStarted = true
            startCountdown(milliSeconds)
        }
    }

    /**
     * Dims the button to 0.6 and cancels any existing timer first, so two timers never write to
     * the button at the same time.
     */
    private fun startCountdown(milliSeconds: Long) {
        binding.dmRechargeVoiceBeforeCountDownBtn.alpha = 0.6F
        cancelTimer()
        timer = ButtonCountDownTimer(milliSeconds, this)
        timer?.start()
    }

    private fun cancelTimer() {
        timer?.cancel()
        timer = null
    }

    override fun dismiss() {
        super.dismiss()
    }

    /**
     * If the countdown was cut short, countdownStarted is cleared so the next onResume restarts it
     * from the full time. A finished countdown stays finished, so the button accepts clicks at
     * once.
     */
    override fun onDestroyView() {
        cancelTimer()
        if (!countdownFinished) {
            countdownStarted = false
        }
        super.onDestroyView()
    }

    private class ButtonCountDownTimer : CountDownTimer {

        private var dialog: PayRiskAudioTipBeforeDialog? = null

        /**
         * @param millisInFuture    The number of millis in the future from the call
         * to [.start] until the countdown is done and [.onFinish]
         * is called.
         * @param dialog PayRiskAudioTipBeforeDialog
         */
        constructor(
            millisInFuture: Long,
            dialog: PayRiskAudioTipBeforeDialog,
        ) : super(millisInFuture, 1000) {
            this.dialog = dialog
        }

        /**
         * Reaches back into the dialog it was given to unlock the button and replace the countdown
         * text.
         */
        override fun onFinish() {
            dialog?.binding?.dmRechargeVoiceBeforeCountDownBtn?.alpha = 1F
            dialog?.countdownFinished = true
            dialog?.binding?.dmRechargeVoiceBeforeCountDownBtn?.text =
                BaseApplication.getInstance().getResourceString(R.string.i_see)
        }

        override fun onTick(millisUntilFinished: Long) {
            // Rounds the remaining time to whole seconds: 14,480 ms gives 14 and 14,520 ms gives
            // 15, and the number is inserted into the count-down string.
            val second = (millisUntilFinished.toDouble() / 1000).roundToInt()
            dialog?.binding?.dmRechargeVoiceBeforeCountDownBtn?.text =
                String.format(BaseApplication.getInstance().getResourceString(R.string.record_sure_count_down), second.toString())
        }

    }

}

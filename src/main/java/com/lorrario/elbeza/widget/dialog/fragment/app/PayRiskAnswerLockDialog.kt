/*
 * Shows the tips text and counts down freezeTime seconds, refreshing once per second as
 * hours-minutes-seconds followed by a fixed label. Both buttons and the end of the countdown close
 * the dialog. Every close path cancels the timer, and so does destroying the view.
 */
package com.lorrario.elbeza.widget.dialog.fragment.app

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.view.View
import com.elbeza.common.base.BaseViewModel
import com.elbeza.common.base.dialogfragment.x.BaseDialogFragment
import com.fenvanor.nim.util.TimeFormatUtil
import com.lorrario.elbeza.bean.PayRiskCheckBean
import com.lorrario.elbeza.databinding.DialogPayRiskAnswerLockLayoutBinding

class PayRiskAnswerLockDialog(private var riskCheck: PayRiskCheckBean) :
    BaseDialogFragment<DialogPayRiskAnswerLockLayoutBinding, BaseViewModel>() {

    override fun setupData() {
    }

    override fun setupViews(view: View) {
        binding.riskLockDelete.setOnClickListener(::onDeleteClicked)
        binding.riskLockBt.setOnClickListener(::onConfirmClicked)
        binding.riskLockContent.text= riskCheck.reason.data1.tips
        startCountdown()
    }

    private fun onDeleteClicked(view: View) {
        dismiss()
    }

    private fun onConfirmClicked(view: View) {
        dismiss()
    }
    private var countDownTimer: CountDownTimer? = null
    @SuppressLint("SetTextI18n")
    private fun startCountdown() {
        // freezeTime is in seconds; a value of 90 gives 90000 ms with one tick per second.
        val millisInFuture = riskCheck.reason.data1.freezeTime *1000L

        countDownTimer = object : CountDownTimer(millisInFuture, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the fraction, so 89500 ms shows as 89 seconds.
                val secondsRemaining = (millisUntilFinished / 1000).toInt()
                binding.riskLockTime.text = TimeFormatUtil.formatHhMmSs(secondsRemaining)+" 后可领取"
            }

            override fun onFinish() {
                dismiss()
            }
        }.start()
    }

    override fun dismiss() {
        super.dismiss()
        countDownTimer?.cancel()
    }

    /**
     * Cancelling here too means ticks stop writing to the binding once the view is gone, even if
     * dismiss was never called.
     */
    override fun onDestroyView() {
        countDownTimer?.cancel()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        applySizeTransparent(0.9f, 0.0f, true)
    }
}

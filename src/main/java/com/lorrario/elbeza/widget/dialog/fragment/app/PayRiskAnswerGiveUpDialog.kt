/*
 * Asks the user to confirm abandoning the check, with giveUpTips as its text. Cancel only closes
 * it. Confirm closes it and then calls onGiveUp, which the parent uses to close itself. Unlike the
 * fail dialog, closing by itself does not notify the listener.
 */
package com.lorrario.elbeza.widget.dialog.fragment.app

import android.view.View
import com.elbeza.common.base.BaseViewModel
import com.elbeza.common.base.dialogfragment.x.BaseDialogFragment
import com.lorrario.elbeza.bean.PayRiskCheckBean
import com.lorrario.elbeza.databinding.DialogPayRiskAnswerGiveUpLayoutBinding

class PayRiskAnswerGiveUpDialog(private var riskCheck: PayRiskCheckBean) :
    BaseDialogFragment<DialogPayRiskAnswerGiveUpLayoutBinding, BaseViewModel>() {


    override fun setupData() {
    }

    override fun setupViews(view: View) {
        binding.riskStartContent.text =riskCheck.reason.data1.giveUpTips
        binding.riskStartNo.setOnClickListener(::onNoClicked)
        binding.riskStartOk.setOnClickListener(::onOkClicked)
    }

    private fun onNoClicked(view: View) {
        dismiss()
    }

    /**
     * The listener is optional; without one, confirm just closes this dialog.
     */
    private fun onOkClicked(view: View) {
        dismiss()
        giveUpListener?.onGiveUp() // 调用回调，通知外部 Dialog dismiss
    }

    override fun onStart() {
        super.onStart()
        applySizeTransparent(0.9f, 0.0f, true)
    }

    // 定义回调接口
    private var giveUpListener: GiveUpListener? = null

    interface GiveUpListener {
        fun onGiveUp() // 当用户确认放弃时调用
    }

    fun setGiveUpListener(listener: GiveUpListener) {
        this.giveUpListener = listener
    }

}

/*
 * Final pass screen of the pay-risk answer flow, showing passTips from the bean. Its only button
 * closes the dialog, first posting riskStartOk when the bean says phone verification is needed;
 * the phone dialog posts the same event after its check. It cannot be cancelled by default and
 * forwards every dismiss to an optional listener.
 */
package com.lorrario.elbeza.widget.dialog.fragment.app

import android.view.View
import com.elbeza.common.base.BaseViewModel
import com.elbeza.common.base.dialogfragment.x.BaseDialogFragment
import com.elbeza.common.livedatabus.BusLiveDataRegistry
import com.lorrario.elbeza.bean.PayRiskCheckBean
import com.lorrario.elbeza.databinding.DialogPayRiskAnswerSuccessLayoutBinding

class PayRiskAnswerSuccessDialog(private var payRiskCheck: PayRiskCheckBean) : BaseDialogFragment<DialogPayRiskAnswerSuccessLayoutBinding, BaseViewModel>() {

    override fun setupData() {

    }

    override fun setupViews(view: View) {
        binding.riskStartContent.text = payRiskCheck.reason.data1.passTips
        binding.riskStartBt.setOnClickListener {
            // When false nothing is posted, so only the dismiss listener learns that the dialog
            // closed.
            if (payRiskCheck.reason.data1.isPhoneVerify) {
                BusLiveDataRegistry.getInstance().getLiveData<Boolean>("riskStartOk").postValue(true)
            }
            dismiss()
        }
    }

    private var dismissListener6: DismissListener? = null

    interface DismissListener {
        fun dismiss()
    }

    fun setDismissListener(dismissListener: DismissListener) {
        this.dismissListener6 = dismissListener
    }

    override fun dismiss() {
        super.dismiss()
        dismissListener6?.dismiss()
    }

    override fun onStart() {
        super.onStart()
        applySizeTransparent(0.9f, 0.0f, true)
    }

    override fun defaultCancelable(): Boolean {
        return false
    }

}

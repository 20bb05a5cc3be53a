/*
 * Shows notPassTips in a non-cancelable dialog with two buttons, and both buttons close it. The OK
 * button first posts true on the "riskStartOk" bus key. Closing goes through the overridden
 * dismiss, which then calls the listener set by setDismissListener, so the parent is told no
 * matter which button was pressed.
 */
package com.lorrario.elbeza.widget.dialog.fragment.app

import android.view.View
import com.elbeza.common.base.BaseViewModel
import com.elbeza.common.base.dialogfragment.x.BaseDialogFragment
import com.elbeza.common.livedatabus.BusLiveDataRegistry
import com.lorrario.elbeza.bean.PayRiskCheckBean
import com.lorrario.elbeza.databinding.DialogPayRiskAnswerFailLayoutBinding

class PayRiskAnswerFailDialog(private var riskCheck: PayRiskCheckBean) :
    BaseDialogFragment<DialogPayRiskAnswerFailLayoutBinding, BaseViewModel>() {

    override fun defaultCancelable(): Boolean {
        return false
    }

    override fun setupData() {
    }

    override fun setupViews(view: View) {
        binding.riskStartContent.text =riskCheck.reason.data1.notPassTips
        binding.riskStartNo.setOnClickListener(::onNoClicked)
        binding.riskStartOk.setOnClickListener(::onOkClicked)
    }

    private fun onNoClicked(view: View) {
        dismiss()
    }

    private fun onOkClicked(view: View) {
        BusLiveDataRegistry.getInstance().getLiveData<Boolean>("riskStartOk").postValue(true)
        dismiss()
    }

    override fun onStart() {
        super.onStart()
        applySizeTransparent(0.9f, 0.0f, true)
    }

    /**
     * Only one listener is held; a later setDismissListener call replaces it.
     */
    private var dismissListener4 :DismissListener?=null
    /**
     * super.dismiss runs first, so the listener is called only once this dialog is already
     * closing.
     */
    override fun dismiss() {
        super.dismiss()
        if(dismissListener4!=null){
            dismissListener4!!.dismiss()
        }
    }
    interface DismissListener {
        fun dismiss()
    }

    fun setDismissListener(dismissListener: DismissListener) {
        this.dismissListener4 = dismissListener
    }
}

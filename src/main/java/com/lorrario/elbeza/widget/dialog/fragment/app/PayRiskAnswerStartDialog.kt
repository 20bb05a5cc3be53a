/*
 * Opening dialog of the pay-risk flow: shows the trigger tips and title from the bean it was built
 * with, and its button asks the view model to check pay risk. It reacts to the event bus rather
 * than to that call. A bean arriving on payRiskCheckKey opens the lock or question dialog as a
 * child, and any value on StartDialogDismiss closes it.
 */
package com.lorrario.elbeza.widget.dialog.fragment.app

import android.text.TextUtils
import android.view.View
import com.elbeza.common.base.dialogfragment.x.BaseDialogFragment
import com.elbeza.common.livedatabus.BusLiveDataRegistry
import com.lorrario.elbeza.bean.PayRiskCheckBean
import com.lorrario.elbeza.databinding.DialogPayRiskAnswerStartLayoutBinding
import com.lorrario.elbeza.ui.mine.viewModel.MineViewModel

class PayRiskAnswerStartDialog(private var payRiskCheck: PayRiskCheckBean) : BaseDialogFragment<DialogPayRiskAnswerStartLayoutBinding, MineViewModel>() {

    override fun setupData() {
        BusLiveDataRegistry.getInstance().getLiveData<Any>("payRiskCheckKey").observe(this) {
            // Anything but a PayRiskCheckBean posted on this key throws ClassCastException here.
            val bean = it as PayRiskCheckBean
            // A frozen payment account gets the lock dialog, otherwise the question dialog
            if (TextUtils.equals(bean.reason.type, "payFreeze")) {
                val mPayRiskAnswerLockDialog = PayRiskAnswerLockDialog(bean)
                // Shown through childFragmentManager, so the child dialogs belong to this dialog
                // and go away with it.
                mPayRiskAnswerLockDialog.show(childFragmentManager, "PayRiskAnswerLockDialog")
            } else {
                val mPayRiskAnswerDialog = PayRiskAnswerDialog(bean)
                mPayRiskAnswerDialog.show(childFragmentManager, "PayRiskAnswerDialog")
            }
        }
        BusLiveDataRegistry.getInstance().getLiveData<Boolean>("StartDialogDismiss").observe(this) {
            // The posted value is ignored; even false closes the dialog.
            this.dismiss()
        }
    }

    override fun setupViews(view: View) {
        binding.riskStartDelete.setOnClickListener {
            dismiss()
        }
        binding.riskStartContent.text = payRiskCheck.reason.data1.triggerTips
        binding.riskStartTitle.text = payRiskCheck.reason.data1.title
        binding.riskStartBt.setOnClickListener {
            viewModel.checkPayRisk()
        }
    }

    override fun onStart() {
        super.onStart()
        applySizeTransparent(0.9f, 0.0f, true)
    }

}

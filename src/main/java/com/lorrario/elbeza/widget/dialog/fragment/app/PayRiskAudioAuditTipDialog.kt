/*
 * Bottom sheet reporting the result of a voice recording audit. The caller sets content,
 * auditPassed and the listener before showing it, because setupData reads them once to pick the
 * pass or fail title and fill the message. The contact button reports its own view id through
 * ResIdCallback and then closes the sheet. The sheet is not cancelable.
 */
package com.lorrario.elbeza.widget.dialog.fragment.app

import android.view.View
import com.elbeza.common.BaseApplication
import com.elbeza.common.base.BaseBottomDialog
import com.elbeza.common.base.BaseViewModel
import com.elbeza.common.callback2.ResIdCallback
import com.lorrario.elbeza.R
import com.lorrario.elbeza.databinding.DialogPayRiskVoiceRecordAuditTipLayoutBinding

class PayRiskAudioAuditTipDialog : BaseBottomDialog<DialogPayRiskVoiceRecordAuditTipLayoutBinding, BaseViewModel>() {

    private var content: String? = null
    /**
     * False by default, so a sheet shown without setAuditPassed shows the fail title.
     */
    private var auditPassed: Boolean = false
    private var listener: ResIdCallback? = null

    override fun setupData() {
        if (auditPassed) {
            binding.dmRechargeVoiceAuditTipTitleTv.text = BaseApplication.getInstance().getResourceString(R.string.pay_risk_audit_success)
            // The message text is the same in both branches; only the title differs.
            binding.dmRechargeVoiceAuditTipContentTv.text = content
        } else {
            binding.dmRechargeVoiceAuditTipTitleTv.text = BaseApplication.getInstance().getResourceString(R.string.pay_risk_audit_fail)
            binding.dmRechargeVoiceAuditTipContentTv.text = content
        }
        binding.dmRechargeVoiceAuditContactBtn.setOnClickListener {
            // The listener receives the view id, so one ResIdCallback can tell this button apart
            // from others; dismiss runs next even when no listener is set.
            listener?.onResIdSelected(R.id.dmRechargeVoiceAuditContactBtn)
            dismiss()
        }
    }

    override fun setupViews(view: View) {

    }

    override fun dismiss() {
        super.dismiss()
    }

    fun setContent(msg: String?) {
        this.content = msg
    }

    fun setAuditPassed(auditPassed: Boolean) {
        this.auditPassed = auditPassed
    }

    fun setListener(listener: ResIdCallback?) {
        this.listener = listener
    }

    override fun isCancelable(): Boolean {
        return false
    }

    override fun defaultCancelable(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
    }

}

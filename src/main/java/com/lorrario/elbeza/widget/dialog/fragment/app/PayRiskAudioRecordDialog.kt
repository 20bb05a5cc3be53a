/*
 * Bottom sheet that starts or finishes a voice recording for the pay-risk check, while the
 * recording itself is left to the caller. setHasRecording decides before showing which buttons
 * appear: start alone, or restart and finish-upload together. Every button reports its view id
 * through ResIdCallback. Start and restart also close the sheet, while finish-upload keeps it
 * open, and the sheet is not cancelable.
 */
package com.lorrario.elbeza.widget.dialog.fragment.app

import android.view.View
import com.elbeza.common.base.BaseBottomDialog
import com.elbeza.common.callback2.ResIdCallback
import com.lorrario.elbeza.R
import com.lorrario.elbeza.databinding.DialogPayRiskVoiceRecordStartLayoutBinding
import com.lorrario.elbeza.ui.mine.viewModel.RiskAudioRecordViewModel

class PayRiskAudioRecordDialog : BaseBottomDialog<DialogPayRiskVoiceRecordStartLayoutBinding, RiskAudioRecordViewModel>() {

    private var content: String? = null
    /**
     * Read only in setupData, so changing it after the sheet is shown does not update the buttons.
     */
    private var hasRecording: Boolean = false

    private var listener: ResIdCallback? = null

    override fun setupData() {
        binding.dmRechargeVoiceStartContentTv.text = content
        if (hasRecording) {
            binding.dmRechargeVoiceRestartRecordTv.visibility = View.VISIBLE
            binding.dmRechargeVoiceFinishUploadTv.visibility = View.VISIBLE
            binding.dmRechargeVoiceStartBtn.visibility = View.GONE
        } else {
            binding.dmRechargeVoiceRestartRecordTv.visibility = View.GONE
            binding.dmRechargeVoiceFinishUploadTv.visibility = View.GONE
            binding.dmRechargeVoiceStartBtn.visibility = View.VISIBLE
        }
        binding.dmRechargeVoiceRestartRecordTv.setOnClickListener {
            listener?.onResIdSelected(R.id.dmRechargeVoiceRestartRecordTv)
            dismiss()
        }
        binding.dmRechargeVoiceFinishUploadTv.setOnClickListener {
            // No dismiss here, so the sheet stays up after finish-upload is chosen and the caller
            // must close it.
            listener?.onResIdSelected(R.id.dmRechargeVoiceFinishUploadTv)
        }
        binding.dmRechargeVoiceStartBtn.setOnClickListener {
            listener?.onResIdSelected(R.id.dmRechargeVoiceStartBtn)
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

    fun setHasRecording(hasRecord: Boolean) {
        this.hasRecording = hasRecord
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

}

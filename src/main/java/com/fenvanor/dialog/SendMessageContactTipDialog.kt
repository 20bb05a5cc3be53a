package com.fenvanor.dialog

import android.view.View
import com.elbeza.common.base.BaseViewModel
import com.elbeza.common.base.dialogfragment.x.BaseDialogFragment
import com.fenvanor.chat.R
import com.fenvanor.chat.databinding.DialogSendMsgContainContactLayoutBinding

class SendMessageContactTipDialog(private val action: ((Int) -> Unit)? = null) : BaseDialogFragment<DialogSendMsgContainContactLayoutBinding, BaseViewModel>() {

    override fun setupViews(view: View) {
        binding.dmSendMsgVoiceCallBtn.setOnClickListener(this::onVoiceCallClicked)
        binding.dmSendMsgVideoCallBtn.setOnClickListener(this::onVideoCallClicked)
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun onStart() {
        super.onStart()
        applySizeTransparent(0.9f, 0f, true)
    }

    override fun setupData() {
    }

    private fun onVoiceCallClicked(view: View) {
        // The dialog closes first. The caller then gets the clicked button's view id to tell voice
        // from video; a dialog the system recreated has no caller action and only closes.
        dismiss()
        action?.invoke(R.id.dm_send_msg_voice_call_btn)
    }

    private fun onVideoCallClicked(view: View) {
        dismiss()
        action?.invoke(R.id.dm_send_msg_video_call_btn)
    }
}

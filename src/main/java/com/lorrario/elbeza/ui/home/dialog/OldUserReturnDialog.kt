package com.lorrario.elbeza.ui.home.dialog

import android.view.View
import com.elbeza.common.base.BaseViewModel
import com.elbeza.common.base.dialogfragment.x.BaseDialogFragment
import com.lorrario.elbeza.databinding.OldUserReturnDialogBinding

/**
 * Welcome-back dialog for a returning user. Closing it by its button, by an outside touch or by
 * Back cancels it, so the cancel listener set by the caller runs.
 */
class OldUserReturnDialog : BaseDialogFragment<OldUserReturnDialogBinding, BaseViewModel>() {

    override fun setupViews(view: View?) {
        binding.oldUserReturnDialogBtn.setOnClickListener {
            // cancel() goes through onCancel (which calls the cancel listener) and then dismisses.
            val dialog = dialog
            if (dialog != null) {
                dialog.cancel()
            } else {
                cancelListener?.onCancel()
                dismiss()
            }
        }
    }

    override fun setupData() {
    }

    override fun onStart() {
        super.onStart()
        applySizeTransparent(0.85f, 0f, true)
    }
}

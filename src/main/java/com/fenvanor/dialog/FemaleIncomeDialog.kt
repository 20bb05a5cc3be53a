/*
 * Shows a dialog whose only actions close it: setupData sends taps on the close icon and on the
 * button to onClick, which dismisses the dialog. onStart sizes the window through
 * applySizeTransparent, and newInstance returns a plain instance.
 */
package com.fenvanor.dialog

import android.view.View
import com.elbeza.common.base.BaseViewModel
import com.elbeza.common.base.dialogfragment.x.BaseDialogFragment
import com.elbeza.common.utils.CommonUtils
import com.fenvanor.chat.R
import com.fenvanor.chat.databinding.ChatDialogFemaleIncomeBinding

class FemaleIncomeDialog : BaseDialogFragment<ChatDialogFemaleIncomeBinding, BaseViewModel>(),
    View.OnClickListener {
    override fun setupData() {
        binding.ivClose.setOnClickListener(this)
        binding.ivBtn.setOnClickListener(this)
    }

    override fun setupViews(view: View) {

    }


    override fun onClick(v: View?) {
        // Taps that CommonUtils.isFastClick flags are dropped before the view id is checked.
        if (CommonUtils.isFastClick()) return

        when (v?.id) {
            R.id.ivClose, R.id.ivBtn -> {
                dismiss()
            }

        }
    }

    override fun onStart() {
        super.onStart()
        applySizeTransparent(0.85f, 0f, true)
    }

    companion object {

        fun newInstance(): FemaleIncomeDialog {
            return FemaleIncomeDialog()
        }

    }
}

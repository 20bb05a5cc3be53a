/*
 * A bottom sheet with re-record, remove and cancel entries that forwards the chosen action to an
 * optional listener and then closes. Re-record maps to `onPrimaryAction` and remove to
 * `onSecondaryAction`. Cancel matches no branch and only dismisses.
 */
package com.lorrario.elbeza.ui.mine.dialog

import android.view.View
import com.elbeza.common.base.BaseBottomDialog
import com.elbeza.common.base.BaseViewModel
import com.elbeza.common.utils.CommonUtils
import com.lorrario.elbeza.R
import com.lorrario.elbeza.databinding.DialogEditAudioBinding

class EditAudioEditDialog : BaseBottomDialog<DialogEditAudioBinding, BaseViewModel>(),
    View.OnClickListener {

    private var listener: EditAudioListener? = null

    override fun setupData() {
        binding.tvReRecording.setOnClickListener(this)
        binding.tvRemove.setOnClickListener(this)
        binding.tvCancel.setOnClickListener(this)
    }

    override fun setupViews(view: View) {
    }

    fun setListener(listener: EditAudioListener) {
        this.listener = listener
    }

    override fun onClick(v: View?) {
        // A rejected fast click returns before `dismiss()`, so the sheet stays open.
        if (CommonUtils.isFastClick()) return
        when (v?.id) {
            R.id.tvRemove -> {
                listener?.onSecondaryAction()
            }

            R.id.tvReRecording -> {
                listener?.onPrimaryAction()
            }
        }
        // Reached for every accepted click, including cancel and any unmatched id.
        dismiss()
    }

    interface EditAudioListener {
        fun onPrimaryAction()
        fun onSecondaryAction()
    }
}

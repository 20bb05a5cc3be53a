/*
 * Shows a fixed explanation dialog about phone numbers whose single button closes it.
 */
package com.lorrario.elbeza.widget.dialog.fragment.app

import android.view.View
import com.elbeza.common.base.dialogfragment.x.BaseDialogFragment
import com.elbeza.common.utils.DebounceClickListener
import com.elbeza.common.viewmodel.PayViewModel
import com.lorrario.elbeza.databinding.DialogPhoneNumberDescriptionBinding

class PhoneNumberDescriptionDialog : BaseDialogFragment<DialogPhoneNumberDescriptionBinding, PayViewModel>() {

    /**
     * 工厂方法
     */
    fun newInstance(): PhoneNumberDescriptionDialog {
        return PhoneNumberDescriptionDialog()
    }

    override fun setupData() {

    }

    override fun setupViews(view: View?) {
        // DebounceClickListener routes clicks to onSafeClick, so rapid repeated taps reach dismiss
        // through that filter.
        binding.iNow.setOnClickListener(object : DebounceClickListener() {
            override fun onSafeClick(view: View?) {
                dismiss()
            }
        })
    }

    /**
     * The window is resized each time the dialog starts.
     */
    override fun onStart() {
        super.onStart()
        applySizeTransparent(0.9f, 0f, true)
    }
}

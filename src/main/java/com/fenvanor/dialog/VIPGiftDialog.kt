/*
 * Gift notice dialog with a single button that dismisses it. When it starts, its window gets a
 * transparent background and is sized full width with its height fitted to the content.
 */
package com.fenvanor.dialog

import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.elbeza.common.base.BaseViewModel
import com.elbeza.common.base.dialogfragment.x.BaseDialogFragment
import com.elbeza.common.databinding.VipGiftDialogBinding

class VIPGiftDialog : BaseDialogFragment<VipGiftDialogBinding, BaseViewModel>() {
    private var onReady: ((VIPGiftDialog) -> Unit)? = null

    override fun setupData() {
    }

    override fun onDataBound() {
        super.onDataBound()
        binding!!.vipGiftDialogBtn.setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog is created, so it is checked for null before it
        // is styled.
        val window: Window? = dialog?.window
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent)
            window.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onReady?.invoke(this)
    }

    override fun setupViews(view: View) {
    }
}

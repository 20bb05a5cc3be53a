/*
 * Simple hint dialog that fills the window and closes when its only button is tapped.
 */
package com.fenvanor.dialog

import android.view.View
import com.elbeza.common.base.dialogfragment.x.BaseDialogFragment
import com.fenvanor.chat.databinding.TacitHintDialogBinding
import com.fenvanor.dialog.viewmodel.TacitViewModel

class TacitHintDialog : BaseDialogFragment<TacitHintDialogBinding, TacitViewModel>() {

    override fun setupData() {

    }

    override fun onDataBound() {
        super.onDataBound()
        binding!!.tacitHintDialogBtn.setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Applies the full-width, non-transparent window sizing on every start, because
        // shouldAdjustWindow returns true.
        applySizeTransparent(1.0f, 0.0f, true)
    }

    override fun shouldAdjustWindow(): Boolean {
        return true
    }

    override fun setupViews(view: View) {

    }
}

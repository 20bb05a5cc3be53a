/*
 * Asks the user whether to accept accost messages and reports the choice as an integer code to an
 * optional listener when the dialog closes. Each of the three buttons sets `resultCode` and then
 * calls `dismiss()`. The overridden `dismiss()` closes the dialog first and then hands the last
 * stored code to the listener. The `force` flag, read from the arguments Bundle, hides the close
 * icon and also drives the top padding and the two cancelable overrides.
 */
package com.lorrario.elbeza.ui.mine.dialog

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.elbeza.common.base.dialogfragment.x.BaseDialogFragment
import com.elbeza.common.databinding.AccostMsgDialogBinding
import com.elbeza.common.utils.DebounceClickListener
import com.netease.nim.uikit.R
import com.lorrario.elbeza.ui.home.viewModel.HomeViewModel

class AccostMsgDialog :
    BaseDialogFragment<AccostMsgDialogBinding, HomeViewModel>() {

    private var listener: OnDismissListener? = null
    private var force = false
    /**
     * Any `dismiss()` that no button triggered reports 2, the same code the close icon sets.
     */
    private var resultCode = 2

    companion object {
        @JvmStatic
        fun newInstance(force: Boolean): AccostMsgDialog {
            val dialog = AccostMsgDialog()
            val bundle = Bundle()
            bundle.putBoolean("force", force)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun readArguments(arguments: Bundle?) {
        super.readArguments(arguments);
        // A null Bundle or a missing key leaves `force` false.
        force = arguments?.getBoolean("force") ?: false
    }

    override fun onDataBound() {
        // Codes: close icon 2, decline -1, accept 1. Each is written before `dismiss()` because
        // `dismiss()` reads it.
        binding.accostDismissIcon.setOnClickListener(object : DebounceClickListener() {
            override fun onSafeClick(v: View?) {
                resultCode = 2
                dismiss()
            }
        })
        binding.accostMsgNotReception.setOnClickListener(object : DebounceClickListener() {
            override fun onSafeClick(v: View?) {
                resultCode = -1
                dismiss()
            }
        })
        binding.accostMsgReception.setOnClickListener(object : DebounceClickListener() {
            override fun onSafeClick(v: View?) {
                resultCode = 1
                dismiss()
            }
        })
    }

    override fun setupData() {
    }

    override fun setupViews(view: View) {
        if (force) {
            // INVISIBLE rather than GONE keeps the icon's layout space, so the layout does not
            // shift in forced mode.
            binding.accostDismissIcon.visibility = View.INVISIBLE
        } else {
            binding.accostDismissIcon.visibility = View.VISIBLE
        }
    }

    override fun useTopPadding(): Boolean {
        return force
    }

    fun setDismissListener(listener: OnDismissListener) {
        this.listener = listener
    }

    /**
     * The listener runs after the base dismiss on every call, so a listener set after a dismiss
     * misses that result.
     */
    override fun dismiss() {
        super.dismiss()
        listener?.onResult(resultCode)
    }

    override fun isCancelable(): Boolean {
        return force
    }

    interface OnDismissListener {
        fun onResult(resultCode: Int)
    }

    override fun onStart() {
        super.onStart()
        applySizeWithBackground(0.85f, 0f, context?.let {
            ContextCompat.getDrawable(
                it,
                R.drawable.bg_common_dialog
            )
        })
    }

    override fun defaultCancelable(): Boolean = !force
}

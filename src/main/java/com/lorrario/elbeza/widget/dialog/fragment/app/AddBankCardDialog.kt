/*
 * Asks for a bank card number and verifies it before moving on to the import step. Typing enables
 * the verify button only for 16 to 19 digits. A click shows loading and calls
 * MineViewModel.checkCard. The result comes back through the bus live data key "CHECK_CARD_DATA".
 * A non-null result opens ImportAddBankCardDialog with the entered number and bank name on the
 * current activity, then this dialog closes. A null result only hides the loading.
 */
package com.lorrario.elbeza.widget.dialog.fragment.app

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.elbeza.common.base.dialogfragment.x.BaseDialogFragment
import com.elbeza.common.livedatabus.BusLiveDataRegistry
import com.elbeza.common.utils.DebounceClickListener
import com.lorrario.elbeza.MainApplication
import com.lorrario.elbeza.bean.CheckCardBean
import com.lorrario.elbeza.databinding.DialogAddBankCardBinding
import com.lorrario.elbeza.ui.mine.viewModel.MineViewModel

class AddBankCardDialog : BaseDialogFragment<DialogAddBankCardBinding, MineViewModel>() {

    /**
     * This is an instance method, so it needs an existing dialog, and it returns a new, separate
     * one.
     */
    fun newInstance(): AddBankCardDialog {
        return AddBankCardDialog()
    }

    override fun setupViews(view: View?) {

    }

    override fun setupData() {
        BusLiveDataRegistry.getInstance().getLiveData<Any>("CHECK_CARD_DATA")
            .observe(
                this
            ) { o: Any? ->
                lifecycleScope.launchWhenResumed {
                    hideLoading()
                }
                if (o != null) {
                    // The posted value must be a CheckCardBean, because any other non-null type
                    // makes this cast throw.
                    val bean = o as CheckCardBean
                    // The number is read again from the field at result time, so later edits would
                    // change what is passed on.
                    ImportAddBankCardDialog().newInstance(binding.addBankCardEdit.text.toString().trim(), bean.bankName)
                        .show(
                            MainApplication.getMainApplication().currentActivity.supportFragmentManager,
                            "javaClass"
                        )
                    dismiss()
                }
            }
    }

    override fun onDataBound() {
        binding.dialogClose.setOnClickListener(object : DebounceClickListener() {
            override fun onSafeClick(v: View?) {
                dismiss()
            }
        })
        binding.addBankCardVerificationBt.setOnClickListener(object : DebounceClickListener() {
            override fun onSafeClick(v: View?) {
                showLoading()
                viewModel.checkCard(binding.addBankCardEdit.text.toString().trim())
            }
        })
        binding.addBankCardEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(s: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                val text = binding.addBankCardEdit.text.toString().trim()
                // trim removes only leading and trailing spaces, so "1234 5678 9012 3456" fails
                // and the button stays off, 15 digits fail, and 16 to 19 digits pass.
                binding.addBankCardVerificationBt.isSelected = Regex("^\\d{16,19}$").matches(text )
                binding.addBankCardVerificationBt.isEnabled = Regex("^\\d{16,19}$").matches(text)
            }
        })
    }

    override fun onStart() {
        super.onStart()
        applySizeTransparent(0.9f, 0f, true)
    }
}

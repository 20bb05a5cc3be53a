/*
 * Collects the phone number for a bank card that is being added and submits the application.
 * newInstance packs the card number and type into arguments, readArguments restores them, and
 * setupViews shows them beside a phone field prefilled from the stored "phone" value. The Next
 * button works only while the phone text is exactly 11 characters. Pressing it calls applyCard.
 * The CARD_APPLY_DATA bus result then opens ImportCodeDialog with the phone field's text, "1" and
 * the returned card id, and this dialog dismisses.
 */
package com.lorrario.elbeza.widget.dialog.fragment.app

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.elbeza.common.base.dialogfragment.x.BaseDialogFragment
import com.elbeza.common.livedatabus.BusLiveDataRegistry
import com.elbeza.common.utils.DebounceClickListener
import com.elbeza.common.utils.getString2
import com.lorrario.elbeza.MainApplication
import com.lorrario.elbeza.bean.CardApplyBean
import com.lorrario.elbeza.databinding.DialogImportAddBankCardBinding
import com.lorrario.elbeza.ui.mine.viewModel.MineViewModel

class ImportAddBankCardDialog() : BaseDialogFragment<DialogImportAddBankCardBinding, MineViewModel>() {
    private var cardCode: String = ""
    private var cardType: String = ""

    /**
     * 申请绑定银行卡
     */
    private fun onCardApplyLoaded(cardApplyLiveData: Any?) {
        // The hide is deferred until resumed, so a result received while paused still clears the
        // loading state.
        lifecycleScope.launchWhenResumed{ hideLoading() }
        if (cardApplyLiveData != null) {
            val cardApplyBean = cardApplyLiveData as CardApplyBean
            // The phone is read from the field when the result arrives, not when Next was pressed.
            ImportCodeDialog().newInstance(binding.addBankCardPhoneEdit.content, "1", cardApplyBean.cardId).show(MainApplication.getMainApplication().currentActivity.supportFragmentManager, "javaClass")
            dismiss()
        }
    }

    /**
     * With no bundle, both values stay empty strings. A missing key also becomes empty through the
     * elvis fallback.
     */
    override fun readArguments(bundle: Bundle?) {
        super.readArguments(bundle)
        if (bundle != null) {
            cardCode = bundle.getString("cardCode") ?: ""
            cardType = bundle.getString("cardType") ?: ""
        }
    }

    override fun setupData() {
        // 申请
        BusLiveDataRegistry.getInstance().getLiveData<Any>("CARD_APPLY_DATA").observe(this) { cardApplyLiveData: Any? ->
            onCardApplyLoaded(
                cardApplyLiveData
            )
        }
    }

    override fun onDataBound() {
        binding.bankCardIntroduce.setOnClickListener(object : DebounceClickListener() {
            override fun onSafeClick(view: View) {
                PhoneNumberDescriptionDialog().newInstance().show(childFragmentManager, PhoneNumberDescriptionDialog::class.java.name)
            }
        })
        binding.cancelIcon.setOnClickListener(object : DebounceClickListener() {
            override fun onSafeClick(view: View) {
                dismiss()
            }
        })
        binding.bankCardNextBt.setOnClickListener(object : DebounceClickListener() {
            override fun onSafeClick(view: View) {
                showLoading()
                viewModel.applyCard(getCardCode(), binding.addBankCardPhoneEdit.content, false)
            }
        })
    }

    override fun setupViews(view: View) {
        binding.addBankCardEdit.setText(cardCode)
        binding.addBankCardTypeEdit.setText(cardType)
        binding.addBankCardPhoneEdit.setText(getString2("phone"))
        // The length check runs once here for the prefilled value; for example, a stored
        // 10-character number leaves Next disabled.
        binding.bankCardNextBt.setSelected(binding.addBankCardPhoneEdit.content.length == 11)
        binding.bankCardNextBt.isEnabled = binding.addBankCardPhoneEdit.content.length == 11
        binding.addBankCardPhoneEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Selected state and enabled state are recomputed after every edit, so they always
            // follow the current length.
            override fun afterTextChanged(s: Editable) {
                binding.bankCardNextBt.setSelected(binding.addBankCardPhoneEdit.content.length == 11)
                binding.bankCardNextBt.isEnabled = binding.addBankCardPhoneEdit.content.length == 11
            }
        })
    }

    fun getCardCode(): String {
        return cardCode
    }

    /**
     * Builds a separate instance, so the receiver's own fields are never used. The bundle keys
     * must match the ones readArguments reads.
     */
    fun newInstance(cardCode: String, cardType: String): ImportAddBankCardDialog {
        val dialog = ImportAddBankCardDialog()
        val bundle = Bundle()
        bundle.putString("cardCode", cardCode)
        bundle.putString("cardType", cardType)
        dialog.arguments = bundle
        return dialog
    }

    override fun onStart() {
        super.onStart()
        applySizeTransparent(0.9f, 0f, true)
    }
}

/*
 * Collects a phone number and an SMS code as a second check in the pay-risk flow. Typing in either
 * field updates phone or verificationCode and re-evaluates the submit button. The get-code button
 * asks the view model to send an SMS, and a true captchaResult starts a 60-second lockout
 * countdown on that button. Submit sends both trimmed values for verification, and a true smsSent
 * posts riskStartOk on the bus and closes the dialog. The timer is shared state, cancelled both on
 * dismiss and when the view is destroyed.
 */
package com.lorrario.elbeza.widget.dialog.fragment.app

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.elbeza.common.base.dialogfragment.x.BaseDialogFragment
import com.elbeza.common.livedatabus.BusLiveDataRegistry
import com.elbeza.common.utils.DebounceClickListener
import com.netease.nim.uikit.R
import com.lorrario.elbeza.bean.PayRiskCheckBean
import com.lorrario.elbeza.databinding.DialogPayRiskAnswerPhoneLayoutBinding
import com.lorrario.elbeza.ui.other.login.viewmodel.LoginViewModel

class PayRiskAnswerPhoneDialog(private var payRiskCheck: PayRiskCheckBean) : BaseDialogFragment<DialogPayRiskAnswerPhoneLayoutBinding, LoginViewModel>() {

    /**
     * Held so dismiss and onDestroyView can cancel a running countdown; it stays null until the
     * first true captchaResult.
     */
    private var timer: CountDownTimer? = null

    /**
     * Raw text mirrored from the input fields by their watchers; both start empty, so submit stays
     * off until the user types.
     */
    private var phone: String = ""
    private var verificationCode: String = ""

    override fun setupData() {
        // Only true results act; a false result leaves the get-code button enabled, so the user
        // can retry at once.
        viewModel.captchaResult.observe(this) {
            if (it) {
                startCountDown()
            }
        }
        viewModel.smsSent.observe(this) {
            if (it) {
                // PayRiskAnswerSuccessDialog posts this same key when phone verification is
                // required; postValue delivers later on the main thread, after dismiss has already
                // run.
                BusLiveDataRegistry.getInstance().getLiveData<Boolean>("riskStartOk").postValue(true)
                dismiss()
            }
        }
    }

    // Submit is only enabled for a 6-digit code and an 11-digit phone number
    private fun updateSubmitButton() {
        // Lengths are counted on the untrimmed text, e.g. a 6-character code with a 10-character
        // phone keeps the button grey until one more phone character is typed.
        if (verificationCode.length == 6 && phone.length == 11) {
            binding.riskPhoneBt.isEnabled = true
            val shapeDrawableBuilder = binding.riskPhoneBt.shapeDrawableBuilder
            shapeDrawableBuilder.setSolidColor(resources.getColor(R.color.color_65D1CF))
            shapeDrawableBuilder.intoBackground()
            binding.riskPhoneBt.setTextColor(resources.getColor(com.just.agentweb.R.color.white))
        } else {
            binding.riskPhoneBt.isEnabled = false
            val shapeDrawableBuilder = binding.riskPhoneBt.shapeDrawableBuilder
            shapeDrawableBuilder.setSolidColor(resources.getColor(R.color.color_EFEFEF))
            shapeDrawableBuilder.intoBackground()
            binding.riskPhoneBt.setTextColor(resources.getColor(com.just.agentweb.R.color.white))
        }
    }

    override fun setupViews(view: View) {
        binding.RiskVerificationCodeGet.isEnabled = true
        // Starts disabled because both fields start empty; updateSubmitButton takes over once
        // either field changes.
        binding.riskPhoneBt.isEnabled = false
        binding.riskPhoneDelete.setOnClickListener {
            dismiss()
        }
        binding.riskPhoneContent.text = payRiskCheck.reason.data1.phoneVerifyTips
        // RiskAreaCodeEdit holds the phone number: its text feeds phone and is the value sent both
        // for the SMS and for the verification.
        binding.RiskAreaCodeEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                phone = s.toString()
                updateSubmitButton()
            }
        })

        binding.RiskVerificationCodeEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                verificationCode = s.toString()
                updateSubmitButton()
            }

        })
        binding.RiskVerificationCodeGet.setOnClickListener(object : DebounceClickListener() {
            override fun onSafeClick(view: View?) {
                // Checks the untrimmed length but sends the trimmed text; with fewer than 11
                // characters the click does nothing and shows no message.
                if (phone.length == 11) {
                    viewModel.sendSmsCode("payRisk", binding.RiskAreaCodeEdit.text.toString().trim(), false)
                }
            }
        })
        binding.riskPhoneBt.setOnClickListener(object : DebounceClickListener() {
            override fun onSafeClick(view: View?) {
                // No length check here, because the button is only enabled while
                // updateSubmitButton's rule holds.
                viewModel.verifySmsCode(binding.RiskAreaCodeEdit.text.toString().trim(), binding.RiskVerificationCodeEdit.text.toString().trim())
            }
        })
    }

    private fun startCountDown() {
        binding.RiskVerificationCodeGet.isEnabled = false
        // Runs 60 seconds in 1-second steps; integer division floors, so 59,500 ms left shows 59
        // followed by the suffix.
        timer = object : CountDownTimer(60000, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                val seconds = (millisUntilFinished / 1000).toInt()
                binding.RiskVerificationCodeGet.text = "$seconds"+"s后领取"
            }

            // Re-enables the button and swaps the label for the retry text, so a new code can be
            // requested.
            override fun onFinish() {
                binding.RiskVerificationCodeGet.isEnabled = true
                binding.RiskVerificationCodeGet.text = "重新获取"
            }
        }
        timer?.start()
    }

    private var dismissListener5: DismissListener? = null

    interface DismissListener {
        fun dismiss()
    }

    /**
     * Cancels the countdown after dismissing so no later tick writes to the button, then notifies
     * the optional listener.
     */
    override fun dismiss() {
        super.dismiss()
        timer?.cancel()
        dismissListener5?.dismiss()
    }

    fun setDismissListener(dismissListener: DismissListener) {
        this.dismissListener5 = dismissListener
    }

    override fun onStart() {
        super.onStart()
        applySizeTransparent(0.9f, 0.0f, true)
    }

    override fun onDestroyView() {
        // Cancelled before super so onTick and onFinish cannot touch the binding once the view is
        // torn down.
        timer?.cancel()
        super.onDestroyView()
    }

}

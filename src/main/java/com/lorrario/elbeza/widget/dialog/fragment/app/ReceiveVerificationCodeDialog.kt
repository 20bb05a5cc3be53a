/*
 * Shows a dialog about receiving verification codes. Its next button closes the dialog, and its
 * underlined customer-service text opens the customer-service page in WebActivity. The text and
 * underline are set in setupViews, and both click listeners are attached later in onDataBound.
 */
package com.lorrario.elbeza.widget.dialog.fragment.app

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import com.elbeza.common.base.dialogfragment.x.BaseDialogFragment
import com.elbeza.common.base.web.WebActivity
import com.elbeza.common.net.HttpsConfig
import com.elbeza.common.utils.DebounceClickListener
import com.elbeza.common.viewmodel.PayViewModel
import com.netease.nim.uikit.R
import com.lorrario.elbeza.databinding.DialogReceiveVerificationCodeBinding

class ReceiveVerificationCodeDialog :
    BaseDialogFragment<DialogReceiveVerificationCodeBinding, PayViewModel>() {


    /**
     * 工厂方法
     */
    fun newInstance(): ReceiveVerificationCodeDialog {
        return ReceiveVerificationCodeDialog()
    }

    override fun setupData() {

    }

    override fun setupViews(view: View?) {
        val content: String = getString(R.string.contact_customer_service)
        val spannableString = SpannableString(content)
        // The underline covers the whole string, from index 0 to its length, so the entire text
        // reads as a link.
        spannableString.setSpan(UnderlineSpan(), 0, content.length, 0)
        binding.verificationServiceText2.text = spannableString
    }

    override fun onDataBound() {
        binding.verificationNextBt.setOnClickListener(object : DebounceClickListener() {
            override fun onSafeClick(view: View?) {
                dismiss()
            }
        })
        binding.verificationServiceText2.setOnClickListener(object : DebounceClickListener() {
            override fun onSafeClick(view: View?) {
                // Opens HttpsConfig.CUSTOMER_SERVICE_URL in WebActivity with an empty string as
                // the third argument. The dialog itself stays open behind it.
                WebActivity.startWebActivity(
                    requireContext(),
                    HttpsConfig.CUSTOMER_SERVICE_URL,
                    ""
                )
            }
        })
    }

    override fun onStart() {
        super.onStart()
        applySizeTransparent(0.9f, 0f, true)
    }
}

/*
 * Shows a non-cancelable risk warning built from a RiskTipBean: a title, the tips text and two
 * button labels. The quoted part of the tips text is coloured red. The left button only dismisses.
 * The right button sends a risk report to the server and then dismisses, and the result is only
 * logged by RiskReportCallback.
 */
package com.lorrario.elbeza.widget.dialog.fragment.app

import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.elbeza.common.BaseApplication
import com.elbeza.common.base.BaseViewModel
import com.elbeza.common.base.dialogfragment.x.BaseDialogFragment
import com.elbeza.common.net.ApiClient
import com.elbeza.common.net.CallbackObserver
import com.netease.nim.uikit.R
import com.lorrario.elbeza.MainApplication
import com.lorrario.elbeza.api.ElbezaApi
import com.lorrario.elbeza.bean.RiskTipBean
import com.lorrario.elbeza.databinding.DialogPayRiskChargeTipLayoutBinding

class PayRiskChargeTipDialog :
    BaseDialogFragment<DialogPayRiskChargeTipLayoutBinding, BaseViewModel> {

    // 风控信息
    private var riskTip: RiskTipBean? = null

    /**
     * Leaves riskTip null, so every text set in setupViews becomes null and the span step is
     * skipped.
     */
    constructor()

    constructor(tip: RiskTipBean?) {
        this.riskTip = tip
    }

    override fun setupData() {
        binding.byChargeTipNotEncounterBtn.setOnClickListener {
            dismiss()
        }
        binding.byChargeTipEncounterBtn.setOnClickListener {
            reportRisk()
            dismiss()
        }
    }

    /**
     * The tips are first set as plain text and then, when they are not empty, replaced by a
     * SpannableString.
     */
    override fun setupViews(view: View?) {
        binding.byChargeTipTitle.text = riskTip?.title
        binding.byChargeTipContent2Tv.text = riskTip?.tips
        binding.byChargeTipNotEncounterBtn.text = riskTip?.btnLeft
        binding.byChargeTipEncounterBtn.text = riskTip?.btnRight
        // tips前黑色正常显示，引号中的文案红色显示
        if (!TextUtils.isEmpty(riskTip?.tips)) {
            val tipStr = SpannableString(riskTip?.tips)
            val start = riskTip?.tips!!.indexOf("“")
            val end = riskTip?.tips!!.lastIndexOf("”")
            // The red span runs from the first “ up to but not including the last ”. It is added
            // only when the opening quote is past index 0 and comes before the closing one. In
            // "Beware “scam calls”" it covers indices 7 to 17, so the closing quote keeps the
            // normal colour.
            if(start > 0 && end > 0 && start < end) {
                val span = ForegroundColorSpan(
                    ContextCompat.getColor(
                        MainApplication.getInstance(),
                        R.color.color_FF4365
                    )
                )
                tipStr.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            binding.byChargeTipContent2Tv.text = tipStr
        }
    }

    override fun defaultCancelable(): Boolean {
        return false
    }

    /**
     * Cancellation is switched off again each time the dialog starts, in addition to
     * defaultCancelable.
     */
    override fun onStart() {
        super.onStart()
        this.isCancelable = false
        applySizeTransparent(0.9f, 0f, true)
    }

    override fun dismiss() {
        super.dismiss()
    }

    /**
     * The report is sent without blocking the dismiss, and its outcome only reaches the log.
     */
    private fun reportRisk() {
        val req = HashMap<String, Any>()
        ApiClient.getClient(BaseApplication.getInstance())
            .request(
                ApiClient.create(ElbezaApi::class.java).reportRiskTips(req),
                CallbackObserver(RiskReportCallback(), false)
            )
    }

}

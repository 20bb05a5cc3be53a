/*
 * Dialog that offers a first-recharge package fetched by its view model and sends the user to one
 * of three follow-ups: a priced pay dialog, a general pay dialog or a free-coin web page. The
 * package arrives through bigBagLiveData and is cached in bigBag, which the buy button reads. The
 * payReportType passed to newInstance is restored in readArguments and forwarded to both pay
 * dialogs. Each pay dialog is shown on the current activity's fragment manager before this dialog
 * dismisses itself, so it is not tied to this dialog's lifecycle.
 */
package com.lorrario.elbeza.ui.other

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.elbeza.common.BaseApplication
import com.elbeza.common.base.dialogfragment.x.BaseDialogFragment
import com.elbeza.common.base.web.WebActivity
import com.elbeza.common.bean.HomeBannerBean
import com.elbeza.common.net.HttpsConfig
import com.elbeza.common.utils.CommonUtils
import com.netease.nim.uikit.R
import com.lorrario.elbeza.bean.BigBagBean
import com.lorrario.elbeza.databinding.DialogFirstRechargeBinding
import com.lorrario.elbeza.widget.dialog.GlobalPayDialog
import com.lorrario.elbeza.widget.dialog.PayDialog

class FirstRechargeDialog :
    BaseDialogFragment<DialogFirstRechargeBinding, FirstRechargeViewModel>(), View.OnClickListener {

    /**
     * Null until the view model delivers a package; buy taps before then do nothing.
     */
    private var bigBag: BigBagBean? = null
    private var payReportType: String = ""

    companion object {

        @JvmStatic
        fun newInstance(payReportType: String): FirstRechargeDialog {
            return FirstRechargeDialog().apply {
                arguments = Bundle().apply {
                    putString("payReportType", payReportType)
                }
            }
        }
    }

    override fun readArguments(bundle: Bundle?) {
        super.readArguments(bundle)
        // A missing bundle or key falls back to an empty string rather than null.
        payReportType = bundle?.getString("payReportType") ?: ""
    }

    private fun showPayDialog() {
        val bigBag = bigBag ?: return
        PayDialog.newInstanceWithMoney(
            bigBag.id,
            bigBag.rechargePrice,
            payReportType,
            true
        ).show(
            BaseApplication.getInstance().getCurrentActivity().supportFragmentManager,
            "PayDialog"
        )
        dismiss()
    }

    private fun bindBigBag(bigBag: BigBagBean) {
        this.bigBag = bigBag
        binding.tvDes.text = bigBag.tipsContent
        binding.layoutBanner.setBanner(
            listOf(
                HomeBannerBean().apply {
                    icon = bigBag.banner
                }
            )
        )
    }

    override fun setupData() {
        viewModel.bigBagLiveData.observe(this) { bindBigBag(it) }
        binding.btnBuy.setOnClickListener(this)
        binding.tvMoreRecharge.setOnClickListener(this)
        binding.tvFreeCoin.setOnClickListener(this)
    }

    override fun setupViews(view: View) {
        dialogStyle.setCornerRadius(resources.getDimensionPixelSize(R.dimen.dp_10))
    }

    override fun onClick(view: View?) {
        // Taps that isFastClick flags are ignored before any branch runs.
        if (CommonUtils.isFastClick()) {
            return
        }
        when (view?.id) {
            R.id.btnBuy -> showPayDialog()
            R.id.tvMoreRecharge -> {
                GlobalPayDialog.newInstance(payReportType)
                    .show(
                        BaseApplication.getInstance().currentActivity
                            .supportFragmentManager,
                        "GlobalPayDialog"
                    )
                dismiss()
            }

            R.id.tvFreeCoin -> {
                WebActivity.startWebActivity(requireContext(), HttpsConfig.FREE_COIN_URL, "")
                dismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart, once the dialog window exists. It passes 0.79f, 0f and the common
        // dialog background to the base sizing helper.
        applySizeWithBackground(0.79f, 0f, ContextCompat.getDrawable(requireContext(), R.drawable.bg_common_dialog))
    }
}

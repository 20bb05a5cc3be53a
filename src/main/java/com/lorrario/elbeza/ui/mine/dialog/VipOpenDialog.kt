/*
 * Bottom sheet for buying VIP. The shared AutoPayManager loads the product and banner list,
 * supplies the protocol and payment-method views, and reports pay taps. A pay tap asks
 * MineViewModel for a risk check instead of buying. The observer on the "payRiskCheckVipKey" bus
 * key either purchases or uses reason.type to open a follow-up: video recording, an answer dialog,
 * a lock dialog, a charge tip, an audio helper, a real-name redirect or a coin threshold dialog. A
 * purchase starts only from that observer or from the coin dialog's recharge button. The real-name
 * redirect timer is cancelled when the dialog is dismissed.
 */
package com.lorrario.elbeza.ui.mine.dialog

import android.content.DialogInterface
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.elbeza.common.BaseApplication
import com.elbeza.common.base.BaseBottomDialog
import com.elbeza.common.base.dialogfragment.x.CommonDialog
import com.elbeza.common.bean.HomeBannerBean
import com.elbeza.common.databinding.DialogCoinThresholdBinding
import com.elbeza.common.databinding.DialogVipOpenBinding
import com.elbeza.common.livedatabus.BusLiveDataRegistry
import com.elbeza.common.view.ToastHelper
import com.elbeza.common.viewmodel.VipViewModel
import com.lorrario.elbeza.R
import com.lorrario.elbeza.bean.PayRiskCheckBean
import com.lorrario.elbeza.bean.VipPowerBean
import com.lorrario.elbeza.business.AutoPayManager
import com.lorrario.elbeza.helper.RiskChargeAudioHelper
import com.lorrario.elbeza.ui.mine.activity.RealNameAuthActivity
import com.lorrario.elbeza.ui.mine.viewModel.MineViewModel
import com.lorrario.elbeza.widget.dialog.fragment.app.PayRiskAnswerLockDialog
import com.lorrario.elbeza.widget.dialog.fragment.app.PayRiskAnswerStartDialog
import com.lorrario.elbeza.widget.dialog.fragment.app.PayRiskChargeTipDialog
import com.lorrario.elbeza.widget.dialog.fragment.app.VideoRecordingDialog

class VipOpenDialog : BaseBottomDialog<DialogVipOpenBinding, VipViewModel>() {
    /**
     * Set only by showRealNameTip and cancelled in onDismiss, so the redirect cannot fire after
     * the dialog has closed.
     */
    private var countDownTimer: CountDownTimer? = null
    private var mineViewModel: MineViewModel? = null


    /**
     * Toasts reason.data2, then opens real-name auth once 2000 ms have passed. The 1000 ms ticks
     * do nothing.
     */
    private fun showRealNameTip(it: PayRiskCheckBean) {
        ToastHelper.show(it.reason.data2)
        countDownTimer = object : CountDownTimer(2000, 1000) {
            override fun onTick(l: Long) {}
            override fun onFinish() {
                RealNameAuthActivity.start(requireContext())
            }
        }
        countDownTimer!!.start()
    }

    /**
     * Built on first use, after the fragment has a context and childFragmentManager. setupData,
     * setupViews and the coin dialog all share this one instance, so purchaseProduct acts on the
     * product fetched here.
     */
    private val autoPayManager: AutoPayManager by lazy {
        AutoPayManager(requireContext(), childFragmentManager, true, viewModel)
    }

    override fun setupData() {
        // Each fetched power list goes to setBanners. The trailing lambda closes this dialog.
        autoPayManager.fetchProduct(this, { banners ->
            setBanners(banners)
        }, true) {
            dismiss()
        }

        // Each value is cast to PayRiskCheckBean. isCanPay purchases at once; otherwise
        // reason.type selects the follow-up, and a type matching none of the branches does
        // nothing.
        BusLiveDataRegistry.getInstance().getLiveData<Any>("payRiskCheckVipKey").observe(this) {
            val payRiskCheck = it as PayRiskCheckBean
            if (payRiskCheck.isCanPay) {
                autoPayManager.purchaseProduct()
            } else if (TextUtils.equals(payRiskCheck.reason.type, "videoTranscribe")) {
                VideoRecordingDialog().show(
                    childFragmentManager,
                    "videoRecordingDialog"
                )
            } else if (TextUtils.equals(payRiskCheck.reason.type, "payAQ")) {
                PayRiskAnswerStartDialog(payRiskCheck).show(
                    childFragmentManager,
                    "PayRiskAnswerStartDialog"
                )
            } else if (TextUtils.equals(payRiskCheck.reason.type, "notRealName")) {
                showRealNameTip(payRiskCheck)
            } else if (TextUtils.equals(payRiskCheck.reason.type, "notConfirmed")) {
                // notConfirmed shows the coin dialog with its 24-hour ignore checkbox, and
                // forcePop shows the same dialog without the checkbox.
                showCoinThreshold(payRiskCheck.reason.data2, true)
            } else if (TextUtils.equals(payRiskCheck.reason.type, "forcePop")) {
                showCoinThreshold(payRiskCheck.reason.data2, false)
            } else if (TextUtils.equals(payRiskCheck.reason.type, "forceAQ")) {
                PayRiskAnswerStartDialog(payRiskCheck).show(
                    childFragmentManager,
                    "PayRiskAnswerStartDialog"
                )
            } else if (TextUtils.equals(payRiskCheck.reason.type, "payFreeze")) {
                PayRiskAnswerLockDialog(payRiskCheck).show(
                    childFragmentManager,
                    "PayRiskAnswerLockDialog"
                )
            } else if (TextUtils.equals(payRiskCheck.reason.type, "riskTips")) {
                // 风险提示
                PayRiskChargeTipDialog(payRiskCheck.reason.data3).show(
                    childFragmentManager,
                    PayRiskChargeTipDialog::class.java.simpleName,
                )
            } else if (TextUtils.equals(payRiskCheck.reason.type, "recordTrigger")) {
                val audioRecordHelper = RiskChargeAudioHelper(this, payRiskCheck)
                audioRecordHelper.handleRiskReason()
            }
        }
    }

    /**
     * Maps each power's banner to a HomeBannerBean icon in order, so three powers give three
     * banner pages.
     */
    private fun setBanners(vipPowers: List<VipPowerBean>) {
        val homeBannerBeans = mutableListOf<HomeBannerBean>()
        for (i in vipPowers.indices) {
            val banner = HomeBannerBean()
            banner.icon = vipPowers[i].banner
            homeBannerBeans.add(banner)
        }
        binding.layoutBanner.setBanner(homeBannerBeans)
    }

    //风险风控金币弹窗
    private fun showCoinThreshold(content: String, showIgnore: Boolean) {
        // Inflated from the application's current activity and shown on that activity's
        // supportFragmentManager, not on childFragmentManager.
        val coinBinding =
            DialogCoinThresholdBinding.inflate(LayoutInflater.from(BaseApplication.getInstance().currentActivity))
        coinBinding.tvContent.text = content
        coinBinding.cbIgnore.setText(R.string.reminder_again_in_24h)
        if (showIgnore) {
            coinBinding.cbIgnore.visibility = View.VISIBLE
        } else {
            coinBinding.cbIgnore.visibility = View.GONE
        }
        val builder: CommonDialog.Builder = CommonDialog.Builder()
        builder.setCustomView(coinBinding.getRoot())
        builder.setLeftTextRes(R.string.cancel)
        builder.setRightTextRes(R.string.recharge)
        builder.setTopMargin(0)
        builder.setCornerRadius(BaseApplication.getInstance().resources.getDimensionPixelOffset(com.netease.nim.uikit.R.dimen.dp_100))
        val coinDialog = builder.build()
        // Runs on every dismissal, whichever button was pressed. The pay risk is refreshed only
        // when the ignore box was shown and is ticked.
        coinDialog.setDismissListener { if (showIgnore && coinBinding.cbIgnore.isChecked) {
            mineViewModel!!.refreshPayRisk()
        } }
        // The right click continues with the purchase, and the left click only closes.
        coinDialog.setClickListener(object : CommonDialog.TwoButtonListener {
            override fun onLeftClick(dialog: View) {
                coinDialog.dismiss()
            }

            override fun onRightClick(dialog: View) {
                autoPayManager.purchaseProduct()
                coinDialog.dismiss()
            }
        })
        coinDialog.show(BaseApplication.getInstance().currentActivity.supportFragmentManager, "CoinThreshold")
    }

    override fun hasCloseButton(): Boolean {
        return true
    }

    override fun setupViews(view: View) {
        // Scoped to this dialog itself, not to a host, so this instance's checkPayRiskVip and
        // refreshPayRisk are the ones called.
        mineViewModel = ViewModelProvider(this)[MineViewModel::class.java]
        messageHelper.setIllustrationTopMargin(resources.getDimensionPixelOffset(com.netease.nim.uikit.R.dimen.dp_100))
        binding.layoutBanner.bindLifecycle(this)
        binding.layoutBanner.attachIndicator(binding.layoutIndicator, false)
        binding.layoutBanner.addItemDecoration(resources.getDimensionPixelOffset(com.netease.nim.uikit.R.dimen.dp_50))
        autoPayManager.addProtocolView(binding.flProtocol)
        autoPayManager.addMethodView(binding.flPayMethod, com.netease.nim.uikit.R.color.black_30)
        // A pay tap only starts the risk check. The purchase itself happens in the bus observer or
        // the coin dialog.
        autoPayManager.setPayClickListener(object : AutoPayManager.PayClickListener {
            override fun onPayClick() {
                mineViewModel?.checkPayRiskVip()
            }
        })
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
    }

    companion object {
        @JvmStatic
        val newInstance: VipOpenDialog
            get() = VipOpenDialog()
    }
}

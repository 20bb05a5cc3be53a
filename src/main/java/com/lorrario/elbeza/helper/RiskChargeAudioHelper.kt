/*
 * Drives a chain of dialog fragments for a payment risk check: handleRiskReason reads the type in
 * the check's reason.data4 and opens either an audit tip dialog or a pre-recording tip dialog.
 * From the tip dialog the user reaches a record dialog, whose start and restart buttons open
 * AudioRiskDialog, and its result reopens the record dialog carrying the recorded file path and
 * length. The finish-upload button hands the file to the record dialog's view model and dismisses
 * the dialog once the report succeeds. Each step first checks that mLifecycleOwner is at least
 * CREATED and that ActivityStack's top activity is a FragmentActivity, and otherwise does nothing.
 */
package com.lorrario.elbeza.helper

import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.elbeza.common.BaseApplication
import com.elbeza.common.base.web.WebActivity
import com.elbeza.common.callback2.ResIdCallback
import com.elbeza.common.callback2.StatusCallback
import com.elbeza.common.manager.ActivityStack
import com.elbeza.common.net.HttpsConfig
import com.elbeza.common.utils.logDebug
import com.elbeza.common.utils.ThreadUtils
import com.lorrario.elbeza.R
import com.lorrario.elbeza.bean.PayRiskCheckBean
import com.lorrario.elbeza.ui.mine.viewModel.RiskAudioRecordViewModel
import com.lorrario.elbeza.widget.dialog.fragment.app.AudioRiskDialog
import com.lorrario.elbeza.widget.dialog.fragment.app.PayRiskAudioAuditTipDialog
import com.lorrario.elbeza.widget.dialog.fragment.app.PayRiskAudioRecordDialog
import com.lorrario.elbeza.widget.dialog.fragment.app.PayRiskAudioTipBeforeDialog
import java.io.File

/**
 * Holds the owner whose lifecycle gates every dialog and the nullable check result whose
 * reason.data4 supplies type, content, wide and high; a null check makes handleRiskReason do
 * nothing.
 */
class RiskChargeAudioHelper(
    val mLifecycleOwner: LifecycleOwner,
    private val riskCheck: PayRiskCheckBean?
) {
    /**
     * Shows the audit tip dialog with the data4 content; isAuditPassed is false for the "reject"
     * type and true for "rechargeLimit". Its only handled button opens HttpsConfig.payRiskAuditUrl
     * in WebActivity with an empty third argument.
     */
    private fun showAuditTipDialog(isAuditPassed: Boolean) {
        if (mLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            val activity = ActivityStack.getTopActivity()
            if (activity is FragmentActivity) {
                PayRiskAudioAuditTipDialog().apply {
                    setAuditPassed(isAuditPassed)
                    setContent(riskCheck?.reason?.data4?.content)
                    setListener(object : ResIdCallback {
                        override fun onResIdSelected(resId: Int) {
                            when (resId) {
                                // button that opens the web page
                                R.id.dmRechargeVoiceAuditContactBtn -> {
                                    // The lifecycle and top activity are checked again at click
                                    // time, since the activity on top may have changed while the
                                    // dialog was open.
                                    if (mLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                                        val context: Context? = ActivityStack.getTopActivity()
                                        if (context is FragmentActivity)
                                            WebActivity.startWebActivity(
                                                context,
                                                HttpsConfig.payRiskAuditUrl,
                                                ""
                                            )
                                    }
                                }
                            }
                        }
                    })
                }.show(activity.supportFragmentManager, PayRiskAudioAuditTipDialog::class.java.simpleName)
            }
        }
    }

    /**
     * hasRecording is true only when called back from a finished recording, with audioFilePath and
     * audioLength set; every other caller passes false, null and 0.
     */
    private fun showAudioRecordStartDialog(
        hasRecording: Boolean,
        audioFilePath: String?,
        audioLength: Int
    ) {
        if (mLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            val activity = ActivityStack.getTopActivity()
            if (activity is FragmentActivity) {
                // lateinit gives the click callback a reference to the dialog so it can dismiss
                // it; inside the callback object, this is the callback, not the dialog.
                lateinit var payRiskAudioRecordDialog: PayRiskAudioRecordDialog
                payRiskAudioRecordDialog = PayRiskAudioRecordDialog().apply {
                    setContent(
                        BaseApplication.getInstance().getResourceString(R.string.toast_bind_phone)
                    )
                    setHasRecording(hasRecording)
                    setListener(object : ResIdCallback {
                        override fun onResIdSelected(resId: Int) {
                            when (resId) {
                                R.id.dmRechargeVoiceFinishUploadTv -> {
                                    // Uploading requires a non-empty path, a positive length, an
                                    // existing file and the dialog's own lifecycle at least
                                    // CREATED; e.g. a dialog opened with null and 0 makes this
                                    // button do nothing.
                                    if (!TextUtils.isEmpty(audioFilePath) && audioLength > 0 && File(
                                            audioFilePath
                                        ).exists()
                                        && lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)
                                    ) {
                                        (viewModel as RiskAudioRecordViewModel).uploadAndCheckRisk(
                                            audioFilePath!!
                                        ) { isReportSuccess ->
                                            logDebug(
                                                "getAudioOssUrl",
                                                "reportSuccess=$isReportSuccess"
                                            )
                                            // Only a successful report dismisses the dialog; on
                                            // failure it stays open.
                                            if (isReportSuccess) {
                                                payRiskAudioRecordDialog.dismiss()
                                            }
                                            // The recorded file is deleted on a background
                                            // executor whether or not the report succeeded, so a
                                            // later tap on finish with the same path fails the
                                            // exists check.
                                            ThreadUtils.getExecutor().execute {
                                                File(audioFilePath).delete()
                                            }
                                        }

                                    }
                                }

                                // Both restart and start open the recorder, whose callback shows a
                                // new record dialog; this one is not dismissed here.
                                R.id.dmRechargeVoiceRestartRecordTv -> {
                                    showAudioRiskDialog()
                                }

                                R.id.dmRechargeVoiceStartBtn -> {
                                    showAudioRiskDialog()
                                }
                            }
                        }
                    })
                }
                payRiskAudioRecordDialog.show(
                    activity.supportFragmentManager,
                    PayRiskAudioRecordDialog::class.java.simpleName
                )
            }
        }
    }

    /**
     * Opens the recorder dialog; its StatusCallback turns a finished recording into a record
     * dialog holding the file, and an unfinished one into an empty record dialog.
     */
    private fun showAudioRiskDialog() {
        if (mLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            val activity = ActivityStack.getTopActivity()
            if (activity is FragmentActivity) {
                AudioRiskDialog().apply {
                    setRecordListener(object : StatusCallback {
                        override fun onResult(
                            finishRecord: Boolean,
                            audioFilePath: String?,
                            audioLength: Int
                        ) {
                            logDebug(
                                "recordActionStatusCallBack",
                                "finishRecord=$finishRecord, audioFilePath=$audioFilePath, audioLength=$audioLength"
                            )
                            if (finishRecord) {
                                showAudioRecordStartDialog(true, audioFilePath, audioLength)
                            } else {
                                showAudioRecordStartDialog(false, null, 0)
                            }
                        }
                    })
                    setTipText(BaseApplication.getInstance().getResourceString(R.string.toast_bind_phone))
                }.show(activity.supportFragmentManager, AudioRiskDialog::class.java.simpleName)
            }
        }
    }

    /**
     * Shows the pre-recording tip dialog sized from data4's wide and high, 0 when absent, with
     * data4's content as its URL; the countdown button opens the empty record dialog.
     */
    private fun showRechargeTipDialog() {
        if (mLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            val activity = ActivityStack.getTopActivity()
            if (activity is FragmentActivity) {
                PayRiskAudioTipBeforeDialog().apply {
                    setUrl(riskCheck?.reason?.data4?.content)
                    setWidth(riskCheck?.reason?.data4?.wide ?: 0)
                    setHeight(riskCheck?.reason?.data4?.high ?: 0)
                    setListener(object : ResIdCallback {
                        override fun onResIdSelected(resId: Int) {
                            when (resId) {
                                R.id.dm_recharge_voice_before_count_down_btn -> {
                                    showAudioRecordStartDialog(false, null, 0)
                                }
                            }
                        }

                    })
                }.show(
                    activity.supportFragmentManager,
                    PayRiskAudioTipBeforeDialog::class.java.simpleName
                )
            }
        }
    }

    /**
     * 支付风控处理
     */
    fun handleRiskReason() {
        riskCheck?.let {
            // Types other than the three below, or a null data4, match no branch and show nothing.
            when (it.reason.data4?.type) {
                "reject" -> {
                    // 拒绝类型 仅弹出审查提示弹窗
                    showAuditTipDialog(false)
                }

                "rechargeLimit" -> {
                    // 类型充值已达上限  仅弹出审查提示弹窗
                    showAuditTipDialog(true)
                }

                "rechargeTips" -> {
                    // 提示类型 弹出提示弹窗 可跳转录制风险声音弹窗
                    showRechargeTipDialog()
                }

            }
        }
    }
}

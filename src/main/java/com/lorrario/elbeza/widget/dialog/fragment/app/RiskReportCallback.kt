/*
 * Receives the result of the risk-tip report sent by PayRiskChargeTipDialog and only writes a
 * debug log, tagged with that dialog's class name. On success it logs a fixed message, and on
 * failure it logs the error code and message.
 */
package com.lorrario.elbeza.widget.dialog.fragment.app

import com.elbeza.common.bean.BaseRequestBody
import com.elbeza.common.net.ResponseCallback
import com.elbeza.common.utils.logDebug
/**
 * 风控弹框上报接口返回值回调
 */
class RiskReportCallback : ResponseCallback<BaseRequestBody<Any>> {

    override fun onSuccess(response: BaseRequestBody<Any>?) {
        logDebug(PayRiskChargeTipDialog::class.java.simpleName, "riskTipsReport onSuccess")
    }

    override fun onFailure(errCode: Int, errorMsg: String?) {
        logDebug(PayRiskChargeTipDialog::class.java.simpleName, "riskTipsReport onFault errCode=" + errCode + ", errorMsg=" + errorMsg)
    }

}

/*
 * Wraps the risk-control SDK. initRiskControl starts it in the background with an id provider from
 * OaidParams. requestToken fetches a risk token off the caller's thread through the ThreadUtils
 * executor. getRiskToken fills in a missing IP and account, asks the engine for a token and
 * reports each outcome through one callback shape of success flag, token and code.
 */
@file:JvmName("RiskControlUtil")

package com.elbeza.common.utils

import android.app.Application
import android.text.TextUtils
import com.sdk.engine.AIDParams
import com.sdk.engine.RiskControlEngine
import com.sdk.engine.RiskRequestParams

// 风控工具类

fun initRiskControl(application: Application) {
    val executor = ThreadUtils.getExecutor()
    executor.execute { initRiskSdk(application) }
}

private fun initRiskSdk(application: Application) {
    try {
        // SDK logging follows isEnabled(); the init result code is only logged, never returned.
        RiskControlEngine.setLogEnable(isEnabled())
        val params = AIDParams()
        params.setIDParams(OaidParams())
        val ret = RiskControlEngine.init(application, params)
        logDebug("RiskUtilClass", "initCode:$ret")
    } catch (e: Exception) {
        e.printException("RiskUtilClass")
    }
}

fun requestToken(
    account: String?,
    ip: String?,
    scene: Int,
    callBack: (success: Boolean, token: String, code: Int) -> Unit
) {
    val executor = ThreadUtils.getExecutor()
    executor.execute { getRiskToken(ip, account, scene, callBack) }
}

private fun getRiskToken(
    ip: String?,
    account: String?,
    scene: Int,
    callBack: (success: Boolean, token: String, code: Int) -> Unit
) {
    var riskIp = ip
    val riskAccount: String
    try {
        // A null or empty IP is replaced by the device address, and if that is empty too, by a
        // fixed fallback literal.
        if (riskIp == null || TextUtils.isEmpty(riskIp)) {
            riskIp = DeviceUtil.getIpAddress()
        }
        if (TextUtils.isEmpty(riskIp)) {
            riskIp = "192.168.1.1"
        }
        val builder =
            RiskRequestParams.Builder()
                .setIp(riskIp)
        // Only a null account is replaced by the hashed device id; an empty string is passed
        // through unchanged.
        riskAccount = if (account == null) {
            DeviceUtil.getHashedUuid()
        } else {
            account
        }
        val requestParams = builder.setUserAccount(riskAccount).setScene(scene)
            .setTimeout(1000)
            .build()
        // The resolved IP is copied into a val so that the asynchronous listener logs the final
        // address.
        val ip2 = riskIp
        val ret = RiskControlEngine.getToken(requestParams) { info ->
            information@ run {
                val resultCode = info.resultCode
                val ipAddress = ip2
                // Code 1100 is the success path, yet the callback still reports failure if the
                // token is empty. Any other code reports false with an empty token.
                if (resultCode == 1100) {
                    val token = info.token
                    logDebug("RiskUtilClass", "success:account:$account ,ip:$ipAddress")
                    callBack.invoke(TextUtils.isEmpty(token).not(), token, resultCode)
                } else {
                    logDebug(
                        "RiskUtilClass",
                        "code:$resultCode ,account:$account ,ip:$ipAddress"
                    )
                    callBack.invoke(false, "", resultCode)
                }
            }
        }
        logDebug("RiskUtilClass", "getToken ret::$ret")
        // A nonzero synchronous return from getToken is reported as "retError" with that return
        // code.
        if (ret != 0) {
            callBack.invoke(false, "retError", ret)
        }
    } catch (e: Exception) {
        val errorInfo = e.printException("RiskUtilClass")
        // Exceptions report the printed error text in the token slot, with code -666.
        callBack.invoke(false, errorInfo, -666)
    }
}

fun requestDefaultToken(
    account: String?,
    ip: String?,
    callBack: (success: Boolean, token: String, code: Int) -> Unit
) {
    // Scene 4 is the scene used for default token requests.
    requestToken(account, ip, 4, callBack)
}

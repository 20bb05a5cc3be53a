/*
 * Chat messages go through a serial moderation-and-send pipeline built from file-level state: the
 * flag `sending`, the queue `pendingMessages`, the pair `currentMessage`/`btId` for asynchronous
 * audio checks, and the `shuMeiBean` switches. `enqueueMessage` and `saveMessageAndSend` append to
 * the queue, and `sendNextPending` starts the head only when nothing is in flight. `sendByType`
 * routes the head through `riskControlCheck` and `checkShuMeiAndSend`, which can hand the message
 * to each other. Most outcomes end either in `sendToNim`, whose callback calls
 * `removeHeadAndContinue`, or in status 2 followed by `removeHeadAndContinue`. Audio checks that
 * come back asynchronously are polled every 3 seconds by `retryCheckTask` until `btId` is cleared.
 */
@file:JvmName("MsgUtilKt")
package com.fenvanor.nim.util

import android.text.TextUtils
import com.elbeza.common.BaseApplication
import com.elbeza.common.bean.BaseRequestBody
import com.elbeza.common.bean.MsgEventBus
import com.elbeza.common.bean.RiskControlBean
import com.elbeza.common.config.AppConfig
import com.elbeza.common.config.GlobalConfigManager
import com.elbeza.common.livedatabus.BusLiveDataRegistry
import com.elbeza.common.manager.ReportManager
import com.elbeza.common.manager.UserInfoManager
import com.elbeza.common.net.ApiClient
import com.elbeza.common.net.ApiService
import com.elbeza.common.net.CallbackObserver
import com.elbeza.common.net.HttpsConfig
import com.elbeza.common.net.ResponseCallback
import com.elbeza.common.utils.buildCallString
import com.elbeza.common.utils.trackEventWithParams
import com.elbeza.common.utils.toText
import com.elbeza.common.utils.DateFormatUtils
import com.elbeza.common.utils.DeviceUtil
import com.elbeza.common.utils.sha1
import com.elbeza.common.utils.FileUtils
import com.elbeza.common.utils.GsonUtils
import com.elbeza.common.utils.KeyAndValue
import com.elbeza.common.utils.logDebug
import com.elbeza.common.utils.printException
import com.elbeza.common.utils.printThrowable
import com.elbeza.common.utils.postMsgFragment
import com.elbeza.common.utils.postMsgP2P
import com.elbeza.common.utils.ThreadUtils
import com.elbeza.common.utils.getAppContext2
import com.elbeza.common.utils.maskContent
import com.elbeza.common.view.toast.ToastUtils
import com.fenvanor.chat.R
import com.fenvanor.chat.bean.ChatEventBusBean
import com.fenvanor.chat.bean.ShuMeiBean
import com.fenvanor.chat.bean.ShuMeiBean.ShuBeiResult
import com.netease.nim.uikit.common.util.media.ImageUtil
import com.netease.nim.uikit.common.util.string.MD5
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment
import com.netease.nimlib.sdk.msg.attachment.FileAttachment
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import java.util.Vector

// ===== 串行发送队列 =====

/** 是否有消息正在发送（保证发言顺序） */
private var sending = false

/** 当前等待数美异步检测结果的消息 */
private var currentMessage: IMMessage? = null

/** 等待发送的消息队列 */
private val pendingMessages = Vector<IMMessage>()

/** 数美异步检测的追踪 ID */
private var btId: String? = ""

/** 轮询任务：每 3 秒检查一次数美结果 */
private val retryCheckTask: Runnable = object : Runnable {
    // Polling stops once `btId` is "", which `pollShuMeiResult`'s final branches and
    // `resetMsgQueue` both set. Otherwise one poll request goes out and the task is re-posted 3000
    // ms later. Removing the callbacks first drops any other queued copy of this task, so only one
    // copy stays scheduled. The next tick does not wait for the previous poll's response.
    override fun run() {
        if (btId == "") {
            ThreadUtils.getHandler().removeCallbacks(this)
        } else {
            pollShuMeiResult()
            ThreadUtils.getHandler().removeCallbacks(this)
            ThreadUtils.getHandler().postDelayed(this, 3000)
        }
    }
}

// ===== 消息发送入口 =====

/**
 * 发送测试消息列表（逐条串行发送）。
 * 发完所有测试消息后，消费 pendingMessages 中积压的消息。
 */
fun sendTestMessages(testList: ArrayList<IMMessage>) {
    // Drains the list one message at a time by recursing from the send callback, whether the send
    // succeeded or failed. For example, with two messages: send index 0, remove it in the
    // callback, recurse with one left, send it, then recurse with an empty list, which clears
    // `sending` and hands control to the pending queue.
    if (testList.size > 0) {
        // While this is true, `sendNextPending` will not start queued messages, so test messages
        // and queued messages never interleave.
        sending = true
        val message = testList[0]
        // The env and the sign extension are set before every send, as `sendToNim` also does.
        message.env = AppConfig.ENV_NAME
        addSignExtension(message)
        sendIMMessage(message) { success: Boolean, errorCode: Int?, _: Throwable? ->
            if (success) {
                // The size guard keeps `removeAt(0)` from throwing if the list was emptied
                // elsewhere between send and callback.
                if (testList.size > 0) testList.removeAt(0)
                sendTestMessages(testList)
            } else {
                logDebug("MsgUtilClass", "sendTextMsgIsFail")
                logDebug("MsgUtilClass", "remoteTextExtension", message.remoteExtension)
                // A failed test message is stored locally; the save result is ignored and the list
                // advances either way.
                saveMessageToLocal(message) { _: Boolean, _: Int?, _: Throwable? ->
                    if (testList.size > 0) testList.removeAt(0)
                    sendTestMessages(testList)
                }
            }
        }
    } else {
        // Releasing the flag before `sendNextPending` is required; otherwise its guard would keep
        // the queue stalled.
        sending = false
        sendNextPending()
    }
}

/**
 * 发送下一条待发消息。同一时刻最多一条消息在发送中。
 */
fun sendNextPending() {
    // The head is read but not removed here. It stays at index 0 throughout checking and sending,
    // and only `removeHeadAndContinue` takes it off, so every branch that finishes a message has
    // to call that.
    if (!sending && pendingMessages.size > 0) {
        sending = true
        val message = pendingMessages[0]
        sendByType(message)
    }
}

/**
 * 检查是否可以安全开始发送测试消息（无消息正在发送 + 队列为空）。
 */
fun sendTestMessagesIfIdle(testList: ArrayList<IMMessage>) {
    // If something is in flight or queued, the test list is dropped rather than deferred.
    if (!sending && pendingMessages.size <= 0) {
        sendTestMessages(testList)
    }
}

/**
 * 设置数美配置。
 */
fun setShuMeiBean(getShuMeiBean: ShuMeiBean) {
    // Replaces the switches read by every check and payload builder; the new value applies from
    // the next check onward.
    shuMeiBean = getShuMeiBean
}

// ===== 工具方法 =====

fun getShuMeiBean(): ShuMeiBean {
    return shuMeiBean
}

/**
 * Returns the audio message whose asynchronous result is being polled; it is null after
 * `resetMsgQueue`.
 */
fun getCurrentMessage(): IMMessage? {
    return currentMessage
}

/**
 * Public entry point that forwards to the private tracking routine, which builds the failure
 * reason string.
 */
fun reportInterception(message: IMMessage?, itemsBean: ShuBeiResult?, errorStr: String?, throwable: Exception?) {
    reportSendFailure(message, itemsBean, errorStr, throwable)
}

/**
 * Setting "" stops `retryCheckTask` at its next tick; any other value keeps it polling.
 */
fun setBtId(value: String?) {
    btId = value
}

fun setCurrentMessage(message: IMMessage?) {
    currentMessage = message
}

fun showToast(stringId: Int) {
    showToastRes(stringId)
}

/**
 * Status codes map in `applyMsgStatus`: 0 sending, 1 success, 3 resending, and every other value,
 * 2 as used here, error.
 */
fun updateMsgStatus(status: Int, message: IMMessage?) {
    applyMsgStatus(status, message)
}

/**
 * 风控敏感词检测，按检测结果继续数美检测或直接发送。
 */
fun riskControlCheck(imMessage: IMMessage) {
    // Only text and audio go to the risk API, and only when `sensitiveWord` is "true"; every other
    // type skips it.
    val needCheck = when (imMessage.msgType) {
        MsgTypeEnum.text -> shuMeiBean.sensitiveWord == "true"
        MsgTypeEnum.audio -> shuMeiBean.sensitiveWord == "true"
        else -> false
    }
    if (needCheck) {
        // Only the content is sent. For audio, that content is the transcript that
        // `pollShuMeiResult` wrote into the message before calling here.
        val params = HashMap<String, Any>()
        params["text"] = imMessage.content
        val uuid = imMessage.uuid
        val timestamp = DateFormatUtils.currentTimeMillis()
        // The signature is sha1 over `TOKEN_B`, the message uuid and the millisecond timestamp;
        // the same uuid and timestamp travel with it so the server can recompute it.
        val signature = sha1(AppConfig.TOKEN_B + uuid + timestamp)
        ApiClient.getInstance(BaseApplication.getInstance())
            .subscribe(
                ApiClient.create(ApiService::class.java).riskControlCheck(
                    AppConfig.TOKEN_A,
                    signature,
                    uuid,
                    timestamp,
                    params
                ),
                CallbackObserver(object : ResponseCallback<BaseRequestBody<RiskControlBean>?> {
                    // A failed risk call does not block the message: audio goes straight to NIM
                    // and other types continue to the ShuMei check.
                    override fun onFailure(code: Int, msg: String?) {
                        if (MsgTypeEnum.audio == imMessage.msgType) {
                            sendToNim(imMessage)
                        } else {
                            checkShuMeiAndSend(imMessage)
                        }
                    }

                    // Audio never re-enters `checkShuMeiAndSend` from here; a violation rejects it
                    // and anything else sends it. For text, a non-violation result replaces the
                    // content with the trimmed server copy. If that copy is empty or only
                    // asterisks (for example "***" becomes "" after the replace), it is sent
                    // as-is; otherwise it goes on to ShuMei.
                    override fun onSuccess(response: BaseRequestBody<RiskControlBean>?) {
                        val data = response?.data
                        if (MsgTypeEnum.audio == imMessage.msgType) {
                            if (data != null && data.violation) {
                                reportInterception(imMessage, null, "风控拦截", null)
                                updateMsgStatus(2, imMessage)
                                removeHeadAndContinue()
                            } else {
                                sendToNim(imMessage)
                            }
                        } else if (data != null && !data.violation) {
                            val content = (response.data?.content ?: "").trim()
                            imMessage.content = content
                            if (!TextUtils.isEmpty(content)
                                && !TextUtils.isEmpty(content.replace("*", "").trim())
                            ) {
                                checkShuMeiAndSend(imMessage)
                            } else {
                                sendToNim(imMessage)
                            }
                        } else {
                            checkShuMeiAndSend(imMessage)
                        }
                        // This check runs after whichever branch above was taken and posts the
                        // contact-risk tip regardless of that outcome.
                        if ("contact" == response?.data?.riskType) {
                            BusLiveDataRegistry.getInstance().getLiveData<Boolean>("SEND_MSG_CONTACT_RISK_TIP").postValue(true)
                        }
                    }
                }, false, false)
            )
    } else if (MsgTypeEnum.audio == imMessage.msgType) {
        sendToNim(imMessage)
    } else {
        checkShuMeiAndSend(imMessage)
    }
}

/**
 * 根据消息类型调用对应的数美 API（文本/图片/音频）。
 */
fun checkShuMeiAndSend(imMessage: IMMessage) {
    // Types without their own switch fall back to the text switch and the text endpoint below.
    val isOpen = when (imMessage.msgType) {
        MsgTypeEnum.text -> shuMeiBean.text == "true"
        MsgTypeEnum.image -> shuMeiBean.image == "true"
        MsgTypeEnum.audio -> shuMeiBean.audio == "true"
        else -> shuMeiBean.text == "true"
    }
    logDebug("MsgUtilClass", "shuMeiBean", shuMeiBean)
    if (isOpen) {
        // Built once per check; for audio they also carry the generated `btId` that the
        // asynchronous branch falls back to.
        val params = buildShuMeiParams(imMessage)
        val request = when (imMessage.msgType) {
            MsgTypeEnum.text -> ApiClient.create(ApiService::class.java).shuMeiTextCheck(getRequestBody(params))
            MsgTypeEnum.image -> ApiClient.create(ApiService::class.java).shuMeiImageCheck(getRequestBody(params))
            MsgTypeEnum.audio -> ApiClient.create(ApiService::class.java).shuMeiAudioCheck(getRequestBody(params))
            else -> ApiClient.create(ApiService::class.java).shuMeiTextCheck(getRequestBody(params))
        }
        ApiClient.getInstance(BaseApplication.getInstance())
            .subscribe(request, CallbackObserver(object : ResponseCallback<BaseRequestBody<String>?> {
                // The detection verdict arrives through `msg` here, parsed as a `ShuBeiResult`
                // JSON; a parse error lands in the catch below and rejects the message.
                override fun onFailure(code: Int, msg: String?) {
                    logDebug("MsgUtilClass", "shuMei_fault_errorMsg:$msg")
                    try {
                        val resultShuMeiBean = GsonUtils.fromJsonToClass(msg, ShuBeiResult::class.java)
                        // Code "1100" with PASS lets any non-audio message through. Text and image
                        // go to NIM; other types are passed to `riskControlCheck`.
                        if (resultShuMeiBean.code == "1100" && resultShuMeiBean.riskLevel == "PASS"
                            && MsgTypeEnum.audio != imMessage.msgType
                        ) {
                            logDebug("MsgUtilClass", "shuMei_fault:success")
                            if (MsgTypeEnum.text != imMessage.msgType && MsgTypeEnum.image != imMessage.msgType) {
                                riskControlCheck(imMessage)
                            } else {
                                sendToNim(imMessage)
                            }
                        } else if (resultShuMeiBean.code != "1102" && resultShuMeiBean.code != "1101"
                            && resultShuMeiBean.code != "1100" || MsgTypeEnum.audio != imMessage.msgType
                        ) {
                            reportViolation(imMessage, resultShuMeiBean)
                            if (MsgTypeEnum.text == imMessage.msgType) {
                                logDebug("MsgUtilClass_shuMeiFail", resultShuMeiBean)
                                // `textIsIntercept` "0" rejects. "1" sends the `filteredText` when
                                // present and otherwise rejects. Any other value sends the content
                                // masked by `maskContent`.
                                if (getShuMeiBean().textIsIntercept == "0") {
                                    reportInterception(imMessage, resultShuMeiBean, msg, null)
                                    updateMsgStatus(2, imMessage)
                                    removeHeadAndContinue()
                                } else if (getShuMeiBean().textIsIntercept == "1") {
                                    if (!TextUtils.isEmpty(resultShuMeiBean.auxInfo?.filteredText)) {
                                        imMessage.content = resultShuMeiBean.auxInfo?.filteredText
                                        sendToNim(imMessage)
                                    } else {
                                        reportInterception(imMessage, resultShuMeiBean, msg, null)
                                        updateMsgStatus(2, imMessage)
                                        removeHeadAndContinue()
                                    }
                                } else {
                                    imMessage.content = maskContent(imMessage.content)
                                    sendToNim(imMessage)
                                }
                            } else if (MsgTypeEnum.image == imMessage.msgType) {
                                // An image goes through only when `imgIsIntercept` is "1" and the
                                // risk level is REVIEW; every other result rejects it.
                                if (getShuMeiBean().imgIsIntercept == "1" && resultShuMeiBean.riskLevel == "REVIEW") {
                                    sendToNim(imMessage)
                                } else {
                                    reportInterception(imMessage, resultShuMeiBean, msg, null)
                                    updateMsgStatus(2, imMessage)
                                    removeHeadAndContinue()
                                }
                            } else {
                                reportInterception(imMessage, resultShuMeiBean, msg, null)
                                updateMsgStatus(2, imMessage)
                                removeHeadAndContinue()
                            }
                        } else {
                            // 音频为异步检测，记录 btId 后轮询结果
                            setBtId(resultShuMeiBean.btId ?: params["btId"]?.toString())
                            setCurrentMessage(imMessage)
                            logDebug("MsgUtilClass", "resultId:$btId")
                            // Logs a copy of the params with `accessKey` removed; the request map
                            // itself is unchanged.
                            logDebug("MsgUtilClass", "map", HashMap(params).apply { remove("accessKey") })
                            // The first poll runs after 3000 ms; the task then re-schedules itself
                            // until `btId` is cleared. The queue head stays in flight meanwhile.
                            ThreadUtils.getHandler().postDelayed(retryCheckTask, 3000)
                        }
                    } catch (e: Exception) {
                        reportInterception(imMessage, null, null, e)
                        updateMsgStatus(2, imMessage)
                        removeHeadAndContinue()
                    }
                }

                // A response routed to `onSuccess` is handled like a rejection: status 2, then the
                // next message.
                override fun onSuccess(response: BaseRequestBody<String>?) {
                    updateMsgStatus(2, imMessage)
                    removeHeadAndContinue()
                }
            }, false))
    } else {
        // With the switch off, the message is sent without any ShuMei check.
        logDebug("MsgUtilClass", "senMsgToNimIsClose")
        sendToNim(imMessage)
    }
}

// ===== 私有方法 =====

/**
 * 数美异步检测结果轮询。
 */
fun pollShuMeiResult() {
    // The poll sends only the access key and the stored `btId`.
    val params = HashMap<String, Any>()
    params["accessKey"] = shuMeiBean.shuMeiAccessKey
    params["btId"] = btId!!
    ApiClient.getInstance(BaseApplication.getInstance())
        .subscribe(
            ApiClient.create(ApiService::class.java).shuMeiAudioResult(getRequestBody(params)),
            CallbackObserver(object : ResponseCallback<BaseRequestBody<String>?> {
                override fun onFailure(code: Int, msg: String?) {
                    logDebug("MsgUtilClass", "shuMei_fault_result_errorMsg:$msg")
                    try {
                        val getShuMeiBean = GsonUtils.fromJsonToClass(msg, ShuBeiResult::class.java)
                        logDebug("MsgUtilClass_getShuMeiBean", getShuMeiBean)
                        // On PASS, `btId` is cleared first so the poll loop stops. If `audioIsTw`
                        // is "true" and a transcript exists, the transcript becomes the content
                        // and goes through `riskControlCheck`, which sends or rejects audio
                        // without another ShuMei pass; otherwise the audio is sent as-is.
                        if (getShuMeiBean.code == "1100" && getShuMeiBean.riskLevel == "PASS") {
                            setBtId("")
                            logDebug("MsgUtilClass", "shuMei_fault:success")
                            val message = getCurrentMessage()
                            if (message != null) {
                                val audioText = getShuMeiBean.audioText
                                logDebug("MsgUtilClass", "audioText:$audioText")
                                if (getShuMeiBean().audioIsTw == "true" && !TextUtils.isEmpty(audioText)) {
                                    message.content = audioText
                                    riskControlCheck(message)
                                } else {
                                    sendToNim(message)
                                }
                            }
                        } else if (getShuMeiBean.code != "1101") {
                            // REVIEW with `audioIsIntercept` "1" is handled exactly like PASS
                            // above.
                            if (getShuMeiBean().audioIsIntercept == "1" && getShuMeiBean.riskLevel == "REVIEW") {
                                setBtId("")
                                val message = getCurrentMessage()
                                if (message != null) {
                                    val audioText = getShuMeiBean.audioText
                                    if (getShuMeiBean().audioIsTw == "true" && !TextUtils.isEmpty(audioText)) {
                                        message.content = audioText
                                        riskControlCheck(message)
                                    } else {
                                        sendToNim(message)
                                    }
                                }
                            } else {
                                // The violation is reported, the interception is tracked, polling
                                // is stopped, and the message is rejected.
                                reportViolation(getCurrentMessage(), getShuMeiBean)
                                reportInterception(getCurrentMessage(), getShuMeiBean, msg, null)
                                setBtId("")
                                updateMsgStatus(2, getCurrentMessage())
                                removeHeadAndContinue()
                            }
                        }
                    } catch (e: Exception) {
                        // Any failure while parsing or handling the poll result ends polling and
                        // rejects the current message.
                        reportInterception(getCurrentMessage(), null, null, e)
                        setBtId("")
                        updateMsgStatus(2, getCurrentMessage())
                        removeHeadAndContinue()
                    }
                }

                // A response routed to `onSuccess` ends polling and rejects the message, as in
                // `checkShuMeiAndSend`.
                override fun onSuccess(response: BaseRequestBody<String>?) {
                    setBtId("")
                    updateMsgStatus(2, getCurrentMessage())
                    removeHeadAndContinue()
                }
            }, false)
        )
}

/**
 * 根据消息类型分发到不同的风控/审核通道。
 */
fun sendByType(message: IMMessage) {
    // Text starts with the risk check, custom messages are sent unchecked, and every other type
    // goes to ShuMei.
    if (message.msgType == MsgTypeEnum.text) {
        riskControlCheck(message)
    } else if (message.msgType != MsgTypeEnum.custom) {
        checkShuMeiAndSend(message)
    } else {
        sendToNim(message)
    }
}

/**
 * 重置所有状态。
 */
fun resetMsgQueue() {
    // Clearing `btId` stops `retryCheckTask` at its next tick. Callbacks still in flight may later
    // call `removeHeadAndContinue` on the now-empty queue, where its size guard applies.
    pendingMessages.clear()
    btId = ""
    currentMessage = null
    sending = false
}

/**
 * 获取当前数美配置。
 */
fun getShuMeiSettings(): ShuMeiBean {
    return shuMeiBean
}

/**
 * 构建数美检测请求参数。
 */
fun buildShuMeiParams(message: IMMessage): HashMap<String, Any> {
    // The sender falls back from the message's account to the current account and then to a hashed
    // device id, so `tokenId` is never left null by these steps.
    val params = HashMap<String, Any>()
    params["accessKey"] = shuMeiBean.shuMeiAccessKey
    params["appId"] = shuMeiBean.shuMeiAppId
    var fromAccount = message.fromAccount
    if (fromAccount == null) {
        fromAccount = getCurrentAccount()
    }
    if (fromAccount == null) {
        fromAccount = DeviceUtil.getHashedUuid()
    }

    // The text payload pairs the sender `tokenId` with the receiver `sessionId` under `extra`. The
    // callback is added only when configured.
    when (message.msgType) {
        MsgTypeEnum.text -> {
            val data = HashMap<String, Any>()
            val extra = HashMap<String, Any>()
            extra["receiveTokenId"] = message.sessionId
            data["text"] = message.content
            data["tokenId"] = fromAccount
            data["extra"] = extra
            data["deviceId"] = DeviceUtil.getSocketDeviceId()
            addPublicIp(data)

            params["eventId"] = shuMeiBean.eventId
            params["type"] = shuMeiBean.textDetectionRiskType
            params["data"] = data
            if (!TextUtils.isEmpty(shuMeiBean.textCallback)) {
                params["callback"] = shuMeiBean.textCallback
            }
        }

        MsgTypeEnum.image -> {
            val attachment = message.attachment
            // Only a `FileAttachment` fills the payload. The image is base64-encoded only when its
            // path is non-empty and readable; otherwise `img` is simply absent.
            if (attachment is FileAttachment) {
                val data = HashMap<String, Any>()
                val path = attachment.path ?: ""
                if (path.isNotEmpty() && FileUtils.existsOrAccessible(path)) {
                    val base64 = ImageUtil.fileToBase64(path)
                    data["img"] = base64
                }
                data["tokenId"] = fromAccount
                params["eventId"] = shuMeiBean.eventId
                params["type"] = shuMeiBean.imgDetectionRiskType
                data["deviceId"] = DeviceUtil.getSocketDeviceId()
                addPublicIp(data)
                params["data"] = data
                if (!TextUtils.isEmpty(shuMeiBean.imgCallback)) {
                    params["callback"] = shuMeiBean.imgCallback
                }
                if (!TextUtils.isEmpty(shuMeiBean.imgBusinessType)) {
                    params["businessType"] = shuMeiBean.imgBusinessType
                }
            }
        }

        MsgTypeEnum.audio -> {
            val attachment = message.attachment
            // The audio payload has no `eventId`, unlike text and image. The file content is
            // attached only when the path is readable.
            if (attachment is AudioAttachment) {
                val formatInfo = HashMap<String, Any>()
                formatInfo["format"] = shuMeiBean.audioFormat
                val data = HashMap<String, Any>()
                data["tokenId"] = fromAccount
                val path = attachment.path ?: ""
                if (path.isNotEmpty() && FileUtils.existsOrAccessible(path)) {
                    val base64 = ImageUtil.fileToBase64(path)
                    data["content"] = base64
                }
                data["formatInfo"] = formatInfo
                val callbackParam = HashMap<String, Any>()
                callbackParam["uid"] = fromAccount
                callbackParam["scene"] = shuMeiBean.audioScene
                params["type"] = shuMeiBean.audioDetectionRiskType
                // `btId` is the MD5 of the sender plus the current millis, so two checks from one
                // sender in the same millisecond would share it.
                val btId = MD5.getStringMD5(fromAccount + DateFormatUtils.currentTimeMillis())
                params["btId"] = btId
                data["deviceId"] = DeviceUtil.getSocketDeviceId()
                addPublicIp(data)
                params["data"] = data
                params["callbackParam"] = callbackParam
                if (!TextUtils.isEmpty(shuMeiBean.audioCallback)) {
                    params["callback"] = shuMeiBean.audioCallback
                }
            }
        }

        else -> {}
    }
    // For other types, or for attachments of an unexpected class, the map holds only `accessKey`
    // and `appId`.
    return params
}

/**
 * 添加公网 IP 到请求参数。
 */
fun addPublicIp(payload: HashMap<String, Any>) {
    // The IP is skipped in the test environment, and also when no public IP is known.
    if (HttpsConfig.currentEnv == HttpsConfig.testEnv) return
    if (!TextUtils.isEmpty(GlobalConfigManager.getInstance().getPublicIp())) {
        val data = GlobalConfigManager.getInstance().getPublicIp()
        payload["ip"] = data
    }
}

/**
 * 将消息加入队列尾部。
 */
fun enqueueMessage(message: IMMessage?) {
    // Marked as resending (status 3) before it is appended; it starts at once only if nothing else
    // is in flight.
    if (message != null) {
        applyMsgStatus(3, message)
        pendingMessages.add(message)
        sendNextPending()
    }
}

/**
 * 移除队列头部并继续发送下一条。
 */
fun removeHeadAndContinue() {
    // The guard makes a call on an empty queue only reset the flag and try the next message.
    if (pendingMessages.size > 0) {
        pendingMessages.removeAt(0)
    }
    // Clearing the flag before `sendNextPending` is what lets the next head start.
    sending = false
    sendNextPending()
}

/**
 * 上报违规到风控平台。
 */
fun reportViolation(message: IMMessage?, shuBeiResult: ShuBeiResult) {
    // Runs on the background executor, so the network setup in `uploadViolationReport` stays off
    // the caller's thread.
    ThreadUtils.getExecutor().execute { uploadViolationReport(message, shuBeiResult) }
}

/**
 * 保存消息到本地，成功后加入发送队列；首次保存失败时再重试一次。
 */
fun saveMessageAndSend(imMessage: IMMessage?, saveFlag: Int) {
    // `saveFlag` 1 gets one retry with flag 2; a failure under any other flag shows the violation
    // toast and does not enqueue. On success the message is marked sending (0), appended and
    // started.
    if (imMessage != null) {
        saveMessageToLocal(imMessage) { success: Boolean, code: Int?, throwable: Throwable? ->
            if (!success) {
                if (saveFlag == 1) {
                    saveMessageAndSend(imMessage, 2)
                } else {
                    logDebug("MsgUtilClass", "code:$code")
                    throwable?.let { it.printThrowable("MsgUtilClass") }
                    showToast(R.string.chat_content_violation)
                }
            } else {
                updateMsgStatus(0, imMessage)
                pendingMessages.add(imMessage)
                sendNextPending()
            }
        }
    }
}

/**
 * 直接发送消息到 NIM。
 */
fun sendToNim(imMessage: IMMessage) {
    // The message's local chat history entry is deleted through `MsgService`, when one is
    // available, before the send.
    val msgService: MsgService? = getMsgService()
    if (msgService != null) {
        msgService.deleteChattingHistory(imMessage)
    }
    imMessage.env = AppConfig.ENV_NAME
    addSignExtension(imMessage)
    sendIMMessage(imMessage) { success: Boolean, errorCode: Int?, _: Throwable? ->
        if (success) {
            logDebug("MsgUtilClass", "sendMsgIsSuccess", "env:" + imMessage.env)
            logDebug("MsgUtilClass", "remoteExtension", imMessage.remoteExtension)
            updateMsgStatus(1, imMessage)
        } else {
            logDebug("MsgUtilClass", "sendMsgIsFail")
            logDebug("MsgUtilClass", "remoteExtension", imMessage.remoteExtension)
            // A failed send is saved locally. Only if that save succeeds is the failure tracked
            // and the message marked as error (2).
            saveMessageToLocal(imMessage) { success2: Boolean, _: Int?, _: Throwable? ->
                if (success2) {
                    reportInterception(
                        imMessage,
                        null,
                        buildCallString(errorCode, "发送失败"),
                        null
                    )
                    updateMsgStatus(2, imMessage)
                }
            }
        }
        // Runs once per send callback, success or failure, so the queue always advances after a
        // NIM send.
        removeHeadAndContinue()
    }
}

// ===== 静态字段 =====

/**
 * 数美配置。
 */
private var shuMeiBean = ShuMeiBean()

private fun showToastRes(resId: Int) {
    ToastUtils.show(resId)
}

/**
 * 更新消息发送状态，并通过 EventBus 通知 UI 刷新。
 */
private fun applyMsgStatus(status: Int, message: IMMessage?) {
    // Each status is broadcast to both the P2P chat screen and the message fragment, then stored
    // with `updateMessageStatus`. Status 0 also refreshes the recent-contact entry. Exceptions are
    // reported rather than rethrown, and a null message does nothing.
    if (message != null) {
        try {
            val type = when (status) {
                0 -> "updateMsgIsSending"
                1 -> "updateMsgIsSuccess"
                3 -> "updateMsgIsReSending"
                else -> "updateMsgIsError"
            }
            postMsgP2P(ChatEventBusBean().apply {
                this.type = type
                sessionId = message.sessionId
                uuid = message.uuid
            })
            postMsgFragment(MsgEventBus().apply {
                this.type = type
                data = message.uuid
            })
            logDebug(
                "MsgUtilClass",
                "updateMsgStatus:" + status + " ,msgId:" + message.uuid
            )
            updateMessageStatus(status, message)
            if (status == 0) {
                updateRecentByMessage(message, true)
            }
        } catch (e: Exception) {
            ReportManager.getInstance().reportException(e)
        }
    }
}

/**
 * 上报消息发送失败（拦截）事件。
 */
private fun reportSendFailure(message: IMMessage?, shuBeiResult: ShuBeiResult?, errorContent: String?, throwable: Exception?) {
    // With a ShuMei result the reason becomes "数美拦截(id:<requestId> ,btId:<btId>
    // ,error:<errorContent>)", where the `btId` part appears only when it is non-empty. Otherwise
    // the reason is built from the exception, or else taken as the given text. When all three are
    // null the reason stays "" and nothing is tracked.
    val stringBuild = StringBuilder()
    var errorStr: String? = ""
    if (shuBeiResult != null) {
        stringBuild.append("数美拦截(id:")
        stringBuild.append(shuBeiResult.requestId)
        stringBuild.append(" ,")
        if (!TextUtils.isEmpty(shuBeiResult.btId)) {
            stringBuild.append("btId:")
            stringBuild.append(shuBeiResult.btId)
            stringBuild.append(" ,")
        }
        stringBuild.append("error:$errorContent")
        stringBuild.append(")")
        errorStr = stringBuild.toString()
    } else if (throwable != null) {
        errorStr = "数美拦截错误(" + throwable.printException("MsgUtilClass") + ")"
    } else if (errorContent != null) {
        errorStr = errorContent
    }
    var msgType = ""
    // The event is tracked only when a reason exists and the message is non-null; types other than
    // text, image and audio are labelled "动态表情".
    if (!TextUtils.isEmpty(errorStr) && message != null) {
        when (message.getMsgType()) {
            MsgTypeEnum.text -> msgType = "文本"
            MsgTypeEnum.image -> msgType = "图片"
            MsgTypeEnum.audio -> msgType = "语音"
            else -> msgType = "动态表情"
        }
        val deliveryType = KeyAndValue()
        deliveryType.key = "delivery_type"
        deliveryType.value = msgType
        val isSuccess = KeyAndValue()
        isSuccess.key = "is_success"
        isSuccess.value = false
        val failReason = KeyAndValue()
        failReason.key = "fail_reason"
        failReason.value = errorStr
        val toUserId = KeyAndValue()
        toUserId.key = "opposite_launch_user_id"
        toUserId.value = message.getSessionId()
        val keyAndValues = arrayOf(deliveryType, isSuccess, failReason, toUserId)
        trackEventWithParams("SendMessage", *keyAndValues)
    }
}

/**
 * Returns without reporting unless `needReportViolation` is "true". The request is signed the same
 * way as in `riskControlCheck`. Content is included only for text, and the response is ignored.
 */
private fun uploadViolationReport(message: IMMessage?, shuBeiResult: ShuBeiResult) {
    if (message != null) {
        try {
            if (shuMeiBean.needReportViolation != "true") return
            val uuid = message.uuid
            val timestamp = DateFormatUtils.currentTimeMillis()
            val signature =
                sha1(AppConfig.TOKEN_B + uuid + timestamp)
            val type = when (message.msgType) {
                MsgTypeEnum.text -> "text"
                MsgTypeEnum.image -> "image"
                MsgTypeEnum.audio -> "audio"
                else -> MsgTypeEnum.text.name
            }
            val params = HashMap<String, Any>()
            params["fromUserId"] = UserInfoManager.getInstance().id2
            params["fromNickname"] = UserInfoManager.getInstance().nickname2
            params["fromGender"] = UserInfoManager.getInstance().getGender2()
            params["toUserId"] = message.sessionId
            val remoteExtension = message.remoteExtension
            // The receiver's nickname comes from the message's remote extension under
            // `kChatNimToUserName`, converted with `toText`.
            params["toNickname"] =
                toText(remoteExtension?.get("kChatNimToUserName"))
            params["riskLevel"] = shuBeiResult.riskLevel
            params["riskLabel1"] = shuBeiResult.riskLabel1
            params["riskLabel2"] = shuBeiResult.riskLabel2
            params["riskLabel3"] = shuBeiResult.riskLabel3
            params["riskDescription"] = shuBeiResult.riskDescription
            params["detectionType"] = type
            params["content"] =
                if (message.msgType === MsgTypeEnum.text) message.content else ""
            // Exceptions raised while building the params or subscribing are caught below and only
            // logged.
            ApiClient.getInstance(getAppContext2(null))
                .subscribe(
                    ApiClient.create(ApiService::class.java).uploadViolation(
                        AppConfig.TOKEN_A,
                        signature,
                        uuid,
                        timestamp,
                        params
                    ),
                    CallbackObserver(object :
                        ResponseCallback<BaseRequestBody<Any?>?> {
                        override fun onFailure(code: Int, msg: String?) {
                        }

                        override fun onSuccess(response: BaseRequestBody<Any?>?) {
                        }
                    }, false, false))
        } catch (e: Exception) {
            e.printException("MsgUtilClass")
        }
    }
}

/*
 * Runs one-to-one voice or video calls over the Agora RTC engine through one shared CallManager
 * instance. applyCreateCall fills the shared CallData from a server CreateCall. Then
 * joinRtcChannel (caller or already calling) or answerCall (answering side) asks the server to
 * connect the call; on success it registers the RTC event handler and joins the channel with the
 * stored uid and token. RTC callbacks set the status to CALLING, start the one-second call timer,
 * notify listeners and send volume, audio and join-failure reports. Hang-up, failed connect,
 * rejoin and token paths end in destroy(true), which resets all call state and leaves the channel;
 * destroy(false) instead shrinks a live call into the floating minimized view.
 */
package com.fenvanor.call.business

import com.elbeza.common.utils.buildCallString
import android.content.Context
import android.media.AudioManager
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.elbeza.common.BaseApplication
import com.elbeza.common.bean.BaseRequestBody
import com.elbeza.common.bean.GlobalConfigBean
import com.elbeza.common.bean.MarkUser
import com.elbeza.common.bean.SelectCellBean
import com.elbeza.common.config.GlobalConfigManager
import com.elbeza.common.livedatabus.BusLiveData
import com.elbeza.common.livedatabus.BusLiveDataRegistry
import com.elbeza.common.livedatabus.SingleLiveData
import com.elbeza.common.manager.ReportManager
import com.elbeza.common.manager.UserInfoManager
import com.elbeza.common.net.ApiClient
import com.elbeza.common.net.CallbackObserver
import com.elbeza.common.net.ResponseCallback
import com.elbeza.common.utils.trackEventWithParams
import com.elbeza.common.utils.toIntString
import com.elbeza.common.utils.DateFormatUtils
import com.elbeza.common.utils.DeviceUtil
import com.elbeza.common.utils.getGlobalConfig
import com.elbeza.common.utils.KeyAndValue
import com.elbeza.common.utils.logDebug
import com.elbeza.common.utils.isEnabled
import com.elbeza.common.utils.printException
import com.elbeza.common.utils.ThreadUtils
import com.elbeza.common.utils.checkCallPermission
import com.elbeza.common.view.toast.ToastUtils
import com.fenvanor.agora.AgoraEngine
import com.fenvanor.agora.events.RtcEventListener
import com.fenvanor.agora.rtc.RtcConnectionCallback
import com.fenvanor.agora.rtc.camera.CameraCaptureManager
import com.fenvanor.call.bean.CallData
import com.fenvanor.call.bean.CallDirect
import com.fenvanor.call.bean.CallStatus
import com.fenvanor.call.bean.CallType
import com.fenvanor.call.bean.CallUserInfo
import com.fenvanor.call.bean.CanCallStatus
import com.fenvanor.call.bean.ChatPriceBean
import com.fenvanor.call.bean.CreateCall
import com.fenvanor.call.bean.RefreshTokenBean
import com.fenvanor.chat.R
import com.fenvanor.nim.util.ChatUtil
import com.fenvanor.util.PermissionSettingsHelper
import com.fenvanor.view.MinimizeView
import data.remote.api.ApiService
import io.agora.rtc.IRtcEngineEventHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

/**
 * 通话
 * 1. 注册rtc事件，rtc相关功能
 * 2.更新连接状态
 * 3.打开摄像头
 */
class CallManager private constructor() {
    /**
     * Log tag used by most logDebug calls in the class; a few calls pass "msg" or "joinRtcChannel"
     * instead.
     */
    private val tag: String = "CallManagerClass"
    /**
     * Registered call listeners. Every notify path copies this list before iterating, so a
     * listener can add or remove itself inside a callback without disturbing the loop.
     */
    private val listeners: ArrayList<CallEventListener> = java.util.ArrayList(1)

    /**
     * The single call record shared by all methods; destroy(true) clears its fields instead of
     * replacing the object, so references from getCallData and getCallDataRef stay valid.
     */
    private val callData: CallData = CallData()

    /**
     * Gets true when checkUserAndConnect starts connecting on the answering side. It gets false
     * only when a connect attempt fails while callConnected was still true.
     */
    private val connectedState: SingleLiveData<Boolean> = SingleLiveData()

    /**
     * Gets true only when the connect request fails with code -10011; that branch returns before
     * destroy, so call state is kept.
     */
    private val userBusyState = SingleLiveData<Boolean>()

    /**
     * Two-slot array reset to -1, -1 by destroy(true); callers read and write the slots directly.
     */
    val currentSmallWindow: IntArray by lazy {
        intArrayOf(-1, -1)
    }

    /**
     * Volume report payload, reused across volume callbacks and cleared by destroy(true).
     */
    private val reportVolumeObj: JSONObject by lazy {
        JSONObject()
    }
    /**
     * Per-speaker entries collected during the first three seconds after the remote user joins;
     * sent inside reportVolumeObj under "speaker".
     */
    private val reportVolumeArr: JSONArray by lazy {
        JSONArray()
    }
    /**
     * Join-failure report payload, filled and sent when the connection reaches state 3 with reason
     * 3 or 4.
     */
    private val reportJoinObj: JSONObject by lazy {
        JSONObject()
    }
    /**
     * Running text of connection states seen with reason 3 or 4. It is cleared only in
     * destroy(true), so several failures in one call add to the same text.
     */
    private val reportJoinReason: SpannableStringBuilder by lazy {
        SpannableStringBuilder()
    }
    /**
     * Local audio failure report payload, overwritten on each reported audio state change.
     */
    private val reportAudio: JSONObject by lazy {
        JSONObject()
    }

    /**
     * Dialogs tracked while a call is active; addDialog ignores them when idle, and a failed
     * mark-user request clears the list.
     */
    val dialogList: MutableList<DialogFragment> by lazy {
        java.util.ArrayList()
    }

    /**
     * When true, a video call starts local capture as soon as the remote user joins. destroy(true)
     * sets it back to true.
     */
    private var autoJoin = true
    /**
     * Counts audio-scenario retries for the configured no-sound error on HarmonyOS. It starts at
     * 1, and destroy(true) resets it to 1.
     */
    private var retryCount = 1
    /**
     * Replaced with the global config in applyCreateCall and with a fresh default bean in
     * destroy(true); onError reads its no-sound settings.
     */
    var rtcConfig: GlobalConfigBean = GlobalConfigBean()
        private set

    //上次拨打的信息
    private var lastCreateCall: CreateCall? = null
    /**
     * Price and permission data for the current call. applyCreateCall sets canCallStatus, price
     * and payer, setChatPrice sets chatPrice, and destroy(true) nulls all four.
     */
    private var chatPrice: ChatPriceBean? = null
    private var canCallStatus: CanCallStatus? = null
    private var price: Int? = null
    private var payer: Boolean? = null

    /**
     * Set only through setCreateCall and cleared by destroy(true); nothing else in the class reads
     * it.
     */
    private var createCall: CreateCall? = null

    /**
     * Plain holder for setStartTimestamp and getStartTimestamp; the call timer does not use it.
     */
    private var startTimestamp: Long = 0

    /**
     * Set after the first successful connect request, before joining the channel. While true,
     * later connect or join calls only notify listeners, and destroy(true) clears it.
     */
    private var rtcInitialized = false
    /**
     * Guards registerEvents and unregisterEvents so the RTC handler is added at most once and
     * removed only after it was added.
     */
    private var rtcEventRegistered = false

    /**
     * 通话间隔定时器
     */
    private var callTimer: Disposable? = null

    // 连接状态
    private var callConnected = false

    /**
     * 判断是否需要上报音量
     */
    private var volumeReportEnabled = false
    private var volumeReportTime: Long = 0
    private var volumeSuppressed = false

    // 本地音频采集失败后置为 true，恢复编码后置为 false
    private var localAudioFailed = false
    /**
     * Agora event handler added by registerEvents. Most callbacks hand their work to
     * runOnBackground; the volume, error, audio-state and connection-state callbacks update report
     * state directly inside the callback.
     */
    private val rtcEventHandler: RtcEventListener = object : RtcEventListener {
        override fun onNetworkQuality(uid: Long, txQuality: Int, rxQuality: Int) {
            super.onNetworkQuality(uid, txQuality, rxQuality)
            // Forwards the uplink and downlink quality for each uid to every listener as
            // onUserCallStatus.
            runOnBackground {
                val ls: List<CallEventListener> = ArrayList(listeners)
                for (l in ls) {
                    l.onUserCallStatus(uid, txQuality, rxQuality)
                }
            }
        }

        override fun onConnectionStateChanged(state: Int, reason: Int) {
            super.onConnectionStateChanged(state, reason)
            // reason 3：被服务器禁止，4：加入频道失败
            if (reason == 3 || reason == 4) {
                // Each listed state adds its text to reportJoinReason. Only state 3 sends the
                // report, with the accumulated text, channel, own id, and a state label chosen by
                // reason 4 versus 3; other states only add text.
                when (state) {
                    2 -> reportJoinReason.append("建立网络连接中。")
                    3 -> {
                        reportJoinReason.append("网络已连接。")
                        reportJoinObj.put("netChange", reportJoinReason.toString())
                        reportJoinObj.put("channelId", callData.rtcChannelName)
                        reportJoinObj.put("userId", UserInfoManager.getInstance().id2)
                        reportJoinObj.put(
                            "state", if (reason == 4)
                                "加入频道失败"
                            else "网络连接被服务器禁止"
                        )
                        logDebug("CallManager", "reportJoinFail->$reportJoinObj")
                        GlobalConfigManager.getInstance().reportEvent(reportJoinObj)
                    }

                    4 -> reportJoinReason.append("重新建立网络连接中。")
                    1 -> reportJoinReason.append("网络连接断开")
                    5 -> reportJoinReason.append("网络连接失败。")
                }
            }
        }

        override fun onUserJoined(uid: Long, elapsed: Int) {
            logDebug(tag, "onRtcUserJoined uid=$uid")
            runOnBackground {
                MessageLogger.log("onRtcUserJoined====uid=$uid")
                // Only the expected peer, whose rtcUid was set by applyCreateCall, starts the
                // call. Any other uid is only logged and reported, and the status stays unchanged.
                if (isOtherUser(uid)) {
                    callData.otherUserInfo?.rtcUid = uid
                    callData.callStatus = CallStatus.CALLING
                    // The timer starts when the peer actually joins, not when we join, so the
                    // displayed duration counts only time both sides are in the channel.
                    startCallTimer()
                    notifyRemoteJoined(uid)
                    // Opens the three-second volume sampling window measured from this moment; see
                    // onAudioVolumeIndication.
                    volumeReportEnabled = true
                    volumeReportTime = DateFormatUtils.currentTimeMillis()
                    if (CallType.VIDEO_TYPE == callData.callType) {
                        if (!isVideoEnabled()) {
                            setVideoEnabled(true)
                        }
                        // Local camera capture starts here only while autoJoin is true; otherwise
                        // it is left to another caller of enableLocalVideo2.
                        if (getInstance().isAutoJoinEnabled()) {
                            enableLocalVideo2()
                        }
                    } else if (isVideoEnabled()) {
                        setVideoEnabled(false)
                    }
                } else {
                    MessageLogger.log("onRtcUserJoined  当前上麦用户和呼叫用户不匹配=========>====uid=$uid")
                    logDebug(tag, "当前上麦用户和呼叫用户不匹配=========>")
                    ReportManager.getInstance()
                        .reportError("当前上麦用户和呼叫用户不匹配=========>")
                }
            }
        }

        override fun onFirstRemoteVideoFrame(uid: Long, width: Int, height: Int, elapsed: Int) {
            logDebug(tag, "onRtcFirstRemoteVideoFrame uid=$uid; width=$width; height=$height")
            runOnBackground {
                // Passes the first remote frame size to listeners as onRemoteStatus.
                val ls: List<CallEventListener> = ArrayList(listeners)
                for (l in ls) {
                    l.onRemoteStatus(uid, width, height)
                }
            }
        }

        override fun onUserOffline(uid: Long, reason: Int) {
            logDebug(tag, "onRtcUserOffline uid=$uid")
            // Reason 0 ends the call through onHangupEvent, but only while CALLING. Reasons 1 and
            // 2 are only logged and reported, so the call is not torn down by them.
            when (reason) {
                0 -> {
                    logDebug(tag, "用户主动离开 uid=$uid")
                    runOnBackground {
                        if (isCalling()) {
                            onHangupEvent(fromRtcEvent = true)
                        }
                    }
                }

                1 -> {
                    logDebug(
                        tag,
                        "因过长时间收不到对方数据包，超时掉线。注意：由于 SDK 使用的是不可靠通道，也有可能对方主动离开本方没收到对方离开消息而误判为超时掉线 uid=$uid"
                    )
                    ReportManager.getInstance()
                        .reportError("因过长时间收不到对方数据包，超时掉线。注意：由于 SDK 使用的是不可靠通道，也有可能对方主动离开本方没收到对方离开消息而误判为超时掉线 uid=$uid")
                }

                2 -> {
                    logDebug(tag, "直播场景下，用户身份从主播切换为观众 uid=$uid")
                    ReportManager.getInstance()
                        .reportError("直播场景下，用户身份从主播切换为观众 uid=$uid")
                }
            }
        }

        override fun onAudioVolumeIndication(
            speakers: Array<IRtcEngineEventHandler.AudioVolumeInfo>?,
            totalVolume: Int
        ) {
            super.onAudioVolumeIndication(speakers, totalVolume)
            // Sampling runs only after the peer joined, and it stops for good once the window has
            // been reported; destroy(true) re-arms it.
            if (speakers == null || !volumeReportEnabled || volumeSuppressed) return
            val currentTime = DateFormatUtils.currentTimeMillis()
            reportVolumeObj.put("channelId", callData.rtcChannelName)
            val reportTime = currentTime - volumeReportTime
            // Example: peer joined at 10000 ms. An indication at 12500 (2500 ≤ 3000) adds each
            // speaker's volume. One at 13100 (3100 > 3000) takes the else branch once, because
            // volumeSuppressed then blocks later calls.
            if (reportTime <= 3000L) {
                for (info in speakers) {
                    val obj = JSONObject()
                    obj.put("uid", info.uid)
                    obj.put("volume", "volume取值范围为[0,255]，当前volume值为${info.volume}")
                    reportVolumeArr.add(obj)
                }
            } else {
                volumeSuppressed = true
                // If the audio service is unavailable, every stream volume field is reported as 0.
                val audioManager =
                    BaseApplication.getInstance().getSystemService(Context.AUDIO_SERVICE) as? AudioManager
                reportVolumeObj.put(
                    "callVolume",
                    audioManager?.getStreamVolume(AudioManager.STREAM_VOICE_CALL) ?: 0
                )
                reportVolumeObj.put(
                    "callMaxVolume",
                    audioManager?.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL) ?: 0
                )
                reportVolumeObj.put(
                    "systemVolume",
                    audioManager?.getStreamVolume(AudioManager.STREAM_SYSTEM) ?: 0
                )
                reportVolumeObj.put(
                    "systemMaxVolume",
                    audioManager?.getStreamMaxVolume(AudioManager.STREAM_SYSTEM) ?: 0
                )
                reportVolumeObj.put(
                    "musicVolume",
                    audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: 0
                )
                reportVolumeObj.put(
                    "musicMaxVolume",
                    audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC) ?: 0
                )
                reportVolumeObj.put("userId", UserInfoManager.getInstance().id2)
                reportVolumeObj.put("speaker", reportVolumeArr)
                GlobalConfigManager.getInstance().reportEvent(reportVolumeObj)
            }
        }

        override fun onError(error: Int) {
            super.onError(error)
            ReportManager.getInstance()
                .reportError("声网" + (if (callData.callType == CallType.VIDEO_TYPE) "视频" else "语音") + "通话错误：" + error)
            // Retries only apply when the config enables the no-sound listener, the error matches
            // its configured code, and the device is HarmonyOS. With retryCount starting at 1, the
            // audio scenario is re-enabled on the first three matching errors. From the fourth on,
            // retryCount is 4 and only the configured toast is shown.
            if (rtcConfig.isVideoNoSoundListener && error == rtcConfig.videoNoSoundErrorCode && DeviceUtil.isHarmonyOs()) {
                if (retryCount > 3) {
                    ToastUtils.showToastText(rtcConfig.videoNoSoundErrorToast)
                } else {
                    AgoraEngine.getInstance().enableAudioScenario()
                    retryCount++
                }
            }
        }

        override fun onRemoteVideoStateChanged(
            uid: Long,
            state: Int,
            reason: Int,
            elapsed: Int
        ) {
            super.onRemoteVideoStateChanged(uid, state, reason, elapsed)
            runOnBackground {
                // state 0：停止，2：解码中；reason 5：对方关闭视频，6：对方打开视频
                if (reason == 5 && state == 0) {
                    // Both branches tell listeners the remote video mute state; any other state
                    // and reason pair is ignored.
                    for (l in ArrayList(listeners)) {
                        l.onMuteChanged(true)
                    }
                } else if (reason == 6 && state == 2) {
                    for (l in ArrayList(listeners)) {
                        l.onMuteChanged(false)
                    }
                }
            }
        }

        override fun onLocalAudioStateChanged(state: Int, error: Int) {
            super.onLocalAudioStateChanged(state, error)
            // state 1：采集中，2：编码中，3：失败
            if (state == 3 || localAudioFailed && state == 1
                || localAudioFailed && state == 2
            ) {
                if (state == 3) {
                    localAudioFailed = true
                }
                if (state == 2) {
                    localAudioFailed = false
                }
                reportAudio.put("uid", UserInfoManager.getInstance().id2)
                reportAudio.put("channelId", callData.rtcChannelName)
                reportAudio.put("state", state)
                reportAudio.put("error", error)
                GlobalConfigManager.getInstance().reportEvent(reportAudio)
            }
        }

        override fun onJoinChannelSuccess(channel: String, uid: Long, elapsed: Int) {
            logDebug(tag, "onRtcJoinChannelSuccess channel=$channel; uid=$uid")
            // Both caller and answerer notify listeners with onJoinChannel; the caller branch only
            // adds a log line.
            runOnBackground {
                if (isCallerDirect()) {
                    logDebug(
                        tag,
                        "拨打方加入rtc 频道成功，调用接听通话接口===========>"
                    )
                }
                notifyCallJoined()
            }
        }
    }

    /**
     * Passes the mark-user result, or null on failure or zoom, to every listener as onSelectCell.
     */
    private fun notifyUserChangedListeners(success: Boolean, user: SelectCellBean?) {
        val list = ArrayList(listeners)
        for (l in list) {
            l.onSelectCell(success, user)
        }
    }


    /**
     * Despite its name, this tells every listener onCallBegin. It is used when the join starts or
     * when RTC was already initialized.
     */
    private fun notifyCallEnd() {
        val list = ArrayList(listeners)
        for (l in list) {
            l.onCallBegin()
        }
    }


    /**
     * Tells listeners onCallAccepted; requestMarkUser uses it when a SelectCellBean is already
     * stored globally.
     */
    private fun notifyCallConnected() {
        val list = ArrayList(listeners)
        for (l in list) {
            l.onCallAccepted()
        }
    }


    private fun notifyCallJoined() {
        val list = ArrayList(listeners)
        for (l in list) {
            l.onJoinChannel()
        }
    }


    private fun notifyRemoteJoined(uid: Long) {
        val list = ArrayList(listeners)
        for (l in list) {
            l.onUserJoined(uid)
        }
    }

    /**
     * Connects only when our own userId is non-empty. It marks the call connected and posts true
     * before the request, and a failed request on the answering side clears the flag again.
     */
    private fun checkUserAndConnect() {
        val uid = callData.meUserInfo?.userId ?: ""
        if (uid.isNotEmpty()) {
            callConnected = true
            connectedState.postValue(true)
            requestConnectCall(true)
        }
    }

    /**
     * Sends an analytics event named by call type, with the peer id, success flag, failure text
     * and channel name. Example: callTypeCode "3" gives "TurnOnVideo", and "2" gives
     * "ConnectVoice".
     */
    private fun reportCallResult(success: Boolean, errInfo: String?) {
        val eventName = if ("3" == callTypeCode) "TurnOnVideo" else "ConnectVoice"
        trackEventWithParams(
            eventName,
            KeyAndValue().also {
                it.key = "opposite_launch_user_id"
                it.value = getOtherUserInfo()?.userId
            },
            KeyAndValue().also {
                it.key = "is_success"
                it.value = success
            },
            KeyAndValue().also {
                it.key = "fail_reason"
                it.value = errInfo
            },
            KeyAndValue().also {
                it.key = "room_id"
                it.value = callData.rtcChannelName
            }
        )
    }

    /**
     * Server code for the call type: "3" for video and "2" for anything else. It matches the
     * roomType "3" check in applyCreateCall.
     */
    val callTypeCode: String
        get() = if (callData.callType == CallType.VIDEO_TYPE) "3" else "2"

    /**
     * Disposes the running interval, if any, and nulls it so the timer can be restarted cleanly.
     */
    private fun cancelCallTimer() {
        if (callTimer != null) {
            callTimer?.dispose()
            callTimer = null
            logDebug(tag, "cancelCallTimer==>")
        }
    }

    /**
     * With exitEngine true, a non-idle call has all its state reset, its camera and timer stopped,
     * and the channel left. requestMarkUser then runs even when the call was idle, with an empty
     * MarkUser. With false, a non-idle call is minimized instead, but only if overlay permission
     * is granted; otherwise permission is requested and nothing else happens.
     */
    fun destroy(exitEngine: Boolean = false, floatPermissionCallback: () -> Unit = {}) {
        MessageLogger.log("CallManager destroy  exitEngine=$exitEngine")
        UserInfoManager.getInstance().clearPendingText()
        if (exitEngine) {
            val user = MarkUser()
            // Zoom mode is read before the reset clears it, because requestMarkUser needs the
            // value from before destroy.
            val zoomMode = callData.mIsZoomMode
            if (!isIdle()) {
                rtcInitialized = false
                getCallTimerData().value = 0L

                // The MarkUser fields are copied before callData is cleared below; afterwards the
                // ids and channel name would be gone.
                user.fromUserId = callData.meUserInfo?.userId ?: ""
                user.channelName = callData.rtcChannelName ?: ""
                user.toUserId = callData.otherUserInfo?.userId ?: ""

                retryCount = 1
                chatPrice = null
                canCallStatus = null
                price = null
                payer = null
                callData.otherUserInfo = null
                callData.meUserInfo = null
                callData.mIsZoomMode = false
                callData.direct = null
                callData.rtcChannelName = null
                callData.muteState = false
                callData.speakerState = false
                currentSmallWindow[0] = -1
                currentSmallWindow[1] = -1
                volumeReportEnabled = false
                volumeSuppressed = false
                reportAudio.clear()
                reportVolumeArr.clear()
                reportVolumeObj.clear()
                reportJoinReason.clear()
                reportJoinObj.clear()
                localAudioFailed = false
                volumeReportTime = 0
                autoJoin = true
                lastCreateCall = null
                callData.callStatus = CallStatus.IDLE
                callConnected = false
                createCall = null
                disableLocalVideo()
                cancelCallTimer()
                MinimizeView.instance.showEndCall()
                BaseApplication.getInstance().onAppBackground2()
                rtcConfig = GlobalConfigBean()
                // Leaving and re-preparing the engine is wrapped so an engine exception is only
                // logged and the rest of the teardown still runs.
                try {
                    AgoraEngine.getInstance().rtcWorker().leaveRtcChannel()
                    AgoraEngine.getInstance().prepare()
                } catch (e: Exception) {
                    e.printException(tag)
                }
                unregisterEvents()
                logDebug(tag, "destroy engine==>")
            }
            // Runs after the reset; with an idle call the channel name is empty, so
            // requestMarkUser returns early unless a SelectCellBean is already stored.
            requestMarkUser(exitEngine, user, zoomMode)
        } else {
            if (!isIdle()) {
                if (!PermissionSettingsHelper.isOpAllowed(BaseApplication.getInstance().currentActivity)) {
                    PermissionSettingsHelper.requestOverlayPermission(BaseApplication.getInstance().currentActivity)
                } else {
                    //zoomMode 模式
                    callData.mIsZoomMode = true
                    // Listeners receive onSelectCell(false, null) when the call is minimized.
                    notifyUserChangedListeners(exitEngine, null)
                    MinimizeView.instance.setVisibleState(true)
                    floatPermissionCallback()
                }
            }
        }
    }

    /**
     * Camera capture listeners go to the shared CameraCaptureManager, not to the call listener
     * list.
     */
    fun addRtcListener(listener: CameraCaptureManager.CaptureStateListener, needSync: Boolean = false) {
        rtcEngineWrapper.addCaptureListener(listener, needSync)
    }

    /**
     * Duplicate registrations are ignored, so each listener is called once per event.
     */
    fun addListener(event: CallEventListener) {
        if (!listeners.contains(event)) {
            listeners.add(event)
        }
    }

    fun getConnectedState(): SingleLiveData<Boolean> {
        return connectedState
    }


    fun getCreateCall(): CreateCall? {
        return createCall
    }


    /**
     * Removes the same dialog instance if it is tracked; otherwise nothing changes.
     */
    fun removeDialog(dialog: DialogFragment) {
        val weakReference = WeakReference(dialog)
        if (dialogList.contains(weakReference.get())) {
            dialogList.remove(weakReference.get())
        }
    }


    fun getCallData(): CallData {
        return callData
    }

    /**
     * 设置对方视频流
     *
     * @param uid
     */
    fun setRemoteUid(uid: Long) {
        AgoraEngine.getInstance().rtcWorker().releaseRemoteVideo(uid)
    }

    /**
     * Shared bus value under the key "call_timer" holding elapsed milliseconds; the timer writes
     * it and destroy(true) resets it to 0.
     */
    fun getCallTimerData(): BusLiveData<Long> {
        return BusLiveDataRegistry.getInstance().getLiveData("call_timer")
    }

    /**
     * Tells listeners onCallClose, shows the rejoin toast when asked, and then tears the call down
     * through disconnectCall.
     */
    fun handleRtcDisconnect(postValueDisconnectState: Boolean) {
        val ls: List<CallEventListener> = ArrayList(listeners)
        for (l in ls) {
            l.onCallClose()
        }
        if (postValueDisconnectState) {
            ToastUtils.showToastText(getStringRes(R.string.chat_rtc_join_ex))
        }
        disconnectCall()
    }


    fun getLastCreateCall(): CreateCall? {
        return lastCreateCall
    }


    fun getRetryCount(): Int {
        return retryCount
    }


    fun setCreateCall(createCall: CreateCall?) {
        this.createCall = createCall
    }


    fun setVideoEnabled(enabled: Boolean) {
        AgoraEngine.getInstance().rtcWorker().muteLocalAudio(enabled)
    }


    fun getStartTimestamp(): Long {
        return startTimestamp
    }

    fun setRetryCount(retryCount1: Int) {
        retryCount = retryCount1
    }


    fun setStartTimestamp(l: Long) {
        startTimestamp = l
    }

    fun getCallDataRef(): CallData {
        return callData
    }

    fun setChatPrice(d: ChatPriceBean?) {
        chatPrice = d
    }


    fun getCanCallStatus(): CanCallStatus? {
        return canCallStatus
    }


    fun setAutoJoin(autoJoin: Boolean) {
        this.autoJoin = autoJoin
    }


    fun getPayer(): Boolean? {
        return payer
    }


    /**
     * Runs only before RTC is initialized. The caller, or a side already CALLING, sends the
     * connect request without analytics; the answering side only logs here and connects through
     * answerCall. Once initialized, listeners are just notified again.
     */
    fun joinRtcChannel() {
        if (!rtcInitialized) {
            if (isCallerDirect() || isCalling()) {
                logDebug(
                    tag, "joinRtcChannel isCallingState=" + isCalling() + "; isCallDirect()=" + isCallerDirect()
                )
                requestConnectCall(false)
            } else {
                logDebug(tag, "通话接收方====>")
            }
        } else {
            logDebug(tag, "rtc 已初始化====>")
            notifyCallEnd()
        }
    }


    fun getPrice(): Int? {
        return price
    }


    fun getChatPrice(): ChatPriceBean? {
        return chatPrice
    }


    fun getMeUserInfo2(): CallUserInfo? {
        return callData.meUserInfo
    }


    /**
     * Starts camera capture first and enables local video only if the Agora engine instance
     * exists.
     */
    fun enableLocalVideo2() {
        rtcEngineWrapper.startCapture()
        if (AgoraEngine.getInstance().rtcEngine != null) {
            AgoraEngine.getInstance().rtcEngine.enableLocalVideo(true)
        }
    }


    fun getUserBusyState(): SingleLiveData<Boolean> {
        return userBusyState
    }


    /**
     * Reverse of enableLocalVideo2; destroy(true) calls it on every teardown of an active call.
     */
    fun disableLocalVideo() {
        rtcEngineWrapper.stopCameraCapture()
        if (AgoraEngine.getInstance().rtcEngine != null) {
            AgoraEngine.getInstance().rtcEngine.enableLocalVideo(false)
        }
    }


    fun getOtherUserInfo(): CallUserInfo? {
        return callData.otherUserInfo
    }


    fun initRtcEngine() {
        rtcEngineWrapper.switchCamera(BaseApplication.getInstance())
    }


    fun removeRtcListener(listener: CameraCaptureManager.CaptureStateListener) {
        rtcEngineWrapper.removeCaptureListener(listener)
    }


    fun removeListener(event: CallEventListener) {
        listeners.remove(event)
    }

    private fun getStringRes(@StringRes resId: Int): String {
        return BaseApplication.getInstance().getString(resId)
    }

    /**
     * Read through a getter, so every use fetches CameraCaptureManager.getInstance() at that
     * moment.
     */
    private val rtcEngineWrapper: CameraCaptureManager
        get() = CameraCaptureManager.getInstance()

    /**
     * Logs the channel and always ends with destroy(true), even when no channel name is set.
     */
    fun disconnectCall() {
        val rtcChannelName = callData.rtcChannelName
        MessageLogger.log("挂断通话 rtcChannelName=$rtcChannelName")
        if (rtcChannelName != null) {
            hashMapOf("channelName" to rtcChannelName, "toUserId" to (callData.otherUserInfo?.userId ?: ""))
        }
        destroy(true)
    }


    /**
     * Must run before joinRtcChannel or answerCall, because those read the direction, users, token
     * and channel set here. The status is taken from the data only outside zoom mode, and quick
     * matching forces CALLING. Zoom mode is then cleared.
     */
    fun applyCreateCall(data: CreateCall) {
        rtcConfig = getGlobalConfig()
        canCallStatus = data.mMediaConfig
        price = data.price
        payer = data.isPayer
        callData.direct = if (data.isCreate) CallDirect.CALLER else CallDirect.ANSWER

        if (!callData.mIsZoomMode) {
            callData.callStatus = if (data.isQuickMatching)
                CallStatus.CALLING else
                data.callStatus
        }
        callData.mIsZoomMode = false
        // Both user entries get the same token from the data; ours takes uid and token from the
        // data and profile fields from UserInfoManager.
        val meInfo = CallUserInfo().also {
            it.rtcUid = data.rtcUid
            it.avatar = UserInfoManager.getInstance().avatar2
            it.gender = UserInfoManager.getInstance().cachedUserInfo.gender
            it.nickname = UserInfoManager.getInstance().nickname2
            it.rtcToken = data.token
            it.userId = UserInfoManager.getInstance().id2
        }
        callData.meUserInfo = meInfo

        val otherInfo = CallUserInfo().also {
            it.nickname = data.other.nickname
            it.rtcToken = data.token
            it.avatar = data.other.avatar
            it.userId = data.other.userId
            // The peer's gender goes through toIntString before being parsed to an Int.
            it.gender = toIntString(data.other.gender).toInt()
            it.rtcUid = data.other.rtcUid
        }
        callData.otherUserInfo = otherInfo
        callData.callType = if (data.roomType == "3") CallType.VIDEO_TYPE else CallType.VOICE_TYPE
        callData.rtcChannelName = data.channelName
        lastCreateCall = data
        logDebug(tag, callData)
    }


    fun isCallerDirect(): Boolean {
        return callData.direct == CallDirect.CALLER
    }


    fun isCalling(): Boolean {
        return callData.callStatus == CallStatus.CALLING
    }


    fun isIdle(): Boolean {
        return callData.callStatus == CallStatus.IDLE
    }


    fun isMarkState(): Boolean {
        return callData.callStatus == CallStatus.MARK
    }


    fun isAutoJoinEnabled(): Boolean {
        return autoJoin
    }


    /**
     * True only when a peer is set and its rtcUid equals uid. A mismatch logs both values, and a
     * missing peer returns false without logging.
     */
    fun isOtherUser(uid: Long): Boolean {
        val otherUserInfo = callData.otherUserInfo
        if (otherUserInfo != null) {
            if (uid == otherUserInfo.rtcUid) {
                return true
            }
            logDebug(
                tag, "isOtherUser uid=$uid; otherUid=${otherUserInfo.rtcUid}"
            )
        }
        return false
    }


    fun isVideoEnabled(): Boolean {
        return AgoraEngine.getInstance().rtcWorker().isJoined
    }


    fun isWaiting(): Boolean {
        return callData.callStatus == CallStatus.WAITING
    }


    fun isZoomMode(): Boolean {
        return callData.mIsZoomMode
    }


    /**
     * Ignored while idle; the same dialog instance is added only once.
     */
    @Suppress("UNCHECKED_CAST")
    fun addDialog(dialog: DialogFragment) {
        if (isIdle()) return
        val weakReference = WeakReference(dialog)
        if (!dialogList.contains(weakReference.get())) {
            (dialogList as MutableList<DialogFragment?>).add(weakReference.get())
        }
    }


    /**
     * After the permission check passes, a video call starts local capture. The connect request is
     * sent only if the call is neither marked connected nor RTC-initialized, so repeated taps do
     * not send a second request.
     */
    fun answerCall(fragment: Fragment) {
        checkCallPermission(fragment) {
            if (it) {
                if (callTypeCode == "3") {
                    enableLocalVideo2()
                }
                if (!callConnected && !rtcInitialized) {
                    checkUserAndConnect()
                }
            }
        }
    }


    fun onHangupEvent(rtcChannelName: String? = null, fromRtcEvent: Boolean = false) {
        logDebug(
            tag, "onHangupEvent rtcChannelName=$rtcChannelName;  fromRtcEvent=$fromRtcEvent"
        )

        // A matching channel name ends the call at once. Called with no name while no channel is
        // set, both names are null and also match.
        if (callData.rtcChannelName == rtcChannelName) {
            destroy(true)
            return
        }
        // RTC-originated hang-ups end the call even with a different name; other mismatches are
        // only logged.
        if (fromRtcEvent) {
            destroy(true)
        } else {
            logDebug(
                "msg", "onHangupEvent=== rtc 频道名称不匹配====rtcChannelName=" + rtcChannelName + "; mCallData rtcChannelName=" + callData.rtcChannelName
            )
        }
    }

    /**
     * The view is built with the application context, not the passed context.
     */
    fun createRtcView(cxt: Context, rtcUid: Long, local: Boolean): View {
        return AgoraEngine.getInstance().rtcWorker().setupVideo(
            cxt.applicationContext,
            rtcUid, local
        )
    }


    /**
     * A SelectCellBean already stored globally short-circuits to onCallAccepted without a request.
     * An empty channel name skips the request altogether.
     */
    private fun requestMarkUser(undo: Boolean, param: MarkUser, zoomMode: Boolean) {
        if (GlobalConfigManager.getInstance().getSelectCellBean() != null) {
            notifyCallConnected()
            return
        }

        if (TextUtils.isEmpty(param.channelName)) return

        val params: MutableMap<String, Any?> = mutableMapOf(
            "fromUserId" to param.fromUserId,
            "toUserId" to param.toUserId,
            "channelName" to param.channelName
        )
        ApiClient.getInstance(BaseApplication.getInstance()).subscribe(
            ApiClient.createService(ApiService::class.java)
                .markCallUser(params),
            CallbackObserver(object : ResponseCallback<BaseRequestBody<SelectCellBean?>> {
                // On failure listeners get null and every tracked dialog is dropped from
                // dialogList.
                override fun onFailure(code: Int, msg: String?) {
                    notifyUserChangedListeners(undo, null)
                    dialogList.clear()
                }

                override fun onSuccess(resp: BaseRequestBody<SelectCellBean?>?) {
                    notifyUserChangedListeners(undo, resp?.data)
                    GlobalConfigManager.getInstance().setSelectCellBean(resp?.data)
                    // After storing the result, a call minimized at teardown reopens the call
                    // screen in MARK status, but only when the stored bean's payUserId is our own
                    // id.
                    if (zoomMode && GlobalConfigManager.getInstance()
                            .getSelectCellBean() != null && GlobalConfigManager.getInstance().getSelectCellBean().payUserId == UserInfoManager.getInstance().id2
                    ) {
                        val bean = CreateCall().also {
                            it.callStatus = CallStatus.MARK
                        }
                        ChatUtil.startCallActivity(false, bean)
                    }
                }

            }, false)
        )
    }

    /**
     * Asks the server to connect the call for the peer, channel and type code. needReport is true
     * only on the answer path, where the result is also sent as analytics.
     */
    private fun requestConnectCall(needReport: Boolean) {
        val params = HashMap<String, Any>()
        params["toUserId"] = getOtherUserInfo()?.userId ?: ""
        params["channelName"] = callData.rtcChannelName ?: ""
        params["type"] = callTypeCode
        ApiClient.getInstance(BaseApplication.getInstance()).subscribe(
            ApiClient.createService(ApiService::class.java)
                .connectCall(params),
            CallbackObserver(object : ResponseCallback<BaseRequestBody<Any>> {
                override fun onFailure(code: Int, msg: String?) {
                    logDebug(tag, "接听通话接口失败=============>")
                    if (needReport) {
                        reportCallResult(false, buildCallString(code, msg))
                    }
                    if (isCallerDirect()) {
                        logDebug(tag, "拨打通话方调用接听通话接口失败==>")
                        ReportManager.getInstance()
                            .reportError("拨打通话方调用接听通话接口失败==>uid:" + UserInfoManager.getInstance().id2)
                    } else {
                        // Only the answering side clears callConnected here; the caller keeps its
                        // value.
                        callConnected = false
                        logDebug(tag, "接听通话方调用接听通话接口失败==>")
                        ReportManager.getInstance()
                            .reportError("接听通话方调用接听通话接口失败==>uid:" + params["toUserId"].toString())
                    }
                    // Code -10011 posts busy and returns, so the call is not destroyed on this
                    // path.
                    if (code == -10011) {
                        userBusyState.postValue(true)
                        return
                    }
                    // callConnected is read before destroy, because destroy(true) resets it to
                    // false. Only a side still marked connected gets false posted.
                    val wasConnected = callConnected
                    destroy(true)
                    if (wasConnected) {
                        connectedState.postValue(false)
                    }
                }

                override fun onSuccess(resp: BaseRequestBody<Any>?) {
                    if (needReport) {
                        reportCallResult(true, "")
                    }
                    if (isCallerDirect()) {
                        logDebug(tag, "拨打通话方调用接听通话接口成功==>")
                    } else {
                        logDebug(tag, "接听通话方调用接听通话接口成功==>")
                    }
                    logDebug("joinRtcChannel", "joinRtcChannel")
                    ReportManager.getInstance().reportError("调用接听电话成功")
                    // A second successful response after initialization only notifies listeners
                    // and does not join again.
                    if (rtcInitialized) {
                        logDebug("joinRtcChannel", "当前已初始化===>")
                        notifyCallEnd()
                        return
                    }
                    rtcInitialized = true
                    // Leaves any channel the engine is still joined to before joining the new one.
                    if (AgoraEngine.getInstance().rtcWorker()?.isJoined() == true) {
                        logDebug("joinRtcChannel", "当前已加入频道===>")
                        AgoraEngine.getInstance().rtcWorker()?.leaveRtcChannel()
                    }
                    // Events are registered before the join, so join and user callbacks for this
                    // channel reach rtcEventHandler. The uid falls back to 0 when our user info is
                    // missing.
                    registerEvents()
                    AgoraEngine.getInstance().rtcWorker()?.setUid(callData.meUserInfo?.rtcUid ?: 0L)
                    val rtcToken = callData.meUserInfo?.rtcToken
                    logDebug(tag, "token:" + (if (rtcToken.isNullOrEmpty()) "" else "***"))
                    AgoraEngine.getInstance().rtcWorker()?.setChannelAndToken(callData.rtcChannelName, rtcToken, 1)
                    // If the join call returns false, the call is torn down the same way as a
                    // failed connect.
                    if (AgoraEngine.getInstance().rtcWorker()?.joinRtcChannel() == true) {
                        notifyCallEnd()
                        logDebug("joinRtcChannel", "setupEngine==>")
                        ReportManager.getInstance().reportError("接听开始加入房间")
                    } else {
                        ReportManager.getInstance().reportError("接听开始加入房间失败")
                        val wasConnected = callConnected
                        destroy(true)
                        if (wasConnected) {
                            connectedState.postValue(false)
                        }
                    }
                }

            }, false)
        )
    }

    /**
     * Adds the shared handler and installs a connection callback that ties rejoin, token and
     * expiry events to teardown or token refresh. The flag keeps it from being added twice across
     * calls.
     */
    private fun registerEvents() {
        if (rtcEventRegistered) return
        rtcEventRegistered = true
        logDebug(tag, "registerEvent==>")
        AgoraEngine.getInstance().addListener(rtcEventHandler)
        AgoraEngine.getInstance().rtcWorker()
            ?.setEventListener(object : RtcConnectionCallback {
                override fun onRejoinRequired() {
                    super.onRejoinRequired()
                    handleRtcDisconnect(postValueDisconnectState = true)
                }

                override fun onRtcConnected() {
                    super.onRtcConnected()
                    handleRtcDisconnect(postValueDisconnectState = false)
                }

                // A token request triggers a server refresh; renewToken decides whether the engine
                // rejoins or only renews.
                override fun onTokenRequest(renewToken: Boolean, token: String?) {
                    refreshRtcToken(callData.rtcChannelName, renewToken)
                }

                // Shows one of two toasts depending on isEnabled(), then hangs up through
                // notifyCallHangup.
                override fun onTokenExpired() {
                    super.onTokenExpired()
                    if (isEnabled()) {
                        ToastUtils.showToast(R.string.chat_rtc_token_expired)
                    } else {
                        ToastUtils.showToast(R.string.chat_rtc_join_ex)
                    }
                    notifyCallHangup()
                }
            })
    }


    /**
     * Called from destroy(true); removes the handler and clears the connection callback so a later
     * call starts without stale listeners.
     */
    private fun unregisterEvents() {
        if (!rtcEventRegistered) return
        rtcEventRegistered = false
        logDebug(tag, "unregisterEvent==>")
        AgoraEngine.getInstance().removeListener(rtcEventHandler)
        AgoraEngine.getInstance().rtcWorker().setEventListener(null)
    }


    /**
     * 获取token
     */
    private fun refreshRtcToken(channelName: String?, renewToken: Boolean) {
        logDebug(tag, "get  rtc token==>")
        // Uses the given channel, then the current channel, then an empty string.
        val params: MutableMap<String, Any> = hashMapOf(
            "channelName" to (channelName ?: (callData.rtcChannelName ?: ""))
        )
        ApiClient.getInstance(BaseApplication.getInstance()).subscribe(
            ApiClient.createService(ApiService::class.java)
                .getRtcToken(params),
            CallbackObserver(object : ResponseCallback<BaseRequestBody<RefreshTokenBean?>> {
                override fun onFailure(code: Int, msg: String?) {
                    logDebug(tag, "刷新token失败=============>")
                    notifyCallHangup()
                }

                override fun onSuccess(resp: BaseRequestBody<RefreshTokenBean?>?) {
                    logDebug(tag, "刷新token成功")
                    // An empty or missing token hangs up and shows the request-failed toast. A
                    // non-empty one is stored on our user info before it is used.
                    val newToken = resp?.data?.token ?: ""
                    if (!TextUtils.isEmpty(newToken)) {
                        val engine = AgoraEngine.getInstance().rtcWorker()
                        callData.meUserInfo?.rtcToken = newToken
                        // With renewToken true, the channel and token are set again and the engine
                        // joins. Otherwise only the token is renewed on the existing connection.
                        if (renewToken) {
                            engine.setChannelAndToken(channelName ?: callData.rtcChannelName, newToken, 1)
                            engine.joinChannel()
                        } else {
                            engine.renewToken(newToken)
                        }
                    } else {
                        notifyCallHangup()
                        ToastUtils.showToast(R.string.chat_request_failed)
                    }
                }

            }, false)
        )
    }

    /**
     * Hands the task to ThreadUtils.post instead of running it inside the SDK callback.
     */
    private fun runOnBackground(task: () -> Unit) {
        ThreadUtils.post { task() }
    }

    /**
     * Cancels any earlier timer first, so only one interval writes the shared timer value. Ticks
     * are computed on the io scheduler and delivered on the main thread.
     */
    private fun startCallTimer() {
        cancelCallTimer()
        logDebug(tag, "startCallTimer==>")
        callTimer = io.reactivex.Observable.interval(1L, TimeUnit.SECONDS)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { aLong -> updateCallTimer(aLong) }
    }

    /**
     * Interval values start at 0 after the first second. Example: at 1 s the value is 0, and at 3
     * s it is 2000 ms.
     */
    private fun updateCallTimer(aLong: Long) {
        getCallTimerData().value = aLong * 1000L
    }

    /**
     * Tells listeners onCallHangUp before the call data is cleared by disconnectCall.
     */
    private fun notifyCallHangup() {
        val ls: List<CallEventListener> = ArrayList(listeners)
        for (l in ls) {
            l.onCallHangUp()
        }
        disconnectCall()
    }

    companion object {
        /**
         * Created eagerly when the companion loads; getInstance always returns this one object, so
         * all call state is process-wide.
         */
        private var instance: CallManager = CallManager()

        private val debugEnabled: Boolean = true

        @JvmStatic
        fun getInstance(): CallManager {
            return instance
        }

        fun isDebugEnabled(): Boolean {
            return debugEnabled
        }
    }
}

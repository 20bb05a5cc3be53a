/*
 * Sends call-related requests for the call screen and reports their results through LiveData that
 * the UI observes. A hang-up sends the peer, channel and duration taken from CallManager, while
 * submitCallResult sends the post-call rating. For speed dating, startIgnoreTime runs a countdown
 * that ends in ignoreCall. ignoreCall cancels that countdown, and the ignoring flag lets only one
 * ignore request through per countdown. matchingAnswer asks the user to confirm, then opens the
 * call screen with the returned call data.
 */
package com.fenvanor.call.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elbeza.common.base.BaseViewModel
import com.elbeza.common.bean.BaseRequestBody
import com.elbeza.common.config.EventKeys
import com.elbeza.common.livedatabus.SingleLiveData
import com.elbeza.common.manager.ReportManager
import com.elbeza.common.net.ApiClient
import com.elbeza.common.net.ResponseCallback
import com.elbeza.common.utils.trackEvent
import com.elbeza.common.utils.divide
import com.elbeza.common.utils.toIntString
import com.elbeza.common.utils.closeMatchingBus
import com.elbeza.common.utils.SpeedDatingUtils
import com.elbeza.common.utils.showConfirmDialog
import com.fenvanor.call.bean.ChatPriceBean
import com.fenvanor.call.bean.CreateCall
import com.fenvanor.call.bean.RankingCallBean
import com.fenvanor.call.business.CallManager
import com.fenvanor.nim.util.ChatUtil
import data.remote.api.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class CallViewModel : BaseViewModel() {
    val successLiveData = MutableLiveData<Boolean>()
    val timeLiveData = MutableLiveData<Int>()
    private val extraLiveData = MutableLiveData<Any>()
    private val tag = CallViewModel::class.java.simpleName + "Class"
    private val createCall = CreateCall()
    val createCallLiveData = MutableLiveData<Any>()
    val rankingLiveData = MutableLiveData<RankingCallBean>()

    // region 信令
    /**
     * 挂断
     */
    fun hangUp(): Unit {
        // The call type code picks the tracked event name: "3" means video, and any other value
        // counts as voice.
        var type = CallManager.getInstance().callTypeCode
        trackEvent(
            when (type) {
                "3" -> "HangUpVideo"//3是视频
                else -> "HangUpVoice"
            }
        )
        val userId = CallManager.getInstance().getOtherUserInfo()?.userId ?: ""
        val channelName = CallManager.getInstance().getCallData()?.rtcChannelName ?: ""
        // The call timer value goes through divide with 1000 and a scale of 2, then through
        // toIntString, and the result is sent as "ts".
        val duration =
            toIntString(
                divide(
                    CallManager.getInstance().getCallTimerData().value,
                    1000,
                    2
                )
            )
        // Without a peer id or a channel name no request is sent, and observers get null instead
        // of a response.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(channelName)) {
            createCallLiveData.postValue(null)
        } else {
            val params: MutableMap<String, Any> = HashMap()
            params["toUserId"] = userId
            params["channelName"] = channelName
            params["ts"] = duration
            params["type"] = type
            requestAndNotifyLimit(
                this,
                ApiClient.create(ApiService::class.java).hangUpCall(params),
                object : ResponseCallback<BaseRequestBody<Any>> {
                    override fun onSuccess(t: BaseRequestBody<Any>?) {
                        createCallLiveData.postValue(t)
                    }

                    override fun onFailure(code: Int, msg: String?) {
                    }
                })
            return
        }
    }
    // endregion
    fun getChatPrice(userId: String): SingleLiveData<ChatPriceBean> {
        // Each call returns a new SingleLiveData, so only the caller of this request sees the
        // price. A response with no data posts nothing.
        val callPriceLiveData = SingleLiveData<ChatPriceBean>()
        requestDefault(
            this,
            ApiClient.create(ApiService::class.java).getChatPrice(userId),
            object : ResponseCallback<BaseRequestBody<ChatPriceBean>> {
                override fun onSuccess(t: BaseRequestBody<ChatPriceBean>?) {
                    t?.data?.let {
                        callPriceLiveData.postValue(it)
                    }
                }

                override fun onFailure(code: Int, msg: String?) {
                }
            })
        return callPriceLiveData
    }

    /**
     * 忽略接听
     */
    private var ignoreJob: Job? = null

    /**
     * 忽略接听中
     */
    private var ignoring = false

    fun ignoreCall(id: Long) {
        // Calling this stops a running countdown first, so the countdown cannot trigger a second
        // ignore.
        if (ignoreJob?.isActive == true) {
            ignoreJob?.cancel()
        }
        // The flag is cleared only by a new countdown's onStart, so repeat calls during one
        // countdown send nothing.
        if (ignoring) return
        ignoring = true

        val params: MutableMap<String, Any> = LinkedHashMap()
        params["id"] = id
        requestAndNotifyLimit(
            this,
            ApiClient.create(ApiService::class.java).ignoreCall(params),
            object : ResponseCallback<BaseRequestBody<Any>> {
                override fun onSuccess(t: BaseRequestBody<Any>?) {
                    // Success and failure both post true, so the UI reacts the same way whether or
                    // not the server accepted the ignore.
                    successLiveData.postValue(true)
                    // 退出速配倒计时
                    closeMatchingBus.value = ""
                }

                override fun onFailure(code: Int, msg: String?) {
                    successLiveData.postValue(true)
                }
            })
    }

    /**
     * 同意匹配对方
     */
    fun matchingAnswer(id: Long) {
        // The request is sent only when the user confirms the dialog, and a cancel does nothing.
        showConfirmDialog { isSure ->
            if (isSure) {
                val params: MutableMap<String, Any> = LinkedHashMap()
                params["id"] = id
                requestAndNotifyLimit(
                    this,
                    ApiClient.create(ApiService::class.java).matchingAnswer(params),
                    object : ResponseCallback<BaseRequestBody<CreateCall>> {
                        override fun onSuccess(t: BaseRequestBody<CreateCall>?) {
                            // A response with no call data stops here, so no activity is started
                            // and nothing is posted.
                            var callData = t?.data ?: return

                            ReportManager.getInstance().reportError("速配接听成功（接口）")

                            // roomType is filled from the numeric type so the "3" check below and
                            // the call screen can read it as a string.
                            callData.roomType = callData.type.toString()
                            SpeedDatingUtils.saveWaitPairing(
                                if (callData.roomType == "3") EventKeys.CODE_U2 else EventKeys.CODE_V2,
                                EventKeys.FLAG_ZERO
                            )
                            ChatUtil.startCallActivity(true, callData)
                            successLiveData.postValue(true)
                        }

                        override fun onFailure(code: Int, msg: String?) {
                        }
                    })
            }
        }
    }

    /**
     * 通话结果提交
     */
    fun submitCallResult(
        userId: String?,
        toUserId: String?,
        channelName: String?,
        score: String?,
        appearance: String?,
        callTime: Int,
        payUserId: String?
    ): Unit {
        val params: MutableMap<String, Any> = HashMap()
        // toString() on a null argument yields the text "null", so these four keys are always
        // present.
        params["userId"] = userId.toString()
        params["toUserId"] = toUserId.toString()
        params["channelName"] = channelName.toString()
        // score and appearance are left out of the request when null, not sent as "null".
        if (score != null) {
            params["score"] = score.toString()
        }
        if (appearance != null) {
            params["appearance"] = appearance.toString()
        }
        params["callTime"] = callTime
        params["payUserId"] = payUserId.toString()
        requestAndNotifyLimit(
            this,
            ApiClient.create(ApiService::class.java).submitCallResult(params),
            object : ResponseCallback<BaseRequestBody<RankingCallBean>> {

                override fun onFailure(code: Int, msg: String?) {
                }

                override fun onSuccess(t: BaseRequestBody<RankingCallBean>?) {
                    // Ranking is posted only when the body reports success, so a failed result
                    // leaves rankingLiveData unchanged.
                    if (t?.isSuccess == true) {
                        rankingLiveData.postValue(t.data)
                    }
                }

            })
    }

    fun startIgnoreTime(time: Int, id: Long) {
        // Counts down from time to 0 inclusive, one value per second: time = 3 emits 3, 2, 1, 0
        // over about four seconds.
        ignoreJob = flow {
            var ignoreTime = time
            while (ignoreTime >= 0) {
                emit(ignoreTime--)
                delay(1000)
            }
        }.flowOn(Dispatchers.Main)
            .onStart {
                // Clearing the flag when a new countdown starts allows one more ignore request.
                ignoring = false
            }
            // 倒计时结束后忽略接听
            .onCompletion {
                // onCompletion runs both on a normal end and on cancellation, so a cancelled
                // countdown also reaches ignoreCall. The ignoring flag lets only the first of
                // these calls send a request.
                ignoreCall(id)
            }
            .onEach {

                // Each remaining second is pushed to the UI. A direct value assignment works here
                // because the flow is collected in viewModelScope, which runs on the main thread.
                timeLiveData.value = it
            }
            .launchIn(viewModelScope)
    }

}

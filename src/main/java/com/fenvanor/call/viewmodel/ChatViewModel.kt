/*
 * Backs the chat screen with network requests for gift catalogs, call eligibility and call rooms,
 * coin balance, text messages, heart and tacit questions, stock phrases, forced-call notifications
 * and GIF search. Each method builds a request through ApiClient.create and hands it, with a
 * ResponseCallback, to one of the request helpers inherited from TacitViewModel. Success handlers
 * unwrap BaseRequestBody.data and post it to a MutableLiveData field exposed by a getter, or
 * report through a lambda the caller passes in. Several boolean fields guard against overlapping
 * requests: each is set before the request and cleared in the callbacks. Calls usually go from
 * requestCanCallStatus to createCallRoom or startCall, and searchGifs tries a local result before
 * a remote search run on an executor.
 */
package com.fenvanor.call.viewmodel

import androidx.lifecycle.MutableLiveData
import app.call.api.ApiService
import com.elbeza.common.bean.BaseRequestBody
import com.elbeza.common.bean.CoinBean
import com.elbeza.common.bean.GitBean
import com.elbeza.common.bean.ObsBean
import com.elbeza.common.config.EventKeys
import com.elbeza.common.livedatabus.BusLiveDataRegistry
import com.elbeza.common.manager.UserInfoManager
import com.elbeza.common.net.ApiClient
import com.elbeza.common.net.CommonApiService
import com.elbeza.common.net.ResponseCallback
import com.elbeza.common.utils.buildCallString
import com.elbeza.common.utils.trackEventWithParams
import com.elbeza.common.utils.toIntString
import com.elbeza.common.utils.DateFormatUtils
import com.elbeza.common.utils.getGlobalConfig
import com.elbeza.common.utils.KeyAndValue
import com.elbeza.common.utils.printException
import com.elbeza.common.utils.ThreadUtils
import com.elbeza.common.utils.checkCallPermission
import com.elbeza.common.utils.fromJson
import com.elbeza.common.utils.getGifSearch
import com.elbeza.common.utils.md5
import com.fenvanor.call.bean.CanCallStatus
import com.fenvanor.call.bean.CreateCall
import com.fenvanor.call.bean.GiftType
import com.fenvanor.call.bean.SendGiftBean
import com.fenvanor.chat.bean.FromHeartQuestionBean
import com.fenvanor.chat.bean.GiftListBean
import com.fenvanor.dialog.viewmodel.TacitViewModel
import com.fenvanor.nim.util.ChatUtil
import com.fenvanor.plugin.VoiceAnsweringForcePutPlugin
import java.util.ArrayList
import java.util.HashMap

open class ChatViewModel : TacitViewModel() {
    /**
     * Reports a ReplyTacit analytics event. It is called from both answerQuestion callbacks, with
     * an empty failReason on success and the buildCallString of the code and message on failure.
     */
    private fun trackReplyTacit(openLaunchUserId: String, isSuccess: Boolean, failReason: String){
        trackEventWithParams(
            "ReplyTacit",
            KeyAndValue().apply { key = "opposite_launch_user_id"; value = openLaunchUserId },
            KeyAndValue().apply { key = "is_success"; value = isSuccess },
            KeyAndValue().apply { key = "fail_reason"; value = failReason }
        )
    }
    /**
     * The event name depends only on key.type: "3" gives CallVideo and any other value gives
     * DialVoice. entry_type takes one fixed label when showType is "3" and the other label
     * otherwise. For example, srcPage "3" with type "1" tracks DialVoice with the first label.
     * room_id is empty on every failure because no channel exists yet.
     */
    private fun trackCallEvent(isSuccess: Boolean, failReason: String, showType: String, key: CanCallStatus, channelName: String) {
        val metricEvent = if(key.type == "3"){
            "CallVideo"
        } else{
            "DialVoice"
        }
        trackEventWithParams(
            metricEvent,
            KeyAndValue().apply { this.key = "entry_type"; value = if (showType == "3") "视频页" else "消息页" },
            KeyAndValue().apply { this.key = "opposite_launch_user_id"; value = key.toUserId },
            KeyAndValue().apply { this.key = "is_success"; value = isSuccess },
            KeyAndValue().apply { this.key = "fail_reason"; value = failReason },
            KeyAndValue().apply { this.key = "room_id"; value = channelName }
        )
    }
     /**
      * Blocks answerQuestion from sending a second reply while one is in flight. It is cleared by
      * either reply callback or by setQuestionSending.
      */
     private var questionSending = false
    /**
     * Tag passed to printException when a GIF search response fails to parse.
     */
    private val tag3 = "ChatViewModelClass"
    private val giftDetail: MutableLiveData<GiftType.GiftListBean2> = MutableLiveData()
    fun getGiftDetail(): MutableLiveData<GiftType.GiftListBean2> {
        return giftDetail
    }

    /**
     * The id is set on the bean before the request, so the posted value carries the requested id
     * together with the returned list. On a failure, a null body or null data nothing is posted,
     * and observers keep the previous value.
     */
    fun requestGiftDetail(id: String) {
        val bean = GiftType.GiftListBean2()
        bean.id = id
        requestAndNotifyLimit(this, ApiClient.create(ApiService::class.java).getGiftDetail(id), object : ResponseCallback<BaseRequestBody<List<GiftListBean>>> {
            override fun onFailure(code: Int, msg: String?) {

            }

            override fun onSuccess(body: BaseRequestBody<List<GiftListBean>>?) {
                if (body != null) {
                    val list = body.data
                    if (list != null) {
                        bean.list.addAll(list)
                        getGiftDetail().postValue(bean)
                    }
                }
            }

        })

    }

    private val giftTypes2: MutableLiveData<List<GiftType>> = MutableLiveData()
    fun getGiftTypes2(): MutableLiveData<List<GiftType>> {
        return giftTypes2
    }

    /**
     * Posts the gift type list only when both the body and its data are non-null. An empty list is
     * still posted.
     */
    fun requestGiftTypes() {
        requestAndNotifyLimit(this, ApiClient.create(ApiService::class.java).getGiftTypes(), object : ResponseCallback<BaseRequestBody<List<GiftType>>> {
            override fun onSuccess(body: BaseRequestBody<List<GiftType>>?) {
                if (body != null) {
                    val list = body.data
                    if (list != null) {
                        getGiftTypes2().postValue(list)
                    }
                }
            }

            override fun onFailure(code: Int, msg: String?) {
            }

        })
    }
    private val callStatuses: MutableLiveData<List<CanCallStatus>> = MutableLiveData()
    fun getCallStatuses(): MutableLiveData<List<CanCallStatus>> {
        return callStatuses
    }
    /**
     * The second canCall argument is true only when entranceType is exactly "3". Calling toString
     * on a null scene yields the text "null", which is sent as the scene.
     */
    fun requestCanCallStatus(toUserId: String, entranceType: String, scene: Int?) {
        requestAndNotifyLimit(this, ApiClient.create(ApiService::class.java
        ).canCall(toUserId, entranceType == "3", scene.toString()), object : ResponseCallback<BaseRequestBody<List<CanCallStatus>>> {
            override fun onSuccess(body: BaseRequestBody<List<CanCallStatus>>?) {
                if (body != null) {
                    val list = body.data
                    if (list != null) {
                        getCallStatuses().postValue(list)
                    }
                }
            }

            override fun onFailure(code: Int, msg: String?) {
            }

        })
    }
    private val createCall: MutableLiveData<CreateCall> = MutableLiveData()
    fun getCreateCall(): MutableLiveData<CreateCall> {
        return createCall
    }
    /**
     * Nothing happens, not even tracking, unless checkCallPermission passes true to the lambda.
     * bizType is "3" when srcPage is "3" and the scene text otherwise. For example, startCall
     * passes "0", so the bizType sent is EventKeys.CALL_SCENE as text. A success tracks the
     * channel name, copies the call type into roomType, posts the room, attaches the status as
     * mMediaConfig and opens the call screen.
     */
    fun createCallRoom(context: Any?, canCallStatus: CanCallStatus, srcPage: String, scene: Int?) {
        checkCallPermission(context) {
            if(it){
                val body: MutableMap<String, Any> = HashMap()
                body["toUserId"] = canCallStatus.toUserId
                body["type"] = canCallStatus.type
                body["isFree"] = canCallStatus.isFree
                body["bizType"] = if (srcPage == "3") "3" else scene.toString()
                // FLAG_SIX is a static field on EventKeys that sendGift also writes ("4"), so its
                // value reflects whichever of the two ran last.
                EventKeys.FLAG_SIX = "2"
                requestAndNotifyLimit(this, ApiClient.create(ApiService::class.java).createCall(body),
                    object: ResponseCallback<BaseRequestBody<CreateCall>> {
                        override fun onSuccess(body: BaseRequestBody<CreateCall>?) {
                            if(body != null){
                                val bean = body.data
                                if(bean != null){
                                    trackCallEvent(true, "", srcPage, canCallStatus, bean.channelName)
                                    bean.roomType = canCallStatus.type
                                    getCreateCall().postValue(bean)
                                    bean.mMediaConfig = canCallStatus
                                    ChatUtil.startCallActivity(true, bean)
                                    // Returning here skips the failure tracking below. A null body
                                    // or null data falls through and is tracked as a failure with
                                    // a fixed reason.
                                    return
                                }
                            }
                            trackCallEvent(false, "数据错误", srcPage, canCallStatus, "")
                        }

                        override fun onFailure(code: Int, msg: String?) {
                            // buildCallString turns the code and message into the fail_reason
                            // text. The room_id is empty because no room was created.
                            trackCallEvent(false, buildCallString(code, msg), srcPage, canCallStatus, "")
                        }
                    }
                )
            }
        }
    }
    private val coin: MutableLiveData<CoinBean> = MutableLiveData()
    fun getCoin(): MutableLiveData<CoinBean> {
        return coin
    }
    /**
     * The balance is written to the UserInfoManager singleton before it is posted, so code that
     * reads the singleton and observers of coin see the same activeAmount.
     */
    fun requestCoin() {
        requestAndNotifyLimit(this, ApiClient.create(ApiService::class.java).getCoinBalance(), object : ResponseCallback<BaseRequestBody<CoinBean>> {
            override fun onSuccess(body: BaseRequestBody<CoinBean>?) {
                if(body != null){
                    val bean = body.data
                    if(bean != null){
                        UserInfoManager.getInstance().updateActiveAmount(bean.activeAmount)
                        getCoin().postValue(bean)
                    }
                }
            }

            override fun onFailure(code: Int, msg: String?) {
            }
        })
    }

    private val giftList: MutableLiveData<List<GiftListBean>> = MutableLiveData()
    fun getGiftList(): MutableLiveData<List<GiftListBean>> {
        return giftList
    }
    /**
     * Posts only non-null data. Failures are ignored, so observers are never told when a load
     * fails.
     */
    fun requestGiftList() {
        requestAndNotifyLimit(this, ApiClient.create(ApiService::class.java).getGiftList(), object : ResponseCallback<BaseRequestBody<List<GiftListBean>>> {
            override fun onSuccess(body: BaseRequestBody<List<GiftListBean>>?) {
                if(body != null){
                    val bean = body.data
                    if(bean != null){
                        getGiftList().postValue(bean)
                    }
                }
            }
            override fun onFailure(code: Int, msg: String?) {

            }
        })
    }


    private val sendGiftResult: MutableLiveData<ObsBean> = MutableLiveData()
    fun getSendGiftResult(): MutableLiveData<ObsBean> {
        return sendGiftResult
    }
    private val fromHeartQuestion: MutableLiveData<FromHeartQuestionBean> = MutableLiveData()
    fun getFromHeartQuestion(): MutableLiveData<FromHeartQuestionBean> {
        return fromHeartQuestion
    }
    /**
     * Drops repeated requestNotifyForcePut calls until the current request ends. It is separate
     * from forcePutRequestActive, so the two forced-call requests can overlap each other.
     */
    private var notifyRequestActive = false
    /**
     * Both outcomes post to the shared VIDEO_HANG_CALL_EVENT bus, true on success and false on
     * failure, hide the plugin view and then clear the guard. A new call is accepted only after
     * one of the two callbacks has run.
     */
    fun requestNotifyForcePut(id: String, voiceAnsweringForcePutPlugin: VoiceAnsweringForcePutPlugin) {
        if (notifyRequestActive) {
            return
        }
        notifyRequestActive = true
        val body: MutableMap<String, Any> = HashMap()
        body["notifyId"] = id
        requestAndNotifyLimit(this, ApiClient.create(ApiService::class.java).notifyCall(body), object:ResponseCallback<BaseRequestBody<Any>> {
            override fun onFailure(code: Int, msg: String) {
                BusLiveDataRegistry.getInstance().getLiveData<Boolean>(EventKeys.VIDEO_HANG_CALL_EVENT).postValue(false)
                voiceAnsweringForcePutPlugin.hideView()
                notifyRequestActive = false
            }
            override fun onSuccess(body: BaseRequestBody<Any>) {
                BusLiveDataRegistry.getInstance().getLiveData<Boolean>(EventKeys.VIDEO_HANG_CALL_EVENT).postValue(true)
                voiceAnsweringForcePutPlugin.hideView()
                notifyRequestActive = false
            }
        })
    }

    private val messageSendResult: MutableLiveData<Any> = MutableLiveData()
    fun getMessageSendResult(): MutableLiveData<Any> {
        return messageSendResult
    }

    /**
     * The inverse of the other guards: true means a message may be sent.
     */
    private var messageSendReady = true
    /**
     * While a send is in flight, further calls return without sending, so a second message is
     * dropped, not queued. sendSms goes out as the text "true" or "false". Only a success posts
     * the body; a failure just re-enables sending.
     */
    fun sendMessage(toUserId: String, content: String, maybeSms: Boolean) {
        if(messageSendReady){
            messageSendReady = false
            val body: MutableMap<String, Any> = HashMap()
            body["toUserId"] = toUserId
            body["content"] = content
            body["sendSms"] = maybeSms.toString()
            requestAndNotifyLimit(this, ApiClient.create(ApiService::class.java)
                .sendMessage(body), object: ResponseCallback<BaseRequestBody<Any>> {

                override fun onFailure(code: Int, msg: String) {
                    messageSendReady = true
                }

                override fun onSuccess(body: BaseRequestBody<Any>) {
                    getMessageSendResult().postValue(body)
                    messageSendReady = true

                }

            })
        }

    }
    /**
     * The sender id comes from UserInfoManager.id2, and msgGift is "1" or "0". Backpack gifts use
     * sendBackpackGift with the same body. requestWithCoinLimit receives the "send_gift" key and
     * the body as well as the call.
     */
    fun sendGift(bean: SendGiftBean, isMessageGift: Boolean, grayMessageLimit: () -> Unit) {
        val obsBean = ObsBean()
        val body: MutableMap<String, Any> = HashMap()
        body["giftId"] = bean.giftId
        body["giftNum"] = bean.giftNum
        body["toUserId"] = bean.toUserId
        body["sendUserId"] = UserInfoManager.getInstance().id2
        body["msgGift"] = if(isMessageGift) "1" else "0"
        EventKeys.FLAG_SIX = "4"
        requestWithCoinLimit(
            "send_gift",
            this,
            body,
            false,
            if (bean.isPackGift)
                ApiClient.create(ApiService::class.java).sendBackpackGift(body)
            else
                ApiClient.create(ApiService::class.java).sendGift(body), object: ResponseCallback<BaseRequestBody<Any>> {
                override fun onFailure(code: Int, msg: String) {
                    // For message gifts, a failure calls grayMessageLimit only when the code is
                    // -30033. A non-message gift failure reports nothing.
                    if(isMessageGift){
                        if(code == -30033){
                            grayMessageLimit()
                        }
                    }
                }
                override fun onSuccess(body: BaseRequestBody<Any>?) {
                    obsBean.isSuccess = true
                    obsBean.otherData = bean
                    // A successful message gift calls grayMessageLimit instead of posting. Only
                    // non-message gifts post the ObsBean, with isSuccess true and the sent
                    // SendGiftBean in otherData.
                    if(isMessageGift){
                        grayMessageLimit()
                    }
                    else{
                        getSendGiftResult().postValue(obsBean)
                    }

                }
            })
    }
    /**
     * Overwrites the answerQuestion guard directly. Passing false lets a new reply go out even
     * while one is still in flight.
     */
    fun setQuestionSending(result: Boolean) {
        questionSending = result
    }
    /**
     * The id key is added only for a non-null questionId. The outcome reaches the caller only as a
     * boolean through result, with no body, code or message.
     */
    fun requestQuestionStatus(id: String, type: String, questionId: String?, result: (check: Boolean) -> Unit) {
        val body: MutableMap<String, Any> = HashMap()
        body["toUserId"] = id
        body["questionType"] = type
        if(questionId != null){
            body["id"] = questionId
        }
        requestWithDialog(this, ApiClient.create(ApiService::class.java).sendFromHeartQuestion(body), object : ResponseCallback<BaseRequestBody<Any>> {
            override fun onFailure(code: Int, msg: String) {
                result(false)
            }

            override fun onSuccess(t: BaseRequestBody<Any>?) {
                result(true)
            }

        })
    }
    /**
     * questionLogId is converted with toIntString before it is sent. Calls made while a reply is
     * in flight return without doing anything. success runs only after tracking and after the
     * guard is cleared, so it may start another reply.
     */
    fun answerQuestion(msgId: String, questionLogId: String, answer: String, toUserId: String, success: () -> Unit) {
        if (!questionSending) {
            questionSending = true
            val body: MutableMap<String, Any> = HashMap()
            body["questionLogId"] = toIntString(questionLogId)
            body["msgId"] = msgId
            body["answer"] = answer
            requestAndCheckLimit(this, ApiClient.create(ApiService::class.java).replyTacit(body), object: ResponseCallback<BaseRequestBody<Any>> {
                override fun onFailure(code: Int, msg: String) {
                    trackReplyTacit(toUserId, false, buildCallString(code, msg))
                    questionSending = false
                }

                override fun onSuccess(body: BaseRequestBody<Any>?) {
                    trackReplyTacit(toUserId, true, "")
                    questionSending = false
                    success()
                }

            })
        }
    }

    /**
     * Posts data only when the body reports isSuccess. The data can still be null and is posted as
     * it is. Failures post nothing.
     */
    fun requestFromHeartQuestion() {
        requestSilently(this, ApiClient.create(ApiService::class.java).getFromHeartQuestion(), object : ResponseCallback<BaseRequestBody<FromHeartQuestionBean>> {

            override fun onSuccess(t: BaseRequestBody<FromHeartQuestionBean>) {
                if (t.isSuccess()) {
                    fromHeartQuestion.postValue(t.data)
                }
            }

            override fun onFailure(code: Int, msg: String?) {

            }

        })
    }

    private val stringListResult: MutableLiveData<BaseRequestBody<ArrayList<String>>> = MutableLiveData()
    fun getStringListResult(): MutableLiveData<BaseRequestBody<ArrayList<String>>> {
        return stringListResult
    }

    /**
     * A failure posts null and a success posts the whole body, including its status fields.
     * Observers must treat null as failure and check the body themselves otherwise.
     */
    fun requestStringList() {
        requestAndNotifyLimit(this, ApiClient.create(ApiService::class.java).getPhrases(), object : ResponseCallback<BaseRequestBody<ArrayList<String>>> {
            override fun onFailure(code: Int, msg: String) {
                getStringListResult().postValue(null)
            }

            override fun onSuccess(body: BaseRequestBody<ArrayList<String>>?) {
                getStringListResult().postValue(body)
            }
        })
    }

    /**
     * Fixes srcPage to "0", so bizType always comes from EventKeys.CALL_SCENE. The tracked
     * entry_type is the label for pages other than "3".
     */
    fun startCall(context: Any?, it: CanCallStatus) {
        createCallRoom(context, it, "0", EventKeys.CALL_SCENE)
    }
    private var forcePutRequestActive = false
    /**
     * The view is hidden and the guard cleared before the data is checked. This means null data
     * still closes the view, but it opens no call screen.
     */
    fun requestForcePutNotify(notifyId: String, voiceAnsweringForcePutPlugin: VoiceAnsweringForcePutPlugin) {
        if (forcePutRequestActive) {
            return
        }
        forcePutRequestActive = true
        val body: MutableMap<String, Any> = HashMap()
        body["notifyId"] = notifyId
        requestAndNotifyLimit(this, ApiClient.create(ApiService::class.java).forcePutCall(body), object:ResponseCallback<BaseRequestBody<CreateCall>> {
            override fun onFailure(code: Int, msg: String) {
                voiceAnsweringForcePutPlugin.hideView()
                forcePutRequestActive = false
            }
            override fun onSuccess(body: BaseRequestBody<CreateCall>) {
                voiceAnsweringForcePutPlugin.hideView()
                forcePutRequestActive = false
                val data = body.data
                if (data != null) {
                    // the created room is opened as a video call with the other user
                    val status = CanCallStatus()
                    status.type = "3"
                    status.toUserId = data.other.userId
                    data.roomType = status.type
                    ChatUtil.startCallActivity(true, data)
                }
            }
        })
    }
    private val searchResult: MutableLiveData<ObsBean> = MutableLiveData()
    fun getSearchResult(): MutableLiveData<ObsBean> {
        return searchResult
    }

    /**
     * Local results from getGifSearch come first. Only entries with a non-null origin are
     * collected. postData holds the keyword so observers can match a result to its query.
     */
    fun searchGifs(keyword: String) {
        val gifList: ArrayList<GitBean.GifOrigin> = ArrayList()
        var localList = getGifSearch(keyword)
        val obs = ObsBean()
        obs.postData = keyword
        if (localList != null && localList.data.size > 0) {
            for (data in localList.data) {
                val origin = data.origin
                if (origin != null) {
                    gifList.add(origin)
                }
            }
        }
        // Local hits are posted straight away with isSuccess false, while the remote path below
        // sets true, so observers can tell the two sources apart. With no local hit, the same
        // empty list and ObsBean go to the remote search.
        if(gifList.size > 0){
            obs.isSuccess = false
            obs.otherData = gifList
            searchResult.postValue(obs)
        } else{
            // The remote search runs on the ThreadUtils executor rather than the caller's thread.
            // All results from it are delivered with postValue.
            ThreadUtils.getExecutor().execute {
                requestGifSearch(keyword, gifList, obs)
            }
        }
    }

    /**
     * Searches only when the global config has gifSearchType 1. For any other value nothing is
     * requested or posted, so the observer gets no answer for that keyword.
     */
    private fun requestGifSearch(keyword: String, gifList: ArrayList<GitBean.GifOrigin>, obs: ObsBean) {
        val bean = getGlobalConfig()
        if (bean.gifSearchType == 1) {
            val time = DateFormatUtils.currentTimeMillis()
            val body: MutableMap<String, Any> = HashMap()
            val openId = bean.shangMenOpenId
            body["openid"] = openId
            body["timestamp"] = time
            // The signature is the md5 of openid, secret and timestamp joined by '#'. For example,
            // openid "o", secret "s" and time 1700 sign the text "o#s#1700". The same time is sent
            // as timestamp.
            body["sign"] = (bean.shangMenOpenId + '#' + bean.shangMenSecret + '#' + time).md5()
            body["showfilesize"] = "1"
            // Always asks for the first page, offset 0, with a limit of 20 results.
            body["offset"] = 0
            body["limit"] = "20"
            body["gender"] = "0"
            body["keyword"] = keyword
            requestAndNotifyLimit(
                this,
                ApiClient.create(CommonApiService::class.java).searchStickers(body),
                object : ResponseCallback<BaseRequestBody<Any>> {
                    // Left empty, because results are read in onFailure as the comment below
                    // describes.
                    override fun onSuccess(body: BaseRequestBody<Any>?) {

                    }
                    // the raw search response arrives here as the message text
                    override fun onFailure(code: Int, msg: String?) {
                        if (msg != null) {
                            try {
                                val gifSearchBean: GitBean = fromJson(msg, GitBean::class.java)
                                // Only entries whose origin is non-null are added to the list
                                // handed in by searchGifs.
                                if (gifSearchBean.data.size > 0) {
                                    for (data in gifSearchBean.data) {
                                        val origin = data.origin
                                        if (origin != null) {
                                            gifList.add(origin)
                                        }
                                    }
                                }
                                // If parsing yields no origins, nothing is posted. On success the
                                // raw response text is also kept in errorMsg.
                                if(gifList.size > 0){
                                    obs.isSuccess = true
                                    obs.otherData = gifList
                                    obs.errorMsg = msg
                                    searchResult.postValue(obs)
                                }
                            }
                            catch (e: java.lang.Exception) {
                                // A parse exception is only logged under tag3. Nothing is posted,
                                // so the observer gets no answer.
                                e.printException(tag3)
                            }
                        }
                    }
                })
        }
    }

}

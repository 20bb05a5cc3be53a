/*
 * Drives the on-screen part of a voice or video call. It binds a view binding, listens to
 * CallManager call and RTC events, camera capture state and network state, and switches the views
 * between three phases: waiting, in call, and a post-call rating panel. setup must run first. For
 * video calls it builds two CameraPreviewHolder instances, lays out the current phase through
 * refreshCallState, then registers listeners and LiveData observers. A main-looper Handler holds
 * two delayed exits, one for a call that is never entered and one for a network that stays down.
 * Rating choices are kept in GlobalConfigManager's selected cell until onClick submits or discards
 * them, and onDestroy unregisters listeners, stops the ringtone and drops the binding.
 */
package com.fenvanor.call.fragment.panel

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.elbeza.common.BaseApplication
import com.elbeza.common.base.dialogfragment.x.CommonDialog
import com.elbeza.common.bean.RankingBean
import com.elbeza.common.bean.SelectCellBean
import com.elbeza.common.config.AppConfig
import com.elbeza.common.config.EventKeys
import com.elbeza.common.config.GlobalConfigManager
import com.elbeza.common.image.ImageLoader
import com.elbeza.common.manager.ReportManager
import com.elbeza.common.manager.UserInfoManager
import com.elbeza.common.manager.audio.AudioExoPlayer
import com.elbeza.common.manager.playAnimationLoop
import com.elbeza.common.manager.resetAnimation
import com.elbeza.common.receiver.NetworkStatus
import com.elbeza.common.utils.DebounceClickListener
import com.elbeza.common.utils.logDebug
import com.elbeza.common.utils.AppContext
import com.elbeza.common.utils.noCoinBus
import com.elbeza.common.utils.SvgaHelper
import com.elbeza.common.utils.getStringRes
import com.elbeza.common.utils.checkAudioVideoPermission
import com.elbeza.common.utils.checkCallPermission
import com.elbeza.common.utils.gotoReportPersonActivity
import com.elbeza.common.view.ToastHelper
import com.elbeza.common.viewmodel.AppViewModel
import com.fenvanor.agora.AgoraEngine
import com.fenvanor.agora.rtc.camera.CameraCaptureManager
import com.fenvanor.agora.view.CameraTextureView
import com.fenvanor.call.DebouncedClickListener
import com.fenvanor.call.bean.CallType
import com.fenvanor.call.bean.NoCoinBean
import com.fenvanor.call.business.CallEventListener
import com.fenvanor.call.business.CallManager
import com.fenvanor.call.fragment.CallPageListener
import com.fenvanor.call.inter.LifecycleImpl
import com.fenvanor.call.viewmodel.CallViewModel
import com.fenvanor.chat.R
import com.fenvanor.chat.adapter.RankingAdapter
import com.fenvanor.chat.databinding.ChatFragmentVideoCallBinding
import com.fenvanor.chat.databinding.DialogCancleFollowBinding
import com.fenvanor.nim.util.TimeFormatUtil
import com.fenvanor.util.PermissionSettingsHelper
import com.fenvanor.view.CamaraStateView
import com.fenvanor.view.MinimizeView
import com.opensource.svgaplayer.SVGAParser

/**
 * The panel implements the call, capture, network and click listener interfaces itself. The one
 * instance is therefore what gets registered with CallManager, NetworkStatus and the rating
 * buttons, and unregisterListeners removes it from the first three.
 */
class CallPanel(
    val context: FragmentActivity,
    val mFragment: Fragment,
    lifecycleOwner: LifecycleOwner
) : LifecycleImpl(lifecycleOwner), CallEventListener, CameraCaptureManager.CaptureStateListener, NetworkStatus.ConnectionListener, View.OnClickListener {
    /**
     * Null until setup and again after onDestroy, so every view access goes through ?. and any
     * callback arriving outside that window leaves the views untouched.
     */
    private var binding: ChatFragmentVideoCallBinding? = null
    /**
     * Receives page-level transitions: begin, start, resume, end-call prompt, finish and release.
     * While it is null those transitions are simply dropped.
     */
    var callController: CallPageListener? = null
    /**
     * Lets onUserJoined refresh the layout only on the other user's first join; onSelectCell
     * clears it when the call is stopped.
     */
    private var callStarted = false

    /**
     * Both holders are created only for video calls and are null for voice calls. mainVideoView
     * wraps the anchor container and subVideoView wraps the remote container.
     */
    private var mainVideoView: CameraPreviewHolder? = null
    private var subVideoView: CameraPreviewHolder? = null
    /**
     * Decides which holder the capture and remote-frame callbacks treat as local; with the default
     * true, mainVideoView is the local one.
     */
    private var localViewIsMain = true
    /**
     * Created on the first ringtone start. A stop releases it and sets it to null, so the next
     * start builds a fresh player.
     */
    private var audioPlayer: AudioExoPlayer? = null
    /**
     * Set in onClick to whichever of the cell's two user ids is missing from payUserId. If neither
     * id qualifies, the previous value is kept.
     */
    var followTargetId: String = ""
    private var reportTargetId: String = ""
    /**
     * Kept so showRanking can remove the previous observer before adding a new one; otherwise
     * showing the panel twice would run each result handler twice.
     */
    private var rankingObserver: Observer<Any?>? = null
    private var followObserver: Observer<Any?>? = null

    // Message ids: leaving the room when the network is not back in time, or when the call could not be entered
    private val networkLostWhat = 1
    private var enterTimeoutWhat = 0
    /**
     * Set when capture stops so that the next onResume re-enables local video once, and only if a
     * call is still in progress.
     */
    private var resumePending = false
    /**
     * "0" or "1" depending on which face button was chosen, and null before any choice; it is sent
     * as-is by submitCallResult.
     */
    private var facePos: String? = null
    /**
     * The 1-based star count as a string: tapping the third star (position 2) stores "3". It stays
     * null until a star is tapped or a stored rating is restored.
     */
    private var rankingPosition: String? = null
    /**
     * One label per star, so index i labels star i+1. rankingStars holds each star's initial shown
     * flag, so the two arrays must keep the same length or showRanking's loop indexes past
     * rankingStars.
     */
    private val rankingNameId = intArrayOf(
        R.string.ranking_name_content1, R.string.ranking_name_content2, R.string.ranking_name_content3,
        R.string.ranking_name_content4, R.string.ranking_name_content5
    )
    private val rankingStars = booleanArrayOf(false, false, false, false, false)
    /**
     * Assigned in showRanking before the rating buttons get their listeners. onClick reads it, so
     * those buttons only work after showRanking has run with a non-null cell.
     */
    private lateinit var selectCellBeans: SelectCellBean

    private val _appViewModel by lazy { ViewModelProvider(context).get(AppViewModel::class.java) }

    /** The activity-scoped AppViewModel this panel follows users through. */
    fun getAppViewModel(): AppViewModel = _appViewModel
    /**
     * Also taken from the activity scope. It supplies rankingLiveData and submitCallResult for the
     * rating panel.
     */
    private val _callViewModel by lazy { ViewModelProvider(context).get(CallViewModel::class.java) }
    /**
     * Built on first use with the application instance and shared by every answer-button
     * animation.
     */
    private val parse by lazy { SVGAParser(BaseApplication.getInstance()) }

    /**
     * Runs on the main looper, so delayed exits can touch views. Each branch re-checks the real
     * state when the message arrives, so a timer that outlives a recovery does nothing.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                enterTimeoutWhat -> {
                    // If the call reached the calling state before the timeout fired, the exit is
                    // skipped. Otherwise an error is reported, a hang-up toast is shown and the
                    // call is destroyed with true.
                    if (CallManager.getInstance().isCalling()) return
                    ReportManager.getInstance().reportError("因无法正常进入通话而退出房间")
                    ToastHelper.show(R.string.other_hangup)
                    CallManager.getInstance().destroy(true)
                }
                networkLostWhat -> {
                    // If the network came back within the delay, nothing happens; otherwise an
                    // error is reported and the call is destroyed without a toast.
                    if (NetworkStatus.getInstance().isConnected) return
                    ReportManager.getInstance().reportError("因12s内没有恢复网络而退出房间")
                    CallManager.getInstance().destroy(true)
                }
            }
        }
    }

    override fun onUserCallStatus(uid: Long, localQuality: Int, remoteQuality: Int) {
        super.onUserCallStatus(uid, localQuality, remoteQuality)
        // A uid of 0 selects the message about the current network, any other uid the message
        // about the other side. In both branches the warning shows when either quality is 4, 5 or
        // 6, is also reported and logged, and hides for any other values.
        if (uid == 0L) {
            // 本地网络
            if (localQuality == 4 || localQuality == 5 || localQuality == 6 || remoteQuality == 4 || remoteQuality == 5 || remoteQuality == 6) {
                binding?.tvNetError?.visibility = View.VISIBLE
                val rec = context.getStringRes(R.string.the_current_network_is_poor)
                binding?.tvNetError?.text = rec
                ReportManager.getInstance().reportError(rec)
                logDebug(TAG, rec)
            } else {
                binding?.tvNetError?.visibility = View.GONE
            }

        } else {
            if (localQuality == 4 || localQuality == 5 || localQuality == 6 || remoteQuality == 4 || remoteQuality == 5 || remoteQuality == 6) {
                binding?.tvNetError?.visibility = View.VISIBLE
                val rec = context.getStringRes(R.string.the_other_network_is_poor)
                binding?.tvNetError?.text = rec
                ReportManager.getInstance().reportError(rec)
                logDebug(TAG, rec)
            } else {
                binding?.tvNetError?.visibility = View.GONE
            }
        }
    }

    /**
     * Stops the ringtone and closes tracked dialogs. If a selected cell is stored, the rating
     * panel opens for it; without one nothing else happens here.
     */
    override fun onCallClose() {
        super.onCallClose()
        playRingtone(false, "")
        dismissAllDialogs()
        GlobalConfigManager.getInstance().getSelectCell()?.let {
            showRanking(it)
        }
    }

    /**
     * Both call begin and call accept forward to the same controller method, so the page gets one
     * entry point whichever side starts the call.
     */
    override fun onCallBegin() {
        callController?.onCallBegin()
    }

    override fun onCallAccepted() {
        callController?.onCallBegin()
    }

    /**
     * Cancels a pending network-loss exit. Example: a drop at t=0 and a reconnect at t=5 s removes
     * the message before its 12 s delay ends.
     */
    override fun onConnected() {
        handler.removeMessages(networkLostWhat)
    }

    override fun onDisconnected() {
        // Clearing first keeps only one pending exit, so repeated drops restart the 12 s window
        // instead of stacking several messages.
        handler.removeMessages(networkLostWhat)
        handler.sendEmptyMessageDelayed(networkLostWhat, 12_000L)
    }

    override fun onJoinChannel() {
        super.onJoinChannel()
        // The enter timeout is armed only when the call is not caller-direct. callEnterTimeout is
        // in seconds: a value of 30 gives a 30 000 ms delay.
        if (!CallManager.getInstance().isCallerDirect()) {
            handler.sendEmptyMessageDelayed(enterTimeoutWhat, GlobalConfigManager.getInstance().callEnterTimeout * 1000L)
        }
    }

    override fun onLeaveChannel() {
        super.onLeaveChannel()
    }

    override fun onSelectCell(stopped: Boolean, cell: SelectCellBean?) {
        super.onSelectCell(stopped, cell)
        // Stops the ringtone, then detaches the holder that is not local; the main holder's
        // remote-view flag is passed in both cases.
        playRingtone(false, "")
        if (localViewIsMain) {
            subVideoView?.detach(mainVideoView?.isUseRemoteView() ?: false)
        } else {
            mainVideoView?.detach(mainVideoView?.isUseRemoteView() ?: false)
        }
        // A stopped call clears callStarted and both pending exits, so no delayed destroy runs
        // during the rating phase.
        if (stopped){
            callStarted = false
            handler.removeMessages(enterTimeoutWhat)
            handler.removeMessages(networkLostWhat)
        }
        // Listeners are removed before the UI changes, so later call or network events cannot
        // redraw the in-call views. A null cell finishes the page right away; otherwise the rating
        // panel opens.
        unregisterListeners()
        cell ?: run {
            callController?.onCallFinish()
            return
        }

        showRanking(cell)
    }

    override fun onFirstCapturedFrame(w: Int, h: Int) {
        logDebug("rtc", "onFirstCapturedFrame w=$w; h = $h")
        // Runs when the camera delivers its first frame, w by h. With the local view in the main
        // holder only that holder changes; otherwise the sub holder changes and the camera-closed
        // overlay is hidden too.
        if (localViewIsMain) {
            mainVideoView?.setVisible(false)
        } else {
            subVideoView?.setVisible(false)
            binding?.flCloseCamara?.visibility = View.GONE
        }
    }

    override fun onCaptureStopped() {
        // Marks video for re-enabling on the next onResume, then changes visibility on the holder
        // that shows the local view.
        resumePending = true
        if (localViewIsMain) {
            mainVideoView?.setVisible(true)
        } else {
            subVideoView?.setVisible(true)
        }
    }

    override fun onRemoteStatus(uid: Long, w: Int, h: Int) {
        super.onRemoteStatus(uid, w, h)
        logDebug("rtc", "onRtcFirstRemoteVideoFrame w=$w; h = $h； uid=$uid")
        // The first remote frame also clears any network warning, since video is arriving again.
        binding?.tvNetError?.visibility = View.GONE
        if (localViewIsMain) {
            subVideoView?.setVisible(false)
            binding?.flCloseCamara?.visibility = View.GONE
        } else {
            mainVideoView?.setVisible(false)
        }
    }

    override fun onMuteChanged(muted: Boolean) {
        super.onMuteChanged(muted)
        // A mute shows both the camera-closed overlay and the blurred remote cover; an unmute
        // hides both.
        binding?.flCloseCamara?.visibility = if (muted) View.VISIBLE else View.GONE
        binding?.chatCallRemoteCoverIv?.visibility = if (muted) View.VISIBLE else View.GONE

    }

    private fun selectRankingButtonOne() {
        // Highlights the first face button and dims the second. It records "0" in facePos and in
        // the stored cell, so showRanking can restore the choice; with no stored cell only the
        // local field changes.
        binding?.chatLayoutMarkUser?.rankingBt1?.shapeDrawableBuilder
            ?.setSolidColor(context.resources.getColor(R.color.white))?.intoBackground()
        binding?.chatLayoutMarkUser?.rankingBt2?.shapeDrawableBuilder
            ?.setSolidColor(context.resources.getColor(R.color.white_50))?.intoBackground()
        binding?.chatLayoutMarkUser?.rankingBt1?.textColorBuilder
            ?.setTextColor(context.resources.getColor(R.color.white))?.intoTextColor()
        binding?.chatLayoutMarkUser?.rankingBt2?.textColorBuilder
            ?.setTextColor(context.resources.getColor(R.color.white_60))?.intoTextColor()
        facePos = "0"
        val selectCellBean = GlobalConfigManager.getInstance().getSelectCell()
        selectCellBean?.let {
            selectCellBean.selectFacePos = facePos
            GlobalConfigManager.getInstance().setSelectCell(selectCellBean)
        }

    }

    private fun selectRankingButtonTwo() {
        // Mirror of selectRankingButtonOne: the second button is highlighted and "1" is recorded.
        binding?.chatLayoutMarkUser?.rankingBt1?.shapeDrawableBuilder
            ?.setSolidColor(context.resources.getColor(R.color.white_50))?.intoBackground()

        binding?.chatLayoutMarkUser?.rankingBt2?.shapeDrawableBuilder
            ?.setSolidColor(context.resources.getColor(R.color.white))?.intoBackground()
        binding?.chatLayoutMarkUser?.rankingBt1?.textColorBuilder
            ?.setTextColor(context.resources.getColor(R.color.white_60))?.intoTextColor()
        binding?.chatLayoutMarkUser?.rankingBt2?.textColorBuilder
            ?.setTextColor(context.resources.getColor(R.color.white))?.intoTextColor()
        facePos = "1"

        val selectCellBean = GlobalConfigManager.getInstance().getSelectCell()
        selectCellBean?.let {
            selectCellBean.selectFacePos = facePos
            GlobalConfigManager.getInstance().setSelectCell(selectCellBean)
        }

    }

    private fun postAnchorPosition() {
        // Posted so the position is applied after layout. A coordinate of -1 means that axis was
        // never saved and is left where layout placed it; for example [120, -1] moves only x to
        // 120.
        binding?.chatCallAnchorFl?.post {
            val x = CallManager.getInstance().currentSmallWindow[0]
            val y = CallManager.getInstance().currentSmallWindow[1]
            if (x != -1) {
                binding?.chatCallAnchorFl?.x = x * 1.0f
            }
            if (y != -1) {
                binding?.chatCallAnchorFl?.y = y * 1.0f
            }
        }
    }

    private val isVideoCall: Boolean
        get() = CallType.VIDEO_TYPE == CallManager.getInstance().getCallData()?.callType

    private fun loadAvatars() {
        // Video calls only: the cover images get each user's avatar with the blur suffix appended.
        if (!isVideoCall) return
        val meInfo = CallManager.getInstance().getMeUserInfo2()
        val otherInfo = CallManager.getInstance().getOtherUserInfo()
        otherInfo?.let {
            ImageLoader.loadUrlWithFade(
                binding?.chatCallRemoteCoverIv,
                it.avatar + AppConfig.BLUR_IMAGE_URL
            )
        }
        meInfo?.let {
            ImageLoader.loadUrlWithFade(
                binding?.chatCallAnchorCoverIv,
                it.avatar + AppConfig.BLUR_IMAGE_URL
            )
        }

    }

    private fun setSpeakerState(enable: Boolean) {
        // Switches the engine's speakerphone and updates the icon to match; the label text stays
        // the same in both states.
        AgoraEngine.getInstance().engineHelper.setSpeakerphoneEnabled(enable)
        binding?.chatCallGiftsIv?.setImageResource(if (enable) R.drawable.chat_icon_speaker_open else R.drawable.chat_icon_speaker_close)
        binding?.root?.findViewById<TextView>(R.id.chat_call_gifts_tv)?.setText(R.string.chat_call_speaker)
    }

    private fun setMuteState(enable: Boolean) {
        // true mutes the local microphone, and the icon shows the open mic only when not muted.
        AgoraEngine.getInstance().engineHelper.muteLocalAudio(enable)
        binding?.chatCallBeautyIv?.setImageResource(if (!enable) R.drawable.chat_icon_audio_mic_open else R.drawable.chat_icon_mic_close)
        binding?.root?.findViewById<TextView>(R.id.chat_call_beauty_tv)?.setText(R.string.chat_call_mic)
    }

    private fun playRingtone(enable: Boolean, fileName: String = "") {
        // Playing reuses an existing player; vibration is added only when the call is not
        // caller-direct. Stopping cancels vibration, stops and releases the player and sets it to
        // null, so a second stop does nothing.
        if (enable) {
            if (audioPlayer == null) {
                audioPlayer = AudioExoPlayer(context)
            }
            audioPlayer?.playAsset(fileName, true)
            if (!CallManager.getInstance().isCallerDirect()) {
                audioPlayer?.vibrate()
            }
        } else {
            audioPlayer?.cancelVibration()
            audioPlayer?.pause()
            audioPlayer?.stop()
            audioPlayer?.release()
            audioPlayer = null
        }
    }

    private fun showAnswerAnimation() {
        // Ends the loading animation and plays the video or voice SVGA on the answer button,
        // chosen by call type.
        setLoadingVisible(false)
        binding?.chatCallWaitingAnswerIv?.let {
            SvgaHelper.playAssetTracked(parse, if (isVideoCall) "btn_ico_video.svga" else "btn_ico_voice.svga", it, false)
        }
    }

    private fun preview() {
        // Voice calls return at once. After a grant the method re-runs and checks permission
        // again, so a partial grant does not build the preview.
        if(!isVideoCall){
            return
        }
        // With permission, a CameraTextureView is added to the sub holder's container. Without it,
        // the permission prompt runs and the preview is built once the permission is granted.
        if (checkAudioVideoPermission(mFragment)) {
            val cameraView = CameraTextureView(context)
            subVideoView?.getContainer()?.addView(cameraView)
            subVideoView?.setVisible(false)
            binding?.flCallingCover?.visibility = View.VISIBLE
        } else {
            checkCallPermission(mFragment) { passed ->
                if (passed && checkAudioVideoPermission(mFragment)) {
                    preview()
                }
            }
        }

    }

    private fun setLoadingVisible(show: Boolean) {
        // Showing hides the answer button's SVGA while keeping the button visible and loops the
        // loading animation; hiding only resets the loading animation.
        if (show) {
            binding?.chatCallWaitingAnswerIv?.let { iv ->
                SvgaHelper.hide(iv)
                iv.visibility = View.VISIBLE
            }
            binding?.ivLoading?.let { iv ->
                playAnimationLoop(
                    iv,
                    "call_loading.json",
                    true
                )
            }
        } else {
            binding?.ivLoading?.let { iv -> resetAnimation(iv) }
        }
    }

    private fun hangUpActiveCall() {
        // Does nothing when the call manager is idle, so a zoom tap with no call is harmless.
        if (!CallManager.getInstance().isIdle()) {
            CallManager.getInstance().destroy()
        }
    }

    private fun dismissAllDialogs() {
        // Null entries are skipped, and the list is cleared afterwards so later calls see no stale
        // dialogs.
        for (i in CallManager.getInstance().dialogList.indices) {
            val dialog: DialogFragment? = CallManager.getInstance().dialogList[i]
            dialog?.dismiss()
        }
        CallManager.getInstance().dialogList.clear()
    }

    private fun formatDuration(mills: Long): String {
        // Truncates to whole seconds: 65 999 ms becomes 65.
        return TimeFormatUtil.formatDuration((mills / 1000L).toInt())
    }

    private fun updateDuration(millisUntilFinished: Long) {
        // Ignored while waiting. Video calls show the time in the waiting text view and voice
        // calls in the duration view; the price text is refreshed after each tick.
        if (CallManager.getInstance().isWaiting()) return
        val duration = formatDuration(millisUntilFinished)
        if (isVideoCall) {
            binding?.chatCallWaitingTv?.text = duration
        } else {
            binding?.chatCallInfoDurationTv?.text = duration
        }
        updatePriceText(millisUntilFinished)
    }

    private fun updatePriceText(millisUntilFinished: Long) {
        // Runs only for the payer when price info exists and the last created call is not a quick
        // match.
        if (CallManager.getInstance().getChatPrice() == null || CallManager.getInstance().getPayer() != true) return
        val lastCreateCall = CallManager.getInstance().getLastCreateCall() ?: return
        if (lastCreateCall.isQuickMatching) return

        // Free minutes count only when isFree is exactly "1". freeDuration * 60 is passed to the
        // format string, so 2 free minutes give "120".
        val freeState = CallManager.getInstance().getCanCallStatus()?.isFree == "1"
        val freeDuration = if (freeState) (CallManager.getInstance().getCanCallStatus()?.freeDuration
            ?: 0) else 0
        // A missing price becomes -1, which skips the unit-price text and falls through to the
        // chat price text.
        val price = CallManager.getInstance().getPrice() ?: -1
        val type = CallManager.getInstance().callTypeCode
        // Code "3" drives the video price layout from chatPrice.video; any other code drives the
        // voice layout from chatPrice.audio.
        if (type == "3") {
            val videoFree = CallManager.getInstance().getChatPrice()?.video == 0
            if (videoFree && price <= 0) {
                binding?.linkConnectingVideoPriceLayout?.visibility = View.GONE
                return
            }
            binding?.linkConnectingVideoPriceLayout?.visibility = View.VISIBLE
            if (freeDuration > 0 || price == 0) {
                val format = BaseApplication.getInstance().resources.getString(R.string.im_link_video_voice_free)
                binding?.linkConnectingVideoPriceTv?.text = String.format(format, (freeDuration * 60).toString())
            } else {
                // The unit price appears only when the timer value is at most 60 000 ms. Example:
                // price 30 at 45 000 ms gives the unit string with "30"; at 90 000 ms the chat
                // price's text field is shown instead, if the rate is above 0.
                if (price >= 0 && millisUntilFinished <= 60_000L) {
                    val format = BaseApplication.getInstance().resources.getString(R.string.chat_settings_video_voice_unit)
                    binding?.linkConnectingVideoPriceTv?.text = String.format(format,  price.toString())
                } else {
                    val nextPrice = CallManager.getInstance().getChatPrice()?.video ?: 0
                    if (nextPrice > 0) {
                        binding?.linkConnectingVideoPriceTv?.text = CallManager.getInstance().getChatPrice()?.video_
                    }
                }
            }
        } else {
            val audioFree = CallManager.getInstance().getChatPrice()?.audio == 0
            if (audioFree && price <= 0) {
                binding?.linkConnectingVoicePriceLayout?.visibility = View.GONE
                return
            }
            binding?.linkConnectingVoicePriceLayout?.visibility = View.VISIBLE
            if (freeDuration > 0 || price == 0) {
                val format = BaseApplication.getInstance().resources.getString(R.string.im_link_video_voice_free)
                binding?.linkConnectingVoicePriceTv?.text = String.format(format, (freeDuration * 60).toString())
            } else {
                if (price >= 0 && millisUntilFinished <= 60_000L) {
                    val format = BaseApplication.getInstance().resources.getString(R.string.chat_settings_video_voice_unit)
                    binding?.linkConnectingVoicePriceTv?.text = String.format(format,  price.toString())
                } else {
                    val nextPrice = CallManager.getInstance().getChatPrice()?.audio ?: 0
                    if (nextPrice > 0) {
                        binding?.linkConnectingVoicePriceTv?.text = CallManager.getInstance().getChatPrice()?.audio_
                    }
                }
            }
        }
    }

    private fun moveVoicePriceLayout() {
        // Uses the same guards as updatePriceText, but a missing price counts as 0 here, so a free
        // audio rate hides the parent layout.
        if (CallManager.getInstance().getChatPrice() == null || CallManager.getInstance().getPayer() != true) return
        val lastCreateCall = CallManager.getInstance().getLastCreateCall() ?: return
        if (lastCreateCall.isQuickMatching) return
        val freeAudio = CallManager.getInstance().getChatPrice()?.audio == 0
        if (freeAudio && (CallManager.getInstance().getPrice() ?: 0) <= 0) {
            binding?.linkVoicePriceParentLayout?.visibility = View.GONE
            return
        }
        // The layout is removed from clAudio before being added to the new parent, because an
        // Android view with a parent cannot be added to another one.
        binding?.clAudio?.removeView(binding?.linkConnectingVoicePriceLayout)
        binding?.linkVoicePriceParentLayout?.removeAllViews()
        binding?.linkVoicePriceParentLayout?.addView(binding?.linkConnectingVoicePriceLayout)
        binding?.linkVoicePriceParentLayout?.visibility = View.VISIBLE
    }

    private fun updateCloseMeVisibility() {
        // Video enabled: local video is turned on only when permission is held, and the close-me
        // button is hidden. Otherwise local video is disabled and the button is shown.
        if (binding?.ivCloseMe != null) {
            var visibility = View.VISIBLE
            if (CallManager.getInstance().isVideoEnabled()) {
                if (checkAudioVideoPermission(mFragment)) {
                    CallManager.getInstance().enableLocalVideo2()
                }
                visibility = View.GONE
            } else {
                CallManager.getInstance().disableLocalVideo()
            }
            binding?.ivCloseMe?.visibility = visibility
        }
    }

    private fun bindClickListeners() {
        // Applies the latest timer value right away before observing further ticks.
        val latestDuration = CallManager.getInstance().getCallTimerData().value
        latestDuration?.let { updateDuration(it) }

        CallManager.getInstance().addListener(this)
        CallManager.getInstance().addRtcListener(this,true)
        // The observers below require lifecycleOwner to be non-null, or they throw.
        CallManager.getInstance().getCallTimerData().observe(lifecycleOwner!!) { duration ->
            duration ?: return@observe
            updateDuration(duration)
        }

        // Each no-coin event shows the top-up banner, and a true pay state hides it again.
        noCoinBus.observe(lifecycleOwner!!) { noCoinBean ->
            showNoCoinDialog(noCoinBean)
        }

        BaseApplication.getInstance().payStateLiveData.observe(lifecycleOwner!!) { b ->
            if (b) {
                binding?.clCoinNoEnough?.visibility = View.GONE
            }
        }

        // Video calls open the controller's start action. Voice calls flip the speaker flag stored
        // in the call data and apply it.
        binding?.chatCallGiftsIv?.setOnClickListener(object : DebouncedClickListener() {
            override fun handleClick(view: View) {
                logDebug("礼物盒点击事件===>$callController")
                if (isVideoCall) {
                    callController?.onCallStart()
                } else {
                    val enable = CallManager.getInstance().getCallData()?.speakerState ?: false
                    CallManager.getInstance().getCallData()?.speakerState = !enable
                    setSpeakerState(!enable)
                }
            }
        })
        // Video calls open the controller's resume action. Voice calls flip the mute flag stored
        // in the call data and apply it.
        binding?.chatCallBeautyIv?.setOnClickListener(object : DebouncedClickListener() {
            override fun handleClick(view: View) {
                logDebug("美颜===>$callController")
                if (isVideoCall) {
                    callController?.onCallResumed()
                } else {
                    val enable = CallManager.getInstance().getCallData()?.muteState ?: false
                    CallManager.getInstance().getCallData()?.muteState = !enable
                    setMuteState(!enable)
                }
            }
        })
        binding?.chatCallHangupIv?.setOnClickListener(object : DebouncedClickListener() {
            override fun handleClick(view: View) {
                logDebug("挂断通话===>$callController")
                callController?.onShowEndCall(false)
            }
        })

        binding?.chatCallWaitingHangupIv?.setOnClickListener(object : DebouncedClickListener() {
            override fun handleClick(view: View) {
                logDebug("等待中 挂断通话===>$callController")
                callController?.onShowEndCall(true)
            }
        })

        binding?.chatCallSwitchCameraIv?.setOnClickListener(CameraSwitchClick())

        binding?.clAudioGift?.setOnClickListener(object : DebouncedClickListener() {
            override fun handleClick(view: View) {
                logDebug("礼物盒点击事件===>$callController")
                callController?.onCallStart()
            }
        })

        // Without the op permission the app details screen opens and the call continues; with it,
        // the active call is ended.
        binding?.chatCallZoomIv?.setOnClickListener(object : DebouncedClickListener() {
            override fun handleClick(view: View) {
                if (!PermissionSettingsHelper.isOpAllowed(context)) {
                    PermissionSettingsHelper.openAppDetails(context)
                    return
                }
                hangUpActiveCall()
            }
        })

        // Hidden when no call is active; setup shows it before this check.
        if (CallManager.getInstance().isIdle()) {
            binding?.chatCallZoomIv?.visibility = View.GONE
        }
        binding?.chatCallWaitingAnswerIv?.setOnClickListener(object : DebouncedClickListener() {
            override fun handleClick(view: View) {
                logDebug("call", "接听通话========>")
                CallManager.getInstance().answerCall(mFragment)
            }
        })
    }

    private fun showNoCoinDialog(noCoinBean: NoCoinBean) {
        // An empty message falls back to the default not-enough text. Both click listeners are set
        // again on every show, the banner's tied to this bean.
        binding?.clCoinNoEnough?.visibility = View.VISIBLE
        binding?.tvTip?.text = if (TextUtils.isEmpty(noCoinBean.msg)) {
            BaseApplication.getInstance().getString(R.string.call_no_enough)
        } else {
            noCoinBean.msg
        }
        binding?.clCoinNoEnough?.setOnClickListener(RechargeClick(noCoinBean))
        binding?.ivClose?.setOnClickListener(object : DebounceClickListener(){
            override fun onSafeClick(v: View) {
                binding?.clCoinNoEnough?.visibility = View.GONE
            }
        })
    }

    private fun refreshCallState() {
        // Releases the answer animation and stops the ringtone first, so a state switch never
        // leaves the previous tone playing; the waiting branch then starts the right one.
        binding?.chatCallWaitingAnswerIv?.let { SvgaHelper.release(it, true) }
        playRingtone(false, "")
        logDebug(TAG, "status->${CallManager.getInstance().getCallDataRef().callStatus}")
        // Waiting: hides the duration, report button, local view and audio gift, and shows the
        // waiting controls.
        if (CallManager.getInstance().isWaiting()) {
            logDebug("waiting===>")
            binding?.chatCallInfoDurationTv?.visibility = View.GONE
            binding?.chatCallReportIv?.visibility = View.GONE
            binding?.chatCallAnchorFl?.visibility = View.GONE // 本地画面
            binding?.clAudioGift?.visibility = View.GONE
            binding?.chatCallZoomIv?.let {
                if (CallType.VIDEO_TYPE == CallManager.getInstance().getCallData()?.callType) {
                    binding?.chatCallInfoCl?.visibility = View.VISIBLE
                    it.setImageResource(R.drawable.chat_icon_video_zoom)
                } else {
                    binding?.chatCallInfoCl?.visibility = View.INVISIBLE
                    it.setImageResource(R.drawable.chat_icon_audio_zoom)
                }
            }
            binding?.chatCallWaitingFuncCl?.visibility = View.VISIBLE // 等待
            // A caller-direct call plays its tone and hides the answer button and its label.
            // Otherwise the other tone plays with the answer animation.
            if (CallManager.getInstance().isCallerDirect()) {
                playRingtone(true, "speed_dating_call.mp3")
                binding?.chatCallWaitingAnswerIv?.visibility = View.GONE
                binding?.root?.findViewById<View>(R.id.chat_call_waiting_answer_tv)?.visibility = View.GONE
                binding?.chatCallWaitingTv?.text = context.getString(R.string.chat_call_waiting)
                binding?.tvAudioWaiting?.text = context.getString(R.string.chat_audio_waiting)
            } else {
                playRingtone(true, "outgoing_call.mp3")
                showAnswerAnimation()
                binding?.chatCallWaitingTv?.text = context.getString(R.string.chat_call_waiting_invitee)
                binding?.tvAudioWaiting?.text = context.getString(R.string.chat_invite_audio)
            }

            binding?.chatCallBottomFuncCl?.visibility = View.GONE // 额外功能,美颜、关闭

            // Shows the other user's avatar and name in the video or voice slot, then loads
            // blurred covers and starts the camera preview.
            CallManager.getInstance().getOtherUserInfo()?.let {
                if (isVideoCall) {
                    ImageLoader.loadUrlWithFade(binding?.chatCallInfoAvatarCiv, it.avatar)
                    binding?.chatCallInfoNicknameTv?.text = it.nickname
                } else {
                    ImageLoader.loadUrlWithFade(binding?.ivAudioAvatar, it.avatar)
                    binding?.tvAudioNickname?.text = it.nickname
                }
                UserInfoManager.getInstance().setPendingText(it.userId)
            }
            loadAvatars()
            preview()
        } else if (CallManager.getInstance().isCalling()) {
            // Entering the call cancels the enter timeout and clears the stored cell, so an older
            // rating is not shown for this call.
            handler.removeMessages(enterTimeoutWhat)
            GlobalConfigManager.getInstance().setSelectCell(null)
            logDebug("calling===>")
            binding?.flCallingCover?.visibility = View.GONE
            binding?.chatCallInfoDurationTv?.visibility = if (isVideoCall) View.GONE else View.VISIBLE
            binding?.chatCallWaitingFuncCl?.visibility = View.GONE // 等待
            binding?.chatCallBottomFuncCl?.visibility = View.VISIBLE // 额外功能,美颜、关闭
            if (isVideoCall) {
                binding?.chatCallInfoCl?.visibility = View.VISIBLE
            } else {
                binding?.chatCallInfoCl?.visibility = View.INVISIBLE
            }

            setLoadingVisible(false)

            // Video attaches the main holder, shows the camera state and closed overlay, and
            // restores the dragged window position. Voice reapplies the stored mute and speaker
            // flags and moves the price layout.
            if (CallType.VIDEO_TYPE == CallManager.getInstance().getCallData()?.callType) {
                binding?.chatCallAnchorFl?.visibility = View.VISIBLE // 本地画面
                binding?.chatCallBeautyIv?.setImageResource(R.drawable.chat_icon_call_beauty)
                binding?.chatCallGiftsIv?.setImageResource(R.drawable.chat_icon_call_gifts)
                mainVideoView?.attach()
                binding?.layoutCamaraState?.setGone(false)
                binding?.flCloseCamara?.visibility = View.VISIBLE
                binding?.tvOtherClose?.visibility = if (UserInfoManager.getInstance().gender2 != EventKeys.OTHER_CLOSE_GENDER) View.GONE else View.VISIBLE
                binding?.chatCallZoomIv?.setImageResource(R.drawable.chat_icon_video_zoom)

                postAnchorPosition()
            } else {
                binding?.tvAudioWaiting?.visibility = View.GONE
                binding?.clAudioGift?.visibility = View.VISIBLE
                setMuteState(CallManager.getInstance().getCallData()?.muteState ?: false)
                setSpeakerState(CallManager.getInstance().getCallData()?.speakerState ?: false)
                binding?.chatCallZoomIv?.setImageResource(R.drawable.chat_icon_audio_zoom)
                moveVoicePriceLayout()
            }
            // The network listener is registered only once the call is entered, and
            // unregisterListeners removes it.
            NetworkStatus.getInstance().addListener(this)
            CallManager.getInstance().getOtherUserInfo()?.let {
                if (isVideoCall) {
                    ImageLoader.loadUrlWithFade(binding?.chatCallInfoAvatarCiv, it.avatar)
                    binding?.chatCallInfoNicknameTv?.text = it.nickname
                    ImageLoader.loadUrlWithFade(
                        binding?.chatCallRemoteCoverIv,
                        it.avatar + AppConfig.BLUR_IMAGE_URL
                    )
                    // Both holders get the other user's rtc uid, and the sub holder is attached
                    // here.
                    mainVideoView?.setUid(it.rtcUid)
                    subVideoView?.setUid(it.rtcUid)
                    subVideoView?.attach()
                } else {
                    ImageLoader.loadUrlWithFade(binding?.ivAudioAvatar, it.avatar)
                    binding?.tvAudioNickname?.text = it.nickname
                }
                UserInfoManager.getInstance().setPendingText(it.userId)
            }

        } else if (CallManager.getInstance().isMarkState()) {
            // In the mark state the stored cell drives the rating panel; a null cell makes
            // showRanking finish the page.
            showRanking(GlobalConfigManager.getInstance().getSelectCell())
        } else {
            // Any other state tells the controller to release the page.
            logDebug("idle===>")
            callController?.onCallRelease()
        }
        MinimizeView.instance.showCallView()
    }

    /**
     * 显示取消关注对话框
     */
    private fun showCancelFollowDialog(context: Context, userId: String, type: Int) {
        // Builds a two-button confirm dialog whose listener gets the dialog and this panel. The
        // cast requires context to be an AppCompatActivity, or a ClassCastException is thrown.
        val binding = DialogCancleFollowBinding.inflate(
            LayoutInflater.from(context), null, false
        )
        val builder = CommonDialog.Builder().apply {
            setCustomView(binding.getRoot())
            setShowClose(false)
            setLeftText(context.resources.getString(R.string.cancel_follow_ignore))
            setRightText(context.resources.getString(R.string.cancel_follow))
        }
        val commonDialog = builder.build()
        commonDialog.setClickListener(DialogActionListener(commonDialog,this))
        commonDialog.show((context as AppCompatActivity).supportFragmentManager, "showCommitDialog")

    }

    override fun onUserJoined(uid: Long) {
        super.onUserJoined(uid)
        // Only the other user's first join switches the layout to the in-call state; later joins
        // or the local uid leave it unchanged.
        if (CallManager.getInstance().isOtherUser(uid) && !callStarted) {
            callStarted = true
            refreshCallState()
        }
    }

    private fun showRanking(cell: SelectCellBean?)  {
        try {
            // Local video is turned off with any exception ignored, and the camera state view is
            // hidden before the panel is drawn.
            CallManager.getInstance().disableLocalVideo()
        }catch (e:Exception){

        }
        binding?.layoutCamaraState?.setGone(true)
        // Captured by the listeners below; replaced by the stored cell when one exists
        var selectCellBean: SelectCellBean? = cell
        // A null cell finishes the page without building the panel.
        if (cell == null) {
            callController?.onCallFinish()
            return
        }
        dismissAllDialogs()
        selectCellBeans = cell
        binding?.chatLayoutMarkUser?.rankingStarRecycler?.layoutManager = GridLayoutManager(context, 5)
        val rankingBean = ArrayList<RankingBean>()

        // Builds one star item per label, all initially unshown, in a five-column grid.
        for (i in rankingNameId.indices) {
            rankingBean.add(RankingBean(rankingStars[i], context.getString(rankingNameId[i])))
        }

        val rankingAdapter = RankingAdapter(context)
        binding?.chatLayoutMarkUser?.rankingStarRecycler?.adapter = rankingAdapter
        rankingAdapter.setData(rankingBean)
        // Tapping position p marks stars 0 to p as shown and stores p+1. Example: p=2 gives "3"
        // with three stars lit, and the list is saved into the cell.
        rankingAdapter.setItemClickListener { position ->
            rankingPosition = "${position + 1}"
            binding?.chatLayoutMarkUser?.rankingContent?.text = rankingBean[position].rankContent
            binding?.chatLayoutMarkUser?.rankingContent?.setTextColor(
                context.resources.getColor(R.color.color_FFFEC525)
            )

            rankingBean.forEachIndexed { index, item ->
                item.isShow = index <= position
            }
            rankingAdapter.setData(rankingBean)
            selectCellBean!!.ranking = rankingBean
            GlobalConfigManager.getInstance().setSelectCell(selectCellBean)
        }

        // A stored cell replaces the passed one for everything below. Its shown stars are counted:
        // 3 shown gives the label at index 2 and "3", and 0 shown gives the label at index 0 and
        // "0".
        val selectCellBean1 = GlobalConfigManager.getInstance().getSelectCell()
        selectCellBean1?.let {
            selectCellBean = it
            // number of stars already shown
            var position = 0
            it.ranking?.let { it1 ->
                it1.forEach { item ->
                    if (item.isShow) {
                        position++
                    }
                }
                binding?.chatLayoutMarkUser?.rankingContent?.text = rankingBean[maxOf(position - 1, 0)].rankContent
                binding?.chatLayoutMarkUser?.rankingContent?.setTextColor(
                    context.resources.getColor(R.color.color_FFFEC525)
                )
                rankingPosition = "$position"
                rankingAdapter.setData(it1)

            }
            val selectFacePos = it.selectFacePos
            if ("0" == selectFacePos) {
                selectRankingButtonOne()
            } else if ("1" == selectFacePos) {
                selectRankingButtonTwo()
            }
        }

        binding?.chatLayoutMarkUser?.rankingBt1?.setOnClickListener(this)
        binding?.chatLayoutMarkUser?.rankingBt2?.setOnClickListener(this)
        binding?.chatLayoutMarkUser?.rankingSubmit?.setOnClickListener(this)
        binding?.chatLayoutMarkUser?.rankingDelete?.setOnClickListener(this)
        binding?.chatLayoutMarkUser?.rankingAddFriends?.setOnClickListener(this)
        binding?.chatLayoutMarkUser?.rankingInformer?.setOnClickListener(this)

        binding?.chatLayoutMarkUser?.rankingName?.text = selectCellBean!!.nickname
        ImageLoader.loadBitmap(
            context, selectCellBean!!.avatar,
            binding?.chatLayoutMarkUser?.rankingImgHeader
        )
        ImageLoader.loadBlurredBackground(
            binding?.chatLayoutMarkUser?.layoutMarkUser,
            selectCellBean!!.avatar,
            0
        )
        ImageLoader.loadImageWithSuffix(
            binding?.chatLayoutMarkUser?.markUserBg,
            selectCellBean!!.avatar
        )

        binding?.chatLayoutMarkUser?.rankingTime?.text = TimeFormatUtil.formatDurationAuto(selectCellBean!!.duration)

        if (selectCellBean!!.focusOn == true) {
            binding?.chatLayoutMarkUser?.rankingAddFriends?.setImageResource(R.drawable.icon_add_friends_true)
        } else {
            binding?.chatLayoutMarkUser?.rankingAddFriends?.setImageResource(R.drawable.icon_add_friends_false)
            binding?.chatLayoutMarkUser?.rankingAddFriends?.visibility = if (selectCellBean?.canFocusOn == true) View.VISIBLE else View.GONE
        }

        // The panel shows only when payUserId contains the current user's id; otherwise the page
        // finishes right away.
        if (selectCellBean!!.payUserId!!.contains(UserInfoManager.getInstance().id2)) {
            binding?.chatLayoutMarkUser?.root?.visibility = View.VISIBLE
        } else {
            callController?.onCallFinish()
        }

        // Replaced on every show. A submit result clears the stored cell and finishes the page.
        rankingObserver?.let { _callViewModel.rankingLiveData.removeObserver(it) }
        val onRanked = Observer<Any?> {
            ToastHelper.showText("提交成功！")
            GlobalConfigManager.getInstance().setSelectCell(null)
            callController?.onCallFinish()
        }
        rankingObserver = onRanked
        _callViewModel.rankingLiveData.observe(context, onRanked)
        followObserver?.let { _appViewModel.followUserLiveData.removeObserver(it) }
        // Each follow result flips focusOn, swaps the icon and saves the cell. After an unfollow
        // the button stays visible only if canFocusOn is true.
        val onFollowed = Observer<Any?> {
            if (selectCellBean!!.focusOn == true) {
                binding?.chatLayoutMarkUser?.rankingAddFriends?.setImageResource(R.drawable.icon_add_friends_false)
                selectCellBean!!.focusOn = false
                GlobalConfigManager.getInstance().setSelectCell(selectCellBean)
                binding?.chatLayoutMarkUser?.rankingAddFriends?.visibility = if (selectCellBean?.canFocusOn == true) View.VISIBLE else View.GONE
            } else {
                binding?.chatLayoutMarkUser?.rankingAddFriends?.setImageResource(R.drawable.icon_add_friends_true)
                selectCellBean!!.focusOn = true
                GlobalConfigManager.getInstance().setSelectCell(selectCellBean)

            }
        }
        followObserver = onFollowed
        _appViewModel.followUserLiveData.observe(context, onFollowed)


    }

    override fun onPause() {
        super.onPause()
    }
    override fun onResume() {
        super.onResume()
        // Re-enables local video once after a capture stop, and only while a call is in progress.
        if (resumePending) {
            resumePending = false
            if(CallManager.getInstance().isCalling()){
                CallManager.getInstance().enableLocalVideo2()
            }
        }
    }
    override fun onClick(v: View) {
        when (v.id) {
            R.id.rankingBt2 -> selectRankingButtonTwo()
            R.id.rankingBt1 -> selectRankingButtonOne()
            // Sends the stored cell's ids, channel, duration and payers together with the chosen
            // stars and face; either choice may still be null.
            R.id.rankingSubmit -> _callViewModel.submitCallResult(
                selectCellBeans.toUserId, selectCellBeans.fromUserId,
                selectCellBeans.channelName,
                rankingPosition, facePos, selectCellBeans.duration,
                selectCellBeans.payUserId
            )

            R.id.rankingAddFriends -> {
                // The target is the user id missing from payUserId; when both are missing,
                // toUserId wins because it is checked second.
                if (!selectCellBeans.payUserId!!.contains(selectCellBeans.fromUserId!!)) {
                    followTargetId = selectCellBeans.fromUserId.toString()
                }
                if (!selectCellBeans.payUserId!!.contains(selectCellBeans.toUserId!!)) {
                    followTargetId = selectCellBeans.toUserId.toString()
                }

                // Already followed: the unfollow dialog opens. Otherwise a follow request is sent
                // with status 1 and a source label chosen by code "3".
                if (selectCellBeans.focusOn == true) {
                    showCancelFollowDialog(context, followTargetId,0)
                    return
                } else {
                    _appViewModel.followUserWithStatus(
                        followTargetId,
                        1,
                        if (CallManager.getInstance().callTypeCode == "3") "视频通话页" else "语音通话页"
                    )
                }
            }

            R.id.rankingDelete -> {
                // Discards the rating without submitting and finishes the page.
                GlobalConfigManager.getInstance().setSelectCell(null)
                callController?.onCallFinish()
            }

            R.id.rankingInformer -> {
                // The report target uses the same selection rule as the follow target.
                if (!selectCellBeans.payUserId!!.contains(selectCellBeans.fromUserId!!)) {
                    reportTargetId = selectCellBeans.fromUserId.toString()
                }
                if (!selectCellBeans.payUserId!!.contains(selectCellBeans.toUserId!!)) {
                    reportTargetId = selectCellBeans.toUserId.toString()
                }
                gotoReportPersonActivity(reportTargetId,0,0)
            }

        }
    }

    fun setup(binding: ChatFragmentVideoCallBinding) {
        // The binding is stored first, because refreshCallState and the listeners below write to
        // it. Every section is hidden, then the ones for the call type are shown. The holders are
        // built before refreshCallState, which attaches them.
        this.binding = binding
        binding.chatCallZoomIv.visibility = View.VISIBLE
        AppContext.setRoundRadius(
            this.binding?.chatCallAnchorFl,
            (context.resources.getDimensionPixelSize(R.dimen.dp_8))
        )
        binding.layoutCamaraState.setGone(true)
        binding.chatLayoutMarkUser.getRoot().visibility = View.GONE
        binding.chatCallAnchorFl.visibility = View.GONE
        binding.chatCallRemoteFl.visibility = View.GONE
        binding.chatCallInfoCl.visibility = View.GONE
        binding.clAudio.visibility = View.GONE
        binding.tvAudioWaiting.visibility = View.GONE

        if (CallType.VIDEO_TYPE == CallManager.getInstance().getCallData()?.callType) {
            binding.chatCallAnchorFl.visibility = View.VISIBLE
            binding.chatCallRemoteFl.visibility = View.VISIBLE
            binding.chatCallInfoCl.visibility = View.VISIBLE
            binding.clAudio.visibility = View.GONE
            binding.tvAudioWaiting.visibility = View.GONE
            mainVideoView = CameraPreviewHolder(
                context,
                binding.chatCallAnchorLocFl,
                binding.chatCallAnchorCoverIv
            )
            subVideoView = CameraPreviewHolder(
                context,
                binding.chatCallRemoteFl,
                binding.chatCallRemoteCoverIv,
                true
            )
            binding.clAudio.visibility = View.GONE
            binding.chatCallInfoDurationTv.setTextColor(ContextCompat.getColor(context, R.color.white))
            updateCloseMeVisibility()
            binding.layoutCamaraState.setOnCamaraStateListener(object : CamaraStateView.OnCamaraStateListener{
                override fun onCameraStateChanged(flag: Boolean) {
                    updateCloseMeVisibility()
                }
            })

        } else {
            binding.chatCallAnchorFl.visibility = View.GONE
            binding.chatCallRemoteFl.visibility = View.GONE
            binding.chatCallInfoCl.visibility = View.INVISIBLE
            binding.clAudio.visibility = View.VISIBLE
            binding.tvAudioWaiting.visibility = View.VISIBLE

            binding.chatCallInfoDurationTv.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.black_80
                )
            )
            mainVideoView = null
            subVideoView = null
        }
        refreshCallState()

        bindClickListeners()
        // A true connected state shows the loading animation and false hides it; any busy event
        // plays the answer animation. Drag coordinates are stored in CallManager so
        // postAnchorPosition can restore them when the panel is rebuilt.
        CallManager.getInstance().getConnectedState().observe(context) {
            setLoadingVisible(it)
        }
        CallManager.getInstance().getUserBusyState().observe(context) {
            showAnswerAnimation()
        }
        // remember where the small window was dragged to
        binding.chatCallAnchorFl.upCallback = { x, y ->
            CallManager.getInstance().currentSmallWindow[0] = y[0]
            CallManager.getInstance().currentSmallWindow[1] = y[1]
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterListeners()
        CallManager.getInstance().dialogList.clear()
        playRingtone(false, "")
        // A null token removes every pending message, so no delayed exit fires after the panel is
        // gone.
        handler.removeCallbacksAndMessages(null)
        mainVideoView?.reset()
        subVideoView?.reset()
        binding = null
    }

    private fun unregisterListeners() {
        // Called from onDestroy and onSelectCell, so the rating phase no longer receives call, RTC
        // or network events.
        CallManager.getInstance().removeRtcListener(this)
        CallManager.getInstance().removeListener(this)
        NetworkStatus.getInstance().removeListener(this)
    }

    companion object {
        private const val TAG = "CallPanel"
    }
}

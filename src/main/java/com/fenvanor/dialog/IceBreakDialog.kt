/*
 * Shows an incoming ice-break call prompt with the caller's name, coin price, avatars and either a
 * looping cover video or a still image, and starts the call when the user answers. The caller
 * feeds data through setVideoData, which fills the views and builds a CreateCall that is
 * registered with CallManager right away. Either answer button passes that same CreateCall to
 * ChatUtil.startCallActivity, differing only in the auto-join flag. Vibration and video playback
 * follow the fragment's pause and resume. The dismiss callback reaches the caller only when the
 * dialog closes without an answer.
 */
package com.fenvanor.dialog

import android.os.Bundle
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup
import com.elbeza.common.base.dialogfragment.x.BaseDialogFragment
import com.elbeza.common.bean.IceBreakVideoNofityBean
import com.elbeza.common.utils.DateFormatUtils
import com.elbeza.common.utils.getGlobalConfig
import com.elbeza.common.utils.setTextString
import com.elbeza.common.utils.VideoUtils
import com.elbeza.common.utils.vibrate
import com.fenvanor.call.bean.CallStatus
import com.fenvanor.call.bean.CreateCall
import com.fenvanor.call.business.CallManager
import com.fenvanor.call.viewmodel.CallViewModel
import com.fenvanor.chat.R
import com.fenvanor.chat.databinding.IceBreakDialogBinding
import com.fenvanor.nim.util.ChatUtil
import com.fenvanor.nim.util.loadAvatar
import com.fenvanor.nim.util.loadImageByExtension

/**
 * 破冰视频通知
 */
class IceBreakDialog :
    BaseDialogFragment<IceBreakDialogBinding, CallViewModel>(),
    View.OnClickListener {

    /**
     * Invoked from onViewCreated, so a caller can wait for the binding to exist before calling
     * setVideoData.
     */
    private var viewCreatedListener: ((IceBreakDialog) -> Unit)? = null
    fun setViewCreatedListener(block: (IceBreakDialog) -> Unit) {
        viewCreatedListener = block
    }

    /**
     * Created in onResume and cancelled in onPause, so it vibrates only while the dialog is in the
     * foreground.
     */
    private var vibrator: Vibrator? = null

    /**
     * Single instance reused for the dialog's life. updateViews fills it and registers it with
     * CallManager, and onClick passes the same object to the call activity.
     */
    private val createCall = CreateCall()
    private val data: IceBreakVideoNofityBean = IceBreakVideoNofityBean()


    /**
     * Fills the views and builds the call from one bean. It reads binding directly, so it must run
     * after the view is created.
     */
    private fun updateViews(iceBreakVideoNofityBean: IceBreakVideoNofityBean) {
        // With a non-empty cover video URL, the still image is hidden and the video view plays the
        // URL, looping when the global config says so.
        if (iceBreakVideoNofityBean.coverVideoUrl != "") {
            binding?.iceBreakImg?.visibility = View.GONE
            binding?.iceBreakVideo?.visibility = View.VISIBLE
            binding?.iceBreakVideo?.setShowType(3)
            binding?.iceBreakVideo?.setThumbImage(iceBreakVideoNofityBean.avatar)
            binding?.meUserHead?.loadAvatar(iceBreakVideoNofityBean.avatar)
            binding?.otherUserHead?.loadAvatar(iceBreakVideoNofityBean.toAvatar)
            binding?.iceBreakVideo?.let {
                VideoUtils.setupVideo(
                    it,
                    iceBreakVideoNofityBean.coverVideoUrl,
                    true,
                    getGlobalConfig().isVideoNeedLoop
                )
            }
            binding?.iceBreakVideo?.apply {
                // Hides the video view again once the player reports state 7.
                setGSYStateUiListener { state ->
                    if (state == 7) {
                        binding?.iceBreakVideo?.visibility = View.GONE
                    }
                }
            }
            binding?.iceBreakVideo?.setStart(true)

        }
        // For example, freeTime 30 picks the free_call text formatted with 30. Zero or a negative
        // value falls back to the plain answer text.
        if (iceBreakVideoNofityBean.freeTime > 0) {
            binding.iceBreakAnswerBtText.text = context?.resources?.getString(
                R.string.free_call,
                iceBreakVideoNofityBean.freeTime
            )
        } else {
            binding.iceBreakAnswerBtText.text =
                context?.resources?.getString(R.string.chat_open_answer_call)
        }
        binding?.iceBreakName?.let {
            it.setTextString(iceBreakVideoNofityBean.nickname)
        }
        binding?.iceBreakCoin?.text =
            binding?.iceBreakCoin?.resources?.getString(
                R.string.placeholder_minute_coin,
                iceBreakVideoNofityBean.price
            )
        // Age is always passed as 0 here, so only the gender comes from the bean.
        binding?.iceBreakSexAndAge?.setSexAndAge(
            iceBreakVideoNofityBean.gender,
            0
        )
        binding?.iceBreakImg?.loadImageByExtension(iceBreakVideoNofityBean.avatar)
        val callData = iceBreakVideoNofityBean.callData
        // These run even when callData is null, and Kotlin's toString on null then yields the text
        // "null".
        createCall.channelName = callData?.channelName.toString()
        createCall.token = callData?.token.toString()
        createCall.callStatus = CallStatus.CALLING
        createCall.canCheckPer = true
        // Room type, peer identity and rtc uids are copied only when callData is present.
        // Otherwise they keep CreateCall's defaults.
        if (callData != null) {
            createCall.roomType = iceBreakVideoNofityBean.callData.type.toString()
            createCall.other.userId = iceBreakVideoNofityBean.callData.other.userId
            createCall.other.nickname = iceBreakVideoNofityBean.callData.other.nickname
            createCall.other.avatar = iceBreakVideoNofityBean.callData.other.avatar
            createCall.other.rtcUid = iceBreakVideoNofityBean.callData.other.rtcUid.toLong()
            createCall.rtcUid = iceBreakVideoNofityBean.callData.rtcUid.toLong()
            createCall.type = iceBreakVideoNofityBean.callData.type
        }
        // Set outside the null check, so the gender is applied even without callData.
        createCall.other.gender = iceBreakVideoNofityBean.gender.toString()

        // The call is registered and timestamped as soon as the data arrives, before the user
        // answers.
        CallManager.getInstance().applyCreateCall(createCall)
        CallManager.getInstance().setCreateCall(createCall)
        CallManager.getInstance().setStartTimestamp(DateFormatUtils.currentTimeMillis())

    }

    override fun setupData() {

    }

    override fun onDataBound() {
        super.onDataBound()
        binding.iceBreakPrivateAnswer.setOnClickListener(this)
        binding.iceBreakAnswer.setOnClickListener(this)
    }

    override fun setupViews(root: View?) {

    }

    override fun onViewsBound() {
        super.onViewsBound()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * Each call refills the views and overwrites the shared createCall.
     */
    fun setVideoData(data: IceBreakVideoNofityBean) {
        updateViews(data)

    }

    interface DismissClickListener {
        fun onDismiss()
    }

    private var dismissListener2: DismissClickListener? = null

    fun setDismissClickListener(onDismissClickListener: DismissClickListener) {
        dismissListener2 = onDismissClickListener
    }

    /**
     * Set before dismiss in onClick so that an answered call does not also report a plain
     * dismissal.
     */
    private var mAnswered = false

    /**
     * The listener fires only for dismissals without an answer, such as closing the dialog by
     * other means.
     */
    override fun dismiss() {
        super.dismiss()
        if (!mAnswered) {
            dismissListener2?.onDismiss()
        }
    }

    /**
     * Both buttons start the same call. The private answer sets auto-join to false, and the normal
     * answer sets it to true.
     */
    override fun onClick(v: View?) {
        if (v == binding.iceBreakPrivateAnswer) {
            mAnswered = true
            CallManager.getInstance().setAutoJoin(false)
            ChatUtil.startCallActivity(true, createCall)
            dismiss()
        } else if (v == binding.iceBreakAnswer) {
            mAnswered = true
            CallManager.getInstance().setAutoJoin(true)
            ChatUtil.startCallActivity(true, createCall)
            dismiss()
        }
    }





    /**
     * Stops vibration and pauses the video only if it is playing, so onResume can tell a paused
     * video apart from one that never started.
     */
    override fun onPause() {
        super.onPause()
        vibrator?.cancel()
        if (binding?.iceBreakVideo?.getStatIsPlay() == true) {
            binding?.iceBreakVideo?.togglePause()
        }
    }

    /**
     * Vibration restarts on every resume. The video restarts only if onPause left it paused.
     */
    override fun onResume() {
        super.onResume()
        vibrator = vibrate(binding?.iceBreakVideo?.context, 1000, true)
        binding?.iceBreakVideo?.setShowType(3)
        if (binding?.iceBreakVideo?.getStatIsPause() == true) {
            binding?.iceBreakVideo?.setStart(true)
        }
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart because the dialog window exists by then. The window gets a
        // transparent background and wraps its content.
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent) // 透明背景
            setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewCreatedListener?.invoke(this)
    }
}

/*
 * Hosts the call screen and drives it through the CallManager singleton, which holds the shared
 * call state. On init it joins the RTC channel unless mark state is set, and for a paying user it
 * fetches the chat price to fill the connecting price label. onPrepare builds the call and beauty
 * panels once, registers them as lifecycle observers and binds them to the view. The fragment
 * implements CallPageListener, so page events finish the activity, show the end-call dialog or
 * release the panels. onCallRelease removes the observers before destroy(true).
 */
package com.fenvanor.call.fragment

import android.text.TextUtils
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.elbeza.common.BaseApplication
import com.elbeza.common.base.BaseFragment
import com.elbeza.common.base.dialogfragment.x.BaseDialogFragment
import com.elbeza.common.base.dialogfragment.x.CommonDialog
import com.elbeza.common.utils.logDebug
import com.elbeza.common.utils.ThreadUtils
import com.elbeza.common.utils.checkAudioVideoPermission
import com.fenvanor.agora.AgoraEngine
import com.fenvanor.call.bean.ChatPriceBean
import com.fenvanor.call.business.CallManager
import com.fenvanor.call.fragment.panel.BeautyPanel
import com.fenvanor.call.fragment.panel.CallPanel
import com.fenvanor.call.viewmodel.CallViewModel
import com.fenvanor.chat.R
import com.fenvanor.chat.databinding.ChatFragmentVideoCallBinding
import com.fenvanor.gifts.bean.GiftPanelData
import com.fenvanor.gifts.bean.GiftsScenes
import com.fenvanor.nim.util.ChatUtil
import io.agora.rtc.RtcEngine

class VideoCallFragment : BaseFragment<ChatFragmentVideoCallBinding, CallViewModel>(), CallPageListener {
    private var callPanel: CallPanel? = null
    private var beautyPanel: BeautyPanel? = null
    /**
     * Posted 100 ms after onPrepare and removed in onDestroyView, so a pending post never runs
     * after the view is gone.
     */
    private val checkDetachRunnable = Runnable {
        checkFragmentAttached(this)
    }
    /**
     * Enabled from creation and overrides the default back action with CallManager teardown:
     * destroy(true) runs first, then isCalling() chooses destroy() or disconnectCall().
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            CallManager.getInstance().destroy(true)
            if (CallManager.getInstance().isCalling()) {
                CallManager.getInstance().destroy()
            } else {
                CallManager.getInstance().disconnectCall()
            }
        }
    }
    companion object Factory {

        fun create(): VideoCallFragment {
            return VideoCallFragment()
        }

        /**
         * 更新收费标准
         */
        private fun updatePriceView(fragment: VideoCallFragment,priceBean: ChatPriceBean?) {
            // Static helper that takes the fragment explicitly; it picks video or voice views by
            // callTypeCode, then shows a risk price, a base price text or a free-duration text.
            logDebug("VideoCallFragment","priceBean="+priceBean)
            if (priceBean == null) {
                return
            }
            // Elapsed value from the call timer, or 0 when it has none; it is compared below
            // against 60 * 1000L.
            val time: Long = CallManager.getInstance().getCallTimerData().value ?: 0
            //更新总的收费标准
            CallManager.getInstance().setChatPrice(priceBean)
            //设置优惠标签
            var freeDuration = 0
            val callStatusBean = CallManager.getInstance().getCanCallStatus()
            val otherInfo = CallManager.getInstance().getCanCallStatus()
            // freeDuration stays 0 unless isFree is exactly the string "1".
            if (callStatusBean?.isFree == "1" && otherInfo != null) {
                freeDuration = otherInfo.freeDuration
            }
            // A null price becomes -1, which fails the "> 0" checks but still passes "!= 0". For
            // example, with risk -1, freeDuration 0 and video 5, it takes the priced branch and
            // shows video_.
            val riskTextPrice = (CallManager.getInstance()?.getPrice() ?: -1)
            logDebug("VideoCallFragment","mFreeDuration="+freeDuration+
                    ",riskTextPrice="+riskTextPrice)
            // Code "3" uses the video layout; every other code uses the voice layout.
            if (CallManager.getInstance().callTypeCode == "3") {
                val videoMoney = priceBean.video ?: 0
                // Hides the label only when the base price is exactly 0 and there is no positive
                // risk price. A null video price does not equal 0, so the layout stays visible.
                if (priceBean.video == 0 && riskTextPrice <= 0) {
                    fragment.binding.linkConnectingVideoPriceLayout.setVisibility(View.GONE)
                    return
                } else {
                    fragment.binding.linkConnectingVideoPriceLayout.setVisibility(View.VISIBLE)
                    if (freeDuration <= 0 && riskTextPrice != 0) {
                        // Inside the first 60 000 timer units, a positive risk price is formatted
                        // into the unit string; otherwise the base price text is used if the price
                        // is above 0.
                        if (riskTextPrice > 0 && time < 60 * 1000L) {
                            fragment.binding.linkConnectingVideoPriceTv.text = String.format(BaseApplication.getInstance().resources.getString(R.string.chat_settings_video_voice_unit),
                                riskTextPrice.toString()
                            )
                        } else {
                            if (videoMoney > 0) {
                                fragment.binding.linkConnectingVideoPriceTv.text = priceBean.video_
                            }
                        }
                    } else {
                        // Reached when freeDuration > 0 or riskTextPrice == 0. The value is
                        // multiplied by 60 before formatting, and 0 is replaced by 60:
                        // freeDuration 3 gives "180", and freeDuration 0 with risk 0 gives "60".
                        var tempFreeDuration = freeDuration * 60
                        if (tempFreeDuration == 0) {
                            tempFreeDuration = 60
                        }
                        fragment.binding.linkConnectingVideoPriceTv.text = String.format(BaseApplication.getInstance().resources.getString(R.string.im_link_video_voice_free),
                            tempFreeDuration.toString()
                        )
                    }
                }
            } else {
                // Mirrors the video branch, using the audio fields and the voice views.
                val voiceMoney = priceBean.audio ?: 0
                if (priceBean.audio == 0 && riskTextPrice <= 0) {
                    fragment.binding.linkConnectingVoicePriceLayout.setVisibility(View.GONE)
                    return
                } else {
                    fragment.binding.linkConnectingVoicePriceLayout.setVisibility(View.VISIBLE)
                    if (freeDuration <= 0 && riskTextPrice != 0) {
                        if (riskTextPrice > 0 && time < 60 * 1000L) {
                            fragment.binding.linkConnectingVoicePriceTv.text = String.format(BaseApplication.getInstance().resources.getString(R.string.chat_settings_video_voice_unit),
                                riskTextPrice.toString()
                            )
                        } else {
                            if (voiceMoney > 0) {
                                fragment.binding.linkConnectingVoicePriceTv.text = priceBean.audio_
                            }
                        }
                    } else {
                        var tempFreeDuration = freeDuration * 60
                        if (tempFreeDuration == 0) {
                            tempFreeDuration = 60
                        }
                        fragment.binding.linkConnectingVoicePriceTv.text = String.format(BaseApplication.getInstance().resources.getString(R.string.im_link_video_voice_free),
                            tempFreeDuration.toString()
                        )
                    }
                }
            }
            logDebug("getPriceConfig ;priceBean=" + priceBean)
        }
    }

    override fun initView() {
        // The same mark-state check gates the volume boost in onResume.
        if (!CallManager.getInstance().isMarkState()) {
            CallManager.getInstance().joinRtcChannel()
        }
        val otherUserId = CallManager.getInstance().getOtherUserInfo()?.userId
        if (!TextUtils.isEmpty(otherUserId)) {
            // Fetches the price only when the other user id is non-empty, getPayer() is true (null
            // counts as false) and the last created call has isQuickMatching == false (null skips
            // it).
            if (CallManager.getInstance().getPayer() == true) {
                val call = CallManager.getInstance().getLastCreateCall()
                if (call != null && call.isQuickMatching == false) {
                    // TextUtils.isEmpty is true for null, so the check above means the !! never
                    // sees null; the fragment is the observing lifecycle owner.
                    viewModel.getChatPrice(otherUserId!!).observe(this) {
                        updatePriceView(this,it)
                    }
                }
            }
        }

    }

    override fun afterInitView() {
        super.afterInitView()
        // Registered without a lifecycle owner, so onDestroyView must remove it by hand.
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
        //test
        binding.testBtn.setOnClickListener {
            AgoraEngine.getInstance().enableAudioScenario()
        }
    }

    override fun onPrepare() {
        super.onPrepare()
        // The null guards keep repeated onPrepare calls from creating panels again and adding
        // duplicate lifecycle observers.
        if (callPanel == null) {
            callPanel = CallPanel(requireActivity(), this,this)
            lifecycle.addObserver(callPanel!!)
        }
        if (beautyPanel == null) {
            beautyPanel = BeautyPanel(requireContext(), this)
            lifecycle.addObserver(beautyPanel!!)
        }
        updateCallPanelBinding()
        callPanel?.callController = this
        // Marks the gifts container with the VIDEO_CALL scene; the GiftPanelData instance is not
        // kept.
        GiftPanelData(binding.chatCallGiftsContainerFl).scenes = GiftsScenes.VIDEO_CALL
        beautyPanel?.attachContainer(binding.chatCallBeautyContainerFl)
        CallManager.getInstance().getOtherUserInfo()
        ThreadUtils.getHandler().postDelayed(checkDetachRunnable, 100)
    }

    override fun onInitData() {
        super.onInitData()
        // Any emission disconnects the call, whatever value it carries.
        viewModel.createCallLiveData.observe(this){
            CallManager.getInstance().disconnectCall()
        }
    }

    override fun onCallStart() {
        super<CallPageListener>.onCallStart()
        val info = CallManager.getInstance().getOtherUserInfo()
        // Same "3" video test as the price view; the label is passed to the gift dialog as its
        // call source.
        val callFrom = if (CallManager.getInstance().callTypeCode == "3") "视频通话页" else "语音通话页"
        val dialog = ChatUtil.showGiftDialog(info?.userId, callFrom)
        if (dialog != null) {
            // The dialog is tracked by CallManager until it is dismissed; the dismiss listener
            // then removes it again through registerCallDialog.
            CallManager.getInstance().addDialog(dialog)
            dialog.setDismissListener { registerCallDialog(dialog) }
        }
    }

    fun updateCallPanelBinding() {
        callPanel?.setup(binding)
    }

    override fun onCallFinish() {
        super<CallPageListener>.onCallFinish()
        activity?.finish()
    }

    override fun onCallResumed() {
        super<CallPageListener>.onCallResumed()
        beautyPanel?.show()
    }

    override fun onJoinChannelFailed() {
        logDebug("call","onJoinChannelException=====>")
    }
    override fun onDestroyView() {
        // Cancels the pending 100 ms runnable before the view is torn down; the back callback is
        // removed because it is not lifecycle-bound.
        ThreadUtils.getHandler().removeCallbacks(checkDetachRunnable)
        super.onDestroyView()
        backPressedCallback.remove()
    }

    override fun onResume() {
        super.onResume()
        // Runs the boost only when the permission check passes. The delayed block checks mark
        // state again when it runs, 2 s later.
        if(checkAudioVideoPermission(this)){
            ThreadUtils.getHandler().postDelayed({
                if (!CallManager.getInstance().isMarkState()) {
                    val engine: RtcEngine? = AgoraEngine.getInstance().rtcEngine
                    if (engine != null) {
                        // adjustRecordingSignalVolume takes 0 to 400, where 100 leaves the signal
                        // unchanged, so 400 is the top of that range.
                        val volume = 400
                        engine.adjustRecordingSignalVolume(volume)
                    }
                }
            },2 * 1000L)
        }
    }

    override fun onShowEndCall(show: Boolean) {
        super.onShowEndCall(show)
        // The show flag is not used; every call opens the confirmation dialog.
        showEndCallDialog()
    }

    override fun onCallRelease() {
        super<CallPageListener>.onCallRelease()
        // Observers are removed before destroy(true), so the panels get no further lifecycle
        // events from this fragment.
        callPanel?.let {
            lifecycle.removeObserver(it)
        }
        beautyPanel?.let {
            lifecycle.removeObserver(it)
        }
        CallManager.getInstance().destroy(true)
    }

    private fun showEndCallDialog() {
        val builder = CommonDialog.Builder()
        builder.setContent(getString(R.string.chat_end_call))
        val commonDialog = builder.build()
        // Left button only dismisses; right button dismisses and hangs up through the view model.
        val listener = EndCallListener(commonDialog, this@VideoCallFragment)
        commonDialog.setClickListener(listener)
        commonDialog.show(childFragmentManager, "showEndCallDialog")
    }

    private fun checkFragmentAttached(fragment: VideoCallFragment) {
        if (!fragment.isRemoving && fragment.isDetached) {

        }
    }

    /**
     * Nested, not inner, so it gets the fragment through its constructor to reach viewModel.
     */
    class EndCallListener(private val commonDialog: CommonDialog, private val fragment: VideoCallFragment) :
        CommonDialog.TwoButtonListener {
        override fun onLeftClick(view: View) {
            commonDialog.getDialog()?.dismiss()
        }

        override fun onRightClick(view: View) {
            commonDialog.getDialog()?.dismiss()
            fragment.viewModel.hangUp()
        }
    }


    /**
     * Called from the gift dialog's dismiss listener; it removes that dialog from CallManager's
     * tracking.
     */
    private fun registerCallDialog(baseDialogFragment: BaseDialogFragment<*, *>) {
        CallManager.getInstance().removeDialog(baseDialogFragment)
    }
}

/*
 * Hosts the call screen: it takes a CreateCall from saved state or the launch intent, gives it to
 * CallManager and shows VideoCallFragment in callFl. onCreate restores the saved call before
 * calling super. onPreInit parses the intent JSON only when createCall is still null and starts
 * the RTC engine, and initView then starts the fragment. onNewIntent swaps in a new call for the
 * running screen, and onSaveInstanceState stores the call with CallManager's current status.
 * Hang-up goes through the view model, and its createCallLiveData triggers disconnectCall.
 */
package com.fenvanor.call

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.elbeza.common.base.BaseActivity
import com.elbeza.common.utils.trackEvent
import com.elbeza.common.utils.BarUtils
import com.elbeza.common.utils.GsonUtils
import com.elbeza.common.utils.closeMatchingBus
import com.elbeza.common.utils.SpeedDatingUtils
import com.fenvanor.agora.AgoraEngine
import com.fenvanor.call.bean.CallStatus
import com.fenvanor.call.bean.CallType
import com.fenvanor.call.bean.CreateCall
import com.fenvanor.call.business.CallManager
import com.fenvanor.call.fragment.VideoCallFragment
import com.fenvanor.call.viewmodel.CallViewModel
import com.fenvanor.chat.R
import com.fenvanor.chat.databinding.ChatActivityCallBinding
import com.fenvanor.view.MinimizeView

class CallActivity :
    BaseActivity<ChatActivityCallBinding, CallViewModel>(),
    View.OnClickListener {

    private val TAG = CallActivity::class.java.simpleName+"Class"

    /**
     * Falls back to an empty JSON object when the intent or the extra is missing.
     */
    private val callDataStr: String by lazy { intent?.getStringExtra("call_data") ?: "{}" }

    //创建一个拨号，通过推送过来，还是通过下拨
    private val isCreate: Boolean by lazy {
        // Lazy, so it keeps the first intent's flag; onNewIntent therefore reads the extra
        // directly.
        intent?.getBooleanExtra("call_is_create", false) ?: false
    }

    private var createCall: CreateCall? = null

    private fun startCallFragment() {
        // Keeps the screen on for as long as this window shows the call.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        createCall?.let {
            // isCreate is copied onto the call before CallManager receives it.
            it.isCreate = isCreate
            CallManager.getInstance().applyCreateCall(it)
        }
        // The fragment is tagged with its simple class name, and onNewIntent uses that tag to find
        // it again.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.callFl,
                VideoCallFragment.create(),
                VideoCallFragment::class
                    .simpleName
            )
            .commit()

        // Entering a call turns speed dating off and posts an empty value to closeMatchingBus.
        SpeedDatingUtils.isSpeedDating = false
        closeMatchingBus.value = ""
    }

    override fun initData() {
        // The hang-up button here posts to this activity's view model; the call page's teardown
        // watches only its own, so this one ends the call the same way.
        viewModel.createCallLiveData.observe(this) {
            CallManager.getInstance().disconnectCall()
        }
    }

    override fun onPreInit() {
        super.onPreInit()
        MinimizeView.instance.setVisibleState(false)
        BarUtils.setTransparentStatusBar(this)
        // Restored state wins over the intent, because the JSON extra is parsed only when onCreate
        // restored nothing.
        if (createCall == null) {
            createCall = GsonUtils.fromJsonToClass(callDataStr, CreateCall::class.java)
        }

        // The video flag is true only when roomType is "2", the string form of VIDEO_TYPE's type.
        AgoraEngine.getInstance()
            .initEngine(applicationContext, createCall?.roomType == CallType.VIDEO_TYPE.type.toString())
    }

    override fun afterInitView() {

    }

    override fun needsGiftSvga() = true

    override fun onViewReady() {
        super.onViewReady()
        binding.callVoiceEnd.setOnClickListener(this)
    }

    override fun initView() {
        // A roomType of "3" logs VideoChatPage; any other value, null included, logs
        // VoiceChatPage.
        trackEvent(
            if ("3" == createCall
                    ?.roomType) "VideoChatPage" else "VoiceChatPage"
        )
        startCallFragment()
    }

    override fun shouldFitSystemWindow() = false

    override fun finish() {
        // After finishing, local video is turned off unless the call is in zoom mode, and any
        // exception from CallManager is swallowed so finish still completes.
        super.finish()
        try {
            if (!CallManager.getInstance().isZoomMode()) {
                CallManager.getInstance().disableLocalVideo()
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Empty override, so the back button is ignored on this screen.
     */
    override fun onBackPressed() {
    }

    override fun onClick(v: View?) {
        if (v == binding.callVoiceEnd) {
            viewModel.hangUp()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The is-check drops null and any saved value that is not a CreateCall.
        val saved = savedInstanceState?.getSerializable("call_data")
        val data = if (saved is CreateCall) saved else null
        data?.let { createCall = it }
        super.onCreate(savedInstanceState)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Without setIntent, later getIntent calls would still return the old extras; the lazy
        // callDataStr and isCreate keep the first intent's values either way.
        setIntent(intent)
        intent?.getStringExtra("call_data")?.let {
            GsonUtils.fromJsonToClass(it, CreateCall::class.java).also { call ->
                call.isCreate = intent.getBooleanExtra("call_is_create", false)
                // The new call takes CallManager's current status, and IDLE becomes WAITING; for
                // example, a push arriving while idle starts the call as WAITING.
                call.callStatus = CallManager.getInstance().getCallDataRef().callStatus
                if (call.callStatus == CallStatus.IDLE) {
                    call.callStatus = CallStatus.WAITING
                }
                CallManager.getInstance().applyCreateCall(call)
                createCall = call
                // If the fragment is shown, it rebinds its panel to the new call.
                val fragment =
                    supportFragmentManager.findFragmentByTag(VideoCallFragment::class.java.simpleName)
                (fragment as? VideoCallFragment)?.updateCallPanelBinding()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The status is refreshed from CallManager before saving, so a restore resumes with the
        // live status rather than the one from launch.
        createCall?.callStatus =  CallManager.getInstance().getCallDataRef().callStatus
        outState.putSerializable("call_data", createCall)
    }
}

/*
 * Shows one floating mini window for an ongoing audio or video call, created once from the
 * application context through the companion's lazy instance. updateFloatWindow moves the view out
 * of an activity's decor view into a WindowManager overlay when overlay permission is granted, and
 * reopens the call screen when it is not. setVisibleState drives the content: showing it fills in
 * the audio or video state, starts observing the call timer and, for video calls, binds the remote
 * preview and registers for call and RTC events, while hiding it removes the timer observer and
 * releases the preview. Drag and release callbacks from MoveViewLayout move the overlay and snap
 * it to a screen edge, and a tap returns to the call activity.
 */
package com.fenvanor.view

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import com.elbeza.common.BaseApplication
import com.elbeza.common.R
import com.elbeza.common.config.AppConfig
import com.elbeza.common.config.GlobalConfigManager
import com.elbeza.common.databinding.LayoutMinimizeBinding
import com.elbeza.common.image.ImageLoader
import com.elbeza.common.utils.CommonUtils
import com.elbeza.common.view.MoveViewLayout
import com.elbeza.common.view.ToastHelper
import com.fenvanor.agora.rtc.camera.CameraCaptureManager
import com.fenvanor.call.bean.CallType
import com.fenvanor.call.business.CallEventListener
import com.fenvanor.call.business.CallManager
import com.fenvanor.call.fragment.panel.CameraPreviewHolder
import com.fenvanor.nim.util.ChatUtil
import com.fenvanor.nim.util.TimeFormatUtil
import com.fenvanor.util.PermissionSettingsHelper
import kotlin.LazyThreadSafetyMode

/**
 * 音视频通话小窗悬浮球
 */
class MinimizeView(context: Context) : MoveViewLayout(context), CallEventListener,
    CameraCaptureManager.CaptureStateListener {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this view.
     */
    private val binding = LayoutMinimizeBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Stays null until the first permitted updateFloatWindow call builds the overlay parameters.
     */
    private var windowParams: WindowManager.LayoutParams? = null

    /**
     * A null manager marks the overlay as not yet set up, so updateFloatWindow builds the
     * parameters only once.
     */
    private var windowManager: WindowManager? = null

    /**
     * Set on release to the snapped edge x, which is 0 on the left or screen width minus view
     * width on the right.
     */
    private var savedX = 0

    private var savedY = 0

    /**
     * Built lazily, so the preview holder is created only when a video call attaches or the cover
     * avatar is shown.
     */
    private val remoteVideoWindow by lazy {
        CameraPreviewHolder(context, binding.flRemote, binding.ivCover, true)
    }

    /**
     * The timer value is in milliseconds and is cut to whole seconds before formatting, so 65000
     * becomes 65. Updates are skipped while waiting so the waiting text stays, and the time goes
     * to the video or the audio label depending on the call type.
     */
    private val callTimeObserver = Observer<Long> {
        if (CallManager.getInstance().isWaiting()) return@Observer
        val time = TimeFormatUtil.formatDuration((it / 1000).toInt())
        if (isVideoCall())
            binding.tvVideoState.text = time
        else
            binding.tvState.text = time
    }

    init {
        // Starts hidden; the hide path removes a timer observer that was never added.
        setVisibleState(false)
        setOnClickListener { backToCallActivity() }
    }

    private fun backToCallActivity() {
        // Only acts when a call is in progress. It hides first, which detaches the timer observer
        // and preview, then copies the current call status onto the last created call before
        // opening the activity.
        if (!CallManager.getInstance().isIdle()) {
            CallManager.getInstance().getLastCreateCall()?.apply {
                setVisibleState(false)
                canCheckPer = true
                callStatus = CallManager.getInstance().getCallDataRef().callStatus
                ChatUtil.startCallActivity(isCreate, this)
            }
        }
    }

    private fun attachToCall() {
        val data = CallManager.getInstance().getCallData()
        // Falls back to -1 when there is no call data or no remote user info.
        val uid = data?.otherUserInfo?.rtcUid ?: -1L
        remoteVideoWindow.setUid(uid)
        remoteVideoWindow.attach()
        CallManager.getInstance().addListener(this)
        CallManager.getInstance().addRtcListener(this)
    }

    private fun showCoverAvatar() {
        // Returns silently without call data or remote user info; otherwise it shows the preview
        // area and loads the avatar URL with the blur suffix appended.
        val data = CallManager.getInstance().getCallData() ?: return
        val userInfo = data.otherUserInfo ?: return
        remoteVideoWindow.setVisible(true)
        ImageLoader.loadUrlWithFade(
            binding.ivCover,
            userInfo.avatar + AppConfig.BLUR_IMAGE_URL
        )
    }

    private fun isVideoCall() = CallType.VIDEO_TYPE == CallManager.getInstance().getCallData()?.callType

    /**
     * Writes the end text to the label for the current call type, then hides, which also detaches
     * observers.
     */
    fun showEndCall() {
        if (isVideoCall()) {
            binding.tvVideoState.text = context.getString(R.string.end_call)
        } else {
            binding.tvState.text = context.getString(R.string.end_call)
        }
        setVisibleState(false)
    }

    /**
     * Must be called to wire MoveViewLayout's callbacks. Dragging pans the overlay, and release
     * records the chosen edge, applies mirrored corner radii for left and right, then animates to
     * that edge.
     */
    fun initCallbacks() {
        moveCallback = { x, y ->
            moveWindowBy(x, y)
        }
        upCallback = { toLeft, pos ->
            val cornerPx = resources.getDimension(com.elbeza.common.R.dimen.dp_16)
            if (toLeft) {
                savedX = 0
                savedY = y.toInt()
                binding.clMinimize.shapeDrawableBuilder.apply {
                    setRadius(0f, cornerPx, 0f, cornerPx)
                }.intoBackground()
            } else {
                savedX = (CommonUtils.getScreenWidth(context) - width)
                savedY = y.toInt()
                binding.clMinimize.shapeDrawableBuilder.apply {
                    setRadius(cornerPx, 0f, cornerPx, 0f)
                }.intoBackground()
            }

            slideTo(toLeft)
        }
        // Only moves the overlay when parameters exist and the view has a parent; updateViewLayout
        // on a view not added to the window manager would fail.
        sideListener = { startPointX ->
            if (windowParams != null && instance.parent != null) {
                windowParams?.x = startPointX
                windowManager?.updateViewLayout(instance, windowParams)
            }
        }

    }

    fun showCallView() {
        // Has no effect unless the call is minimized (zoom mode).
        if (!CallManager.getInstance().isZoomMode()) {
            return
        }
        binding.clAudio.visibility = if (isVideoCall()) GONE else VISIBLE
        binding.clVideo.visibility = if (isVideoCall()) VISIBLE else GONE
        // While waiting, both labels get the waiting text; video calls also show the blurred
        // avatar cover.
        if (CallManager.getInstance().isWaiting()) {
            binding.tvState.text = context.getString(R.string.waiting_answer)
            binding.tvVideoState.text = context.getString(R.string.waiting_answer)
            if (isVideoCall()) {
                showCoverAvatar()
            }
        } else if (CallManager.getInstance().isCalling()) {

        }

    }

    fun setVisibleState(visible: Boolean) {
        if (visible) {
            showCallView()

            // observeForever ignores lifecycle, so the observer stays active until
            // detachCallObserver removes it on hide.
            CallManager.getInstance().getCallTimerData().observeForever(callTimeObserver)

            if (isVideoCall()) {
                attachToCall()
            }
        } else {
            detachCallObserver()
        }
        visibility = if (visible) VISIBLE else GONE
    }

    fun updateFloatWindow(activity: Activity, isAdd: Boolean) {
        if (isAdd) {
            val rootView = activity.window.decorView as ViewGroup
            // Without overlay permission, a visible mini window sends the user back to the call
            // screen instead of floating.
            if (!PermissionSettingsHelper.isOpAllowed(context)) {
                if (instance.visibility == VISIBLE) {
                    backToCallActivity()
                }
                return
            }
            floatWindow = true
            if (null == windowManager) {
                // A zero spec means UNSPECIFIED, so the view reports its wrap size before it has
                // been laid out.
                measure(0, 0)
                val layoutParams = instance.layoutParams
                if (layoutParams is FrameLayout.LayoutParams) {
                    layoutParams.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
                    instance.layoutParams = layoutParams
                }
                // A view can have only one parent, so it leaves the decor view before being added
                // to the window manager.
                rootView.removeView(instance)

                windowManager =
                    context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                windowParams = WindowManager.LayoutParams()
                val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                } else {
                    WindowManager.LayoutParams.TYPE_PHONE
                }
                windowParams!!.type = type
                windowParams!!.format = PixelFormat.RGBA_8888
                windowParams!!.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
                // Not focusable and not touch modal, so keys and touches outside the view reach
                // the windows behind.
                windowParams!!.flags =
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                val deviceWidth = if (width != 0) width else measuredWidth
                val deviceHeight = if (height != 0) height else measuredHeight
                windowParams!!.width = deviceWidth
                windowParams!!.height = deviceHeight
                // Starts at the right edge: a 1080 px screen and a 200 px view give x = 880.
                windowParams!!.x = CommonUtils.getScreenWidth(context) - deviceWidth
            }

            // Activities registered in GlobalConfigManager remove the overlay; the others add it
            // when it has no parent yet.
            if (!GlobalConfigManager.getInstance().isRegistered(activity.javaClass.canonicalName)) {
                if (windowParams != null && instance.parent == null) {
                    windowManager?.addView(instance, windowParams)
                }
            } else {
                if (instance.isAttachedToWindow) {
                    windowManager?.removeView(instance)
                }
            }
        } else {
            (activity.window.decorView as ViewGroup).removeView(instance)
        }
    }

    private fun moveWindowBy(x: Float, y: Float) {
        // Restores all four corners to the full radius while dragging, undoing the edge shape set
        // on release.
        binding.clMinimize.shapeDrawableBuilder.apply {
            val cornerPx = resources.getDimension(com.elbeza.common.R.dimen.dp_16)
            setRadius(cornerPx)
        }.intoBackground()
        if (PermissionSettingsHelper.isOpAllowed(context)) {
            windowParams?.also { layoutParams ->
                layoutParams.x = (layoutParams.x + x).toInt()
                layoutParams.y = (layoutParams.y + y).toInt()
                windowManager?.updateViewLayout(instance, layoutParams)
            }
        }
    }

    private fun detachCallObserver() {
        CallManager.getInstance().getCallTimerData().removeObserver(callTimeObserver)

        if (isVideoCall()) {
            remoteVideoWindow.release()
            remoteVideoWindow.unsubscribe(true)
        }
    }


    /**
     * Only animates in floating-window mode. The 200 ms animation runs from the current x to 0 or
     * to screen width minus view width, and frames after the view loses its parent are skipped.
     */
    private fun slideTo(left: Boolean) {
        if (!isFloatWindow()) {
            return
        }
        windowParams?.let { params ->
            val valueAnimator = if (left) {
                ValueAnimator.ofInt(params.x, 0)
            } else {
                ValueAnimator.ofInt(
                    params.x,
                    CommonUtils.getScreenWidth(context) - width
                )
            }
            valueAnimator.duration = 200
            valueAnimator.addUpdateListener {
                if (instance.parent != null) {
                    params.x = it.animatedValue as Int
                    windowManager?.updateViewLayout(instance, params)
                }
            }
            valueAnimator.start()
        }
    }


    private fun setRemoteVideoVisible(visible: Boolean) {
        // Preview visibility changes only while minimized.
        if (!CallManager.getInstance().isZoomMode()) {
            return
        }
        remoteVideoWindow.setVisible(visible)
    }

    override fun onUserJoined(uid: Long) {
        super.onUserJoined(uid)
        // Shows the answered toast only when the remote user joins during an active call while
        // minimized.
        if (CallManager.getInstance().isOtherUser(uid)
            && CallManager.getInstance().isCalling()
            && CallManager.getInstance().isZoomMode()
        ) {
            ToastHelper.show(R.string.answer_success)
        }
    }

    override fun onFirstCapturedFrame(width: Int, height: Int) {

    }

    override fun onCaptureStopped() {
    }

    override fun onAnswerStatus() {
        // Answering reveals the remote video preview.
        setRemoteVideoVisible(true)
    }

    override fun onMuteChanged(mute: Boolean) {
        super.onMuteChanged(mute)
        // The close icon marks muted remote video.
        binding.ivRemoteVideoClose.visibility = if (mute) VISIBLE else GONE
    }

    override fun onRemoteStatus(uid: Long, status: Int, reason: Int) {
        super.onRemoteStatus(uid, status, reason)
        // Any remote status change hides the preview and the close icon.
        setRemoteVideoVisible(false)
        binding.ivRemoteVideoClose.visibility = GONE
    }

    companion object {

        /**
         * Synchronized lazy init gives one shared view across threads, built on the application
         * context so that it outlives activities.
         */
        @JvmStatic
        val instance: MinimizeView by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            MinimizeView(BaseApplication.getInstance())
        }
    }
}

/*
 * Shows a message alert card at the top of the current activity and hides it again after five
 * seconds or on a swipe. `show` binds a `MsgForeBean` into the views, then re-attaches the panel
 * and restarts the hide timer. When the bean asks for it, `show` also vibrates and plays a tip
 * sound. `initView` finds the views, binds whatever bean is already stored and installs slide
 * handling. `hideRunnable`, a swipe and a tap all end in `hideView`. The `showing` flag, shared by
 * these paths, decides whether the sound and the slide-in animation run again.
 */
package com.fenvanor.plugin

import com.elbeza.common.utils.setTextValue
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.elbeza.common.BaseApplication
import com.elbeza.common.config.EventKeys
import com.elbeza.common.manager.UserInfoManager
import com.elbeza.common.manager.audio.AudioExoPlayer
import com.elbeza.common.utils.trackEvent
import com.elbeza.common.utils.translationYAnimator
import com.elbeza.common.utils.BarUtils
import com.elbeza.common.utils.logDebug
import com.elbeza.common.utils.SpeedDatingUtils

import com.elbeza.common.utils.dp
import com.elbeza.common.utils.vibrate
import com.elbeza.common.view.MiniSexView
import com.elbeza.common.view.plugin.PanelPluginLayout
import com.elbeza.common.view.roundedimageview.RoundedImageView
import com.fenvanor.call.CallActivity
import com.fenvanor.call.business.CallManager
import com.fenvanor.chat.R
import com.fenvanor.chat.bean.MsgForeBean
import com.fenvanor.chat.session.fragment.OnlyOneFragment
import com.fenvanor.nim.util.ChatUtil
import com.fenvanor.nim.util.bindSexAgeView
import com.fenvanor.nim.util.loadAvatar
import com.fenvanor.nim.util.loadLoveLevelImage
import com.fenvanor.util.MsgForceHolder
import com.scwang.smartrefresh.layout.util.SmartUtil

/**
 * 消息强提醒
 */
class MsgForcePutPlugin : PanelPluginLayout() {
    /**
     * View references are filled only by `initView`; until then they are null, and the safe-call
     * binding in `show` does nothing.
     */
    private var userNameText: AppCompatTextView? = null
    private var contentText: AppCompatTextView? = null
    private var contentBeforeText: AppCompatTextView? = null
    private var userImage: RoundedImageView? = null
    private var sexView: MiniSexView? = null
    private var cardiacLayout: RelativeLayout? = null
    private var cardiacImage: AppCompatImageView? = null
    private val tag = MsgForcePutPlugin::class.java.simpleName + "Class"
    /**
     * Holds the bean on display. It starts as an empty `MsgForeBean` so `initView` can bind before
     * the first `show`, and `onTap` reads its account to open the chat.
     */
    private var msgBean = MsgForeBean()
    private val handler = Handler()
    /**
     * True from an attaching `show` until `hideRunnable` or `onDestroy` runs. A swipe or tap does
     * not clear it, so a new message inside the remaining time gets no sound and no slide-in.
     */
    private var showing = false
    /**
     * Posted five seconds after each attach. It clears `showing`, hides the card and drops the
     * bean held in `MsgForceHolder`.
     */
    private val hideRunnable: Runnable = object : Runnable {
        override fun run() {
            showing = false
            handler.removeCallbacks(this)
            hideView(true)
            MsgForceHolder.bean = null
        }
    }

    /**
     * 状态栏高度
     */
    private var statusBarHeight = 0

    /**
     * The status bar height is read once, at construction. With no current activity it stays 0 and
     * the card sits at the very top.
     */
    init {
        val activity: AppCompatActivity? = BaseApplication.getInstance().currentActivity
        if (activity != null) {
            statusBarHeight = BarUtils.getStatusBarHeight(activity)
        }
    }

    /**
     * 隐藏View
     */
    private fun hideView(isAnim: Boolean) {
        // Acts only while initialized, so a second call changes nothing. It parks the card one
        // measured height above its place, transparent and `GONE`, with no animation.
        if (isInitialized) {
            setInitialized(false)
            val height = contentView.measuredHeight
            contentView.translationY = -height.toFloat()
            contentView.alpha = 0f
            contentView.visibility = View.GONE
        }
    }

    /**
     * Records the tap event, then opens the chat session for the account of the bean on display.
     */
    private fun openChat() {
        trackEvent("UnreadSuspensionWindow")
        ChatUtil.openChatSession(msgBean.account, "消息强提醒")
    }

    override fun getLayoutId(): Int {
        return R.layout.msg_force_put_plugin
    }

    override fun initView() {
        logDebug(tag, "initView")
        // The top margin equal to the status bar height keeps the card below the status bar.
        val layoutParams = contentView.layoutParams as FrameLayout.LayoutParams
        layoutParams.topMargin = statusBarHeight
        contentView.layoutParams = layoutParams
        contentView.isClickable = true
        val msgLayout = findView(R.id.msgLayout) as SlideLayout
        userImage = findView(R.id.msg_userImg) as RoundedImageView?
        contentText = findView(R.id.msg_content) as AppCompatTextView?
        userNameText = findView(R.id.msg_userName) as AppCompatTextView?
        sexView = findView(R.id.msg_sexView) as MiniSexView?
        contentBeforeText = findView(R.id.msg_content_before) as AppCompatTextView?
        cardiacLayout = findView(R.id.msgCardiacLayout) as RelativeLayout?
        cardiacImage = findView(R.id.msgCardiacIv) as AppCompatImageView?
        contentText?.text = msgBean.content
        // This binding matches the one in `show`, so views created after a `show` still display
        // the stored message.
        userNameText?.text = msgBean.name
        sexView?.bindSexAgeView(msgBean.account)
        userImage?.loadAvatar(msgBean.imgUrl)
        contentBeforeText?.let { it.setTextValue(msgBean.contentBean.summary) }
        // The summary line is hidden when the summary is empty.
        contentBeforeText?.visibility =
            if (TextUtils.isEmpty(msgBean.contentBean.summary)) View.GONE else View.VISIBLE
        // The cardiac badge is shown only when the loader's callback yields a non-empty string.
        cardiacImage?.loadLoveLevelImage(msgBean.account) {
            if (!TextUtils.isEmpty(it)) {
                cardiacLayout?.visibility = View.VISIBLE
            } else {
                cardiacLayout?.visibility = View.GONE
            }
        }
        msgLayout.setOnSlideEvent(object : SlideLayout.SlideListener {
            override fun onTap() {
                // Taps are ignored once the card is hidden. With a `CallActivity` in front, the
                // call is torn down first and the chat opens from its callback. With no current
                // activity, the chat opens but the card stays up.
                if (isInitialized) {
                    val activity = BaseApplication.getInstance().currentActivity
                    if (activity != null) {
                        hideView(true)
                        if (activity is CallActivity) {
                            CallManager.getInstance().destroy(
                                floatPermissionCallback = {
                                    openChat()
                                })
                        } else {
                            openChat()
                        }
                    } else {
                        openChat()
                    }
                }
            }

            // The card can only move upward. An offset of 40 gives translationY -40. An offset of
            // -10 while translated snaps it back to 0. An offset of -20 while at 0 becomes 20 and
            // is clamped to 0.
            override fun onSlide(offsetY: Int) {
                var offsetY = offsetY
                if (contentView.translationY != 0f && offsetY < 0) {
                    offsetY = 0
                } else {
                    offsetY = -offsetY
                    if (offsetY > 0) offsetY = 0
                }
                contentView.translationY = offsetY.toFloat()
            }

            override fun onSlideEnd() {
                // Any drag that leaves the card off its resting place dismisses it, but `showing`
                // and the pending hide timer are left as they are.
                if (contentView.translationY != 0f) {
                    hideView(true)
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        showing = false
    }

    override fun onResume() {
        super.onResume()
        logDebug(tag, "onResume")
    }

    /**
     * During speed dating, nothing is shown and any visible card is cancelled and hidden at once.
     */
    fun show(bean: MsgForeBean) {
        logDebug(tag, "show")
        val chatId = OnlyOneFragment.getCurrentSessionId()
        logDebug(tag, "chatId:" + chatId)
        logDebug(tag, "account:" + bean.account)

        val activity = BaseApplication.getInstance().currentActivity
        if (SpeedDatingUtils.isSpeedDating) {
            showing = false
            handler.removeCallbacks(hideRunnable)
            hideView(true)
            return
        }
        msgBean = bean
        // Resetting the flag before the check below lets each new bean re-enter the attach step
        // and restart the five-second timer, even while a card is up.
        setInitialized(false)
        contentText?.text = msgBean.content
        userNameText?.text = msgBean.name
        userImage?.loadAvatar(msgBean.imgUrl)
        sexView?.bindSexAgeView(msgBean.account)
        contentBeforeText?.let { it.setTextValue(msgBean.contentBean.summary) }
        contentBeforeText?.visibility =
            if (!TextUtils.isEmpty(msgBean.contentBean.summary)) View.VISIBLE else View.GONE
        cardiacImage?.loadLoveLevelImage(msgBean.account) {
            if (!TextUtils.isEmpty(it)) {
                cardiacLayout?.visibility = View.VISIBLE
            } else {
                cardiacLayout?.visibility = View.GONE
            }
        }
        // The card is kept hidden until the attach block decides whether to slide it in.
        contentView?.visibility = View.GONE
        // Only beans that ask for animation vibrate (for female users, 1000) and play the tip
        // sound. The sound is skipped while a card is already showing.
        if (bean.needAnim) {
            if (UserInfoManager.getInstance().getGender2() == EventKeys.FEMALE) {
                vibrate(BaseApplication.getInstance().currentActivity, 1000, false)
            }
            if (!showing) {
                BaseApplication.getInstance().currentActivity?.let { it1 ->
                    AudioExoPlayer(
                        it1
                    ).playAsset("msg_tip_voice.mp3")
                }
            }
        }
        if (!isInitialized) {
            handler.removeCallbacks(hideRunnable)
            attachToActivity(activity)
            setInitialized(true)
            // The slide-in runs only for a fresh appearance: the card starts a negative distance
            // above its place and animates to 0.
            if (!showing && bean.needAnim) {
                val distance = -SmartUtil.dp2px(100f).dp
                contentView.alpha = 1f
                contentView.translationY = 0f
                contentView.visibility = View.VISIBLE
                val translationAnimator = contentView.translationYAnimator(500, 0, null, distance, 0f)
                translationAnimator?.start()
            }
            showing = true
            // The timer is restarted on each attach, so the card stays up five seconds after the
            // latest message.
            handler.postDelayed(hideRunnable, 5000)
        }
    }

}

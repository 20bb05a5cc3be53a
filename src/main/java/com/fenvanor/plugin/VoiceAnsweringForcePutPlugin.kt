/*
 * Shows an incoming voice-answer card with hang-up and answer buttons at the top of the current
 * activity. `show` binds a `VoiceAnsweringForeBean` and, only when the panel is not yet
 * initialized, attaches it, slides it in and starts a 30-second dismiss timer keyed by the call's
 * received time. The card is removed by `dismissRunnable`, by a swipe, or by `dynamicDismiss` when
 * a matching notify id arrives. The two buttons forward the current bean's id to `ChatViewModel`.
 * `showing`, `beanList`, `idList` and `receivedTime` link these paths.
 */
package com.fenvanor.plugin

import android.annotation.SuppressLint
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.elbeza.common.BaseApplication
import com.elbeza.common.image.ImageLoader
import com.elbeza.common.utils.translationYAnimator
import com.elbeza.common.utils.BarUtils
import com.elbeza.common.utils.logDebug
import com.elbeza.common.utils.dp
import com.elbeza.common.view.plugin.PanelPluginLayout
import com.elbeza.common.view.roundedimageview.RoundedImageView
import com.fenvanor.call.viewmodel.ChatViewModel
import com.fenvanor.chat.R
import com.fenvanor.chat.bean.VoiceAnsweringForeBean
import com.fenvanor.nim.util.loadAvatar
import com.fenvanor.util.MsgForceHolder
import com.scwang.smartrefresh.layout.util.SmartUtil

class VoiceAnsweringForcePutPlugin : PanelPluginLayout() {
    private var nameText: AppCompatTextView? = null
    private var timeText: AppCompatTextView? = null
    private var flowerText: AppCompatTextView? = null
    private var avatarImage: RoundedImageView? = null
    private var sexImage: AppCompatImageView? = null
    private var hangImage: AppCompatImageView? = null
    private var answerImage: AppCompatImageView? = null
    /**
     * The activity is captured in each `show` and used for resources in `bindData`; before the
     * first `show` those text lookups yield null.
     */
    private var activity: AppCompatActivity? = null
    private var callBean: VoiceAnsweringForeBean? = null
    /**
     * Holds the time passed to the latest attaching `show`; `dismissRunnable` acts only if it is
     * still listed in `idList`.
     */
    private var receivedTime: Long = 0
    private var showing = false
    private val tag = VoiceAnsweringForcePutPlugin::class.java.simpleName + "Class"
    /**
     * Beans that attached the card, searched by `dynamicDismiss` for a matching notify id; only
     * that path removes entries.
     */
    private var beanList = ArrayList<VoiceAnsweringForeBean>()
    /**
     * Times of attaching shows; only `dismissRunnable` removes them, so entries for cards
     * dismissed another way stay.
     */
    private var idList = ArrayList<Long>()
    private var chatViewModel = ChatViewModel()
    private val handler = Handler()
    /**
     * Fires 30 s after an attach. If still showing and the latest time is listed, it removes that
     * time and fully dismisses the card; the `break` ends iteration right after the removal.
     */
    private val dismissRunnable: Runnable = object : Runnable {
        override fun run() {
            if (showing) {
                for (id in idList) {
                    if (id != null && receivedTime == id) {
                        idList.remove(id)
                        showing = false
                        handler.removeCallbacks(this)
                        hideView()
                        MsgForceHolder.bean = null
                        break
                    }
                }
            }
        }
    }

    /**
     * 状态栏高度
     */
    private var statusBarHeight = 0

    /**
     * The status bar height is read once; it stays 0 if no activity exists yet.
     */
    init {
        val activity = BaseApplication.getInstance().currentActivity
        if (activity != null) {
            statusBarHeight = BarUtils.getStatusBarHeight(activity)
        }
    }

    private fun onHangUpClick(view: View?) {
        // With no bean stored, the id converts to the string "null".
        val id = callBean?.id
        chatViewModel.requestNotifyForcePut(id.toString(), this)
    }

    private fun onAnswerClick(view: View?) {
        val id = callBean?.id
        chatViewModel.requestForcePutNotify(id.toString(), this)
    }

    override fun getLayoutId(): Int {
        return R.layout.voice_answering_force_put_plugin
    }

    override fun initView() {
        val layoutParams = contentView.layoutParams as FrameLayout.LayoutParams
        layoutParams.topMargin = statusBarHeight
        contentView.layoutParams = layoutParams
        contentView.isClickable = true
        val callLayout = findView(R.id.callLayout) as SlideLayout
        avatarImage = findView(R.id.callHeadImg) as RoundedImageView?
        nameText = findView(R.id.callName) as AppCompatTextView?
        sexImage = findView(R.id.callSex) as AppCompatImageView?
        timeText = findView(R.id.callTime) as AppCompatTextView?
        flowerText = findView(R.id.callFlowerNum) as AppCompatTextView?
        hangImage = findView(R.id.callHangImg) as AppCompatImageView?
        answerImage = findView(R.id.callAnswerImg) as AppCompatImageView?
        callBean?.let {
            // Rebinds a bean stored by an earlier `show` when the views are created later.
            bindData(it)
        }
        callLayout.setOnSlideEvent(object : SlideLayout.SlideListener {
            // Taps on the card itself do nothing; only the two buttons act.
            override fun onTap() {

            }

            // The same clamp as the message card: positive offsets move the card up, and a reverse
            // drag snaps it back to 0.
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
                // A swipe dismisses the card completely, cancelling the timer and clearing the
                // shared holder.
                if (contentView.translationY != 0f) {
                    showing = false
                    handler.removeCallbacks(dismissRunnable)
                    hideView()
                    MsgForceHolder.bean = null
                }
            }
        })
        hangImage?.setOnClickListener {
            onHangUpClick(it)
        }
        answerImage?.setOnClickListener {
            onAnswerClick(it)
        }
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
     * Only acts while initialized; it moves the card a full measured height up, transparent and
     * `GONE`.
     */
    fun hideView() {
        if (isInitialized) {
            setInitialized(false)
            val height = contentView.measuredHeight
            contentView.translationY = -height.toFloat()
            contentView.alpha = 0f
            contentView.visibility = View.GONE
        }
    }

    /**
     * Dismisses only while showing and initialized, and only if a stored bean's id equals the
     * incoming notify id. For example, a bean with id 7 is removed by a dismiss carrying notifyId
     * 7.
     */
    fun dynamicDismiss(bean: VoiceAnsweringForeBean) {
        logDebug(tag, "dynamicDismiss")
        if (showing) {
            logDebug(tag, "isShow--------" + showing)
            for (beans in beanList) {
                if (beans.id == bean.notifyId) {
                    logDebug(tag, "id" + beans.id)
                    logDebug(tag, "notifyId" + bean.notifyId)
                    if (isInitialized) {
                        logDebug(tag, "isLayout" + isInitialized)
                        beanList.remove(beans)
                        showing = false
                        handler.removeCallbacks(dismissRunnable)
                        hideView()
                        MsgForceHolder.bean = null
                        break
                    }
                }
            }
        }
    }

    /**
     * Gender 1 selects the boy icon and any other value the girl icon. A positive `freeTime` is
     * formatted into the time text; otherwise the alternate string is used. The flower text shows
     * the price.
     */
    fun bindData(bean: VoiceAnsweringForeBean) {
        avatarImage?.loadAvatar(bean.avatar)
        nameText?.text = bean.nickname
        if (bean.gender == 1) {
            ImageLoader.loadResourceImage(activity, R.drawable.icon_boy, sexImage)
        } else {
            ImageLoader.loadResourceImage(activity, R.drawable.icon_sex_girl, sexImage)
        }
        if (bean.freeTime > 0) {
            timeText?.text =
                activity?.resources?.getString(R.string.put_plugin_time, bean.freeTime.toString())
        } else {
            timeText?.text =
                activity?.resources?.getString(R.string.put_plugin_time2)
        }
        flowerText?.text = activity?.resources?.getString(R.string.put_plugin_flower_num, bean.price.toString())
    }

    /**
     * A null bean is ignored. If the card is already initialized, the new bean only rebinds the
     * visible views: it is not added to the lists and the timer is not restarted.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun show(bean: VoiceAnsweringForeBean?, time: Long) {
        activity = BaseApplication.getInstance().currentActivity
        if (bean != null) {
            callBean = bean
            bindData(bean)
            if (!isInitialized) {
                handler.removeCallbacks(dismissRunnable)
                attachToActivity(activity)
                setInitialized(true)
                // The card slides in from above only when no card is already marked as showing.
                if (!showing) {
                    val distance = -SmartUtil.dp2px(100f).dp
                    contentView.alpha = 1f
                    contentView.translationY = 0f
                    contentView.visibility = View.VISIBLE
                    val translationAnimator = contentView.translationYAnimator(500, 0, null, distance, 0f)
                    translationAnimator?.start()
                }
                showing = true
                // The 30-second timer is posted before `receivedTime` is set, but it runs later,
                // so it sees this call's time.
                handler.postDelayed(dismissRunnable, 30000)
                receivedTime = time
                beanList.add(bean)
                idList.add(time)
            }
        }
    }

}

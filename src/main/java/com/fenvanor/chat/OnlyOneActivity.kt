/*
 * Hosts a one-to-one chat screen by reading a session id and type from the launching intent and
 * placing an OnlyOneFragment with them in the chatView container. When a new intent arrives, a
 * fresh fragment replaces the old one only if the id or type differs from the fragment's current
 * session. For sessions other than the system and activity-aide ids, a HomeActivitiesImpl is
 * attached as a lifecycle observer, and setHomeVisible forwards to it. Resume and pause bracket a
 * "ChatPage" event.
 */
package com.fenvanor.chat

import android.content.Intent
import android.os.Bundle
import com.elbeza.common.base.BaseActivity
import com.elbeza.common.base.BaseViewModel
import com.elbeza.common.plugin.HomeActivitiesImpl
import com.elbeza.common.utils.timeEvent
import com.elbeza.common.utils.trackEvent
import com.elbeza.common.utils.logDebug
import com.elbeza.common.utils.setKeyboardMode
import com.elbeza.common.utils.getActivityAideId
import com.elbeza.common.utils.getSystemId
import com.fenvanor.chat.databinding.ActivityChatBinding
import com.fenvanor.chat.session.fragment.OnlyOneFragment

/**
 *  单聊
 */
class OnlyOneActivity : BaseActivity<ActivityChatBinding, BaseViewModel>() {
    private var homeActivities: HomeActivitiesImpl? = null

    private val tagName = OnlyOneActivity::class.java.simpleName + "Class"

    private val sessionId: String by lazy {
        // A missing extra yields an empty string, which is passed to the fragment unchanged.
        intent?.getStringExtra("session_id") ?: ""
    }

    private val sessionType: Int by lazy {
        // Defaults to 1 when the extra is absent.
        intent?.getIntExtra("session_type", 1) ?: 1
    }

    override fun onPreInit() {
        super.onPreInit()
    }

    override fun initData() {
        val bundle = Bundle()
        bundle.putString("session_id", sessionId)
        bundle.putInt("session_type", sessionType)
        val chatFragment = OnlyOneFragment().apply {
            arguments = bundle
        }
        // Replacing under the same tag that onNewIntent uses keeps at most one chat fragment in
        // chatView.
        supportFragmentManager.beginTransaction().replace(R.id.chatView, chatFragment, "OnlyOneFragment").commit()
    }

    override fun needsGiftSvga(): Boolean {
        return true
    }

    override fun initView() {
        setKeyboardMode(this, false, true)
    }

    fun setHomeVisible(isVisible: Boolean) {
        // Does nothing for system or activity-aide sessions, or before the window is attached,
        // because homeActivities stays null.
        homeActivities?.updateVisibility(isVisible)
    }

    override fun shouldFitSystemWindow(): Boolean {
        return false
    }

    /**
     * 非系统账号和活动助手的会话才加载首页活动
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (sessionId != getSystemId() && sessionId != getActivityAideId()) {
            homeActivities = HomeActivitiesImpl(this, false)
            lifecycle.addObserver(homeActivities!!)
            homeActivities?.loadIfEnabled()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        logDebug(tagName, "onNewIntent")
        val mSessionId = intent?.getStringExtra("session_id") ?: ""
        // Uses the same defaults as the lazy fields, so a missing extra compares as an empty id
        // and type 1.
        val mSessionType = intent?.getIntExtra("session_type", 1)
            ?: 1
        if (mSessionId != OnlyOneFragment.getCurrentSessionId()
            || mSessionType != OnlyOneFragment.getCurrentSessionType()
        ) {
            // 在栈顶时会收到onNewIntent，因此需要进行当前会话窗口所聊的Id有没有改变，没有改变则直接丢弃该事件。
            this.setIntent(intent) // 必须调用此句
            val bundle = Bundle()
            bundle.putString("session_id", mSessionId)
            bundle.putInt("session_type", mSessionType)
            val chatFragment = OnlyOneFragment().apply {
                arguments = bundle
            }
            supportFragmentManager.beginTransaction().replace(R.id.chatView, chatFragment, "OnlyOneFragment")
                .commit()
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with trackEvent in onPause under the same "ChatPage" key.
        timeEvent("ChatPage")
    }

    override fun onPause() {
        super.onPause()
        trackEvent("ChatPage")
    }
}

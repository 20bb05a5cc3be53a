/*
 * Entry activity for a NetEase IM notification tap: onCreate routes the intent and then finishes
 * at once, so the activity never stays on screen. With no notification extra, or when
 * ActivityStack holds exactly one activity, control goes to BaseApplication.onActivityReady.
 * Otherwise the extra is read as a list of messages and the chat session of the first one is
 * opened, ending any ongoing call first.
 */
package com.fenvanor.nim

import android.app.Activity
import android.os.Bundle
import com.elbeza.common.BaseApplication
import com.elbeza.common.manager.ActivityStack
import com.elbeza.common.utils.logDebug
import com.elbeza.common.utils.printException
import com.fenvanor.call.CallActivity
import com.fenvanor.call.business.CallManager
import com.fenvanor.nim.util.ChatUtil
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * 推送网易IM跳转消息页
 */
class PushActivity : Activity() {

    private val tag = PushActivity::class.java.simpleName + "Class"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logDebug(tag, "onCreate")
        parseIntent()
        finish()
    }

    private fun parseIntent() {
        if (intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
            // A null stack falls through to the branch that opens the chat session.
            if (ActivityStack.getInstance().activityStack != null
                && ActivityStack.getInstance().activityStack.size == 1
            ) {
                logDebug(tag, "parseIntentClass1")
                BaseApplication.getInstance().onActivityReady(this@PushActivity)
            } else {
                logDebug(tag, "parseIntentClass2")
                val serializable = intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")
                try {
                    // The cast checks only the ArrayList type, not the element type; a missing or
                    // non-list extra makes it throw, and that is only logged.
                    val notifyList = serializable as ArrayList<IMMessage>
                    if (BaseApplication.getInstance().currentActivity is CallActivity) {
                        // During a call the call is torn down first, and the chat opens from the
                        // destroy callback.
                        CallManager.getInstance().destroy {
                            ChatUtil.openChatSession(
                                notifyList[0].sessionId,
                                "状态栏"
                            )
                        }
                    } else {
                        ChatUtil.openChatSession(notifyList[0].sessionId, "状态栏")
                    }
                } catch (e: Exception) {
                    e.printException(tag)
                }
            }
        } else {
            logDebug(tag, "parseIntentClass3")
            BaseApplication.getInstance().onActivityReady(this)
        }
    }

    /**
     * Also removes this activity from ActivityStack every time it finishes.
     */
    override fun finish() {
        super.finish()
        ActivityStack.getInstance().finishActivity(this)
    }
}

/*
 * A singleton that builds texture views for video and forwards user-joined events from
 * rtcEngineEventHandler to a single replaceable listener. The handler acts only once an engine
 * uses it, and while eventListener is null, joins are dropped.
 */
package com.fenvanor.agora

import android.content.Context
import android.view.TextureView
import android.view.View
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine

object AgoraManager {

    private val rtcEngineEventHandler =  object : IRtcEngineEventHandler() {
        override fun onUserJoined(uid: Int, elapsed: Int) {
            eventListener?.onUserJoined2(uid, elapsed)
        }
    }

    // 回调
    var eventListener: UserJoinedListener? = null

    fun createVideoView(context: Context): View {
        return RtcEngine.CreateTextureView(context)
    }

    // 回调
    interface UserJoinedListener {
        fun onUserJoined2(uid: Int, elapsed: Int)
    }
}

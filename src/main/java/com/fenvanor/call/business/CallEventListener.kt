/*
 * Callback contract for call events such as users joining, remote status, mute, beauty, gifts,
 * hang-up and channel changes; every method has an empty default body, so implementers override
 * only what they need.
 */
package com.fenvanor.call.business

import com.elbeza.common.bean.SelectCellBean

interface CallEventListener{
    fun onUserJoined(uid:Long){}
    fun onUserCallStatus(uid: Long,state: Int,reson:Int){}
    fun onCallBegin(){}
    fun onCallClose(){}
    fun onSelectCell(smallVideo:Boolean, bean: SelectCellBean?){}
    fun onRemoteStatus(uid: Long, state: Int, reason: Int) {}
    fun onMuteChanged(mute: Boolean) {}
    fun onBeautyToggle() {}
    fun onGiftPanelShow() {}
    fun onCallHangUp() {}
    fun onCallAccepted() {}
    fun onJoinChannel() {}
    fun onLeaveChannel() {}
    fun onAnswerStatus() {}
}

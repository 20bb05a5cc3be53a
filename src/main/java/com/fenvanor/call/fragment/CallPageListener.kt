/*
 * Page-level call lifecycle callbacks; each has an empty default body, so overriding any is
 * optional.
 */
package com.fenvanor.call.fragment

interface CallPageListener {
    fun onCallStart(){}
    fun onCallFinish(){}
    fun onCallResumed(){}
    fun onJoinChannelFailed() {}
    fun onShowEndCall(show: Boolean) {}
    fun onCallRelease() {}
    fun onCallBegin() {}
}

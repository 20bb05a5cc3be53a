/*
 * Call kinds with numeric codes: 1 is voice, 2 is video.
 */
package com.fenvanor.call.bean

enum class CallType(val type: Int) {
    VOICE_TYPE(1),   //语音
    VIDEO_TYPE(2),  //视频
}

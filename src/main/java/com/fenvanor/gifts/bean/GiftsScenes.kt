/*
 * Scenes a gift panel can open in, each carrying an integer code.
 */
package com.fenvanor.gifts.bean

enum class GiftsScenes(val value: Int) {
    CHAT(1), // 聊天
    VIDEO_CALL(2), // 通话
}

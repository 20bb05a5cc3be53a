/*
 * When invoked with 1, hides four Lottie animations and shows four icons, making them opaque. It
 * then writes "true" under kChatNimReadFromHeart in the message's local extension and saves the
 * message through the message service. Any other argument does nothing.
 */
package com.fenvanor.chat.adapter.msg

import androidx.appcompat.widget.AppCompatImageView
import com.airbnb.lottie.LottieAnimationView
import com.elbeza.common.utils.setGone
import com.elbeza.common.utils.setOpaque
import com.elbeza.common.utils.setVisible
import com.fenvanor.nim.util.getMsgService
import com.netease.nimlib.sdk.msg.model.IMMessage

private class MarkReadFromHeart(
    private val lottie1: LottieAnimationView,
    private val lottie2: LottieAnimationView,
    private val lottie3: LottieAnimationView,
    private val lottie4: LottieAnimationView,
    private val icon1: AppCompatImageView,
    private val icon2: AppCompatImageView,
    private val icon3: AppCompatImageView,
    private val icon4: AppCompatImageView,
    private val message: IMMessage,
) : (Int) -> Unit {
    private fun markReadFromHeart(i: Int) {
        if (i == 1) {
            setGone(lottie1, lottie2, lottie3, lottie4)
            setVisible(icon1, icon2, icon3, icon4)
            setOpaque(icon1, icon3, icon2, icon4)
            // A null localExtension is replaced by a new map, so the flag is always written. The
            // map is assigned back before updateIMMessage so the saved message carries it.
            val ext = message.localExtension ?: hashMapOf()
            ext["kChatNimReadFromHeart"] = "true"
            message.localExtension = ext
            // When getMsgService() returns null, the flag stays on the in-memory message only.
            getMsgService()?.updateIMMessage(message)
        }
    }

    override fun invoke(p1: Int) {
        markReadFromHeart(p1)
    }
}

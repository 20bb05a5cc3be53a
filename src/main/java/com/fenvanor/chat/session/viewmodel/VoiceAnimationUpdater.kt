/*
 * Reacts to a voice message at pos starting or stopping playback. It records the playing position
 * on OnlyOneMsgViewModel, or -1 when stopped, and swaps the play/stop icons of the row's own-side
 * and other-side voice views. The views are looked up on the calling thread, and their icons are
 * set on the main thread.
 */
package com.fenvanor.chat.session.viewmodel

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.elbeza.common.manager.ReportManager
import com.elbeza.common.utils.ThreadUtils
import com.fenvanor.chat.R

class VoiceAnimationUpdater(
    private val model: OnlyOneMsgViewModel,
    private val pos: Int
) : Function1<Boolean, Unit> {
    override fun invoke(playing: Boolean) {
        if (model.getMsgList().size > pos) {
            try {
                OnlyOneMsgViewModel.setPlayPosition(if (!playing) -1 else pos)
                // Both views are fetched here and handed to updateVoiceIcons, which skips any that
                // are null.
                val myVoice = model.getMsgAdapter().getViewByPosition(pos, R.id.msgChatAdapterTvMyAudioGif)
                val otherVoice = model.getMsgAdapter().getViewByPosition(pos, R.id.msgChatAdapterTvOtherAudioGif)
                ThreadUtils.getMainHandler().post {
                    updateVoiceIcons(myVoice, otherVoice, playing)
                }
            } catch (e: Exception) {
                ReportManager.getInstanceLazy().reportException(e)
            }
        }
    }

    companion object {
        /**
         * Each view is cast to AppCompatImageView. A failed cast is reported rather than thrown,
         * which can leave the own-side icon changed and the other-side icon unchanged.
         */
        private fun updateVoiceIcons(myVoice: View?, otherVoice: View?, playing: Boolean) {
            try {
                myVoice?.let {
                    (it as AppCompatImageView).setImageResource(if (playing) R.drawable.chat_voice_stop else R.drawable.chat_voice_start)
                }
                otherVoice?.let {
                    (it as AppCompatImageView).setImageResource(if (playing) R.drawable.chat_voice_stop2 else R.drawable.chat_voice_start2)
                }
            } catch (e: Exception) {
                ReportManager.getInstanceLazy().reportException(e)
            }
        }
    }
}

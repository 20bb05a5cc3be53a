/*
 * Tracks scrolling for a MsgPanel: a drag sets panel.isScrolling, and only an idle state reached
 * at the bottom clears it. panel must be assigned before the first scroll event arrives.
 */
package com.fenvanor.chat.session.module.msg

import androidx.recyclerview.widget.RecyclerView

internal class MsgPanelScrollListener : RecyclerView.OnScrollListener() {

    lateinit var panel: MsgPanel

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> if (panel.isAtBottom()) {
                panel.isScrolling = false
            }
            RecyclerView.SCROLL_STATE_DRAGGING -> panel.isScrolling = true
        }
    }
}

/*
 * Callbacks that JumpManager broadcasts to for tab visibility, the next message and the unread
 * count.
 */
package com.lorrario.elbeza.business

interface JumpPageListener {
    fun show()
    fun hide()
    fun checkNextMsg()
    fun refreshUnReadNum()
}

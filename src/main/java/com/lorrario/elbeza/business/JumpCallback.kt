package com.lorrario.elbeza.business

/**
 * JumpPageListener for screens that only care about some events. Each event JumpManager sends
 * is turned into a hook with a plain name; every hook does nothing unless overridden.
 * showtable → onUnlockScroll, hidetable → onLockScroll, checkNextMsg → onBackHome,
 * updateMsgUnReadNum → onUnreadChanged.
 */
open class JumpCallback : JumpPageListener {

    override fun show() {
        onUnlockScroll()
    }

    override fun hide() {
        onLockScroll()
    }

    override fun checkNextMsg() {
        onBackHome()
    }

    override fun refreshUnReadNum() {
        onUnreadChanged()
    }

    /** The tab bar is shown again: paging may resume. */
    open fun onUnlockScroll() {}

    /** The tab bar is hidden: paging must stop. */
    open fun onLockScroll() {}

    /** A pending unread session may be offered to the user. */
    open fun onBackHome() {}

    /** The unread count changed. */
    open fun onUnreadChanged() {}
}

/*
 * Orders chat beans by message time, oldest first. A bean without a message counts as time 0, and
 * a null bean compares equal to anything.
 */
package com.fenvanor.chat.session.viewmodel

import com.fenvanor.chat.bean.ChatMsgBean

class MessageTimeComparator : Comparator<ChatMsgBean> {
    override fun compare(o1: ChatMsgBean?, o2: ChatMsgBean?): Int {
        if (o1 == null || o2 == null) {
            return 0
        }
        val t1 = o1.imMessage?.time ?: 0L
        val t2 = o2.imMessage?.time ?: 0L
        return t1.compareTo(t2)
    }
}

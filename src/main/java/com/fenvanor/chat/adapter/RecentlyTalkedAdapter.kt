/*
 * Binds recent chat partners by user id: avatar and name are looked up from the account, the
 * unread count comes from RecentlyTalkedManager, and the online badge depends on
 * canGetServerOnline.
 */
package com.fenvanor.chat.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elbeza.common.bean.RecentlyTalkedBean
import com.elbeza.common.manager.UserInfoManager
import com.elbeza.common.utils.canGetServerOnline
import com.elbeza.common.utils.getOnlineStatus
import com.fenvanor.chat.R
import com.fenvanor.chat.business.RecentlyTalkedManager
import com.fenvanor.nim.util.getOnlineStateText
import com.fenvanor.nim.util.loadUserAvatarByAccount
import com.fenvanor.nim.util.setUserName

/**
 * 最近聊天adapter
 */
class RecentlyTalkedAdapter : BaseQuickAdapter<RecentlyTalkedBean, BaseViewHolder>(R.layout.chat_recently_talked) {


    override fun convert(helper: BaseViewHolder, item: RecentlyTalkedBean) {
        loadUserAvatarByAccount(helper.getView(R.id.ivAvatar), item.userId)
        helper.getView<TextView>(R.id.tvNickname).setUserName(item.userId)
        val unreadCount = RecentlyTalkedManager.instance.getUnreadCount(item.userId)
        // Counts above 99 show "99+", and zero or less hides the badge; 100 shows "99+" and 5
        // shows "5".
        helper.setText(R.id.tvUnread, if (unreadCount > 99) "99+" else unreadCount.toString())
            .setGone(R.id.tvUnread, unreadCount <= 0)

        // The condition is true when the badge should be hidden. Mode 1 hides it only when both
        // getOnlineStateText and getOnlineStatus return "0", mode 0 checks only the first, and any
        // other mode always hides it.
        helper.setGone(R.id.layoutOnline,
            if (canGetServerOnline() == 1)
                "0" == getOnlineStateText(item.userId) &&
                        "0" == getOnlineStatus(item.userId, UserInfoManager.getInstance().id2)
            else if (canGetServerOnline() == 0)
                "0" == getOnlineStateText(item.userId)
            else
                true
        )

    }
}

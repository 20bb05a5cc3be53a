package com.elbeza.common.bean

import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.RecentContact
import java.io.Serializable

//最近联系人  对应RecentContact
class MsgRecentBean : Serializable {

    /**
     * 会话唯一标示
     * sessionId根据type类型分为两种：
    单聊：sessionId为对方的account
    群聊：sessionId为群组的tid
     */
    var sessionId: String = ""
    /**
     * Starts at zero, so a bean built without a RecentContact shows no unread messages.
     */
    var unReadNum = 0// 未读数
    var userName: String = ""// 用户昵称或者群昵称
    /**
     * 消息类型
     * SessionTypeEnum::null   全局通知
    　　SessionTypeEnum::P2P    单聊类型
    　　SessionTypeEnum::Team   群聊类型
    　　SessionTypeEnum::SUPER_TEAM   超大群类型
     */
    var sessionType = -1
    var msgId: String = ""// 消息ID
    var msgContent: String = ""// 消息内容
    /**
     * Stays 0 until filled in, so an unfilled bean holds the epoch rather than null.
     */
    var time: Long = 0 // 消息发送或接收时间    获取时间戳

    /**
     * 最近联系人
     */
    var recentContact: RecentContact? = null

    /**
     * 消息体
     */
    var iMMessage: IMMessage? = null

    /**
     * 是否可从搜索中搜到
     */
    var canSearchIMMessage = true

    /**
     * 搜索显示对应value
     */
    var hashMapKey = ""

    /**
     * 用于区别相同昵称的用户
     */
    var fromAccount = ""

    /**
     * 是否已读
     */
    var isRead = false
    /**
     * 是否置顶
     */
    var isTop = false
}

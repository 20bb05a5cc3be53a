package com.elbeza.common.bean

/**
 * 标识用户的信息
 */
class MarkUser {
    /**
     * Direction matters: fromUserId sends and toUserId receives, so swapping them reverses the
     * pair.
     */
    var fromUserId = "" //发信人
    var toUserId = ""//接收人
    var channelName: String = ""//频道
}

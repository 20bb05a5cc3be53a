/*
 * Mutable holder for one selected cell's user ids, channel, avatar, nickname, focus flags and
 * ranking list; it is not Serializable.
 */
package com.elbeza.common.bean

import java.util.ArrayList

class SelectCellBean {
    var selectFacePos: String? = null
    /**
     * Nullable, so an unset value is distinct from false.
     */
    var focusOn: Boolean? = null
    var canFocusOn = true
    var duration = 0//对上一次点击的距离
    var channelName: String? = null
    var avatar: String? = null
    var fromUserId: String? = null
    var toUserId: String? = null
    var payUserId: String? = null
    var nickname: String? = null

    /**
     * 排行榜 头像列表
     */
    var ranking: ArrayList<RankingBean>? = null
}

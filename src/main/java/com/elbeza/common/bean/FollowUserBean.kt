package com.elbeza.common.bean

import java.io.Serializable

class FollowUserBean : Serializable {
    var userId = "" //接受者的ID
    var status = -1 //开启:1 关闭:-1
    /**
     * -1 marks no follow, since valid list positions start at 0.
     */
    var pos = -1 //关注信息在列表的位置，没有关注时传-1

    var inputStr = "" //发送的消息
}

/*
 * Serializable set of system account ids kept as strings, plus a list of official ids and an
 * integer that selects how online data is fetched from the server.
 */
package com.elbeza.common.bean

import java.io.Serializable
import java.util.ArrayList

//系统账号管理
class SystemUserBean : Serializable {
    var systemId = ""//1:系统通知账号

    var serviceId = ""//1:客服/沟通账号

    var systemService = ""//1:在线客服账号

    var activityAideId = ""//1:活动小助手账号

    /**
     * 官方账号信息  [1,2]
     */
    var officialIds: ArrayList<String> = ArrayList()

    /**
     * 1：在线访问接口，2：其他界面访问接口
     */
    var canGetServerOnLine = 0//是否可以从服务器获取
}

package com.elbeza.common.bean

import java.io.Serializable

/**
 * 版本信息
 */
class AppVersionBean : Serializable {
    var id: String = ""
    var channel: String = ""//渠道号
    var version: String = ""//版本号
    var versionInt: Int = 0//版本int值
    var desc: String = ""//该版本的描述
    var updateType: Int = 0//1=应用内更新  0 =应用外的官网
    var downloadUrl: String =""//软件包下载地址
    var status: Int = 0//是否强制更新 0=否 1=是
    var logo: String = ""//app版本更新显示图片,没有就是用默认的
    var client: String = ""//客户端： ios android
    /**
     * status_ is a string publish state, separate from the numeric forced-update status above.
     */
    var status_: String = ""//状态：0草稿，1启用，2删除
    var canOn: Boolean = false//广播过来的 为true
}

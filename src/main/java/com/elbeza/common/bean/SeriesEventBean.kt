package com.elbeza.common.bean

import java.io.Serializable

//系列吧新闻
class SeriesEventBean : Serializable {
    var updateTime: Long = 0L//更新时间。
    var imgUrl = ""//配图url。
    var title = ""//大事件类型
    var content = ""// 内容。
    var eventTime = ""//最小-时间格式化对应 yyyy-MM-dd HH:mm:ss  ，可能为空字符
    var url = ""//更多url，可能为空字符
    /**
     * Defaults to 1, so an unset type opens the url in the browser.
     */
    var urlType = "1"// url类型        0：应用内跳转地址-点击关闭按钮跳转，    1：其他地址-浏览器打开
    var id = ""//编号
}

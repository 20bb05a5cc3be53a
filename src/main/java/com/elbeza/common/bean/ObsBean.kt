package com.elbeza.common.bean

import java.io.Serializable

/**
 * 对象存储 返回的对象
 */
class ObsBean : Serializable {
    var errorCode = 0 //根据上下文不同代表不同 对象类型
    var isSuccess = false//是否成功
    var errorMsg = ""//错误信息
    /**
     * 放置任何类型的返回成功的数据
     */
    var postData: Any = ""

    /**
     * Typed Any with an empty-string default, so check its type before casting.
     */
    var otherData: Any = ""
}

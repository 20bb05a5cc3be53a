/*
 * Singleton holding chat constants: session type codes, key names, numeric codes, and two mutable
 * ids exposed as JVM static members.
 */
package com.elbeza.common.bean

import com.elbeza.common.config.AppConfig

object ChatConfig {

    const val k_event_type = "eventType"
    const val P2P_SESSION_TYPE = 1 //私聊
    const val TEAM_SESSION_TYPE = 2 //群聊
    const val None_SESSION_TYPE = -1 //未知
    const val CALL_DATA = "call_data"
    const val INPUT_TYPE = "input_type"
    const val SESSION_ID = "session_id"
    const val CALL_IS_CREATE = "call_is_create"
    const val SESSION_TYPE = "session_type"
    const val BLACK_LIST_CODE = 20004
    const val FIRST_RECHARGE_TIPS_CODE = 20098
    const val RECHARGE_TIPS_CODE = 20099
    const val VISITOR_SESSION_ID = "f_visitor"
    const val K_AVATAR = "avatar"
    const val K_TIME = "time"
    const val K_MSG = "msg"
    const val K_UNREAD = "unread"
    @JvmStatic
    var CUSTOMER_USER_ID : String = "f21033009"//客服
    /**
     * Nullable, and set from AppConfig.ACCOUNT_ID_D when the object first loads; any later write
     * replaces it for every reader.
     */
    @JvmStatic
    var OFFICIAL_SESSION_ID :String ? = AppConfig.ACCOUNT_ID_D
}

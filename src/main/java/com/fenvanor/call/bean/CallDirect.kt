package com.fenvanor.call.bean

/**
 * Parcelled by ordinal in CallData, so keep this order stable.
 */
enum class CallDirect {
    CALLER,  //拨打
    ANSWER   //接听
}

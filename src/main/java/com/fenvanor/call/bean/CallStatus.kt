package com.fenvanor.call.bean

/**
 * Parcelled by ordinal in CallData. CallActivity promotes IDLE to WAITING on a new intent.
 */
enum class CallStatus {
    IDLE,  //空闲
    WAITING,  //拨打
    CALLING, //通话中
    MARK  //评分
}

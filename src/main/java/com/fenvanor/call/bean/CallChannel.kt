package com.fenvanor.call.bean

/**
 * Separates ordinary calls from calls started through matching.
 */
enum class CallChannel {
    NORMAL,  //普通
    MATCHING //匹配
}

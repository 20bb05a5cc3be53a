/*
 * Pairs each audit state with the string code it carries.
 */
package com.elbeza.common.config

enum class AuditState(val code: String) {
    NORMAL("0"),
    PASS("1"),
    REMOVE("-1"),
    REJECTED("-2")
}

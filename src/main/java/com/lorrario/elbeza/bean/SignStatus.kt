/*
 * Maps sign states to the integer codes stored in SignBean.status.
 */
package com.lorrario.elbeza.bean

enum class SignStatus(val value: Int) {
    NOT_ELIGIBLE(0), RECEIVED(1), AVAILABLE_TODAY(2), AVAILABLE_TOMORROW(3)
}

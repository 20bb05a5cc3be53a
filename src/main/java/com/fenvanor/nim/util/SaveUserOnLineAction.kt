package com.fenvanor.nim.util

/**
 * Stateless no-op callback; invoking it has no effect.
 */
private object SaveUserOnLineAction : () -> Unit {
    override fun invoke() {
    }
}

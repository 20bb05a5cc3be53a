/*
 * No-argument callback object; invoking it runs an empty body.
 */
package com.fenvanor.nim.util

private object GetUserInfoAction : () -> Unit {
    override fun invoke() {
    }
}

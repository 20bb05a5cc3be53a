/*
 * No-argument callback object; invoking it runs an empty body.
 */
package com.fenvanor.nim.util

private object GetUserInfoSuccessAction : () -> Unit {
    override fun invoke() {
    }
}

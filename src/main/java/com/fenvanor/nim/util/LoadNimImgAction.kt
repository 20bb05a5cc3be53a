/*
 * No-argument callback object; invoking it runs an empty body.
 */
package com.fenvanor.nim.util

private object LoadNimImgAction : () -> Unit {
    override fun invoke() {
    }
}

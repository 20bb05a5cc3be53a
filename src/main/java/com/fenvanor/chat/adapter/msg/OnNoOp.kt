/*
 * Private singleton no-argument callback whose invoke runs an empty method.
 */
package com.fenvanor.chat.adapter.msg

private object OnNoOp : () -> Unit {

    private fun onNoOp() {
    }

    override fun invoke() {
        onNoOp()
    }
}

/*
 * Private singleton Float callback that accepts a progress value and ignores it.
 */
package com.fenvanor.chat.adapter.msg

private object OnProgressChanged : (Float) -> Unit {

    private fun onProgressChanged(percent: Float) {
    }

    override fun invoke(p1: Float) {
        onProgressChanged(p1)
    }
}

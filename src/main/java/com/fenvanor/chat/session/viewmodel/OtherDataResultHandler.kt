/*
 * Boolean callback that ignores its argument and does nothing.
 */
package com.fenvanor.chat.session.viewmodel

object OtherDataResultHandler : Function1<Boolean, Unit> {
    override fun invoke(using: Boolean) {
    }
}

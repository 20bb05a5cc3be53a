package com.fenvanor.nim.util

private class PlayAudioListener(
    private val listener: ((Int) -> Unit)?
) : (Int) -> Unit {
    /**
     * Forwards the index unchanged; with a null listener this call does nothing.
     */
    override fun invoke(index: Int) {
        listener?.invoke(index)
    }
}

package com.fenvanor.call.fragment.panel

import com.fenvanor.call.business.CallManager

/**
 * Copies the first two entries of pos into CallManager's currentSmallWindow; flag is ignored, and
 * pos needs at least two elements.
 */
object StorePositionCallback : (Boolean, IntArray) -> Unit {
    override fun invoke(flag: Boolean, pos: IntArray) {
        CallManager.getInstance().currentSmallWindow[0] = pos[0]
        CallManager.getInstance().currentSmallWindow[1] = pos[1]
    }
}

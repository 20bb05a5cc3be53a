/*
 * A lazily created singleton, guarded by a lock, that also builds its single WxShare only when
 * wxShare is first read.
 */
package com.elbeza.common.manager.share

class ShareManager {
    private val wxShareLazy = lazy { WxShare() }
    val wxShare: WxShare get() = wxShareLazy.value

    companion object {
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ShareManager() }
        val instance: ShareManager get() = instanceLazy.value
    }
}

/*
 * Supplies the risk-control SDK's IDParams with the id from DeviceUtil.getOaid(true).
 */
package com.elbeza.common.utils

import com.sdk.engine.IDParams

class OaidParams : IDParams {
    override fun getOaid(): String = DeviceUtil.getOaid(true)
}

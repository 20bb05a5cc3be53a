/*
 * Serializable balance holder whose amounts are strings defaulting to "0".
 */
package com.elbeza.common.bean

import java.io.Serializable

class CoinBean : Serializable {
    var freePart: String = "0"//免费钻石
    var activeAmount: String = "0" //充值钻石
    var totalAmount: String = "0" //总余额
    var frozenAmount: String = "0" //冻结钻石
}

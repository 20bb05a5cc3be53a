/*
 * Serializable pair of an icon URL and a web URL, both empty by default.
 */
package com.elbeza.common.bean

import java.io.Serializable

//充值返利活动icon
class RechargeRebateIconBean : Serializable {
    var iconUrl: String = ""

    var webUrl = ""
}

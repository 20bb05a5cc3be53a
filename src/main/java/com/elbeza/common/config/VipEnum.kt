/*
 * Pairs each VIP term with an integer code from 1 to 3.
 */
package com.elbeza.common.config

enum class VipEnum(val vipCode: Int) {
    MONTH_VIP(1), QUARTER_VIP(2), YEAR_VIP(3)
}

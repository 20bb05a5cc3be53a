/*
 * Holds three read-only tip texts, each initialised empty with no setter.
 */
package com.elbeza.common.bean

/**
 * 理性消费
 */
class RationalConsumptionBean {

    val contentTips : String = ""

    val continueTips : String = ""

    /**
     *  暂停
     */
    val pauseTips = ""
}

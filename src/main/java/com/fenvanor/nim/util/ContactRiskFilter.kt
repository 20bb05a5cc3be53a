package com.fenvanor.nim.util

import com.elbeza.common.livedatabus.BusLiveDataRegistry
import com.elbeza.common.utils.logDebug
import java.util.regex.Pattern

object ContactRiskFilter {

    // Pattern to match 6 to 20 consecutive digits
    private val longDigits = Pattern.compile("(\\d{6,20})")

    /**
     * True when any run of 6 or more digits appears, since find() matches a substring of a longer
     * run.
     */
    fun containsLongDigits(text: String): Boolean {
        return longDigits.matcher(text).find()
    }

    fun maskDigits(text: String): String {
        var result = text
        val list = arrayListOf<String>()

        // 判断是否存在联系方式
        var flag = false

        // Step 1: Collect all continuous digit sequences of 3 or more
        val matcher = Pattern.compile("(\\d{3,100})").matcher(text)
        // Collects every run of 3 or more digits for masking, e.g. "a 1234 b 56" collects only
        // "1234".
        while (matcher.find()) {
            val group = matcher.group()
            logDebug(group)
            list.add(group)
            flag = true
        }

        // Step 2: Separately check if there are 6–20 consecutive digits
        if (flag) flag = longDigits.matcher(text).find()

        // 替换
        list.sortedByDescending { it.length }.forEach { num ->
            val tmps = Pattern.compile(num)
            // Each collected run is replaced wherever it occurs in the text built so far.
            result = tmps.matcher(result).replaceAll("***")
        }

        // Step 3: Notify UI if long digits were found
        if (flag) BusLiveDataRegistry.getInstance().getLiveData<Boolean>("SEND_MSG_CONTACT_RISK_TIP").postValue(true)
        return result
    }
}

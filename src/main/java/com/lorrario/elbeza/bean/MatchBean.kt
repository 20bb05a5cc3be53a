/*
 * Match data: status defaults to the value of MatchStatus.NORMAL, coin and matchedCount are
 * read-only from outside, and the three option lists are replaceable.
 */
package com.lorrario.elbeza.bean

import com.lorrario.elbeza.business.MatchStatus

class MatchBean {
    val status = MatchStatus.NORMAL.value
    val imageUrl = ""
    var coin = 0
        private set
    var matchedCount = 0
        private set
    var matchPurposeOptions: List<Options> = ArrayList()
    var desiredConditionOptions: List<Options> = ArrayList()
    var matchNumOptions: List<Options> = ArrayList()

    /**
     * One selectable choice; checked holds whether it is selected.
     */
    class Options {
        var id = 0
        var name = ""
        var checked = false
    }
}

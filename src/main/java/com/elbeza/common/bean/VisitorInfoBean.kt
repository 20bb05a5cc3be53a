/*
 * Serializable set of four visitor-related counts, each an Int starting at zero.
 */
package com.elbeza.common.bean

import java.io.Serializable

class VisitorInfoBean : Serializable {

    var totalCount = 0
    var visitedCount = 0
    var friendsCount = 0
    var followedCount = 0
}

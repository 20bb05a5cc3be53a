package com.lorrario.elbeza.bean

import java.io.Serializable

class SignBean : Serializable {
    // Derived from status on every read; the result is also stored in the field
    var isSigned: Boolean = false
        get() {
            field = status == SignStatus.RECEIVED.value
            return field
        }
        set(isSigned) {
            // A value set here is lost because the next read recomputes it from status.
            field = isSigned
        }

    // Derived from status on every read; the result is also stored in the field
    var showTip: Boolean = false
        get() {
            var showTip = false
            // The tip shows for statuses 2 and 3, never for 0 or 1.
            if (status == SignStatus.AVAILABLE_TODAY.value || status == SignStatus.AVAILABLE_TOMORROW.value) {
                showTip = true
            }
            field = showTip
            return showTip
        }

    var statusTip: String? = ""
    var tips: String? = ""
    var icon: String? = ""
    var remark1: String? = ""
    var remark2: String? = ""

    /**
     * 0.不符合领取的条件
    1.已领取
    2.当天可领，且未领取
    3.第2天可领，且未领取
     */
    var status = SignStatus.AVAILABLE_TODAY.value
    var signDay: String? = ""
    var rewardType: String? = ""
}

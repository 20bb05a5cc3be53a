/*
 * Collects nine editable profile text fields that all start empty, and reports through isAllInfo
 * whether every one is filled.
 */
package com.lorrario.elbeza.bean

import android.text.TextUtils

class EditInfoBean {
    var nickname: String? = ""
    var birthday: String? = ""
    var homeTown: String? = ""
    var occupation: String? = ""
    var height: String? = ""
    var weight: String? = ""
    var edu: String? = ""
    var yearIncoming: String? = ""
    var wish: String? = ""

    /**
     * TextUtils.isEmpty treats null and "" alike, so one null or empty field, such as wish, makes
     * this false; whitespace counts as filled.
     */
    val isAllInfo: Boolean
        get() = !TextUtils.isEmpty(nickname) && !TextUtils.isEmpty(birthday) && !TextUtils.isEmpty(homeTown) && !TextUtils.isEmpty(
            occupation
        ) && !TextUtils.isEmpty(height) && !TextUtils.isEmpty(weight) && !TextUtils.isEmpty(edu) && !TextUtils.isEmpty(
            yearIncoming
        ) && !TextUtils.isEmpty(wish)
}

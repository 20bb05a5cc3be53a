/*
 * Shows a looked-up user's nickname in the given TextView. A null result or an empty nickname sets
 * the text to an empty string. The success flag is never read.
 */
package com.fenvanor.nim.util

import android.widget.TextView
import com.elbeza.common.bean.UserOnLine
import com.elbeza.common.utils.setTextString
private class ApplyUserName(
    private val view: TextView,
) : (Boolean, UserOnLine?) -> Unit {
    override fun invoke(success: Boolean, resultOnline: UserOnLine?) {
        val nickname: String =
            if (resultOnline?.nickname.isNullOrEmpty()) {
                // 如果获取不到用户昵称，则使用默认昵称
                ""
            } else {
                resultOnline?.nickname.toString()
            }
        view.setTextString(nickname)
    }
}

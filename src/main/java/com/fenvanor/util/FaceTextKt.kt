/*
 * TextView extensions that render text with face expressions through MoonUtil; the OrHint variant
 * passes false as the last flag and shows an upgrade prompt for null text.
 */
package com.fenvanor.util

import android.widget.TextView
import com.elbeza.common.utils.setTextString
import com.netease.nim.uikit.business.session.emoji.MoonUtil

fun TextView.setFaceExpressionText(content: String) {
    MoonUtil.identifyFaceExpressionSetOrAdd(context, this, content, 0, true)
}

fun TextView.setFaceExpressionTextOrHint(text: String?) {
    if (text != null) {
        MoonUtil.identifyFaceExpressionSetOrAdd(context, this, text, 0, false)
    } else {
        this.setTextString("请升级版本方可查看新消息")
    }
}

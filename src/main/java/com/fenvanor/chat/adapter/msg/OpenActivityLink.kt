/*
 * For a type-1 bean with an IM message, parses the attachment into NimP2PCustomBean and re-parses
 * its msg field as ActAideMsgBean. It then opens that bean's linkUrl in WebActivity from the
 * application's current activity.
 */
package com.fenvanor.chat.adapter.msg

import com.elbeza.common.base.web.WebActivity
import com.elbeza.common.BaseApplication
import com.elbeza.common.utils.GsonUtils
import com.elbeza.common.utils.fromJson
import com.fenvanor.call.bean.NimP2PCustomBean
import com.fenvanor.chat.bean.ChatMsgBean

private class OpenActivityLink(
    private val bean: ChatMsgBean,
) : () -> Unit {

    private fun openActivityLink() {
        if (bean.type == 1) {
            bean.imMessage?.let { m ->
                val nim = fromJson(m.attachStr ?: "{}", NimP2PCustomBean::class.java)
                // msg is turned back into JSON so it can be read as ActAideMsgBean, the shape that
                // holds linkUrl.
                val data = fromJson(GsonUtils.toJsonSafe(nim.msg), NimP2PCustomBean.ActAideMsgBean::class.java)
                WebActivity.startWebActivity(BaseApplication.instance.currentActivity, data.linkUrl, "")
            }
        }
    }

    override fun invoke() {
        openActivityLink()
    }
}

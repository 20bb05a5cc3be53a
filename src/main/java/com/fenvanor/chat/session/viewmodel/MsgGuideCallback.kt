/*
 * Handles the other-info reply: when data.msgGuide is true it shows a FemaleIncomeDialog with that
 * tag on the current activity's fragment manager. A null body, null data, a false flag or any
 * error shows nothing.
 */
package com.fenvanor.chat.session.viewmodel

import com.elbeza.common.BaseApplication
import com.elbeza.common.bean.BaseRequestBody
import com.elbeza.common.net.ResponseCallback
import com.fenvanor.call.bean.OtherBean
import com.fenvanor.dialog.FemaleIncomeDialog

internal class MsgGuideCallback : ResponseCallback<BaseRequestBody<OtherBean>> {

    override fun onSuccess(t: BaseRequestBody<OtherBean>?) {

        val isShow = t?.data?.msgGuide ?: false
        if (isShow) {
            FemaleIncomeDialog.Companion.newInstance().show(
                BaseApplication.instance.currentActivity.supportFragmentManager,
                "FemaleIncomeDialog"
            )
        }

    }

    override fun onError(errorCode: Int, message: String?) {
    }
}

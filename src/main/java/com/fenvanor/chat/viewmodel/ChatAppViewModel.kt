/*
 * Shows a list of activity dialogs one at a time on the current screen, then runs a finishing
 * callback. showActiveList walks the list by index. It skips rule-2 entries that were already
 * shown today for the current account, and hands the rest to showActiveDialog. Each dialog's
 * dismiss listener calls advanceActive, which moves to the next index. Once the index passes the
 * end of the list, block runs.
 */
package com.fenvanor.chat.viewmodel

import androidx.fragment.app.FragmentActivity
import com.elbeza.common.BaseApplication
import com.elbeza.common.bean.ActiveBean
import com.elbeza.common.utils.formatTimestamp
import com.elbeza.common.utils.DateFormatUtils
import com.elbeza.common.utils.getLongWithDefault
import com.elbeza.common.utils.putLong
import com.elbeza.common.viewmodel.AppViewModel
import com.fenvanor.dialog.ActiveDialog
import com.fenvanor.nim.util.getCurrentAccount

open class ChatAppViewModel :AppViewModel(){

    /**
     * 展示指定的活动
     */
    private fun showActiveDialog(list:List<ActiveBean>, index :Int,block:()->Unit) {
        val mContext: FragmentActivity? = BaseApplication.getInstance().currentActivity
        // With no current activity, nothing is shown and the chain ends here without calling
        // block.
        if (mContext != null && list.size > index) {
            val dialog = ActiveDialog()
            dialog.setActiveBean(list[index])
            // The next entry is requested only after this dialog is dismissed, so dialogs never
            // stack.
            dialog.setDismissListener { advanceActive(list, index, block) }
            dialog.show(mContext.supportFragmentManager, "ActiveDialog")
        }
    }


    private fun advanceActive(list:List<ActiveBean>, index :Int ,block : () ->Unit) {
        showActiveList(list, index + 1, block)
    }

    /**
     * 显示活动列表
     */
    fun showActiveList(list:List<ActiveBean>, index :Int,block: () ->Unit) {
        if (list.size > index) {
            val bean = list[index]
            //每天只展示一次
            if (bean.rule == 2) {
                val millis = DateFormatUtils.currentTimeMillis()
                val value = getLongWithDefault(getCurrentAccount() + "_Active_" + bean.id, 0)
                // A timestamp stored on an earlier day formats to a different yyyyMMdd string than
                // now, so the dialog shows again; a timestamp stored earlier today matches, so
                // this entry is skipped.
                if (value == 0L || formatTimestamp(value, "yyyyMMdd") != formatTimestamp(millis, "yyyyMMdd")) {
                    // The timestamp is written before showing and keyed by account and bean id, so
                    // the once-a-day rule holds per user and per activity.
                    putLong(getCurrentAccount() + "_Active_" + bean.id, millis)
                    showActiveDialog(list, index,block)
                } else {
                    showActiveList(list, index + 1,block)
                }
            } else {
               showActiveDialog(list, index,block)
            }
        } else {
            // Reached when index is at or past the list size, including an empty list at index 0.
            block()
        }
    }

}

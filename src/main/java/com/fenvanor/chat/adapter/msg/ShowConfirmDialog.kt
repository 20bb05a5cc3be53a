/*
 * Opens a ChatUtil commit dialog built from the ExtBean's title, content and button text, with
 * null in the third slot, and passes OnIncomeConfirmed as its callback.
 */
package com.fenvanor.chat.adapter.msg

import com.fenvanor.chat.bean.ExtBean
import com.fenvanor.nim.util.ChatUtil

private class ShowConfirmDialog(
    private val bean: ExtBean,
) : () -> Unit {

    private fun showConfirmDialog() {
        ChatUtil.showCommitDialog(
            bean.title,
            bean.content,
            null,
            bean.button,
            booleanArrayOf(false, true),
            OnIncomeConfirmed
        )
    }

    override fun invoke() {
        showConfirmDialog()
    }
}

/*
 * Adapter for recent contacts on the NIM multi-item base class, built with null arguments and
 * reporting the same view type for every contact.
 */
package com.fenvanor.chat.adapter

import com.netease.nim.uikit.common.ui.recyclerview.adapter.NimBaseMultiItemQuickAdapter
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder
import com.netease.nimlib.sdk.msg.model.RecentContact

/**
 * 最近联系人列表adapter
 */
class RecentContactsAdapter protected constructor() :
    NimBaseMultiItemQuickAdapter<RecentContact, BaseViewHolder>(null, null) {

    override fun getViewType(recentContact: RecentContact?): Int {
        return 1
    }

    override fun getItemKey(item: RecentContact): String {
        // The key joins the session type value and the contact id, e.g. 1 and "u42" give "1_u42",
        // so the same id under different session types stays distinct.
        return item.sessionType.value.toString() + "_" + item.contactId
    }

}

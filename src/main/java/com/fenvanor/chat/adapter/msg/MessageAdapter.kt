/*
 * Adapts IMMessage items for a multi-type list, keying each item by uuid and picking its row type
 * from the holder class the factory chooses. Selection and progress are kept per uuid, along with
 * the current uuid, and each lookup falls back to a default when its collection is absent.
 */
package com.fenvanor.chat.adapter.msg

import com.fenvanor.chat.holder.message.MsgViewHolderBase
import com.fenvanor.chat.holder.message.MsgViewHolderFactory
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder
import com.netease.nimlib.sdk.msg.model.IMMessage

class MessageAdapter protected constructor() :
    BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder>(
        null,
        null
    ) {
    private var selectedUuids: HashSet<String>? = null
    private var progressByUuid: HashMap<String, Float>? = null
    private var currentUuid: String? = null
    var listener: MsgItemCallback? = null
    private var viewTypes: HashMap<Class<out MsgViewHolderBase?>, Int?>? = null


    override fun getItemKey(message: IMMessage?): String {
        // A null message yields the empty key.
        return message?.uuid ?: ""
    }


    fun getProgress(message: IMMessage): Float {
        val p: Float? = progressByUuid?.get(message.uuid)
        // A missing map or entry gives 0.0f.
        return if (p == null) 0.0f else p
    }

    override fun getViewType(message: IMMessage?): Int {
        // Gives -1 when the map is absent or lacks the holder class.
        return viewTypes?.get(MsgViewHolderFactory.getViewHolderByType(message)) ?: -1
    }

    fun isSelected(message: IMMessage): Boolean {
        // False when the set is absent.
        return selectedUuids?.contains(message.uuid) == true
    }

    fun getCurrentUuid(): String? {
        return currentUuid
    }

}
